/*
 * Lets the user fit one layer of a design inside a frame by nudging, zooming and rotating it under
 * a locked overlay layer, then returns the result as a TrimmedModel. onViewCreated reads the
 * arguments into the lock layer, the edited layer and the re-trimming flag. viewEvent wires the
 * buttons and registers a one-shot layout listener, which measures the root frame and calls
 * showDesign. showDesign gets designScale from calculateDesign, then sizes and places both images,
 * the corner icons and the mask views. The step controls change the sticker view directly, and
 * Done converts its pixel geometry back to design units through the same designScale.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import com.google.gson.Gson

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TrimmedModel
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment
import jp.co.fenrovex.pixus.presentation.design.widget.StickerImageView
import jp.co.fenrovex.pixus.presentation.print.fragment.print.HelpDialog
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.ImageLoader
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.common.extension.visible
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

import kotlinx.android.synthetic.main.fragment_trimming_image.view.*

import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Screen state lives in private fields that are filled in onViewCreated and after the first layout
 * pass, so designScale must be computed before any geometry is saved or restored.
 */
class TrimmingFragment : BaseFragment<TrimmingViewModel>() {

    override val layoutResId: Int
        get() = R.layout.fragment_trimming_image

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun viewEvent() {
        super.viewEvent()
        requireView().apply {

            moveLeft.addCircleRipple()
            moveRight.addCircleRipple()
            moveTop.addCircleRipple()
            moveDown.addCircleRipple()

            rotationLeft.addCircleRipple()
            rotationRight.addCircleRipple()

            zoomOut.addCircleRipple()
            zoomUp.addCircleRipple()
            // Flipping the left-rotation icon around the Y axis mirrors it, so one asset can show
            // the opposite turn direction.
            rotationLeft.rotationY = -180f
            // Sizes are read only after layout, because before that the frame reports zero width
            // and showDesign would bail out.
            getFrameDesignSize()

            // Each tap moves the sticker by one pixel; zoom buttons scale by one percent and
            // rotation buttons turn by one degree.
            moveTop.setOnClickListener {
                directionControl(MoveDirection.TOP)
            }
            moveLeft.setOnClickListener {
                directionControl(MoveDirection.LEFT)
            }
            moveRight.setOnClickListener {
                directionControl(MoveDirection.RIGHT)
            }
            moveDown.setOnClickListener {
                directionControl(MoveDirection.BOTTOM)
            }

            zoomUp.setOnClickListener {
                scaleControl(Scale.UP)
            }

            zoomOut.setOnClickListener {
                scaleControl(Scale.DOWN)
            }

            rotationLeft.setOnClickListener {
                rotationControl(Rotation.LEFT)
            }

            rotationRight.setOnClickListener {
                rotationControl(Rotation.RIGHT)
            }

            btnDone.setOnClickListener {
                // Done does nothing when no edited layer was passed in the arguments.
                layerEdit?.let {

                    val stickerEditing = findViewById<StickerImageView>(R.id.stickerEditing)
                    val iLayoutParams = stickerEditing.layoutParams


                    getStickerOffset()

                    Timber.i("X: ${stickerEditing.x}")
                    Timber.i("Y: ${stickerEditing.y}")
                    Timber.i("W: ${iLayoutParams.width}")
                    Timber.i("H: ${iLayoutParams.height}")
                    Timber.i("R: ${stickerEditing.rotation}")


                    Timber.i("_W: ${iLayoutParams.width / designScale}")
                    Timber.i("_H: ${iLayoutParams.height / designScale}")


                    // Converts on-screen pixels back to design units by dividing by designScale; x
                    // and y are the view position, which still includes the frame offset. For
                    // example, a layout width of 1200 with designScale 3 gives widthTrimmed 400,
                    // and for a layer 200 wide the scale is 2.0.
                    val trimmedModel = TrimmedModel(
                        x = (stickerEditing.x/designScale),
                        y = (stickerEditing.y/designScale),
                        widthTrimmed = iLayoutParams.width / designScale,
                        heightTrimmed = iLayoutParams.height / designScale,
                        widthShowInTrimmingScreen = iLayoutParams.width,
                        heightShowInTrimmingScreen = iLayoutParams.height,
                        scale = (iLayoutParams.width / designScale / it.width).toFloat(),
                        rotation = stickerEditing.rotation,
                        isReTrimming = isReTrimming
                    )

                    // The model is attached to the layer itself, so the whole layer travels back
                    // to the caller as the result extra.
                    it.trimmedModel = trimmedModel
                    Timber.i("SAVED: ${Gson().toJson(trimmedModel)}")

                    logActionEvent("完了押下")
                    // Returns RESULT_OK with the layer under KEY_TRIMMING_LAYER and closes the
                    // screen; with no activity attached, nothing is returned.
                    activity?.run {
                        setResult(
                            Activity.RESULT_OK,
                            Intent()
                                .apply {
                                    putExtra(
                                        "KEY_TRIMMING_LAYER",
                                        it
                                    )
                                }
                        )
                        finish()
                    }

                }
            }
        }

    }

