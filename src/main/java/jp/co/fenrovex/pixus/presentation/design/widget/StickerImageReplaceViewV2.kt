/*
 * Shows one replaceable picture layer of a design and lets the user fit a second "trimming" image
 * inside it by dragging, pinch zooming and two-finger rotating. setLayerData converts the layer's
 * design units to pixels with the design scale. It then loads either the plain picture with a grey
 * placeholder text or, when a trimmed model exists, a fixed rendering built by showImageTrimmed.
 * showImageToTrim adds an interactive full-size image whose touches go through viewTransformation.
 * That method keeps gesture state across events in mode, oldDist, degrees and imageScaleValue.
 * getTrimmedInfo reads the image's final transform back into a TrimmedModel, and the save methods
 * divide by the design scale to return to design units.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TrimmedModel
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.util.ImageLoader

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.roundToInt

import timber.log.Timber

class StickerImageReplaceViewV2 : StickerView {

    /**
     * Gesture states held in mode: DRAG after the first finger goes down, ZOOM after a second
     * finger lands more than 10 px from the first, NONE after any finger lifts or the touch goes
     * outside.
     */
    private val DRAG = 1
    private val ZOOM = 2
    private var NONE = 0
    private var mode = NONE

    private val start = PointF()
    private lateinit var imageView: ImageView
    private val mid = PointF()
    /**
     * Offset between the image position and the raw touch point at ACTION_DOWN; a drag adds it
     * back so the image keeps its grab point. For example, view.x 100 and rawX 250 give -150, and
     * moving the finger to rawX 300 puts the image at 150.
     */
    private var xCoOrdinate: Float = 0F
    private var yCoOrdinate: Float = 0F
    /**
     * Once a two-finger gesture is classified as zoom or rotate, it stays that kind until
     * ACTION_UP clears both flags.
     */
    private var isPinchZoom = false
    private var isPinchRotate = false
    var degrees: Float = 0F // two fingers pinch zoom rotation
    var newRot: Float = 0F
    private var isZoomAndRotate: Boolean = false
    private var isOutSide: Boolean = false
    /**
     * Pointer spacing at the last zoom step; each move scales by the ratio against it, so zooming
     * compounds step by step.
     */
    var oldDist = 1f

    var imageViewTrimming: ImageView? = null
    /**
     * Scale of imageViewTrimming, kept here because scaleUp, scaleDown and getTrimmedInfo read
     * this value rather than the view's own scale.
     */
    var imageScaleValue = 1F
    var tvReplacePicture: FontFitTextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Creates the image view on the first call only, so every later call returns the same
     * instance.
     */
    override fun getMainView(): View {
        if (!::imageView.isInitialized)
            imageView = ImageView(context)
        return imageView
    }

    override fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String) {
        setLayerData(layerData)
        setDesignScale(designScale)
        setDesignFolder(designFolder)

        // Layer coordinates are design units, and multiplying by the design scale gives pixels;
        // left 50 at scale 2.0 puts x at 100.
        val xScale = layerData.left * getDesignScale()
        val yScale = layerData.top * getDesignScale()

        x = xScale.toFloat()
        y = yScale.toFloat()

        rotation = layerData.angle.toFloat()
        if (layerData.trimmedModel == null) {
            // With an empty design folder, src is looked up as a drawable resource name; otherwise
            // it is a file name appended to the folder path.
            if (designFolder.isEmpty()) {
                Glide.with(context).load(
                    context.resources.getIdentifier(
                        layerData.src,
                        "drawable",
                        context.packageName
                    )
                ).into(imageView)
            } else {
                loadImage(getDesignFolder() + layerData.src)
            }

            // Adds the placeholder text over the untrimmed picture so the user is prompted to
            // insert a photo.
            addReplaceTextHolder(layerData)
        } else {
            showImageTrimmed(layerData, designScale, designFolder)
        }
        setGoneBorderAndButton()
    }

    /**
     * Reverses setLayerData on the held layer model itself: pixel position and size are divided by
     * the design scale, and rotation is rounded to whole degrees, so x 100 at scale 2.0 saves left
     * 50.
     */
    override fun getLayerObjectToSave() = getLayerData().also {
        it.left = x / getDesignScale()
        it.top = y / getDesignScale()
        it.angle = rotation.roundToInt()
        it.width = this.width.toDouble() / getDesignScale()
        it.height = this.height.toDouble() / getDesignScale()
    }

    /**
     * Builds a separate LayerModel with the same pixel-to-design conversion as
     * getLayerObjectToSave, copying the other fields from the held layer data.
     */
    override fun copyLayerToCache(): LayerModel {
        val newLayer = LayerModel(
            type = getLayerData().type,
            id = getLayerData().id,
            left = x / getDesignScale(),
            top = y / getDesignScale(),
            src = getLayerData().src,
            height = height / getDesignScale(),
            width = width / getDesignScale(),
            zIndex = getLayerData().zIndex,
            angle = rotation.roundToInt(),
            lockObject = getLayerData().lockObject,
            replaceable = getLayerData().replaceable,
            text = getLayerData().text,
            direction = getLayerData().direction,
            textAlign = getLayerData().textAlign,
            fill = getLayerData().fill,
            fontSize = getLayerData().fontSize,
            fontFamily = getLayerData().fontFamily,
            lineCount = getLayerData().lineCount,
            textStyle = getLayerData().textStyle,
            textSizeAddNew = getLayerData().textSizeAddNew,
            isAddLocal = getLayerData().isAddLocal,
            trimmedModel = getLayerData().trimmedModel
        )
        return newLayer
    }

    /**
     * Enters interactive trimming: drops any earlier trimming image, resets the scale to 1,
     * disables the main view and loads the file at its original bitmap size.
     */
    fun showImageToTrim(editModel: LayerModel, designFolder: String, scale: Float) {
        setDesignFolder(designFolder)
        imageViewTrimming?.let { removeView(it) }
        imageViewTrimming = ImageView(context)
        imageScaleValue = 1F
        mainView.isEnabled = false
        setLayerData(editModel)
        setGoneBorderAndButton()
        isActiveSticker(false)
        val sizeBitmap =
            DesignUtil.getSizeOriginalBitmap(getDesignFolder() + editModel.src)
        val imgWidth = sizeBitmap.first
        val imgHeight = sizeBitmap.second

        ImageLoader.loadImageFromSDCard(
            context,
            getDesignFolder() + editModel.src,
            imageViewTrimming,
            imgWidth,
            imgHeight
        )

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Added at full parent size and brought to front so it sits above the main image and any
        // placeholder and receives the touches.
        addView(imageViewTrimming, params)
        imageViewTrimming?.bringToFront()

        val trimmedModel = getLayerData().trimmedModel
        // The earlier transform is restored only when both the held and the edited models have a
        // trimmed model and the edited one is marked for re-trimming. Positions are multiplied by
        // scale, so trimmed.x 30 at scale 2 gives x 60.
        trimmedModel?.let { trimmed ->
            editModel.trimmedModel?.let { editModelTrimmedModel ->
                if (editModelTrimmedModel.isReTrimming) {
                    imageViewTrimming?.x = trimmed.x * scale
                    imageViewTrimming?.y = trimmed.y * scale
                    imageViewTrimming?.scaleX = trimmed.scale
                    imageViewTrimming?.scaleY = trimmed.scale

                    imageScaleValue = trimmed.scale
                    imageViewTrimming?.rotation = trimmed.rotation
                }
            }
        }

        // Returning true consumes the whole touch stream, so later MOVE and POINTER events keep
        // arriving at viewTransformation.
        imageViewTrimming?.setOnTouchListener { v, event ->
            viewTransformation(v as ImageView, event)
            true
        }
    }

    /**
     * Returns null when no trimming image exists; x and y are returned in view pixels without
     * dividing by the design scale, and isReTrimming is always false.
     */
    fun getTrimmedInfo(): TrimmedModel? {
        imageViewTrimming?.let {
            return TrimmedModel(
                x = it.x,
                y = it.y,
                widthTrimmed = it.width.toFloat(),
                heightTrimmed = it.height.toFloat(),
                scale = imageScaleValue,
                rotation = it.rotation,
                isReTrimming = false
            )
        }
        return null
    }

    /**
     * Rebuilds a saved trim as a fixed, disabled image: its size is widthTrimmed and heightTrimmed
     * times designScale (150 at scale 2 gives 300 px), with position, scale and rotation restored
     * from the model.
     */
    fun showImageTrimmed(layerData: LayerModel, designScale: Double, designFolder: String) {
        setDesignFolder(designFolder)
        // With a trimmed model present, this removes the placeholder text instead of adding one.
        addReplaceTextHolder(layerData)
        setLayerData(layerData)
        layerData.trimmedModel?.let { trimmed ->
            if (imageViewTrimming != null) {
                removeView(imageViewTrimming)
                imageViewTrimming = null
            }

            imageViewTrimming = ImageView(context)
            mainView.isEnabled = false

            setGoneBorderAndButton()
            isActiveSticker(true)
            val sizeBitmap = DesignUtil.getSizeOriginalBitmap(getDesignFolder() + layerData.src)
            val imgWidth = sizeBitmap.first
            val imgHeight = sizeBitmap.second

            ImageLoader.loadImageFromSDCard(
                context,
                getDesignFolder() + layerData.src,
                imageViewTrimming,
                imgWidth,
                imgHeight
            )

            val params = FrameLayout.LayoutParams(
                (trimmed.widthTrimmed * designScale).toInt(),
                (trimmed.heightTrimmed * designScale).toInt()
            )

            imageViewTrimming?.bringToFront()
            imageViewTrimming?.x = trimmed.x * designScale.toFloat()
            imageViewTrimming?.y = trimmed.y * designScale.toFloat()
            imageViewTrimming?.scaleX = trimmed.scale
            imageViewTrimming?.scaleY = trimmed.scale
            imageViewTrimming?.rotation = trimmed.rotation

            addView(imageViewTrimming, params)

            imageViewTrimming?.isEnabled = false
            setBackgroundColor(Color.parseColor("#ffffff"))
        }
    }

    /**
     * Only stores the new layer data; designScale and designFolder are not used here.
     */
    override fun updateTrimmingPicture(
        layerData: LayerModel,
        designScale: Double,
        designFolder: String
    ) {
        setLayerData(layerData)
    }

    fun setImageResource(res_id: Int) {
        imageView.setImageResource(res_id)
    }

    fun loadImage(path: String) {
        Timber.i("IMG: $path")
        ImageLoader.loadImageFromSDCard(context, path, imageView)
    }

    /**
     * One finger drags; two fingers zoom or rotate. ACTION_OUTSIDE and ACTION_UP set isOutSide, so
     * MOVE events are ignored until the next ACTION_DOWN. ACTION_POINTER_UP sets NONE, so the
     * finger left down does not drag.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun viewTransformation(view: View, event: MotionEvent) {
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                xCoOrdinate = view.x - event.rawX
                yCoOrdinate = view.y - event.rawY

                start.set(event.x, event.y)
                isOutSide = false
                mode = DRAG
            }

            MotionEvent.ACTION_OUTSIDE -> {
                isOutSide = true
                mode = NONE
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // Pointers closer than 10 px do not enter ZOOM, which avoids dividing by a
                // near-zero spacing later; the starting angle is recorded either way.
                oldDist = spacing(event)
                if (oldDist > 10f) {
                    midPoint(mid, event)
                    mode = ZOOM
                }
                degrees = rotation(event)
            }

            MotionEvent.ACTION_UP -> {
                isZoomAndRotate = false
                isPinchZoom = false
                isPinchRotate = false
                if (mode == DRAG) {
                    val x = event.x
                    val y = event.y
                }
                isOutSide = true
                mode = NONE
            }

            MotionEvent.ACTION_POINTER_UP -> mode = NONE
            MotionEvent.ACTION_MOVE -> {
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false
                        // Zero duration places the image at the finger position at once, on every
                        // move.
                        view.animate().x(event.rawX + xCoOrdinate)
                            .y(event.rawY + yCoOrdinate).setDuration(0).start()
                    }

                    if (mode == ZOOM) {
                        if (event.pointerCount == 2) {
                            val fingerRot = getRotationFromTwoFinger(event)
                            val r = fingerRot - degrees
                            val pinchScaleFactor = spacing(event) / oldDist

                            // The gesture is classified once. A spacing ratio of at least 1.1 or
                            // at most 0.85 means zoom, so 200 to 230 px gives 1.15. Otherwise an
                            // angle change of 5 degrees or more means rotate. Until one threshold
                            // is crossed, nothing changes.
                            if (isPinchZoom == false && isPinchRotate == false) {
                                if (pinchScaleFactor >= 1.1 || pinchScaleFactor <= 0.85) {
                                    isPinchZoom = true
                                    isPinchRotate = false
                                } else if (abs(r) >= 5) { // ROTATE_GUIDE_LIMIT
                                    isPinchZoom = false
                                    isPinchRotate = true
                                }
                            }

                            if (isPinchZoom) {
                                val newDist = spacing(event)
                                if (newDist > 10f) {

                                    // Measured against the spacing at the previous move, times
                                    // the current scale. For example, spacing 220,
                                    // oldDist 200 and scaleX 1.0 give 1.1.
                                    val scaleFactor =
                                        spacing(event) / oldDist * view.scaleX // ベースの拡大率
                                    view.scaleX = scaleFactor
                                    view.scaleY = scaleFactor
                                    imageScaleValue = scaleFactor
                                    // Resetting the base spacing makes the next move measure only
                                    // its own change, and that change is multiplied into the
                                    // current scaleX.
                                    oldDist = newDist
                                }
                            } else if (isPinchRotate) {
                                // Rotation is applied as the change since the last angle: degrees
                                // 10 and newRot 15 add 5 to view.rotation, then 15 becomes the new
                                // base.
                                newRot = rotation(event)
                                view.rotation =
                                    (view.rotation + (newRot - degrees))
                                degrees = newRot
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Steps the shared scale by 0.01 per call on both axes, so getTrimmedInfo reports the same
     * value the view shows.
     */
    fun scaleDown() {
        imageScaleValue -= 0.01F
        imageViewTrimming?.scaleX = imageScaleValue
        imageViewTrimming?.scaleY = imageScaleValue
    }

    fun scaleUp() {
        imageScaleValue += 0.01F
        imageViewTrimming?.scaleX = imageScaleValue
        imageViewTrimming?.scaleY = imageScaleValue
    }

    /**
     * Angle of the vector from pointer 1 to pointer 0, in degrees between -180 and 180; dx 0 and
     * dy 10 give 90.
     */
    private fun rotation(event: MotionEvent): Float {
        val dx = (event.getX(0) - event.getX(1)).toDouble()
        val dy = (event.getY(0) - event.getY(1)).toDouble()
        val radians = atan2(dy, dx)
        return Math.toDegrees(radians).toFloat()
    }

    /**
     * Writes the average of the first two pointer positions into point, reusing the caller's
     * PointF.
     */
    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point.set(x / (2).toFloat(), y / (2).toFloat())
    }

    /**
     * An untrimmed layer gets a new full-size grey text view with the prompt on each call; a
     * trimmed layer removes the text view currently referenced, if any.
     */
    private fun addReplaceTextHolder(layerData: LayerModel) {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        if (layerData.trimmedModel == null) {
            tvReplacePicture = FontFitTextView(context)
            tvReplacePicture?.layoutParams = params
            tvReplacePicture?.text = "タップして写真を\n入れてください"
            tvReplacePicture?.gravity = Gravity.CENTER
            tvReplacePicture?.setBackgroundColor(Color.parseColor("#999999"))
            tvReplacePicture?.setTextColor(ContextCompat.getColor(context,R.color.white))
            addView(tvReplacePicture, params)
        } else {
            tvReplacePicture?.let {
                removeView(it)
            }
        }
    }
}
