/*
 * Shows a dialog where the user picks a pen size, a pen type and a color, and reports the choice
 * to a listener only when the save button is tapped. The constructor values seed the choice.
 * initView binds the views, highlights the starting buttons and wires the taps, and each tap
 * rewrites penSize, penType or penColor at once. Two helpers keep the size row and the type row
 * single-select by repainting all five buttons of a row before highlighting one. The color grid is
 * rebuilt with one selected item on each tap.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.pen

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.ColorPattern
import jp.co.fenrovex.pixus.presentation.design.dialog.model.PenModel
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailAdapter
import jp.co.fenrovex.pixus.presentation.design.widget.PenSize
import jp.co.fenrovex.pixus.presentation.design.widget.PenType
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple

/**
 * The three properties hold the working choice. They change on every tap, not only on save, so a
 * caller reading them before save sees unconfirmed values.
 */
class PenDetailDialog(
    var penSize: PenSize,
    var penType: PenType,
    var penColor: ColorPattern
) : DialogFragment() {
    /**
     * Each row has five buttons, each with its own label and icon. The digit in a name matches the
     * position in the row, and the index of PenSize and PenType values in the when blocks below:
     * SIZE_0 goes to btnPen1, PEN_TYPE_1 to btnType1.
     */
    private lateinit var btnPen1: ViewGroup
    private lateinit var btnPen2: ViewGroup
    private lateinit var btnPen3: ViewGroup
    private lateinit var btnPen4: ViewGroup
    private lateinit var btnPen5: ViewGroup
    private lateinit var btnType1: ViewGroup
    private lateinit var btnType2: ViewGroup
    private lateinit var btnType3: ViewGroup
    private lateinit var btnType4: ViewGroup
    private lateinit var btnType5: ViewGroup
    private lateinit var tvType1: TextView
    private lateinit var tvType2: TextView
    private lateinit var tvType3: TextView
    private lateinit var tvType4: TextView
    private lateinit var tvType5: TextView
    private lateinit var imgPenType1: ImageView
    private lateinit var imgPenType2: ImageView
    private lateinit var imgPenType3: ImageView
    private lateinit var imgPenType4: ImageView
    private lateinit var imgPenType5: ImageView
    private lateinit var tvPen1: TextView
    private lateinit var tvPen2: TextView
    private lateinit var tvPen3: TextView
    private lateinit var tvPen4: TextView
    private lateinit var tvPen5: TextView
    private lateinit var imgPen1: ImageView
    private lateinit var imgPen2: ImageView
    private lateinit var imgPen3: ImageView
    private lateinit var imgPen4: ImageView
    private lateinit var imgPen5: ImageView
    private lateinit var btnSaveConfig: TextView
    private lateinit var rcvColor: RecyclerView
    private lateinit var penDetailAdapter: PenDetailAdapter

    /**
     * A listener set by the caller before attach is kept. Otherwise onAttach takes it from the
     * host context, and onDetach clears it.
     */
    var onPenDialogListener: OnPenDialogListener? = null

    /**
     * The fragment manager builds the dialog again through this constructor, after a rotation.
     */
    constructor() : this(PenSize.SIZE_0, PenType.PEN_TYPE_1, ColorPattern.COLOR_1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The design screen places its draw view before it shows the dialog, and a screen built
        // again has not, so the dialog built again closes; the pen button opens it anew.
        if (savedInstanceState != null) dismiss()
        // setStyle affects the dialog only when called before the dialog is created, which is why
        // it runs here and not after the view exists.
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme)
        // With this set to false, the back key does not close the dialog; only the close icon and
        // the save button dismiss it.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (onPenDialogListener == null) {
            // If no listener was set, the host context must implement OnPenDialogListener, or this
            // cast throws ClassCastException at attach.
            onPenDialogListener = context as OnPenDialogListener?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here (false); the dialog window attaches it.
        val view = inflater.inflate(R.layout.dialog_pen_list, container, false)
        initView(view)
        return view
    }

    /**
     * The steps run in this order: bind every view first, then install the listeners, then apply
     * the starting size, type and color. The highlight helpers touch all ten row buttons through
     * their lateinit fields, so calling them before binding would throw.
     */
    private fun initView(view: View) {
        btnPen1 = view.findViewById(R.id.btn_pen_1)
        btnPen2 = view.findViewById(R.id.btn_pen_2)
        btnPen3 = view.findViewById(R.id.btn_pen_3)
        btnPen4 = view.findViewById(R.id.btn_pen_4)
        btnPen5 = view.findViewById(R.id.btn_pen_5)

        btnType1 = view.findViewById(R.id.btn_type_1)
        btnType2 = view.findViewById(R.id.btn_type_2)
        btnType3 = view.findViewById(R.id.btn_type_3)
        btnType4 = view.findViewById(R.id.btn_type_4)
        btnType5 = view.findViewById(R.id.btn_type_5)

        tvType1 = view.findViewById(R.id.tv_type_1)
        tvType2 = view.findViewById(R.id.tv_type_2)
        tvType3 = view.findViewById(R.id.tv_type_3)
        tvType4 = view.findViewById(R.id.tv_type_4)
        tvType5 = view.findViewById(R.id.tv_type_5)

        tvPen1 = view.findViewById(R.id.tv_pen_1)
        tvPen2 = view.findViewById(R.id.tv_pen_2)
        tvPen3 = view.findViewById(R.id.tv_pen_3)
        tvPen4 = view.findViewById(R.id.tv_pen_4)
        tvPen5 = view.findViewById(R.id.tv_pen_5)

        imgPen1 = view.findViewById(R.id.img_pen_1)
        imgPen2 = view.findViewById(R.id.img_pen_2)
        imgPen3 = view.findViewById(R.id.img_pen_3)
        imgPen4 = view.findViewById(R.id.img_pen_4)
        imgPen5 = view.findViewById(R.id.img_pen_5)

        imgPenType1 = view.findViewById(R.id.img_type_1)
        imgPenType2 = view.findViewById(R.id.img_type_2)
        imgPenType3 = view.findViewById(R.id.img_type_3)
        imgPenType4 = view.findViewById(R.id.img_type_4)
        imgPenType5 = view.findViewById(R.id.img_type_5)

        btnSaveConfig = view.findViewById(R.id.btn_save)
        rcvColor = view.findViewById(R.id.rcv_color_list)
        btnSaveConfig.addCircleRipple()

        // Close dismisses without calling the listener, so any taps since opening are not
        // reported. penSize, penType and penColor still keep the last tapped values.
        view.findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        penDetailAdapter = PenDetailAdapter(context)
        penDetailAdapter.apply {
            // The first list built always marks its first item as selected, whatever penColor is.
            // The starting color reaches the adapter separately, at the end of initView.
            setListItem(PenModel.createData().also { it.first().isSelected = true })
            onItemClicked = { penModel, position ->
                this@PenDetailDialog.penColor = penModel.penColor
                // Rebuild the list so only the tapped color is marked selected
                setListItem(PenModel.createData().also {
                    // The tapped position indexes a freshly created list. This relies on
                    // createData returning the same items in the same order every time, and on
                    // position being inside that list.
                    it[position].isSelected = true
                })
            }
        }
        // The grid shows five colors per row. For example, position 7 lands in row 2, column 3.
        rcvColor.layoutManager = GridLayoutManager(rcvColor.context, 5)
        rcvColor.setHasFixedSize(true)
        rcvColor.adapter = penDetailAdapter

        // Each size button maps to one PenSize, from SIZE_0 to SIZE_4.
        btnPen1.setOnClickListener {
            handleStateButtonClick(btnPen1, tvPen1, imgPen1)
            // This must come after handleStateButtonClick. The helper resets every size icon to
            // its _b image, so setting the _r image first would be overwritten.
            imgPen1.setImageResource(R.drawable.ic_canon_icon_pen_4_r)
            penSize = PenSize.SIZE_0
        }
        btnPen2.setOnClickListener {
            handleStateButtonClick(btnPen2, tvPen2, imgPen2)
            imgPen2.setImageResource(R.drawable.ic_canon_icon_pen_8_r)
            penSize = PenSize.SIZE_1
        }

        btnPen3.setOnClickListener {
            handleStateButtonClick(btnPen3, tvPen3, imgPen3)
            imgPen3.setImageResource(R.drawable.ic_canon_icon_pen_12_r)
            penSize = PenSize.SIZE_2
        }

        btnPen4.setOnClickListener {
            handleStateButtonClick(btnPen4, tvPen4, imgPen4)
            imgPen4.setImageResource(R.drawable.ic_canon_icon_pen_16_r)
            penSize = PenSize.SIZE_3
        }

        btnPen5.setOnClickListener {
            handleStateButtonClick(btnPen5, tvPen5, imgPen5)
            imgPen5.setImageResource(R.drawable.ic_canon_icon_pen_20_r)
            penSize = PenSize.SIZE_4
        }

        // The helper repaints the row and swaps the icon images itself, so only the field update
        // follows.
        btnType1.setOnClickListener {
            handleStateTypeButtonClick(btnType1, tvType1, PenType.PEN_TYPE_1)
            penType = PenType.PEN_TYPE_1
        }

        btnType2.setOnClickListener {
            handleStateTypeButtonClick(btnType2, tvType2, PenType.PEN_TYPE_2)
            penType = PenType.PEN_TYPE_2
        }

        btnType3.setOnClickListener {
            handleStateTypeButtonClick(btnType3, tvType3, PenType.PEN_TYPE_3)
            penType = PenType.PEN_TYPE_3
        }

        btnType4.setOnClickListener {
            handleStateTypeButtonClick(btnType4, tvType4, PenType.PEN_TYPE_4)
            penType = PenType.PEN_TYPE_4
        }

        btnType5.setOnClickListener {
            handleStateTypeButtonClick(btnType5, tvType5, PenType.PEN_TYPE_5)
            penType = PenType.PEN_TYPE_5
        }

        // The listener gets the three values as they stand at this moment. If no listener is set,
        // the dialog still closes and nothing is reported.
        btnSaveConfig.setOnClickListener {
            onPenDialogListener?.onPenStyleToDrawClicked(penType, penColor, penSize)
            dismiss()
        }

        // Restores the starting size highlight through the same helper the taps use. Unlike a tap,
        // it does not switch the chosen icon to its _r image, so the icon keeps the _b image
        // tinted with colorPrimary.
        when (penSize) {
            PenSize.SIZE_0 -> {
                handleStateButtonClick(btnPen1, tvPen1, imgPen1)
            }

            PenSize.SIZE_1 -> {
                handleStateButtonClick(btnPen2, tvPen2, imgPen2)
            }

            PenSize.SIZE_2 -> {
                handleStateButtonClick(btnPen3, tvPen3, imgPen3)
            }

            PenSize.SIZE_3 -> {
                handleStateButtonClick(btnPen4, tvPen4, imgPen4)
            }

            PenSize.SIZE_4 -> {
                handleStateButtonClick(btnPen5, tvPen5, imgPen5)
            }
        }

        // Highlights the starting type. handleStateTypeButtonClick also swaps the type icons to
        // match.
        when (penType) {
            PenType.PEN_TYPE_1 -> handleStateTypeButtonClick(btnType1, tvType1, PenType.PEN_TYPE_1)
            PenType.PEN_TYPE_2 -> handleStateTypeButtonClick(btnType2, tvType2, PenType.PEN_TYPE_2)
            PenType.PEN_TYPE_3 -> handleStateTypeButtonClick(btnType3, tvType3, PenType.PEN_TYPE_3)
            PenType.PEN_TYPE_4 -> handleStateTypeButtonClick(btnType4, tvType4, PenType.PEN_TYPE_4)
            PenType.PEN_TYPE_5 -> handleStateTypeButtonClick(btnType5, tvType5, PenType.PEN_TYPE_5)
        }
        // Hands the starting color to the adapter after its list has been set.
        penDetailAdapter.setCurrentColor(penColor)
        resetImagePenType(penType)
    }

    /**
     * Sets all five type icons to their _b image, then sets only the one for type to its _r image.
     * Exactly one icon shows _r after each call.
     */
    private fun resetImagePenType(type: PenType) {
        imgPenType1.setImageResource(R.drawable.pen_nomal_b)
        imgPenType2.setImageResource(R.drawable.pen_marker_b)
        imgPenType3.setImageResource(R.drawable.pen_border_b)
        imgPenType4.setImageResource(R.drawable.pen_neon_b)
        imgPenType5.setImageResource(R.drawable.pen_mokomoko_b)

        when (type) {
            PenType.PEN_TYPE_1 -> imgPenType1.setImageResource(R.drawable.pen_nomal_r)
            PenType.PEN_TYPE_2 -> imgPenType2.setImageResource(R.drawable.pen_marker_r)
            PenType.PEN_TYPE_3 -> imgPenType3.setImageResource(R.drawable.pen_border_r)
            PenType.PEN_TYPE_4 -> imgPenType4.setImageResource(R.drawable.pen_neon_r)
            PenType.PEN_TYPE_5 -> imgPenType5.setImageResource(R.drawable.pen_mokomoko_r)
        }
    }

    /**
     * Makes btn the only highlighted size button. It first sets every size button to the plain
     * background, icon tint, _b image and text color, then gives btn the rounded gray background
     * and colors tv and ic with colorPrimary. Because of this reset, the caller's state before the
     * call does not matter.
     */
    private fun handleStateButtonClick(
        btn: ViewGroup,
        tv: TextView,
        ic: ImageView
    ) {
        btnPen1.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnPen2.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnPen3.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnPen4.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnPen5.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )

        imgPen1.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_icon_ui_mode_tint
            )
        )
        imgPen2.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_icon_ui_mode_tint
            )
        )
        imgPen3.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_icon_ui_mode_tint
            )
        )
        imgPen4.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_icon_ui_mode_tint
            )
        )
        imgPen5.setColorFilter(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_icon_ui_mode_tint
            )
        )

        // These _b images replace any _r image a previous tap set, so only the button tapped last
        // can show _r.
        imgPen1.setImageResource(R.drawable.ic_canon_icon_pen_4_b)
        imgPen2.setImageResource(R.drawable.ic_canon_icon_pen_8_b)
        imgPen3.setImageResource(R.drawable.ic_canon_icon_pen_12_b)
        imgPen4.setImageResource(R.drawable.ic_canon_icon_pen_16_b)
        imgPen5.setImageResource(R.drawable.ic_canon_icon_pen_20_b)

        tvPen1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvPen2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvPen3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvPen4.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvPen5.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))

        // The colorPrimary tint on ic stays until the next call resets it. It also applies to the
        // _r image a click sets afterwards.
        btn.setBackgroundResource(R.drawable.bg_gray_corner_8dp)
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        ic.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
    }

    /**
     * Works like handleStateButtonClick for the type row. The penType parameter shadows the
     * property and only picks which icon turns _r; it does not write the property.
     */
    private fun handleStateTypeButtonClick(
        btn: ViewGroup,
        tv: TextView,
        penType: PenType
    ) {
        btnType1.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnType2.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnType3.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnType4.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        btnType5.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.color_ui_mode_primary
            )
        )
        tvType1.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvType2.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvType3.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvType4.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))
        tvType5.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_1))

        btn.setBackgroundResource(R.drawable.bg_gray_corner_8dp)
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Updates the type icons to match the highlighted button in the same pass.
        resetImagePenType(penType)
    }

    /**
     * After detach the listener is null. A later attach takes it from the new host context, unless
     * the caller sets it again first.
     */
    override fun onDetach() {
        super.onDetach()
        onPenDialogListener?.also {
            onPenDialogListener = null
        }
    }

    /**
     * The host of this dialog, or a listener set directly on it, must implement this to receive
     * the saved choice.
     */
    interface OnPenDialogListener {
        /**
         * The save button calls this once per tap with non-null values, just before the dialog
         * closes.
         */
        fun onPenStyleToDrawClicked(penStyle: PenType?, penColor: ColorPattern?, penSize: PenSize)
    }
}