    /**
     * Kept in a field so that the listener lambda can unregister itself by reference.
     */
    private lateinit var constraintViewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener

    private fun getFrameDesignSize() {
        constraintViewTreeObserver =
            ViewTreeObserver.OnGlobalLayoutListener {
                val iFl = requireView().findViewById<FrameLayout>(R.id.rootTrimming)
                // Removing the listener first makes the measurement and showDesign run once per
                // registration, not on every later layout pass.
                iFl.viewTreeObserver.removeOnGlobalLayoutListener(constraintViewTreeObserver)
                // The usable frame is the root minus an offset margin on each side, for example
                // 1000 wide minus 2 × 100 gives 800.
                designFrameWidth = iFl.width - offset * 2
                designFrameHeight = iFl.height - offset * 2

                val ic = requireView().findViewById<ImageView>(R.id.ic_ag_bl)
                iconAgWidth = ic.width

                showDesign()
            }
        requireView().findViewById<FrameLayout>(R.id.rootTrimming).viewTreeObserver.also {
            it.addOnGlobalLayoutListener(constraintViewTreeObserver)
        }
    }

    /**
     * Directory prefix that is joined with each layer's src to form the image file path.
     */
    private var designPath: String = ""
    private var designFrameWidth: Int = 0
    private var designFrameHeight: Int = 0
    private var iconAgWidth: Int = 1
    /**
     * Pixels per design unit; every placement multiplies by it and Done divides by it, so it must
     * stay the same between showing and saving.
     */
    private var designScale: Float = 1f
    /**
     * Pixel margin between the root frame edge and the design area, on every side.
     */
    private val offset = 100
    /**
     * Per-tap zoom factor, set in showDesign; zoom uses it as a multiplier or divisor.
     */
    private var originScaleStepByWidth = 0f
    private var layerLock: LayerModel? = null
    private var layerEdit: LayerModel? = null
    /**
     * True when the edited layer already carries a TrimmedModel, in which case showDesign restores
     * that geometry instead of the default fit.
     */
    private var isReTrimming = false

