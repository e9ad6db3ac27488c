/*
 * An image view that lets the user move, resize and rotate it by touch. One touch listener runs a
 * small mode machine. With one finger, the view is dragged by shifting x and y. When a second
 * finger lands far enough away, zoom mode starts and the gesture locks to either resizing through
 * layout params, with the centre kept fixed, or rotating, until the finger lifts. Size, position
 * and finger angle taken when the second finger lands are the baseline for every later move.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView

import jp.co.fenrovex.util.ImageLoader

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

class ImageViewEditing : AppCompatImageView {
    private var timeDown: Long = 0
    private var timeUp: Long = 0
    private var centerX = 0.0
    private var centerY = 0.0
    private var length1 = 0.0
    var offsetAngle = 0.0
    private var positionX = 0f
    private var positionY = 0f
    var isPinchZoom = false
    var isMoving = false
    var isPinchRotate = false
    var rotationFirst = 0f
    var heightOld = 0
    var widthOld = 0
    var heightTest = 0
    var widthTest = 0
    var moveStartX = -1f
    var moveStartY = -1f
    var oldDistance = 1f
    private var scale_orgWidth = -1.0
    private var scale_orgHeight = -1.0
    private var scale_orgX = -1f
    private var scale_orgY = -1f
    private var frameOffset = 0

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

    private fun init(context: Context) {
        // Property initializers run before the secondary constructor bodies, so touchListener is
        // already built when it is attached here.
        setOnTouchListener(touchListener)
    }

    val touchListener = OnTouchListener { view, event ->
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used because the view moves under the finger, so
                // view-local coordinates would shift on every step.
                moveStartX = event.rawX
                moveStartY = event.rawY
                mode = DRAG
                timeDown = System.currentTimeMillis()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                // If the fingers are 10 px apart or less, the mode stays unchanged and the gesture
                // keeps dragging.
                oldDistance = spacing(event)
                if (oldDistance > 10f) {
                    mode = ZOOM
                    // widthOld and heightOld are the fixed base for scaling; widthTest and
                    // heightTest then track the size last applied, for re-centring.
                    widthOld = width
                    heightOld = height
                    heightTest = heightOld
                    widthTest = widthOld
                    positionX = x
                    positionY = y
                    // This is the starting finger angle; later rotation is measured from it.
                    rotationFirst = getRotationFromTwoFinger(event)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (mode == DRAG) {
                    val deltaX = event.rawX - moveStartX
                    val deltaY = event.rawY - moveStartY
                    val newX = x + deltaX
                    val newY = y + deltaY
                    x = newX
                    y = newY

                    // The start point is moved to the current point so the next delta counts only
                    // new movement.
                    moveStartX = event.rawX
                    moveStartY = event.rawY

                    // Check if is moving
                    if (isMoving != true && (deltaX != 0f || deltaY != 0f)) {
                        isMoving = true
                    }
                } else if (mode == ZOOM && event.pointerCount == 2) {
                    val rotationChanged = getRotationFromTwoFinger(event) - rotationFirst
                    // This is the ratio of current to starting finger spacing, divided by scaleX.
                    // For example, spacing going from 100 to 120 with scaleX 1 gives 1.2.
                    val newDistance = spacing(event) / (oldDistance * view.scaleX)

                    // The first clear signal locks the gesture, and zoom is tested first: a ratio
                    // of 1.10 or more, or 0.85 or less, means zoom; otherwise a turn of at least 5
                    // degrees means rotate. The lock holds until ACTION_UP.
                    if (!isPinchZoom && !isPinchRotate) {
                        if (newDistance >= 1.10 || newDistance <= 0.85) {
                            isPinchZoom = true
                            isPinchRotate = false
                        } else if (abs(rotationChanged) >= 5) {
                            isPinchZoom = false
                            isPinchRotate = true
                        }
                    }

                    if (isPinchZoom) {
                        // With frameOffset at 0, this is ratio times widthOld; for example, 400 ×
                        // 1.2 gives 480.
                        val width = (frameOffset + newDistance * (widthOld - frameOffset)).toInt()
                        val height = (frameOffset + newDistance * (heightOld - frameOffset)).toInt()
                        val layoutParams: ViewGroup.LayoutParams = layoutParams

                        layoutParams.width = width
                        layoutParams.height = height
                        requestLayout()

                        var startCenterX = x + width / 2
                        var startCenterY = y + height / 2

                        val endCenterX = x + widthTest / 2
                        val endCenterY = y + heightTest / 2

                        widthTest = width
                        heightTest = height

                        // This shifts the view by half the size change so it grows about its
                        // centre. For example, widthTest 400 becoming 480 gives centres x+240 and
                        // x+200, so x drops by 40.
                        x -= startCenterX - endCenterX
                        y -= startCenterY - endCenterY
                    } else if (isPinchRotate) {
                        var rotationDiff =
                            rotation + (getRotationFromTwoFinger(event) - rotationFirst)
                        // This keeps the angle within ±180. For example, 190 becomes -170 and -200
                        // becomes 160.
                        rotationDiff = if (rotationDiff >= 180) {
                            rotationDiff - 360
                        } else if (abs(rotationDiff) >= 180) {
                            360 - abs(rotationDiff)
                        } else {
                            rotationDiff
                        }
                        rotation = rotationDiff
                    }
                }
            }

            // The locks are cleared so the next pinch picks zoom or rotate again.
            MotionEvent.ACTION_UP -> {
                isMoving = false
                timeUp = System.currentTimeMillis()
                isPinchZoom = false
                isPinchRotate = false
                isMoving = false
            }
        }
        // Every event is consumed, which keeps the later move and up events coming to this view.
        return@OnTouchListener true
    }

    /**
     * These are the values for mode: no gesture, one-finger drag, or two-finger zoom/rotate.
     */
    private val NONE = 0
    private val DRAG = 1
    private val ZOOM = 2
    private var mode = NONE

    /**
     * Determine the space between the first two fingers
     */
    fun spacing(event: MotionEvent): Float {
        // This uses pointers 0 and 1 in view coordinates, so the event must carry at least two
        // pointers.
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    private fun getLength(x1: Double, y1: Double, x2: Double, y2: Double): Double {

        val sqX = (x2 - x1).pow(2.0)
        val sqY = (y2 - y1).pow(2.0)
        val length = sqrt(sqX + sqY)

        return length
    }

    /**
     * This gives the angle, in degrees from -180 to 180, of the line from pointer 1 to pointer 0;
     * it needs two pointers.
     */
    fun getRotationFromTwoFinger(motionEvent: MotionEvent): Float {
        val x1 = motionEvent.getX(0)
        val y1 = motionEvent.getY(0)
        val x2 = motionEvent.getX(1)
        val y2 = motionEvent.getY(1)
        val dy = (y1 - y2).toDouble()
        val dx = (x1 - x2).toDouble()
        val radians = atan2(dy, dx)
        val angle = Math.toDegrees(radians).toFloat()
        return angle
    }

    private fun getRotationBetweenTwoFinger(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dy = (y1 - y2).toDouble()
        val dx = (x1 - x2).toDouble()
        val radians = atan2(dy, dx)
        val angle = Math.toDegrees(radians).toFloat()
        return angle
    }

    fun loadImage(path: String) {
        // The image at the given file path is loaded by ImageLoader into this view.
        ImageLoader.loadImageFromSDCard(context, path, this)
    }
}
