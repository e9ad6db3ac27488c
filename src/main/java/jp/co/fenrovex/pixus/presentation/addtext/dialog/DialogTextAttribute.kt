/*
 * Shows a full-screen, non-cancelable dialog where the user picks one text attribute: a style, a
 * horizontal or vertical alignment, a font or a color. newInstance packs the caller's current
 * choices into the fragment arguments. onCreateDialog unpacks them, binds the views and calls
 * setupDialog. setupDialog then shows the sections and list adapter for the requested
 * AttributeType. The submit button reads the selection back from that same adapter, passes it to
 * the matching public callback, and dismisses. For alignment, the two orientation buttons rebuild
 * the list in place and switch which alignment type is reported.
 */
package jp.co.fenrovex.pixus.presentation.addtext.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.presentation.addtext.adapter.AdapterColorAddText
import jp.co.fenrovex.pixus.presentation.addtext.adapter.AdapterFont
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple

/**
 * The caller must assign the callback properties after newInstance for the choice to reach it.
 * They are plain fields and are not stored in the arguments bundle.
 */
class DialogTextAttribute : DialogFragment() {

    companion object {
        private const val SELECTED_ATTR_TYPE = "selectedAttributeType"
        private const val SELECTED_ATTR = "selectedAttribute"
        private const val SELECTED_COLOR = "selectedColor"
        private const val SELECTED_FONT = "selectedFont"
        private const val ATTR_TYPE = "text_type"
        /**
         * Public key under which the alignment position is stored, unlike the private keys above.
         */
        const val POSITION_ATTRIBUTE_TEXT = "ATTRIBUTE"

        /**
         * Codes for the selectedAttrType argument. They choose which Parcelable class
         * SELECTED_ATTR is read back as in onCreateDialog.
         */
        const val TEXT_NONE = -1
        const val TEXT_STYLE = 0
        const val TEXT_ALIGN = 1

        /**
         * Builds the dialog with every input in its arguments bundle, so onCreateDialog can read
         * them back from there.
         */
        fun newInstance(
            selectedAttrType: Int,
            type: AttributeType,
            selectedAttr: TextAttribute?,
            selectedColor: String?,
            selectedFont: String?,
            position: Int = 0
        ): DialogTextAttribute {
            val dialogTextAttribute = DialogTextAttribute()
            val args = Bundle()
            args.putParcelable(ATTR_TYPE, type)
            args.putInt(SELECTED_ATTR_TYPE, selectedAttrType)
            // Only the two known TextAttribute subtypes are stored. A null or any other subtype
            // leaves SELECTED_ATTR absent, so the dialog later starts with no preselected
            // attribute.
            when (selectedAttr) {
                is TextAttributeAlign -> {
                    args.putParcelable(SELECTED_ATTR, selectedAttr)
                }
                is TextAttributeStyle -> {
                    args.putParcelable(SELECTED_ATTR, selectedAttr)
                }
            }
            args.putString(SELECTED_COLOR, selectedColor)
            args.putString(SELECTED_FONT, selectedFont)
            args.putInt(POSITION_ATTRIBUTE_TEXT, position)

            dialogTextAttribute.arguments = args
            return dialogTextAttribute
        }
    }

    private var ctx: Context? = null

    private var type: AttributeType? = null
    private var selectedFont: String? = null
    private var selectedColor: String? = null
    private var selectedAttribute: TextAttribute? = null
    private var position = 0

    /**
     * Tracks which orientation is highlighted in the alignment menu. setUpAlign overwrites it with
     * the orientation whose list is showing.
     */
    private var focusDirection: Direction = Direction.HORIZONTAL