    private fun showDesign() {
        when {
            // Any missing input stops layout silently; since the listener has already removed
            // itself, nothing is drawn until it is registered again.
            designFrameWidth <= 0 -> {
                return
            }
            layerLock == null -> {
                return
            }
            layerEdit == null -> {
                return
            }
            else -> {
                layerEdit?.let { layerEditThis ->
                    calculateDesign(layerEditThis)

                    // Horizontal margin that centres the scaled layer in the frame, for example
                    // (800 − 200 × 3) / 2 = 100.
                    val removeWidthLayerEdit =
                        ((designFrameWidth - layerEditThis.width * designScale) / 2).toFloat()
                    requireView().apply {
                        val stickerEditing = this.findViewById<StickerImageView>(R.id.stickerEditing)

                        stickerEditing.setSelect()
                        val iLayoutParamsLayerEdit =
                            stickerEditing.layoutParams.also { iLp ->
                                iLp.width = (layerEditThis.width * designScale).toInt()
                                iLp.height = (layerEditThis.height * designScale).toInt()
                                stickerEditing.layoutParams = iLp

                                // Simplifies to 1.01 for any non-zero width, giving a one-percent
                                // zoom step.
                                originScaleStepByWidth = ((iLp.width * 0.01 + iLp.width) / iLp.width).toFloat()

                                stickerEditing.loadImage(designPath.plus(layerEditThis.src))
                                stickerEditing.setGoneBorderAndButton()
                            }
                        val lockImage = this.findViewById<ImageView>(R.id.lockImageView)

                        // The lock image is sized to the lock layer in the same scale, so both
                        // layers share one coordinate system.
                        lockImage.layoutParams.also { iLp ->
                            iLp.width = (layerLock!!.width * designScale).toInt()
                            iLp.height = (layerLock!!.height * designScale).toInt()
                            lockImage.layoutParams = iLp
                            ImageLoader.loadImageFromSDCard(
                                activity,
                                designPath.plus(layerLock!!.src),
                                lockImage
                            )

                        }

                        // Shifts the lock image left and up by the edited layer's scaled left and
                        // top, so the edited layer's area in the lock image lines up with the
                        // sticker's starting corner; topMax is used as x and leftMax as y.
                        val topMax = 0.0 - layerEditThis.left * designScale + offset + removeWidthLayerEdit
                        val leftMax = 0.0 - layerEditThis.top * designScale + offset

                        lockImage.x = topMax.toFloat()
                        lockImage.y = leftMax.toFloat()

                        stickerEditing.layoutParams = iLayoutParamsLayerEdit.apply {
                            width = (layerEditThis.width * designScale).toInt()
                            height = (layerEditThis.height * designScale).toInt()

                            // Starting position for the sticker: the frame offset plus the
                            // centring margin horizontally, and the offset alone vertically.
                            stickerEditing.x = (offset + removeWidthLayerEdit)
                            stickerEditing.y = offset.toFloat()
                        }



                        // Icon offsets from the dimension resources; left and top corners use
                        // originIcon, while right and bottom corners use centerIcon.
                        val originIcon = resources.getDimension(R.dimen.trimming_neo_1)
                        val centerIcon = resources.getDimension(R.dimen.trimming_neo_2)


                        // Each corner has a pair of icons, and both members of a pair get the same
                        // position around the sticker's unscaled box.
                        ic_ag_tl.x = stickerEditing.x - originIcon
                        ic_ag_tl.y = stickerEditing.y - originIcon


                        ic_ag_tl_2.x = stickerEditing.x - originIcon
                        ic_ag_tl_2.y = stickerEditing.y - originIcon


                        val iconBlEdit = (layerEditThis.width * designScale).toFloat()

                        val iconRlEdit = (layerEditThis.height * designScale).toFloat()

                        //ic_ag_tr
                        ic_ag_tr.x = stickerEditing.x  + iconBlEdit - centerIcon
                        ic_ag_tr.y = stickerEditing.y - originIcon

                        ic_ag_tr_2.x = stickerEditing.x + iconBlEdit - centerIcon
                        ic_ag_tr_2.y = stickerEditing.y - originIcon

                        //ic_ag_bl
                        ic_ag_bl.x = stickerEditing.x - originIcon
                        ic_ag_bl_2.x = stickerEditing.x - originIcon

                        //ic_ag_br
                        ic_ag_br.x = stickerEditing.x + iconBlEdit - centerIcon
                        ic_ag_br_2.x = stickerEditing.x + iconBlEdit - centerIcon

                        ic_ag_br.y = stickerEditing.y + iconRlEdit - centerIcon
                        ic_ag_br_2.y = stickerEditing.y + iconRlEdit - centerIcon

                        ic_ag_bl.y = stickerEditing.y + iconRlEdit- centerIcon
                        ic_ag_bl_2.y = stickerEditing.y + iconRlEdit- centerIcon


                        // Places the bottom mask just below the scaled layer height plus the top
                        // offset.
                        bottomView.y = ((layerEditThis.height * designScale).toFloat()) + offset

                        // The top, left and right masks are sized from the corner icon positions
                        // plus five pixels, so they reach the icons' edges.
                        topView.layoutParams = (topView.layoutParams as RelativeLayout.LayoutParams).apply {
                            height = ic_ag_tl_2.y.toInt() + 5
                        }


                        leftView.apply {
                            layoutParams = (leftView.layoutParams as RelativeLayout.LayoutParams).apply {
                                width = ic_ag_bl.x.toInt() + 5
                            }
                        }


                        rightView.apply {
                            layoutParams = (rightView.layoutParams as RelativeLayout.LayoutParams).apply {
                                width = ic_ag_bl.x.toInt() + 5
                            }
                        }

                        Timber.i("X: ${stickerEditing.x}")
                        Timber.i("Y: ${stickerEditing.y}")
                        Timber.i("W: ${iLayoutParamsLayerEdit.width}")
                        Timber.i("H: ${iLayoutParamsLayerEdit.height}")
                        Timber.i("R: ${stickerEditing.rotation}")

                        // Re-trimming multiplies the saved design-unit position back by
                        // designScale, which reverses the division done in Done; size is restored
                        // from the saved pixel values.
                        if (isReTrimming) {
                            layerEdit?.trimmedModel?.let {
                                iLayoutParamsLayerEdit.width = it.widthShowInTrimmingScreen
                                iLayoutParamsLayerEdit.height = it.heightShowInTrimmingScreen
                                stickerEditing.x = it.x * designScale
                                stickerEditing.y = it.y * designScale
                                stickerEditing.rotation = it.rotation
                            }

                        } else {
                            // A fresh trim doubles the sticker around the frame box. After layout,
                            // post shifts it back by half the growth, for example a width of 600
                            // becoming 1200 moves x left by 300, so the frame stays centred on the
                            // image.
                            stickerEditing.let { stick ->
                                stick.layoutParams.width *= 2
                                stick.layoutParams.height *= 2
                                stick.requestLayout()
                                // Deferred because width and height hold the new doubled size only
                                // after the requested layout has run.
                                stick.post {
                                    stick.x -= (stick.width - iconBlEdit) / 2
                                    stick.y -= (stick.height - iconRlEdit) / 2
                                }
                            }

                        }
                    }

                }
            }
        }
    }

