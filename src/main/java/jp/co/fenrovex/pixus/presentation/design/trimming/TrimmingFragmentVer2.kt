/*
 * Shows a screen where the user adjusts how an image layer is cropped against a locked layer. The
 * screen then returns the edited layer to the calling activity. onViewCreated reads the two layers
 * and the design path from the arguments. viewEvent wires the controls and registers a one-shot
 * layout listener. Once the root frame has a size, the listener calls showDesign, which computes
 * designScale and places the locked image, the editable view, the corner icons and the masking
 * views in screen pixels. On Done, the trimmed rectangle is divided by designScale back into
 * design units and sent back as the result.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.gson.Gson

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageReplaceViewV2
import jp.co.fenrovex.pixus.presentation.print.fragment.print.HelpDialog
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.ImageLoader
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import kotlin.math.roundToInt

import timber.log.Timber

@Suppress("SameParameterValue")
class TrimmingFragmentVer2 : BaseFragment<TrimmingViewModel>() {

    override val layoutResId = R.layout.fragment_trimming_image_ver2

    /**
     * Fixed layer drawn behind the editable one as a guide; it is taken from index 0 of the
     * argument list.
     */
    private var layerLock: LayerModel? = null

    /**
     * Layer being trimmed, taken from index 1 of the argument list; its trimmedModel is replaced
     * on Done.
     */
    private var layerEdit: LayerModel? = null

    /**
     * Prefix joined with a layer's src to build the file path that the images are loaded from.
     */
    private var designPath = ""

    private var isReTrimming = false

    /**
     * Factor from design units to screen pixels, set by calculateDesign; it stays 1 until layout
     * has run.
     */
    private var designScale = 1F

    /**
     * Measured width of the ic_ag_bl corner icon, read only after layout so it is not 0.
     */
    private var iconAgWidth = 1

    private var originScaleStepByWidth: Float = 0F

    /**
     * Margin in pixels kept on every side of the root frame; images are placed from this origin.
     */
    private var offset = 120
    private var exitTrimmingDialog: ExitTrimmingDialog? = null
    private var helpDialog: HelpDialog? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back does not leave at once; it asks for confirmation first.
        requireView().findViewById<RelativeLayout>(R.id.fl_bn_back).setOnClickListener {
            showExitConfirmDialog()
        }
        val fl_bn_close = requireView().findViewById<FrameLayout>(R.id.fl_bn_close)
        fl_bn_close.visible()
        helpDialog = HelpDialog.getInstance("https://help.example/prod/static/web/help-android.html#design_02")
        requireView().findViewById<FrameLayout>(R.id.fl_bn_close).setOnClickListener {
            // The dialog is shown only when it is not already added, since showing an added
            // DialogFragment a second time would throw.
            if (helpDialog!=null && !helpDialog!!.isAdded){
                helpDialog!!.show(requireActivity().supportFragmentManager,"")
            }
        }
        arguments?.let {
            // Index 0 and 1 are read below, so a non-null lockObjects list must hold at least two
            // layers.
            val arg = TrimmingArg(it)
            val layerList = arg.lockObjects
            designPath = arg.designPath
            layerList?.let { layerSelect ->
                layerLock = layerSelect[0]
                layerEdit = layerSelect[1]
                layerEdit?.trimmedModel?.let { model ->
                    Timber.i("SHOW: ${Gson().toJson(model)}")
                }
                // A layer that already carries trimmedModel is being trimmed again.
                isReTrimming = layerEdit?.trimmedModel != null
            }
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun viewEvent() {
        super.viewEvent()
        requireView().findViewById<ImageView>(R.id.moveLeft).addCircleRipple()
        requireView().findViewById<ImageView>(R.id.moveRight).addCircleRipple()
        requireView().findViewById<ImageView>(R.id.moveTop).addCircleRipple()
        requireView().findViewById<ImageView>(R.id.moveDown).addCircleRipple()
        requireView().findViewById<ImageView>(R.id.rotationLeft).addCircleRipple()
        requireView().findViewById<ImageView>(R.id.rotationRight).addCircleRipple()
        requireView().findViewById<ImageView>(R.id.zoomOut).addCircleRipple()
        requireView().findViewById<ImageView>(R.id.zoomUp).addCircleRipple()
        // Flips the left-rotation icon horizontally so that it mirrors the right one.
        requireView().findViewById<ImageView>(R.id.rotationLeft).rotationY = -180F
        // Only registers a listener here; the real placement waits for the first layout pass.
        getFrameDesignSize()
        requireView().findViewById<ImageView>(R.id.moveTop).setOnClickListener {
            directionControl(MoveDirection.TOP)
        }
        requireView().findViewById<ImageView>(R.id.moveLeft).setOnClickListener {
            directionControl(MoveDirection.LEFT)
        }
        requireView().findViewById<ImageView>(R.id.moveRight).setOnClickListener {
            directionControl(MoveDirection.RIGHT)
        }
        requireView().findViewById<ImageView>(R.id.moveDown).setOnClickListener {
            directionControl(MoveDirection.BOTTOM)
        }
        requireView().findViewById<ImageView>(R.id.zoomUp).setOnClickListener {
            scaleControl(Scale.UP)
        }
        requireView().findViewById<ImageView>(R.id.zoomOut).setOnClickListener {
            scaleControl(Scale.DOWN)
        }

        requireView().findViewById<ImageView>(R.id.rotationLeft).setOnClickListener {
            rotationControl(Rotation.LEFT)
        }

        requireView().findViewById<ImageView>(R.id.rotationRight).setOnClickListener {
            rotationControl(Rotation.RIGHT)
        }

        requireView().findViewById<TextView>(R.id.btnDone).setOnClickListener {
            // If there is no layer to edit, Done does nothing and the screen stays open.
            layerEdit?.let {
                // Convert the trimmed area back from screen scale to design scale
                val trimInfo = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).getTrimmedInfo()
                trimInfo?.let { trim ->
                    trim.isReTrimming=true
                    // Trim values are in screen pixels; dividing by designScale turns them into
                    // design units, so with designScale 4 an x of 80 becomes 20.
                    trim.x = (trim.x) / designScale
                    trim.y = (trim.y) / designScale
                    trim.scale = trim.scale
                    trim.widthTrimmed = (trim.widthTrimmed) / designScale
                    trim.heightTrimmed = (trim.heightTrimmed) / designScale
                    it.trimmedModel = trim
                }
                // When getTrimmedInfo returns null, the layer's trimmedModel is cleared to null.
                it.trimmedModel = trimInfo
                logActionEvent("完了押下")
                val intent = Intent()
                // The layer goes back to the caller through this extra key; the cast requires
                // LayerModel to be Parcelable.
                intent.putExtra("KEY_TRIMMING_LAYER", it as Parcelable)
                activity?.setResult(Activity.RESULT_OK, intent)
                activity?.finish()
            }
        }
    }

    private fun getFrameDesignSize() {
        // The listener removes itself on its first call, so showDesign runs only once even though
        // global layout fires repeatedly.
        constraintViewTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
            requireView().findViewById<FrameLayout>(R.id.rootTrimming)
                .apply {
                    viewTreeObserver.removeOnGlobalLayoutListener(
                        constraintViewTreeObserver
                    )

                    // The usable frame is the root size minus offset on both sides; a 1080-wide
                    // root gives 1080 - 240 = 840.
                    designFrameWidth = width - offset * 2
                    designFrameHeight = height - offset * 2

                    iconAgWidth = requireView().findViewById<ImageView>(R.id.ic_ag_bl).width

                    showDesign()
                }
        }
        requireView().findViewById<FrameLayout>(R.id.rootTrimming)
            .let {
                it.viewTreeObserver.addOnGlobalLayoutListener(
                    constraintViewTreeObserver
                )
            }
    }

    private lateinit var constraintViewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener

    private var designFrameWidth = 0

    private var designFrameHeight = 0

    private fun showDesign() {
        // Returns until layout has measured the frame and the arguments have supplied both layers.
        if (designFrameWidth <= 0) return
        if (layerLock == null) return
        if (layerEdit == null) return
        calculateDesign(layerEdit!!)

        // Horizontal gap that centres the scaled layer in the frame; an 800-pixel frame and a
        // 200-unit layer at scale 4 give (800 - 800) / 2 = 0.
        val deltaLeft = ((designFrameWidth - layerEdit!!.width * designScale) / 2).toFloat()

        val layoutParams = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).layoutParams as FrameLayout.LayoutParams
        layoutParams.width = (layerEdit!!.width * designScale).toInt()
        layoutParams.height = (layerEdit!!.height * designScale).toInt()
        requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).layoutParams = layoutParams

        // display origin size layer
        val finalWidth = layoutParams.width
        // The width plus 1 percent gives a ratio of about 1.01; for 800 pixels, 808 / 800 = 1.01.
        val steep = (finalWidth * 0.01)
        val originWidth = finalWidth + steep

        originScaleStepByWidth = (originWidth / finalWidth).toFloat()

        requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).showImageToTrim(layerEdit!!, designPath, designScale)
        //Locked imageView
        val layoutParamsTrim = requireView().findViewById<ImageView>(R.id.lockImageView).layoutParams as FrameLayout.LayoutParams
        layoutParamsTrim.width = (layerLock!!.width * designScale).toInt()
        layoutParamsTrim.height = (layerLock!!.height * designScale).toInt()
        requireView().findViewById<ImageView>(R.id.lockImageView).layoutParams = layoutParamsTrim
        ImageLoader.loadImageFromSDCard(activity, designPath + layerLock!!.src, requireView().findViewById(R.id.lockImageView))

        // The locked image is shifted by the edit layer's left and top, so the point of the locked
        // layer under the edit layer lines up with the edit view's top-left corner.
        val targetLeftLocked = (0 - layerEdit!!.left * designScale + offset) + deltaLeft
        val targetHTopLocked = (0 - layerEdit!!.top * designScale) + offset

        // The editable view sits at the frame origin, offset plus the centring gap, with no
        // vertical centring.
        val targetLeftEditImage = 0 + offset + deltaLeft
        val targetHTopEditImage = 0 + offset

        requireView().findViewById<ImageView>(R.id.lockImageView).apply {
            x = targetLeftLocked.toFloat()
            y = targetHTopLocked.toFloat()
        }
        requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).apply {
            x = targetLeftEditImage
            y = targetHTopEditImage.toFloat()
        }
        requireView().findViewById<ImageView>(R.id.lockImageView).requestLayout()
        requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).requestLayout()

        // Trimming corner icons
        val ic_ag_neo_1 = resources.getDimension(R.dimen.trimming_neo_1)
        val ic_ag_neo_2 = resources.getDimension(R.dimen.trimming_neo_2)
        // Corner icons are placed from the edit view's x and y just set above, pulled outwards by
        // the trimming_neo dimensions.
        val ic_ag_tl_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x - ic_ag_neo_1
        val ic_ag_tl_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y - ic_ag_neo_1
        val ic_ag_tl_2_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x - ic_ag_neo_1
        val ic_ag_tl_2_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y - ic_ag_neo_1
        requireView().findViewById<ImageView>(R.id.ic_ag_tl).x = ic_ag_tl_target_x
        requireView().findViewById<ImageView>(R.id.ic_ag_tl).y = ic_ag_tl_target_y
        requireView().findViewById<ImageView>(R.id.ic_ag_tl_2).x = ic_ag_tl_2_target_x
        requireView().findViewById<ImageView>(R.id.ic_ag_tl_2).y = ic_ag_tl_2_target_y

        // Scaled size of the edit view, used to reach its right and bottom edges.
        val imgEditVW = (layerEdit!!.width * designScale).toFloat()
        val imgEditVH = (layerEdit!!.height * designScale).toFloat()
        val ic_ag_tr_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x + imgEditVW - ic_ag_neo_2
        val ic_ag_tr_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y - ic_ag_neo_1
        val ic_ag_tr_2_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x + imgEditVW - ic_ag_neo_2
        val ic_ag_tr_2_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y - ic_ag_neo_1
        requireView().findViewById<ImageView>(R.id.ic_ag_tr).x = ic_ag_tr_target_x
        requireView().findViewById<ImageView>(R.id.ic_ag_tr).y = ic_ag_tr_target_y
        requireView().findViewById<ImageView>(R.id.ic_ag_tr_2).x = ic_ag_tr_2_target_x
        requireView().findViewById<ImageView>(R.id.ic_ag_tr_2).y = ic_ag_tr_2_target_y

        val ic_ag_bl_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x - ic_ag_neo_1
        val ic_ag_bl_2_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x - ic_ag_neo_1
        requireView().findViewById<ImageView>(R.id.ic_ag_bl).x = ic_ag_bl_target_x
        requireView().findViewById<ImageView>(R.id.ic_ag_bl_2).x = ic_ag_bl_2_target_x

        val ic_ag_br_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x + imgEditVW - ic_ag_neo_2
        val ic_ag_br_2_target_x = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).x + imgEditVW - ic_ag_neo_2
        requireView().findViewById<ImageView>(R.id.ic_ag_br).x = ic_ag_br_target_x
        requireView().findViewById<ImageView>(R.id.ic_ag_br_2).x = ic_ag_br_2_target_x

        val ic_ag_br_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y + imgEditVH - ic_ag_neo_2
        val ic_ag_br_2_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y + imgEditVH - ic_ag_neo_2
        requireView().findViewById<ImageView>(R.id.ic_ag_br).y = ic_ag_br_target_y
        requireView().findViewById<ImageView>(R.id.ic_ag_br_2).y = ic_ag_br_2_target_y

        val ic_ag_bl_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y + imgEditVH - ic_ag_neo_2
        val ic_ag_bl_2_target_y = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).y + imgEditVH - ic_ag_neo_2
        requireView().findViewById<ImageView>(R.id.ic_ag_bl).y = ic_ag_bl_target_y
        requireView().findViewById<ImageView>(R.id.ic_ag_bl_2).y = ic_ag_bl_2_target_y


        // The bottom mask starts right under the edit view.
        requireView().findViewById<View>(R.id.bottomView).y = offset + (layerEdit!!.height * designScale).toFloat()


        (requireView().findViewById<View>(R.id.topView).layoutParams as RelativeLayout.LayoutParams).apply {
            // The top mask reaches to the top-left icon, plus 5 pixels of overlap.
            height = requireView().findViewById<ImageView>(R.id.ic_ag_tl_2).y.toInt() + 5
        }.let {
            requireView().findViewById<View>(R.id.topView).layoutParams = it
        }

        (requireView().findViewById<View>(R.id.leftView).layoutParams as RelativeLayout.LayoutParams).apply {
            // The left mask reaches to the bottom-left icon, plus 5 pixels of overlap.
            width = requireView().findViewById<ImageView>(R.id.ic_ag_bl).x.toInt() + 5
        }.let {
            requireView().findViewById<View>(R.id.leftView).layoutParams = it
        }

        (requireView().findViewById<View>(R.id.rightView).layoutParams as RelativeLayout.LayoutParams).apply {
            // The view is centred horizontally, so the right gap equals the left one and the same
            // width is reused.
            width = requireView().findViewById<ImageView>(R.id.ic_ag_bl).x.toInt() + 5
        }.let {
            requireView().findViewById<View>(R.id.rightView).layoutParams = it
        }
    }

    fun getStickerOffset(): Int {
        // Returns 0 when the fragment has no context.
        return context?.let { ConvertUtil.getOffsetSizeValueImportant(38, it) } ?: 0
    }

    // Fit the layer into the design frame, keeping its aspect ratio
    private fun calculateDesign(layer: LayerModel) {
        // Leaves designScale unchanged until the frame has a positive size.
        if (designFrameWidth <= 0) return
        if (designFrameHeight <= 0) return
        val lockRatio = layer.width / layer.height
        // Tries fitting to the height first; if the width at that height fits, the height decides
        // the scale, otherwise the width does. With a 800x1000 frame, a 200x100 layer gives 2000 >
        // 800, so the scale is 800 / 200 = 4. A 100x200 layer fits, so the scale is 1000 / 200 =
        // 5.
        val newWidth = (designFrameHeight * lockRatio).roundToInt()
        designScale = if (newWidth <= designFrameWidth) {
            (designFrameHeight / layer.height).toFloat()
        } else {
            (designFrameWidth / layer.width).toFloat()
        }
    }


    private fun directionControl(direction: MoveDirection) {
        // Moves the inner image by moveStep pixels per tap; this does nothing while
        // imageViewTrimming is null.
        requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).imageViewTrimming?.apply {
            when (direction) {
                MoveDirection.TOP -> {
                    y -= moveStep
                }
                MoveDirection.LEFT -> {
                    x -= moveStep
                }
                MoveDirection.RIGHT -> {
                    x += moveStep
                }
                MoveDirection.BOTTOM -> {
                    y += moveStep
                }
            }
        }
    }
    /**
     * One pixel per tap.
     */
    private val moveStep = 1F

    private fun scaleControl(scaleTo: Scale) {
        when (scaleTo) {
            Scale.UP -> {
                // Scaling is handled entirely by StickerImageReplaceViewV2.
                requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).scaleUp()
            }
            Scale.DOWN -> {
                requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).scaleDown()
            }
        }
    }

    private fun rotationControl(rotateTo: Rotation) {
        // Works on the inner image's current rotation, in degrees, and treats a missing view as 0.
        var currentRotate = requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).imageViewTrimming?.rotation ?: 0F
        when (rotateTo) {
            Rotation.LEFT -> {
                // Rotation goes up by 1 degree per tap; a value of exactly 359 wraps to 0 instead
                // of reaching 360.
                if (currentRotate == 360F - 1) {
                    currentRotate = 0F
                } else {
                    currentRotate += rotationToStep
                }
            }
            Rotation.RIGHT -> {
                // The mirror of the left case: a value of exactly -359 wraps to 0.
                if (currentRotate == 1 - 360F) {
                    currentRotate = 0F
                } else {
                    currentRotate += -(rotationToStep)
                }
            }
        }
        requireView().findViewById<StickerImageReplaceViewV2>(R.id.imgEdit).imageViewTrimming?.rotation = currentRotate
    }

    private fun showExitConfirmDialog() {
        // The dialog is created once and reused; without a context nothing is created and nothing
        // is shown.
        if (exitTrimmingDialog == null) {
            context?.let {
                exitTrimmingDialog = ExitTrimmingDialog(it)
            }
        }
        if (exitTrimmingDialog != null && exitTrimmingDialog!!.isShowing.not()) {
            exitTrimmingDialog?.show()
            // The callback is installed on every show, so only the latest one is active.
            exitTrimmingDialog?.setOnSaveCallback { answer ->
                if (answer) {
                    exitTrimmingDialog?.dismiss()
                    // Finishing here skips setResult, so the activity ends with its default result
                    // rather than RESULT_OK.
                    activity?.finish()
                } else {
                    exitTrimmingDialog?.dismiss()
                }
            }
        }
        exitTrimmingDialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * One degree per tap.
     */
    private val rotationToStep = 1F
    override fun onDestroyView() {
        super.onDestroyView()
        if (helpDialog!=null){
            // Drops the dialog reference along with the view.
            helpDialog=null
        }
    }

    override fun getScreenId(): String {
        // Screen identifier reported through BaseFragment.
        return SCREEN_ID
    }

    override fun getScreenName(): String {
        return "写真調整"
    }

    companion object {

        private const val SCREEN_ID = "D022"
    }
}
