/*
 * Hosts a main view supplied by a subclass inside a frame, together with a corner handle, and lets
 * the user drag, pinch-resize and handle-resize that frame over a design canvas. One touch
 * listener serves both children and tells them apart by their tag: the main view gets dragging and
 * two-finger zoom, and the handle gets resizing by distance from the center. setLayerData must run
 * first, because it fills the lateinit layer model and places the frame by converting design units
 * to pixels. getLayerObjectToSave and copyLayerToCache convert the current position, size and
 * rotation back into design units.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

abstract class StickerViewNoBorder : FrameLayout {

    private val NONE = 0
    protected lateinit var layerData: LayerModel
    protected lateinit var designFolder: String
    private val TAG = javaClass.simpleName
    /**
     * Frame center in screen coordinates, captured on handle ACTION_DOWN so that it matches the
     * raw coordinates of later move events.
     */
    internal var centerX = 0.0
    internal var centerY = 0.0
    private var designScale = 1.0
    private var frameOffset = 0
    private lateinit var imageViewScale: ImageView
    /**
     * Distance from that center to the handle touch-down point; handle resizing divides each later
     * distance by it.
     */
    internal var length1 = 0.0
    var offsetAngle = 0.0
    internal var positionX = 0.0f
    internal var positionY = 0.0f

    /**
     * Invoked with this sticker whenever a finger first touches the main view.
     */
    var stickerListener: ((StickerViewNoBorder) -> Unit)? = null
    /**
     * Frame size when the current gesture began; each resize multiplies these values, not the
     * latest size, so the scale factor covers the whole gesture.
     */
    internal var widthOld = 0
    /**
     * Size applied by the previous move step, used to shift the frame by the size change so that
     * its center stays put.
     */
    internal var widthTest = 0
    internal var heightTest = 0
    internal var heightOld = 0
    internal var scale_orgWidth = -1.0
    internal var scale_orgHeight = -1.0
    internal var scale_orgX = -1.0f
    internal var scale_orgY = -1.0f

    abstract fun getMainView(): View

    /**
     * リスナー処理。
     */
    private val mTouchListener = View.OnTouchListener { v, event ->

        val tag = v.tag as String?

        if (tag.equals("DraggableViewGroup")) {
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_POINTER_DOWN -> {
                    oldDistance = spacing(event)
                    // Pinches that start with the fingers 10 pixels apart or less are ignored,
                    // which also keeps oldDistance away from zero as a divisor.
                    if (oldDistance > 10f) {
                        mode = ZOOM
                        widthOld = width
                        heightOld = height
                        heightTest = heightOld
                        widthTest = widthOld
                        positionX = x
                        positionY = y
                    }
                }
                MotionEvent.ACTION_DOWN -> {
                    stickerListener?.invoke(this@StickerViewNoBorder)
                    // Raw screen coordinates are used because they do not shift when the view
                    // itself moves, unlike view-relative ones.
                    moveStartX = event.rawX
                    moveStartY = event.rawY
                    mode = DRAG
                }
                MotionEvent.ACTION_UP -> {
                }
                // Each move adds the finger's travel since the previous event, then rebases the
                // start point; for example, x 100 with the finger going from 300 to 320 gives x
                // 120.
                MotionEvent.ACTION_MOVE -> if (mode == DRAG) {
                    val updateX = x + (event.rawX - moveStartX)
                    val updateY = y + (event.rawY - moveStartY)
                    x = updateX
                    y = updateY
                    moveStartX = event.rawX
                    moveStartY = event.rawY
                } else if (mode == ZOOM && event.pointerCount == 2) {
                    // Runs only while exactly two pointers are down, so lifting one finger stops
                    // zooming, and dragging does not resume until a new ACTION_DOWN. The spread is
                    // compared with the starting spread, divided by the view's scaleX.
                    val distanceNew = spacing(event)
                    val scale = distanceNew / (oldDistance * v.scaleX)
                    // Ratios of 0.1 or below are skipped so that the frame cannot collapse.
                    if (scale > 0.1) {
                        val mainViewWidth = (widthOld * scale).toInt()
                        val mainViewHeight = (heightOld * scale).toInt()

                        layoutParams.width = mainViewWidth
                        layoutParams.height = mainViewHeight
                        requestLayout()
                        // Shifts the frame by half the size change to keep its center fixed: going
                        // from width 200 to 300, anchorOldX minus anchorNewX is 150 minus 100, so
                        // x moves left by 50. The division by 2 is integer division.
                        val anchorOldX = x + mainViewWidth / 2
                        val anchorOldY = y + mainViewHeight / 2
                        val anchorNewX = x + widthTest / 2
                        val anchorNewY = y + heightTest / 2

                        widthTest = mainViewWidth
                        heightTest = mainViewHeight
                        x -= anchorOldX - anchorNewX
                        y -= anchorOldY - anchorNewY
                    }
                }
            }
        } else if (tag.equals("iv_scale")) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    scale_orgWidth = layoutParams.width.toDouble()
                    scale_orgHeight = layoutParams.height.toDouble()
                    scale_orgX = event.rawX
                    scale_orgY = event.rawY

                    rotateStartX = event.rawX
                    rotateStartY = event.rawY
                    widthOld = width
                    heightOld = height
                    heightTest = heightOld
                    widthTest = widthOld
                    // Center in screen coordinates: the frame position plus its parent's offset,
                    // and on the Y axis also the status bar height, looked up from the platform
                    // dimension and 0 when it is absent, so that it lines up with rawY.
                    centerX = x + (parent as View).x + width.toDouble() / 2
                    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
                    var statusBarHeight = 0.0
                    if (resourceId > 0) statusBarHeight = resources.getDimensionPixelSize(resourceId)
                        .toDouble()
                    centerY =
                        y + (parent as View).y + statusBarHeight + height / 2
                    length1 =
                        getLength(centerX, centerY, scale_orgX.toDouble(), scale_orgY.toDouble())
                }

                MotionEvent.ACTION_UP -> {
                }

                MotionEvent.ACTION_MOVE -> {
                    rotateNewX = event.rawX
                    rotateNewY = event.rawY

                    // 中心からの現在の距離と初期距離の比率
                    val scale = (getLength(
                        centerX,
                        centerY,
                        event.rawX.toDouble(),
                        event.rawY.toDouble()
                    ) / (length1 * v.scaleX))
                    var mainViewWidth: Int
                    var mainViewHeight: Int

                    // For example, a touch-down 100 pixels from the center and a current distance
                    // of 150 give scale 1.5, turning a 200 by 120 frame into 300 by 180; the
                    // anchors then recenter it as in the pinch branch.
                    if (scale > 0.1) {
                        mainViewWidth = (widthOld * scale).toInt()
                        mainViewHeight = (heightOld * scale).toInt()

                        layoutParams.width = mainViewWidth
                        layoutParams.height = mainViewHeight

                        val anchorOldX = x + mainViewWidth / 2
                        val anchorOldY = y + mainViewHeight / 2
                        val anchorNewX = x + widthTest / 2
                        val anchorNewY = y + heightTest / 2

                        widthTest = mainViewWidth
                        heightTest = mainViewHeight
                        x -= anchorOldX - anchorNewX
                        y -= anchorOldY - anchorNewY
                    }
                    scale_orgX = event.rawX
                    scale_orgY = event.rawY

                    //ビュー強制再描画
                    postInvalidate()
                    // Layout params were changed before this request, so the new size takes effect
                    // on this pass.
                    requestLayout()
                }
            }
        }
        // Consumes every event on both children so that the rest of each gesture keeps arriving
        // here.
        true
    }
    internal var rotateStartX = -1.0f
    internal var rotateStartY = -1.0f
    internal var rotateNewX = -1.0f
    internal var rotateNewY = -1.0f
    internal var moveStartX = -1.0f
    internal var moveStartY = -1.0f

    internal val DRAG = 1
    internal val ZOOM = 2

    /**
     * Gesture state: NONE until the first touch, DRAG after ACTION_DOWN on the main view, and ZOOM
     * after a second finger lands far enough from the first; only the next ACTION_DOWN resets it.
     */
    internal var mode = NONE
    internal var oldDistance = 1f

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    /**
     * Positions are design units times designScale, minus half of frameOffset; for example, left
     * 50 with designScale 2 and frameOffset 0 puts x at 100. The angle is applied unchanged as the
     * rotation.
     */
    open fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String) {
        this.layerData = layerData
        this.designScale = designScale
        this.designFolder = designFolder

        val x = this.layerData.left * this.designScale
        val y = this.layerData.top * this.designScale
        val angle = this.layerData.angle.toFloat()

        this.rotation = angle
        this.x = (x - frameOffset / 2).toFloat()
        this.y = (y - frameOffset / 2).toFloat()
    }

    /**
     * Null ids and sources come back as empty strings.
     */
    fun getLayerId(): String {
        return this.layerData.id ?: ""
    }

    fun getLayerSrc(): String {
        return this.layerData.src ?: ""
    }

    fun getLayerObject(): LayerModel {
        return this.layerData
    }

    /**
     * Reverses the conversion in setLayerData and writes the result into the held model, so the
     * returned object is the same instance that getLayerObject hands out.
     */
    open fun getLayerObjectToSave(): LayerModel {
        this.layerData.left = (this.x + frameOffset / 2) / this.designScale
        this.layerData.top = (this.y + frameOffset / 2) / this.designScale
        this.layerData.angle = this.rotation.roundToInt()
        this.layerData.width = (this.width - frameOffset) / this.designScale
        this.layerData.height = (this.height - frameOffset) / this.designScale

        return this.layerData
    }

    /**
     * Uses the same conversion as getLayerObjectToSave but builds a new model, leaving the held
     * one untouched; the arguments are positional, so their order must follow the LayerModel
     * constructor.
     */
    fun copyLayerToCache(): LayerModel {
        return LayerModel(
            this.layerData.type,
            this.layerData.id,
            (this.x + frameOffset / 2) / this.designScale,
            (this.y + frameOffset / 2) / this.designScale,
            this.layerData.src,
            (this.height - frameOffset) / this.designScale,
            (this.width - frameOffset) / this.designScale,
            this.layerData.zIndex,
            this.rotation.roundToInt(),
            this.layerData.lockObject,
            this.layerData.replaceable,
            this.layerData.text,
            this.layerData.direction,
            this.layerData.textAlign,
            this.layerData.fill,
            this.layerData.fontSize,
            this.layerData.fontFamily,
            this.layerData.lineCount
        )
    }

    /**
     * Runs from every constructor and calls the abstract getMainView, so subclasses must be able
     * to return their main view at that point.
     */
    private fun init(context: Context) {
        imageViewScale = ImageView(context)
        imageViewScale.setImageResource(R.drawable.btn_rotate)
        frameOffset = 0

        getMainView().tag = "DraggableViewGroup"
        imageViewScale.tag = "iv_scale"
        imageViewScale.visibility = View.INVISIBLE

        val layoutMain = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutMain.gravity = Gravity.CENTER

        val layoutImageView = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        // The main view fills the frame minus 50 pixels on every side, leaving room for the
        // 75-pixel handle pinned to the bottom-end corner.
        layoutImageView.setMargins(50, 50, 50, 50)

        val layoutFlip = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutFlip.setMargins(0, 0, 0, 0)

        val layoutDelete = LayoutParams(0, 0)
        layoutDelete.gravity = Gravity.END or Gravity.TOP

        val layoutScale = LayoutParams(75, 75)
        layoutScale.gravity = Gravity.END or Gravity.BOTTOM

        val layoutRotateText = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        layoutRotateText.setMargins(0, 0, 0, 0)
        layoutRotateText.gravity = Gravity.START or Gravity.BOTTOM

        setLayoutParams(layoutMain)
        addView(getMainView(), layoutImageView)
        addView(imageViewScale, layoutScale)
        // Both children share one listener; the tags set above decide which branch handles their
        // events.
        getMainView().setOnTouchListener(mTouchListener)
        imageViewScale.setOnTouchListener(mTouchListener)
    }

    /**
     * Shows or hides the resize handle, which starts out invisible.
     */
    fun activeSticker(isActive: Boolean) {
        imageViewScale.visibility = if (isActive) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Distance between the first two pointers; callers must ensure that at least two are down.
     */
    internal fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * 2点間の距離を求める。
     *
     * @param x1  点1のX座標
     * @param y1  点1のY座標
     * @param x2  点2のX座標
     * @param y2  点2のY座標
     * @return 2点間の距離
     */
    internal fun getLength(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        return sqrt(abs((x2 - x1).pow(2.0)) + abs((y2 - y1).pow(2.0)))
    }
}