    // Fits the edited layer into the design frame, by height if it fits, otherwise by width
    private fun calculateDesign(layerEdit: LayerModel) {
        // Without a measured frame the scale would be meaningless, so designScale keeps its
        // previous value.
        if (designFrameWidth <= 0) return
        if (designFrameHeight <= 0) return

        requireView().apply {
            val rootTrimming = this.findViewById<FrameLayout>(R.id.rootTrimming)
            val iRootTrim = rootTrimming.layoutParams
            // Aspect ratio of the layer, for example 200 × 100 gives 2.0.
            val scaleDesignWidth: Double = layerEdit.width.toDouble() / layerEdit.height

            val designWidthByDesignHeight = (scaleDesignWidth * designFrameHeight).roundToInt()

            // With a frame of 800 × 300 the height fit needs 2.0 × 300 = 600 ≤ 800, so designScale
            // is 300 / 100 = 3. With a frame of 400 × 300 it needs 600 > 400, so the width branch
            // gives 400 / 200 = 2.
            if (designWidthByDesignHeight <= designFrameWidth) {
                val height = designFrameHeight
                designScale = (height / layerEdit.height).toFloat()
            } else {
                val widthByHeight = (designFrameWidth / scaleDesignWidth).roundToInt()
                val height = designFrameWidth
                designScale = (height / layerEdit.width).toFloat()
            }
        }
    }








    /**
     * Moves the sticker one pixel per call by changing the view's x or y translation, not its
     * layout params.
     */
    private fun directionControl(direction: MoveDirection) {

        requireView().apply {
            val stickerEditing = findViewById<StickerImageView>(R.id.stickerEditing)

            val iLayoutParams = stickerEditing.layoutParams

            when (direction) {
                MoveDirection.TOP -> {
                    stickerEditing.y -= 1
                }
                MoveDirection.LEFT -> {
                    stickerEditing.x -= 1
                }
                MoveDirection.RIGHT -> {
                    stickerEditing.x += 1
                }
                MoveDirection.BOTTOM -> {
                    stickerEditing.y += 1
                }
                else -> {
                }
            }
            // Re-assigning the same params requests a new layout pass.
            stickerEditing.layoutParams = iLayoutParams
        }


    }


