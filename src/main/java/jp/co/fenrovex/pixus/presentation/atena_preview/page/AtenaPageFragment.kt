/*
 * Shows the address side of a postcard as a preview and renders it to a JPEG for printing. The
 * template text is read from app assets according to atenaTemplateType and handed to the view
 * model, and the view model publishes designData. The observer stores the layers and the lock
 * layer, then rebuilds frameDesign's child views scaled to the frame height. Font and postcard
 * change events from RxEventBus re-read the template and ask the view model to rebuild the design.
 * Layers are drawn only after the global layout listener has recorded the frame size; while the
 * width is still 0, showDesign adds no layers.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaTemplateType
import jp.co.fenrovex.pixus.presentation.atena_preview.FontChangeEvent
import jp.co.fenrovex.pixus.presentation.atena_preview.PostcardChangeEvent
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextImageViewNoBorder
import jp.co.fenrovex.pixus.presentation.design.widget.StickerTextView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerVerticalTextImageView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerView
import jp.co.fenrovex.pixus.presentation.design.widget.StickerViewNoBorder
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.pixus.presentation.sender_address.SenderSelectType
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.onChange
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.core.event.RxEventBus
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import kotlin.math.roundToInt

class AtenaPageFragment : BaseFragment<AtenaPageViewModel>() {
    override val layoutResId = R.layout.fragment_atena_preview_page

    /**
     * Kept in a field so the listener can unregister itself after its first callback.
     */
    private lateinit var constraintViewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener
    /**
     * Pixels per design unit, set by calculateDesign and multiplied into every layer's width and
     * height.
     */
    private var designScale = 1.0
    /**
     * Stays 0 until the first layout pass, and showDesign draws no layers while it is 0.
     */
    private var designFrameWidth = 0
    private var designFrameHeight = 0
    /**
     * Recipient contact from the arguments; its id names the print file.
     */
    private var atenaContact: Contact? = null
    /**
     * Decides whether tapping the sender name label opens the sender list or activates the label.
     */
    private var senderContact: Contact? = null
    /**
     * Selects the asset read by getTemplate; a PostcardChangeEvent replaces it.
     */
    private var atenaTemplateType = AtenaTemplateType.NENGA_HAGAKI_VERTICAL
    override fun initView() {
        super.initView()
        // Arguments and both keys are optional; a missing key leaves that contact null.
        arguments?.let { bundle ->
            if (bundle.containsKey("KEY_ATENA")) {
                atenaContact = bundle.getParcelable("KEY_ATENA")
            }
            if (bundle.containsKey("KEY_SENDER")) {
                senderContact = bundle.getParcelable("KEY_SENDER")
            }
        }
        getFrameDesignSize()

        // The 400 ms delay gives the layout listener registered just above a chance to record the
        // frame size before design data arrives.
        requireView().findViewById<FrameLayout>(R.id.frameDesign).postDelayed({
            try {
                // getTemplate throws IOException if the asset cannot be opened; such failures are
                // swallowed, so showDesign never runs and the loading overlay stays visible.
                viewModel.setupInput(getTemplate())
            } catch (e: Exception) {
                // ignored
            }
        }, 400)

    }

    override fun getEventType() = CoreFragment.FirebaseEventType.SCREEN

    override fun getScreenId(): String {
        return ""
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun bindModelData() {
        super.bindModelData()
        // Observe data
        viewModel.designData.onChange(this) {
            // A null value is ignored and the current views are kept.
            if (it != null) {
                layers = it.objects
                // The first layer flagged lockObject sets the aspect ratio and scale; without one,
                // showDesign adds no layers.
                lockObject = it.objects.find { model ->
                    model.lockObject
                }
                // update UI
                showDesign()
            }
        }
        disposables.add(RxEventBus.listen(FontChangeEvent::class.java)
                .subscribe {
                    it?.let { event ->
                        viewModel.changeDesignFont(
                            getTemplate(),
                            event.fontType
                        )
                    }
                })

        disposables.add(RxEventBus.listen(PostcardChangeEvent::class.java)
                .subscribe {
                    it?.let { event ->
                        atenaTemplateType = event.type
                        viewModel.changeDesignTemplate(getTemplate())
                    }
                })

    }

    @Throws(IOException::class)
    private fun getTemplate(): String {
        // With no activity attached, nothing is read and an empty string is returned.
        activity?.assets?.let {
            val inputStream = it.open(atenaTemplateType.pathAsset)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
            // use closes the reader and the underlying stream even if readText throws.
            return bufferedReader.use { reader -> reader.readText() }
        }
        return ""
    }

    private fun getFrameDesignSize() {
        constraintViewTreeObserver =
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val ftDesign = requireView().findViewById<FrameLayout>(R.id.frameDesign)
                    // Removed first so the size is captured only once and later layout passes do
                    // not overwrite it.
                    ftDesign.viewTreeObserver.removeOnGlobalLayoutListener(
                        constraintViewTreeObserver
                    )
                    designFrameWidth = ftDesign.width
                    designFrameHeight = ftDesign.height
                    // Writing the measured size back as explicit params fixes the frame at that
                    // size in place of its original layout rule.
                    val params = ftDesign.layoutParams
                    params.width = designFrameWidth
                    params.height = designFrameHeight
                    ftDesign.layoutParams = params
                }
            }
        val vto = requireView().findViewById<FrameLayout>(R.id.frameDesign).viewTreeObserver
        vto.addOnGlobalLayoutListener(constraintViewTreeObserver)
    }

    private var lockObject: LayerModel? = null
    private var layers: List<LayerModel> = listOf()

    private fun showDesign() {
        val ftDesign = requireView().findViewById<FrameLayout>(R.id.frameDesign)
        // Clearing the views and both lists prevents a redraw from duplicating stickers or leaving
        // stale references for getBitmapToPrint.
        ftDesign.removeAllViews()
        stickersFrame.clear()
        stickersLabel.clear()
        if (designFrameWidth > 0) {
            lockObject?.let {
                calculateDesign(it)
                for (i in layers.indices) {
                    val item = layers[i]
                    addStickerView(item)
                }
            }
        }
        // The loading overlay is hidden even when no layers were drawn.
        requireView().findViewById<FrameLayout>(R.id.fl_loading)?.gone()
    }

    private fun calculateDesign(lockObject: LayerModel) {
        val ftDesign = requireView().findViewById<FrameLayout>(R.id.frameDesign)
        val params = ftDesign.layoutParams
        if (designFrameWidth <= 0) {
            return
        }
        else {
            // The frame keeps its height and its width follows the lock aspect ratio; for example,
            // a 1000 × 1480 lock layer in a 740 px high frame gives width 500 px and designScale
            // 0.5.
            val w = lockObject.width.div(lockObject.height)
            val realHeight = designFrameHeight
            params.width = (realHeight * w).roundToInt()

            designScale = realHeight / lockObject.height
            ftDesign.layoutParams = params
            requireView().findViewById<FrameLayout>(R.id.frameDesign).requestLayout()
        }
    }

    private val stickersFrame = ArrayList<StickerView>()
    private val stickersLabel = ArrayList<StickerViewNoBorder>()


    private fun addStickerView(layer: LayerModel) {
        // Deleted layers are skipped entirely.
        if (LayerType.DELETE == layer.type?.let { LayerType.of(it) }) {
            return
        }
        // Layers with showFrame become tappable labels instead of display-only stickers.
        if (layer.showFrame) {
            createStickerEditable(layer)
            return
        }
        activity?.let {

            // getStickerOffset pixels are added to both scaled dimensions.
            val layerWidth = (layer.width * designScale).roundToInt() + getStickerOffset()
            val layerHeight = (layer.height * designScale).roundToInt() + getStickerOffset()
            // A layer without a type adds no view.
            val type = layer.type ?: return@let

            val sticker = when (LayerType.of(type)) {
                LayerType.IMAGE -> {
                    StickerImageView(context = it)
                }
                LayerType.TEXT -> {
                    // Ids containing "-zc-" (any case) use StickerTextView whatever their
                    // direction; otherwise a missing direction is treated as "h".
                    val isVerticalPressCard = layer.id?.contains("-zc-", true) ?: false
                    if (isVerticalPressCard) {
                        StickerTextView(context = it)
                    } else when (Direction.of(layer.direction ?: "h")) {
                        Direction.VERTICAL -> {
                            StickerVerticalTextImageView(context = it)
                        }
                        else -> {
                            StickerTextImageView(context = it)
                        }
                    }
                }
                LayerType.DELETE -> {
                    StickerImageView(context = it)
                }
            }
            // Disabled and inactive, so these stickers only display.
            sticker.isEnabled = false
            sticker.setLayerData(layer, designScale, "")
            sticker.isActiveSticker(false)
            requireView().findViewById<FrameLayout>(R.id.frameDesign)
                .addView(sticker, getIndex(layer.zIndex), ViewGroup.LayoutParams(layerWidth, layerHeight))
            // Only the root frame sticker is collected, so that it can be hidden while printing.
            if (layer.id == "tb-root-frame") {
                stickersFrame.add(sticker)
            }
        }
    }


    private fun createStickerEditable(layer: LayerModel){
        activity?.let {

            val layerWidth = (layer.width * designScale).roundToInt() + getStickerOffset()
            val layerHeight = (layer.height * designScale).roundToInt() + getStickerOffset()
            if (layer.showFrame) {
                val text = layer.text
                // Labels with null or empty text are not added.
                if (!text.isNullOrEmpty()) {
                    val sticker = StickerTextImageViewNoBorder(
                        context = it)
                    sticker.setLayerData(layer, designScale, "")
                    stickersLabel.add(sticker)
                    // Each tap deactivates every label and then activates the tapped one, so at
                    // most one label is active.
                    sticker.stickerListener = { sticker ->
                        //disable all and active current
                        if (layer.id == "tb-sender-name") {
                            // no sender chosen yet: open the sender list
                            if (senderContact == null) {
                                // Tapping the sender name before a sender is chosen navigates away
                                // instead of selecting the label.
                                appActivityNavigator.gotoSenderListFragment(
                                    SenderSelectType.ATENA_WITH_SENDER
                                )
                            } else {
                                stickersLabel.forEach {s->
                                    s.activeSticker(false)
                                }
                                sticker.activeSticker(true)
                            }

                        } else {
                            //for text
                            stickersLabel.forEach {s->
                                s?.activeSticker(false)
                            }
                            sticker.activeSticker(true)
                        }
                    }
                    // Labels are sized by their own content rather than by the scaled layer size.
                    requireView().findViewById<FrameLayout>(R.id.frameDesign)
                            .addView(sticker, getIndex(layer.zIndex),
                                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }

        }
    }
    /**
     * Clamps a sticker index to the number of children already in frameDesign
     */
    private fun getIndex(indexOld: Int): Int {
        val ftDesign = requireView().findViewById<FrameLayout>(R.id.frameDesign)
        val newIndex = ftDesign.childCount
        // For example, zIndex 7 with 3 children gives 3, which appends the view; values no larger
        // than the child count pass through unchanged.
        return if (indexOld > newIndex) {
            newIndex
        } else indexOld
    }

    /**
     * folderPath is joined directly to the file name, so it must end with a separator.
     */
    fun getBitmapToPrint(folderPath: String): PrintData? {

        // The root frame is hidden and the labels are deactivated so that neither shows in the
        // captured image.
        stickersFrame.forEach {s->
            s?.visibility = View.INVISIBLE
        }
        stickersLabel.forEach {s->
            s?.activeSticker(false)
        }


        // With a null contact, the string template yields "null.jpg".
        val fileNameResult = atenaContact?.id + ".jpg"
        val bitmap: Bitmap? = DesignUtil.createBitmapFromView(
            requireView().findViewById<FrameLayout>(R.id.frameDesign),
            this.requireView().findViewById<FrameLayout>(R.id.frameDesign).width,
            this.requireView().findViewById<FrameLayout>(R.id.frameDesign).height
        )
        if (bitmap != null) {
            // Written at quality 100; if no bitmap is produced, no file is written.
            DesignUtil.bitmapToFile(bitmap, folderPath, fileNameResult, 100)
        }

        // Visibility is restored after capture; active labels stay inactive.
        stickersFrame.forEach {s->
            s?.visibility = View.VISIBLE
        }
        val fileResult = folderPath + fileNameResult
        var printData: PrintData? = null
        // PrintData is returned only when the file exists, otherwise null.
        if (File(fileResult).isFile) {
            printData = PrintData(
                this.requireView().findViewById<FrameLayout>(R.id.frameDesign).width,
                this.requireView().findViewById<FrameLayout>(R.id.frameDesign).height,
                fileResult
            )
        }
        return printData
    }

    private fun getStickerOffset(): Int {
        // Returns 0 when no activity is attached.
        return activity?.let { ConvertUtil.getOffsetSizeValueImportant(38, it) } ?: 0
    }


}
