/*
 * Renders a read-only preview of a layered design inside the frameDesign container and can capture
 * it for printing. initView moves the fragment arguments into the view model, starts a one-shot
 * layout listener that measures the frame, and passes the template asset text to the view model.
 * bindModelData then redraws whenever designData changes and forwards font and postcard events to
 * the view model. Drawing needs both the measured frame width and a lock layer, so whichever of
 * the two arrives last calls showDesign. showDesign sizes the frame from the lock layer and builds
 * one view per layer, scaling every coordinate by designScale. getBitmapToPrint hides the views
 * listed in stickersFrame while it captures the frame.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.atena_preview.FontChangeEvent
import jp.co.fenrovex.pixus.presentation.atena_preview.PostcardChangeEvent
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaAddressText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaNameEmptyText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaNameText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaOrganizationText
import jp.co.fenrovex.pixus.presentation.atena_preview.page.widget.AtenaSenderComponent
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.design.widget.AutoResizeTextView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerVerticalTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.pixus.presentation.sender_address.SenderSelectType
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import kotlin.io.readText
import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Keeps the measured frame size and the latest layers in fields, so the layout callback and the
 * designData observer can each finish drawing whatever the other started.
 */
class AtenaPageFragmentVer2: BaseFragment<AtenaPageViewModel>() {

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenName(): String = ""
    override fun getScreenId(): String = ""

    override val layoutResId: Int = R.layout.fragment_atena_preview_page

    /**
     * Stays 0 until the first global layout; showDesign and calculateDesign draw nothing while it
     * is 0.
     */
    private var designFrameWidth = 0
    private var designFrameHeight = 0
    /**
     * Frame pixels per design unit. calculateDesign sets it from the lock layer height, and it is
     * applied to every layer's position and size.
     */
    private var designScale: Double = 1.0
    private var layers: List<LayerModel> = emptyList()
    /**
     * The first layer flagged lockObject. It defines the page size and must be non-null for
     * anything to be drawn.
     */
    private var lockObject: LayerModel? = null
    /**
     * Views that getBitmapToPrint hides while capturing. The list is cleared on each redraw
     * because the views it holds are removed from the frame.
     */
    private val stickersFrame = arrayListOf<View>()

    override fun initView() {
        super.initView()

        // Each argument is removed after it is copied. If initView runs again, the view-model
        // values, which events may have changed since, are not overwritten by the original
        // arguments.
        if (arguments?.containsKey("KEY_ATENA") == true) {
            viewModel.atenaContact = arguments?.getParcelable("KEY_ATENA")
            arguments?.remove("KEY_ATENA")
        }
        if (arguments?.containsKey("KEY_SENDER") == true) {
            viewModel.senderContact = arguments?.getParcelable("KEY_SENDER")
            arguments?.remove("KEY_SENDER")
        }
        if (arguments?.containsKey("KEY_TEMPLATE") == true) {
            viewModel.atenaTemplate = arguments?.getSerializable("KEY_TEMPLATE") as AtenaTemplateType
            arguments?.remove("KEY_TEMPLATE")
        }

        if (arguments?.containsKey("KEY_FONT") == true) {
            viewModel.fontType = arguments?.getSerializable("KEY_FONT") as FontType
            arguments?.remove("KEY_FONT")
        }

        // Only registers a listener here; the frame size becomes known on the next layout pass.
        getFrameDesignSize()

        // The template text is empty when the fragment has no activity.
        viewModel.setupInput(getTemplate())
    }

    override fun bindModelData() {
        super.bindModelData()
        // A null design is ignored. Otherwise the layers and lock layer are kept for later
        // redraws, such as the one the layout listener triggers.
        viewModel.designData.onChange(this) { design ->
            design?.let { design ->
                layers = design.objects
                lockObject = design.objects.firstOrNull { it.lockObject }
                showDesign()
            }
        }

        disposables.add(RxEventBus.listen(FontChangeEvent::class.java).subscribe { event ->
            event?.let {
                viewModel.changeDesignFont(getTemplate(), it.fontType)
            }
        })

        disposables.add(RxEventBus.listen(PostcardChangeEvent::class.java).subscribe { event ->
            event?.let {
                // The template must be set first, because getTemplate reads the asset path from
                // viewModel.atenaTemplate.
                viewModel.atenaTemplate = it.type
                viewModel.changeDesignTemplate(getTemplate())
            }
        })
    }

    private fun getTemplate(): String {
        // Returns an empty string when detached. Otherwise it reads the whole asset file, and use
        // closes the reader.
        val context = activity ?: return ""
        return context.assets.open(viewModel.atenaTemplate.pathAsset).bufferedReader().use {
            it.readText()
        }
    }

    /**
     * Kept in a field so the listener can unregister itself from inside onGlobalLayout.
     */
    private lateinit var constraintViewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener

    private fun getFrameDesignSize() {
        constraintViewTreeObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                requireView().findViewById<FrameLayout>(R.id.frameDesign)?.let {
                    val observer = it.viewTreeObserver
                    // Removed on the first call, so the size is read once. Later layout passes,
                    // including the one calculateDesign requests, do not re-run showDesign.
                    observer?.removeOnGlobalLayoutListener(constraintViewTreeObserver)
                }

                designFrameWidth = requireView().findViewById<FrameLayout>(R.id.frameDesign)?.width ?: 0
                designFrameHeight = requireView().findViewById<FrameLayout>(R.id.frameDesign)?.height ?: 0
                // If the design has already arrived it is drawn now; otherwise the designData
                // observer draws it when it arrives.
                if (lockObject != null) {
                    showDesign()
                }
            }
        }

        requireView().findViewById<FrameLayout>(R.id.frameDesign)?.let {
            val observer = it.viewTreeObserver
            observer?.addOnGlobalLayoutListener(constraintViewTreeObserver)
        }
    }

    private fun showDesign() {
        // Every redraw starts from an empty frame, so repeated font or template changes never
        // stack views.
        requireView().findViewById<FrameLayout>(R.id.frameDesign).removeAllViews()
        stickersFrame.clear()

        // Both the frame width and a lock layer are required. Without either, nothing is drawn,
        // but the loading overlay is still hidden below.
        if (designFrameWidth > 0) { // when view is loaded
            lockObject?.let { lockLayer ->
                calculateDesign(lockLayer)
                layers.forEach { layer -> addStickerView(layer) }
            }
        }
        requireView().findViewById<FrameLayout>(R.id.fl_loading)?.gone()
        Timber.e("----- page done ")
    }

    private fun calculateDesign(lockLayer: LayerModel) {
        if (designFrameWidth <= 0) {
            return
        }
        val container = requireView().findViewById<FrameLayout>(R.id.frameDesign)
        val params = container.layoutParams
        // The frame keeps its measured height and takes its width from the lock layer's aspect
        // ratio. Example: a 1000 x 1480 lock layer in a 740-pixel-high frame gives a width of 500
        // and a designScale of 0.5.
        val ratio = lockLayer.width / lockLayer.height
        params.width = (designFrameHeight * ratio).roundToInt()
        designScale = designFrameHeight / lockLayer.height
        // Only the width changes. The layout requested here runs after the layout listener has
        // already removed itself.
        requireView().findViewById<FrameLayout>(R.id.frameDesign).layoutParams = params
        requireView().findViewById<FrameLayout>(R.id.frameDesign).requestLayout()
    }

    private fun addStickerView(layer: LayerModel) {
        // Layers marked DELETE or needHide are skipped before any view is built.
        if (LayerType.DELETE == layer.type?.let { LayerType.of(it) } || layer.needHide) {
            return
        }
        when {
            // These ids produce no view here.
            layer.id == "tb-root-frame" -> return
            layer.id == "tb-sender-name-empty" -> return
            // Main layers are handed to addAtenaAddress, which chooses a widget by id.
            layer.isMain -> {
                addAtenaAddress(layer)
                return
            }
            // Layers whose id contains -zc-, ignoring case, become a centered single-line
            // auto-resizing text. It is placed at the scaled left and top with the scaled size and
            // no sticker offset.
            layer.id?.contains("-zc-", ignoreCase = true) == true -> {
                val context = activity ?: return
                val atTv = AutoResizeTextView(context)

                atTv.setSingleLine()
                atTv.setTextColor(Color.parseColor(layer.fill))
                // A layer without fontFamily falls back to the fixed family name given here.
                val typefaceFont = ResourcesCompat.getFont(context, FontType.of(layer.fontFamily ?: "RyuminPro-Medium").value)
                atTv.typeface = typefaceFont
                atTv.gravity = Gravity.CENTER

                atTv.text = layer.text

                val wNew = (layer.width * designScale).roundToInt()
                val hNew = (layer.height * designScale).roundToInt()

                atTv.x = (layer.left * designScale).toFloat()
                atTv.y = (layer.top * designScale).toFloat()

                // getIndex clamps zIndex, so addView never receives an index beyond the current
                // child count.
                requireView().findViewById<FrameLayout>(R.id.frameDesign).addView(atTv, getIndex(layer.zIndex), ViewGroup.LayoutParams(wNew, hNew))
            }
            else -> {
                // add text, image, image-text
                val context = activity ?: return
                var view: StickerView
                // Each dimension gets getStickerOffset added on top of the scaled size. Example: a
                // width of 200 at scale 0.5 with an offset of 10 gives 110.
                val w = (layer.width * designScale).roundToInt() + getStickerOffset()
                val h = (layer.height * designScale).roundToInt() + getStickerOffset()
                // A layer without a type adds nothing.
                val type = layer.type ?: return

                view = when (LayerType.of(type)) {
                    LayerType.IMAGE -> {
                        StickerImageView(context)
                    }
                    LayerType.TEXT -> {
                        Timber.e("================================ ${layer.id}")
                        if (layer.id?.contains("-zc-", ignoreCase = true) == true) {
                            StickerTextView(context)
                        } else {
                            val direction = layer.direction
                            // A missing direction is treated as "h", so only a VERTICAL direction
                            // gets the vertical text view.
                            when (Direction.of(direction ?: "h")) {
                                Direction.VERTICAL -> {
                                    StickerVerticalTextImageView(context)
                                }
                                else -> {
                                    StickerTextImageView(context)
                                }
                            }
                        }
                    }
                    LayerType.DELETE -> {
                        StickerImageView(context)
                    }
                }

                if (layer.id == "tb-sender-name-empty") {
                    view.setOnTouchListener(null)
                    view.mainView.setOnTouchListener(null)
                    view.setOnClickListener { appActivityNavigator.atenaPageSelectSender(SenderSelectType.ATENA_WITH_SENDER) }
                } else {
                    // Preview stickers are disabled and marked inactive.
                    view.isEnabled = false
                    view.isActiveSticker(false)
                }
                // Passes the same designScale that was used for the box size.
                view.setLayerData(layer, designScale, "")

                // A null id gives null here, which is not false, so that layer's view is built but
                // never added to the frame.
                if (layer.id?.contains("-zc-", ignoreCase = true) == false) {
                    requireView().findViewById<FrameLayout>(R.id.frameDesign).addView(view, getIndex(layer.zIndex), ViewGroup.LayoutParams(w, h))
                }

                if (layer.id == "tb-root-frame" || layer.id == "tb-sender-name-empty") {
                    stickersFrame.add(view)
                }
            }
        }
    }

    private fun addAtenaAddress(layer: LayerModel) {
        if (layer.needHide) {
            return
        }
        val context = activity ?: return
        // Each widget receives the frame and the template's direction, and each id is tested
        // separately. None of the created objects is kept, except the empty-name widget's viewBox.
        if (layer.id == "tb-atena-address") {
            AtenaAddressText(context, layer, designScale, requireView().findViewById(R.id.frameDesign), viewModel.atenaTemplate.direction)
        }
        if (layer.id == "tb-atena-organization") {
            AtenaOrganizationText(context, layer, designScale, requireView().findViewById(R.id.frameDesign), viewModel.atenaTemplate.direction)
        }
        if (layer.id == "tb-atena-name") {
            AtenaNameText(context, layer, designScale, requireView().findViewById(R.id.frameDesign), viewModel.atenaTemplate.direction)
        }
        if (layer.id == "tb-atena-name-empty") {
            // Its viewBox goes into stickersFrame, so getBitmapToPrint hides it during capture.
            val atenaName = AtenaNameEmptyText(context, layer, designScale, requireView().findViewById(R.id.frameDesign), viewModel.atenaTemplate.direction)
            atenaName.viewBox?.let {
                stickersFrame.add(it)
            }
        }
        if (layer.id == "tb-sender-box") {
            // Two new empty mutable maps are passed on every redraw.
            AtenaSenderComponent(
                context, layer, designScale,
                requireView().findViewById(R.id.frameDesign),
                viewModel.atenaTemplate.direction,
                viewModel.atenaTemplate,
                mutableMapOf(),
                mutableMapOf()
            )
        }
    }

    /**
     * Clamps the requested z-index to the child count, which is the largest index
     * FrameLayout.addView accepts. Example: zIndex 7 with 3 children already added gives 3, which
     * appends the view on top. Because layers are added in list order, the final stacking depends
     * on both zIndex and that order.
     */
    private fun getIndex(indexOld: Int): Int {
        val count = requireView().findViewById<FrameLayout>(R.id.frameDesign).childCount
        return if (indexOld <= count) indexOld else count
    }

    // get image template to print
    fun getBitmapToPrint(folderPath: String) : PrintData {
        for (view in stickersFrame) {
            // INVISIBLE keeps the space of the hidden views, so the captured frame has the same
            // layout as on screen.
            view.visibility = View.INVISIBLE
        }

        // Captured at the frame's current size, which calculateDesign set from the lock layer's
        // ratio.
        val bitmap = DesignUtil.createBitmapFromView(
            requireView().findViewById(R.id.frameDesign),
            requireView().findViewById<FrameLayout>(R.id.frameDesign).width,
            requireView().findViewById<FrameLayout>(R.id.frameDesign).height
        )

        // Restored right after capture, so the views are hidden only for the duration of this
        // call.
        for (view in stickersFrame) {
            view.visibility = View.VISIBLE
        }

        // Returns the frame size, two empty strings, the current template, and a mutable copy of
        // the bitmap, or null when no bitmap was produced.
        return PrintData(
            requireView().findViewById<FrameLayout>(R.id.frameDesign).width,
            requireView().findViewById<FrameLayout>(R.id.frameDesign).height,
            "",
            "", viewModel.atenaTemplate,
            bitmap?.copy(bitmap.config, true))
    }

    /**
     * Extra pixels added to each sticker's width and height, taken from ConvertUtil for the value
     * 38 and the activity; 0 when the fragment is detached.
     */
    private fun getStickerOffset(): Int = activity?.run {
        ConvertUtil.getOffsetSizeValueImportant(38, this)
    } ?: 0

}