    /**
     * Called on submit for STYLE and alignment types with the edited type, the adapter's selected
     * attribute and the current position.
     */
    var onAttributeSelectedCallback: ((AttributeType, TextAttribute?, Int) -> Unit)? =
            null
    var onColorSelectedCallback: ((String?) -> Unit)? =
            null
    var onFontTypeSelectedCallback: ((FontType) -> Unit)? =
            null
    /**
     * Starts equal to type. setUpAlign replaces it when the user toggles orientation, so callbacks
     * report the orientation on screen while type keeps the one the dialog opened with.
     */
    private lateinit var editingType: AttributeType
    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewFont: RecyclerView
    private lateinit var menuTextOrientation: View
    private lateinit var tvAlignSubTitle: View
    private lateinit var btnSubmit: View
    private lateinit var tvDialogTitle: TextView
    private lateinit var line2: View
    private lateinit var line3: View
    private lateinit var padding_noRecycle2: View
    private lateinit var padding_noRecycle1: View
    private lateinit var imgCloseDialog: ImageView
    private lateinit var mnVertical: View
    private lateinit var mnHorizon: View
    private lateinit var ivTextOrientationHorizontal: ImageView
    private lateinit var ivTextOrientationVertical: ImageView
    private lateinit var lineTop: View
    private lateinit var lineBottom: View

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = super.onCreateDialog(savedInstanceState)
        // No title bar, a transparent window background and MATCH_PARENT layout let the inflated
        // layout fill the screen with its own background.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        builder.setContentView(R.layout.fragment_add_text_attribute)
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        builder.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        type = arguments?.getParcelable(ATTR_TYPE)
        selectedColor = arguments?.getString(SELECTED_COLOR)
        selectedFont = arguments?.getString(SELECTED_FONT)
        // Bundle.getInt returns 0 when the key is missing, so the position defaults to 0.
        position = arguments?.getInt(POSITION_ATTRIBUTE_TEXT) ?: 0