    /**
     * Multiplies or divides both sides by originScaleStepByWidth, so the aspect ratio is kept
     * apart from truncation.
     */
    private fun scaleControl(scaleTo: Scale) {


        requireView().apply {
            val stickerEditing = findViewById<StickerImageView>(R.id.stickerEditing)
            val iLayoutParams = stickerEditing.layoutParams

            val scaleW = iLayoutParams.width * originScaleStepByWidth
            val scaleH = iLayoutParams.height * originScaleStepByWidth

            var scaleWidthTest = scaleW
            var scaleHeightTest = scaleH



            when (scaleTo) {
                Scale.UP -> {
                    scaleWidthTest = iLayoutParams.width * originScaleStepByWidth
                    scaleHeightTest = iLayoutParams.height * originScaleStepByWidth
                }
                Scale.DOWN -> {
                    scaleWidthTest = iLayoutParams.width / originScaleStepByWidth
                    scaleHeightTest = iLayoutParams.height / originScaleStepByWidth
                }
                else -> {
                }
            }

            // toInt truncates, for example 100 becomes 101 on UP and 99 on DOWN.
            iLayoutParams.width = scaleWidthTest.toInt()
            iLayoutParams.height = scaleHeightTest.toInt()
            stickerEditing.layoutParams = iLayoutParams


        }
    }

    /**
     * Turns the sticker one degree per call: LEFT adds and RIGHT subtracts.
     */
    private fun rotationControl(rotateTo: Rotation) {
        requireView().apply {
            val stickerEditing: StickerImageView = findViewById(R.id.stickerEditing)

            val currentRotation = stickerEditing.rotation

            when (rotateTo) {
                Rotation.LEFT -> {
                    // Each direction wraps to 0 on reaching 359 or −359, so values stay within
                    // that range.
                    stickerEditing.rotation =
                        if (currentRotation == 360f - 1) 0f else currentRotation + 1f
                }
                Rotation.RIGHT -> {
                    stickerEditing.rotation =
                        if (currentRotation == 1 - 360f) 0f else currentRotation - 1f
                }
                else -> {
                }
            }

        }
    }

    private var helpDialog: HelpDialog? = null

    /**
     * Returns the ConvertUtil value for 38 with the current context, or 0 when the fragment is
     * detached.
     */
    private fun getStickerOffset(): Int {
        return context?.let { ConvertUtil.getOffsetSizeValueImportant(38, it) } ?: 0
    }

    private var exitTrimmingDialog: ExitTrimmingDialog? = null

    /**
     * The dialog is created once and reused; with no context it stays null and nothing is shown.
     */
    private fun showExitConfirmDialog() {
        if (exitTrimmingDialog == null) {
            exitTrimmingDialog = context?.let { ExitTrimmingDialog(it) }
        }
        exitTrimmingDialog?.apply {

            // Guards against stacking a second show when the back button is tapped repeatedly.
            if (!this.isShowing) {
                this.show()
                this.setOnSaveCallback {
                    // Confirming closes the activity without setting a result; declining only
                    // hides the dialog.
                    if (it) {
                        this.dismiss()
                        this@TrimmingFragment.activity?.finish()
                    } else {
                        this.dismiss()
                    }
                }
            }
        }
        // Taps outside the dialog do not dismiss it, so the user must choose an option.
        exitTrimmingDialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().apply {
            // Back does not leave at once; it goes through the exit confirmation.
            fl_bn_back.setOnClickListener {
                showExitConfirmDialog()
            }
            fl_bn_close.visible()
            // The help dialog is created for each view and shown only when it is not already
            // added.
            helpDialog = HelpDialog.getInstance("https://help.example/prod/static/web/help-android.html#design_02")
            fl_bn_close.setOnClickListener {
                helpDialog?.run {
                    if (!this.isAdded)
                        this.show(this@TrimmingFragment.requireActivity().supportFragmentManager, "")
                }
            }
        }

        // TrimmingArg parses the fragment arguments; without arguments, every layer stays null and
        // showDesign draws nothing.
        arguments?.also {
            val trimmingArg = TrimmingArg(it)
            designPath = trimmingArg.designPath
            trimmingArg.lockObjects?.let { lockObjects ->
                layerLock = lockObjects[0]
                layerEdit = lockObjects[1]

                layerEdit?.let {
                    it.trimmedModel?.let {
                        Timber.i("SHOW: ${Gson().toJson(it)}")

                    }
                }
                // Must be set before the first layout callback, because showDesign chooses between
                // restoring and default fitting from it.
                isReTrimming = layerEdit?.trimmedModel != null

            }
        }
    }

    /**
     * Screen id and name are reported with the SCREEN event type returned by getEventType.
     */
    override fun getScreenId(): String = "D022"
    override fun getScreenName(): String = "写真調整"

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the dialog reference with the view; onViewCreated creates a new one.
        helpDialog?.run { helpDialog = null }
    }
}