        recyclerView = builder.findViewById(R.id.recyclerView)
        recyclerViewFont = builder.findViewById(R.id.recyclerViewFont)
        menuTextOrientation = builder.findViewById(R.id.menuTextOrientation)
        tvAlignSubTitle = builder.findViewById(R.id.tvAlignSubTitle)
        btnSubmit = builder.findViewById(jp.co.fenrovex_mj.pixushagaki.R.id.btnSubmit)
        tvDialogTitle = builder.findViewById(R.id.tvDialogTitle)
        line2 = builder.findViewById(R.id.line2)
        lineTop = builder.findViewById(R.id.lineTop)
        lineBottom = builder.findViewById(R.id.lineBottom)
        // A missing SELECTED_ATTR_TYPE key reads as 0, which is TEXT_STYLE. Only a null arguments
        // bundle reaches else. For example, TEXT_ALIGN (1) reads the attribute as
        // TextAttributeAlign and gives line2 the line color.
        when (arguments?.getInt(SELECTED_ATTR_TYPE)) {
            TEXT_STYLE -> {
                selectedAttribute = arguments?.getParcelable<TextAttributeStyle>(SELECTED_ATTR)
                line2.setBackgroundColor(resources.getColor(R.color.colorTranparent))
            }
            TEXT_ALIGN -> {
                selectedAttribute = arguments?.getParcelable<TextAttributeAlign>(SELECTED_ATTR)
                line2.setBackgroundColor(resources.getColor(R.color.colorViewLine))
            }
            else -> {
                selectedAttribute = null
                line2.setBackgroundColor(resources.getColor(R.color.colorTranparent))
            }
        }
        line3 = builder.findViewById(R.id.line3)
        padding_noRecycle2 = builder.findViewById(R.id.padding_noRecycle2)
        padding_noRecycle1 = builder.findViewById(R.id.padding_noRecycle1)
        imgCloseDialog = builder.findViewById(R.id.closeDialog)
        mnVertical = builder.findViewById(R.id.mnVertical)
        mnHorizon= builder.findViewById(R.id.mnHorizon)
        ivTextOrientationHorizontal = builder.findViewById(R.id.ivTextOrientationHorizontal)
        ivTextOrientationVertical = builder.findViewById(R.id.ivTextOrientationVertical)
        // Back presses and outside touches do nothing. The dialog closes only through btnSubmit
        // or, for COLOR, the close icon.
        builder.setCancelable(false)
        builder.setCanceledOnTouchOutside(false)
        setupDialog()
        return builder
    }

    /**
     * Configures the views for the type argument and wires the submit button. It must run after
     * onCreateDialog has bound every lateinit view and read the arguments.
     */
    private fun setupDialog() {
        // Every optional section is hidden and both outer lines made transparent first. Each
        // branch below then turns on only what its type needs.
        menuTextOrientation.visibility = View.GONE
        tvAlignSubTitle.visibility = View.GONE
        line2.visibility = View.GONE
        line3.visibility = View.GONE
        padding_noRecycle2.visibility = View.GONE

        padding_noRecycle1.visibility = View.GONE

        lineTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTranparent))

        lineBottom.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTranparent))

        // Requires the type argument to be present. newInstance always stores a non-null type, but
        // a missing one throws here.
        editingType = type!!
        when (type) {
            AttributeType.STYLE -> {
                imgCloseDialog.visibility = View.GONE
                tvDialogTitle.text = getString(R.string.add_text_title_style)
                val adapterAddText = AdapterAttributeStyle()
                // The stored attribute is cast to TextAttributeStyle on this branch, so a STYLE
                // dialog expects a style attribute or none.
                selectedAttribute?.let { adapterAddText.selectedAttribute = it as TextAttributeStyle }
                // Lists every TextAttributeStyle constant in one horizontally scrolling row.
                adapterAddText.setListItem(TextAttributeStyle.values().toList())
                recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                recyclerView.adapter = adapterAddText
                padding_noRecycle1.visibility = View.VISIBLE
                padding_noRecycle2.visibility = View.VISIBLE
            }
            AttributeType.HORIZONTAL_ALIGN, AttributeType.VERTICAL_ALIGN -> {
                imgCloseDialog.visibility = View.GONE
                tvDialogTitle.text = getString(R.string.add_text_title_align)
                setUpAlign(type!!)
                setupTextAlignEvent()
                padding_noRecycle1.visibility = View.VISIBLE
                padding_noRecycle2.visibility = View.VISIBLE
            }
            AttributeType.FONT -> {
                // Only the font list draws visible top and bottom lines. It uses its own vertical
                // RecyclerView, and the shared recyclerView is hidden.
                lineTop.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorViewLine))

                lineBottom.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorViewLine))

                imgCloseDialog.visibility = View.GONE
                tvDialogTitle.text = getString(R.string.add_text_title_font_dialog)

                val adapterFont = AdapterFont(activity)
                selectedFont?.let { adapterFont.setSelected(it) }

                recyclerViewFont.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                recyclerViewFont.adapter = adapterFont
                recyclerViewFont.visibility = View.VISIBLE
                recyclerView.visibility = View.GONE
            }
            AttributeType.COLOR -> {
                imgCloseDialog.visibility = View.VISIBLE
                imgCloseDialog.setOnClickListener { dismiss() }
                tvDialogTitle.text = getString(R.string.add_text_title_color)
                activity?.let { activ ->
                    val adapterColorAddText = AdapterColorAddText(activ)
                    // Colors are laid out five per row. For example, 12 colors fill rows of 5, 5
                    // and 2.
                    recyclerView.layoutManager = GridLayoutManager(activ, 5)
                    selectedColor?.let { it -> adapterColorAddText.setSelectedPosition(it) }
                    recyclerView.adapter = adapterColorAddText
                }
            }
            else -> {
            }
        }
        // Each branch casts the adapter that setupDialog or setUpAlign installed for the same
        // type, so the two whens must stay in step. The dialog is dismissed even when no callback
        // is set or no font is selected.
        btnSubmit.setOnClickListener {
            when (type) {
                AttributeType.STYLE -> {
                    val adapterStyle = recyclerView.adapter as AdapterAttributeStyle
                    onAttributeSelectedCallback?.invoke(editingType, adapterStyle.selectedAttribute, position)
                }
                AttributeType.HORIZONTAL_ALIGN, AttributeType.VERTICAL_ALIGN -> {
                    val adapterAlign = recyclerView.adapter as AdapterAttributeTextAlign
                    onAttributeSelectedCallback?.invoke(editingType, adapterAlign.selectedAttribute, position)
                }
                AttributeType.FONT -> {
                    val adapterFont = recyclerViewFont.adapter as AdapterFont
                    // The font callback fires only when the adapter has a selection. Otherwise the
                    // dialog just closes.
                    adapterFont.selectedType?.let { font -> onFontTypeSelectedCallback?.invoke(font) }
                }
                AttributeType.COLOR -> {
                    val adapterColor = recyclerView.adapter as AdapterColorAddText
                    onColorSelectedCallback?.invoke(adapterColor.selectedColorValue)
                }
                else -> {
                }
            }
            dismiss()
        }
    }

    /**
     * Shows the alignment section and installs a fresh adapter holding the three alignments of the
     * given orientation. It also records that orientation in focusDirection and editingType. It
     * runs once at setup and again on each orientation toggle, replacing the previous adapter.
     */
    private fun setUpAlign(type: AttributeType) {
        mnHorizon.addCircleRipple()
        mnVertical.addCircleRipple()
        menuTextOrientation.visibility = View.VISIBLE
        tvAlignSubTitle.visibility = View.VISIBLE
        line2.visibility = View.VISIBLE
        line3.visibility = View.VISIBLE

        // Any type other than the two alignment types leaves the list empty.
        val list: MutableList<TextAttributeAlign> = mutableListOf()
        when (type) {
            AttributeType.VERTICAL_ALIGN -> {
                focusDirection = Direction.VERTICAL
                editingType = AttributeType.VERTICAL_ALIGN
                list.add(TextAttributeAlign.VERTICAL_TOP)
                list.add(TextAttributeAlign.VERTICAL_CENTER)
                list.add(TextAttributeAlign.VERTICAL_BOTTOM)
            }
            AttributeType.HORIZONTAL_ALIGN -> {
                focusDirection = Direction.HORIZONTAL
                editingType = AttributeType.HORIZONTAL_ALIGN
                list.add(TextAttributeAlign.HORIZONTAL_LEFT)
                list.add(TextAttributeAlign.HORIZONTAL_CENTER)
                list.add(TextAttributeAlign.HORIZONTAL_RIGHT)
            }
            else -> {
            }
        }

        val adapterAddText = AdapterAttributeTextAlign()
        // Applies the caller's original selection to each rebuilt adapter, whichever orientation
        // is being shown.
        selectedAttribute?.let { adapterAddText.selectedAttribute = it as TextAttributeAlign }
        adapterAddText.setListItem(list)
        // The current position is passed to every new adapter, including one built after a toggle.
        adapterAddText.setSelectedAttribute(position)
        // Keeps position in sync with taps in the list, so submit and later rebuilds use the
        // latest index.
        adapterAddText.onAttributePositionCallback = { pos -> position = pos }
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapterAddText
    }

    /**
     * First paints the highlight for the orientation that setUpAlign chose. Then each orientation
     * button rebuilds the list only when it is not already the focused one, so repeated taps on
     * the active button change nothing.
     */
    private fun setupTextAlignEvent() {
        if (focusDirection == Direction.VERTICAL) {
            mnHorizon.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTranparent))
            mnVertical.setBackgroundResource(R.drawable.bg_item_selected)
            ivTextOrientationVertical.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            ivTextOrientationHorizontal.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_unselected))
        } else {
            mnVertical.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTranparent))
            mnHorizon.setBackgroundResource(R.drawable.bg_item_selected)
            ivTextOrientationHorizontal.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            ivTextOrientationVertical.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_unselected))
        }
        mnVertical.setOnClickListener {
            if (focusDirection != Direction.VERTICAL) {
                mnHorizon.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTranparent))
                mnVertical.setBackgroundResource(R.drawable.bg_item_selected)
                // focusDirection is set before setUpAlign runs, which sets it to the same value
                // again along with editingType.
                focusDirection = Direction.VERTICAL
                ivTextOrientationVertical.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                ivTextOrientationHorizontal.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_unselected))
                setUpAlign(AttributeType.VERTICAL_ALIGN)
            }
        }

        mnHorizon.setOnClickListener {
            if (focusDirection != Direction.HORIZONTAL) {
                mnVertical.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorTranparent))
                mnHorizon.setBackgroundResource(R.drawable.bg_item_selected)
                focusDirection = Direction.HORIZONTAL
                ivTextOrientationHorizontal.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                ivTextOrientationVertical.setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_unselected))
                setUpAlign(AttributeType.HORIZONTAL_ALIGN)
            }
        }
    }
}
