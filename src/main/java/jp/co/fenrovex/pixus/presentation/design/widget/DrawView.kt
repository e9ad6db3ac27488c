/*
 * A drawing surface that collects finger strokes, shows the stroke in progress with a plain
 * preview paint, and redraws the batch in the selected pen style about one second after the last
 * lift. Touch events go through touchListener to touchStart, touchMove and touchUp. These fill
 * pointOfPath for the current stroke, pathList for finished strokes and pointListAfterDraw for the
 * crop bounds. touchUp posts runnable, and finishDraw renders pathList onto the offscreen bitmap,
 * crops the padded bounding box into a DrawAddInfo for the listener, then clears the bitmap. Each
 * setDrawN call selects the pen and creates the paints that the matching branch of finishDraw
 * uses. onSizeChanged must run first because it creates the bitmap and its canvas.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View

import jp.co.fenrovex.pixus.domain.model.design.DrawAddInfo
import kotlin.math.abs

@Suppress("SameParameterValue", "UNUSED_EXPRESSION")
class DrawView : View {

    companion object {
        /**
         * Minimum per-axis movement in pixels before touchMove extends the stroke; a move of 3 px
         * in x and 2 px in y is ignored.
         */
        private const val TOUCH_TOLERANCE = 4f
        private const val TOUCH = 4
        private const val DISTANCE_FINGER = 50

        /**
         * Scales by densityDpi / 160 and truncates: 30 dp at 420 dpi gives 30 * 2.625 = 78.75,
         * returned as 78.
         */
        fun convertDpToPixel(dp: Float, context: Context): Int {
            val resources = context.resources
            val metrics = resources.displayMetrics
            val density = metrics.densityDpi / 160f
            return (dp * density).toInt()
        }
    }

    /**
     * Every constructor calls init, so the paints, path, lists, handler and touch listener exist
     * however the view is created.
     */
    @Suppress("UNUSED_VARIABLE")
    constructor(context: Context) : super(context) {

        init()
    }

    @Suppress("UNUSED_VARIABLE")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    @Suppress("UNUSED_VARIABLE")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        init()
    }

    @Suppress("UNUSED_VARIABLE")
    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {

        init()
    }

    /**
     * Live stroke drawn by onDraw with paintDemo; it is reset on each touch down and after each
     * lift.
     */
    private lateinit var mPath: Path
    private lateinit var mBitmapPaint: Paint
    private lateinit var paint: Paint
    private lateinit var paint2: Paint
    private lateinit var paint3: Paint
    private lateinit var paint4: Paint
    private lateinit var paint4Inside: Paint
    private lateinit var paint5: Paint
    private lateinit var paintImportant: Paint
    private lateinit var paintRedShadow: Paint
    private lateinit var paintDemo: Paint
    private lateinit var paintBlur: Paint
    private lateinit var paintBlur2: Paint
    /**
     * Offscreen buffer created in onSizeChanged; onDraw and finishDraw read it, so a size change
     * must happen before either runs.
     */
    private lateinit var bitmap: Bitmap
    /**
     * Finished strokes waiting for finishDraw; each inner list holds one stroke's points from down
     * to up.
     */
    private lateinit var pathList: ArrayList<ArrayList<Pair<Float, Float>>>
    private lateinit var pointOfPath: ArrayList<Pair<Float, Float>>
    private lateinit var handlerTimer: Handler
    private var mX: Float = 0f
    private var mY: Float = 0f
    /**
     * Stays null until onSizeChanged, so the ?. drawing calls do nothing before layout.
     */
    private var mCanvas: Canvas? = null

    private var xFirst: Float = 0f
    private var yFirst: Float = 0f
    private var xTest: Float = 0f
    private var yTest: Float = 0f
    /**
     * Pen type value set by the setDrawN methods; finishDraw's when picks its branch from it.
     */
    private var draw: Int = 0
    private var viewWidth: Float = 0f
    private var viewHeight: Float = 0f
    private val colorFinal: Int = Color.RED
    private var count: Int = 0
    private lateinit var pairPosition: Pair<Int, Int>
    private lateinit var pairSize: Pair<Int, Int>
    private lateinit var pairCenterPositionXY: Pair<Int, Int>
    /**
     * Every point of every stroke since the last finishDraw, used only to compute crop bounds; it
     * is cleared in finishDraw after the bounds are taken.
     */
    private var pointListAfterDraw: ArrayList<Pair<Float, Float>> = ArrayList()
    private lateinit var drawOutputData: DrawAddInfo
    private lateinit var onDrawViewListener: OnDrawViewListener

    /**
     * Each size change makes a new empty bitmap and canvas; earlier content is not copied across.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        viewWidth = w.toFloat()
        viewHeight = h.toFloat()

        mCanvas = Canvas(bitmap)
    }

    private fun init() {

        // path of finger
        mPath = Path()

        mBitmapPaint = Paint(Paint.DITHER_FLAG)

        // Shared stroke paint: pen 1 uses it as the colour, pen 3 as a white underlay and pen 5 as
        // a black outline, each set by its setDrawN.
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.RED
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        paint.strokeWidth = 38f

        // path right after finish drawing
        paintDemo = Paint(Paint.DITHER_FLAG)
        paintDemo.color = Color.BLACK
        paintDemo.strokeJoin = Paint.Join.ROUND
        paintDemo.strokeCap = Paint.Cap.ROUND
        paintDemo.style = Paint.Style.STROKE
        paintDemo.strokeWidth = 38f

        pathList = ArrayList()
        // The no-argument Handler binds to the constructing thread's looper, so the delayed
        // finishDraw runs on that thread.
        handlerTimer = Handler()
        pointOfPath = ArrayList()
        setOnTouchListener(touchListener)
    }

    /**
     * Clears only the bitmap to transparent; the stroke lists and any pending runnable are left
     * alone.
     */
    fun resetDrawView() {
        mCanvas?.drawColor(0, PorterDuff.Mode.CLEAR)
    }

    /**
     * The bitmap is drawn first and the live path over it, so the stroke in progress shows above
     * earlier previews.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawBitmap(bitmap, 0f, 0f, mBitmapPaint)
        canvas.drawPath(mPath, paintDemo)
    }

    /**
     * Cancelling the pending runnable batches strokes together. For example, a lift at 0 s and a
     * new touch at 0.6 s put both strokes in pathList, and finishDraw runs 1 s after the second
     * lift.
     */
    internal fun touchStart(x: Float, y: Float) {
        mPath.reset()

        mPath.moveTo(x, y)

        pointListAfterDraw.add(Pair(x, y))
        pointOfPath.add(Pair(x, y))

        mX = x
        mY = y

        handlerTimer.removeCallbacks(runnable)

    }

    /**
     * Smooths with a quadratic curve whose control point is the previous point and whose end is
     * the midpoint. From (10,10) to (20,14), dx = 10 passes, and the curve ends at (15,12). Only
     * the preview is smoothed; finishDraw redraws straight segments from pointOfPath.
     */
    internal fun touchMove(x: Float, y: Float) {
        val dx: Float = Math.abs(x - mX)
        val dy: Float = Math.abs(y - mY)

        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)

            pointListAfterDraw.add(Pair(mX, mY))
            pointOfPath.add(Pair(x, y))

            mX = x
            mY = y
        }
    }

    /**
     * lineTo closes the gap left by the last midpoint curve. The preview is drawn into the bitmap
     * so it stays visible after mPath is reset below.
     */
    internal fun touchUp() {
        mPath.lineTo(mX, mY)

        pointListAfterDraw.add(Pair(mX, mY))
        pointOfPath.add(Pair(mX, mY))

        // draw path of finger right after release finger
        mCanvas?.drawPath(mPath, paintDemo)
        handlerTimer.postDelayed(runnable, 1000)
        // The points are copied into a new list because pointOfPath is cleared and reused for the
        // next stroke.
        val list: ArrayList<Pair<Float, Float>> = arrayListOf()
        pointOfPath.forEach {
            list.add(Pair(it.first, it.second))
        }
        pathList.add(list)
        pointOfPath.clear()
        mPath.reset()

        Log.e("TAG", "touch up")
    }

    /**
     * A single instance, so removeCallbacks in touchStart, finishDraw and the cancel branch can
     * find and drop the pending post.
     */
    private var runnable: Runnable = Runnable { finishDraw() }

    /**
     * Clears the previews, then rebuilds each stroke as a polyline. listDraw[0] is always present
     * because touchStart and touchUp each add a point. path1 holds the same geometry as path so
     * that only the highlight layer gets offset.
     */
    fun finishDraw() {
        mCanvas?.drawColor(0, PorterDuff.Mode.CLEAR)
        handlerTimer.removeCallbacks(runnable)
        val path = Path()
        val path1 = Path()
        for (i in 0 until pathList.size) {
            val listDraw = pathList[i]
            val pathDraw = Path()
            pathDraw.moveTo(listDraw[0].first, listDraw[0].second)
            for (i2 in 1 until listDraw.size) {
                pathDraw.lineTo(listDraw[i2].first, listDraw[i2].second)
            }
            path.addPath(pathDraw)
            path1.addPath(pathDraw)
        }
        // Styles are layered widest first. Pen 5 with width 40 unzoomed draws black 40, white 34,
        // colour 28, a white highlight of 22 shifted up-left, then colour 20.
        when (draw) {
            PenType.PEN_TYPE_1.value -> {
                mCanvas?.drawPath(path, paint)
            }
            PenType.PEN_TYPE_2.value -> {
                mCanvas?.drawPath(path, paint2)
            }
            PenType.PEN_TYPE_3.value -> {
                mCanvas?.drawPath(path, paint)
                mCanvas?.drawPath(path, paint3)
            }
            PenType.PEN_TYPE_4.value -> {
                mCanvas?.drawPath(path, paint4Inside)
                mCanvas?.drawPath(path, paintBlur)
            }
            PenType.PEN_TYPE_5.value -> {
                mCanvas?.drawPath(path, paint)
                mCanvas?.drawPath(path, paint4)
                mCanvas?.drawPath(path, paint5)
                path1.offset(-1.5f, -1f)
                mCanvas?.drawPath(path1, paintImportant)
                mCanvas?.drawPath(path, paintRedShadow)
            }
        }
        path.reset()

        // Bounds must be read from pointListAfterDraw before it is cleared, and the crop must be
        // taken from the bitmap before resetDrawView wipes it.
        pathList.clear()
        drawOutputData = DrawAddInfo()
        getPenDrawInfo(pointListAfterDraw)
        pointListAfterDraw.clear()
        // With no listener set, the rendered strokes are discarded without being cropped.
        if (this::onDrawViewListener.isInitialized) {
            getBitmapNeedToCut()?.let {
                drawOutputData.bitmap = it
                onDrawViewListener.onDrawViewComplete(drawOutputData)
            }
        }
        // After the hand-off the bitmap is empty again; the result survives only in the
        // DrawAddInfo passed to the listener.
        resetDrawView()
        invalidate()
    }

    /**
     * Zoom doubles the width, so 20 becomes 40. Both the final paint and the preview take the new
     * width and colour.
     */
    fun setDraw1(width: Float = PenSize.SIZE_0.size, color: Int = Color.RED, isZoom: Boolean) {
        val sizeConvert = if (isZoom) {
            width * 2
        } else {
            width
        }
        draw = PenType.PEN_TYPE_1.value
        paint.color = color
        paint.strokeWidth = sizeConvert
        paintDemo.strokeWidth = sizeConvert
        paintDemo.color = color // mau nội dung
    }

    /**
     * alpha 100 out of 255 makes the finished stroke translucent, while the preview uses paintDemo
     * as set here.
     */
    fun setDraw2(width: Float = PenSize.SIZE_1.size, color: Int = Color.RED, isZoom: Boolean) {
        val sizeConvert = if (isZoom) {
            width * 2
        } else {
            width
        }
        draw = PenType.PEN_TYPE_2.value
        paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint2.color = color
        paint2.strokeJoin = Paint.Join.ROUND
        paint2.strokeCap = Paint.Cap.ROUND
        paint2.style = Paint.Style.STROKE
        paint2.isDither = true
        paint2.strokeWidth = sizeConvert
        paint2.alpha = 100 // do trong suot
        paintDemo.strokeWidth = sizeConvert
        paintDemo.color = color // mau nội dung
    }

    /**
     * This sets the shared paint to white, and setDraw1 restores a colour. Width 30 unzoomed gives
     * a white stroke of 30 under a colour stroke of 20, a 5 px white edge on each side; zoomed it
     * gives 60 under 40.
     */
    fun setDraw3(width: Float = PenSize.SIZE_2.size, color: Int = Color.RED, isZoom: Boolean) {
        val sizeConvert = if (isZoom) {
            width * 2
        } else {
            width
        }
        draw = PenType.PEN_TYPE_3.value
        paint.color = Color.WHITE
        paint.strokeWidth = sizeConvert

        paint3 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint3.color = color
        paint3.strokeJoin = Paint.Join.ROUND
        paint3.strokeCap = Paint.Cap.ROUND
        paint3.style = Paint.Style.STROKE
        paint3.isDither = true
        paint3.strokeWidth = sizeConvert - if (isZoom) 20f else 10f

        paintDemo.color = color
        paintDemo.strokeWidth = sizeConvert

    }

    /**
     * color is nullable, but the !! below throws if null is passed. Width 30 unzoomed gives a
     * coloured outer blur of radius 15 around a white core of 24.
     */
    fun setDraw4(
        width: Float = PenSize.SIZE_3.size,
        color: Int? = Color.RED,
        isZoom: Boolean
    ) {
        val sizeConvert = if (isZoom) {
            width * 2
        } else {
            width
        }
        draw = PenType.PEN_TYPE_4.value
        paintBlur = Paint()
        paintBlur.isAntiAlias = true // mịn nét chữ
        paintBlur.isDither = true
        paintBlur.color = Color.WHITE
        paintBlur.strokeWidth = sizeConvert - if (isZoom) 12f else 6f
        paintBlur.style = Paint.Style.STROKE
        paintBlur.strokeJoin = Paint.Join.ROUND
        paintBlur.strokeCap = Paint.Cap.ROUND

        paint4Inside = Paint()
        // set copies every property of paintBlur first, and then colour, width and mask filter are
        // overridden.
        paint4Inside.set(paintBlur)
        paint4Inside.color = color!!
        paint4Inside.strokeWidth = sizeConvert
        paint4Inside.maskFilter = BlurMaskFilter(
            if (isZoom) 30f else 15f,
            BlurMaskFilter.Blur.OUTER
        ) // blur hũu đi, invert mờ đi(trùng nét chính lên inside) không có nét chính

        paintDemo.color = color
        paintDemo.strokeWidth = sizeConvert
    }

    /**
     * Each layer narrows by a fixed step that is doubled when zoomed, so its width must exceed 20
     * (40 zoomed) for the innermost layer to stay positive.
     */
    fun setDraw5(width: Float = PenSize.SIZE_4.size, color: Int = Color.RED, isZoom: Boolean) {
        val sizeConvert = if (isZoom) {
            width * 2
        } else {
            width
        }
        draw = PenType.PEN_TYPE_5.value
        paint.color = Color.BLACK
        paint.strokeWidth = sizeConvert

        paint4 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint4.color = Color.WHITE
        paint4.strokeJoin = Paint.Join.ROUND
        paint4.strokeCap = Paint.Cap.ROUND
        paint4.style = Paint.Style.STROKE
        paint4.isDither = true
        paint4.strokeWidth = sizeConvert - if (isZoom) 12f else 6f

        paint5 = Paint(Paint.ANTI_ALIAS_FLAG)
        paint5.color = color
        paint5.strokeJoin = Paint.Join.ROUND
        paint5.strokeCap = Paint.Cap.ROUND
        paint5.style = Paint.Style.STROKE
        paint5.isDither = true
        paint5.strokeWidth = sizeConvert - if (isZoom) 24f else 12f

        paintImportant = Paint(Paint.ANTI_ALIAS_FLAG)
        paintImportant.color = Color.WHITE
        paintImportant.strokeJoin = Paint.Join.ROUND
        paintImportant.strokeCap = Paint.Cap.ROUND
        paintImportant.style = Paint.Style.STROKE
        paintImportant.isDither = true
        paintImportant.strokeWidth = sizeConvert - if (isZoom) 36f else 18f

        paintRedShadow = Paint(Paint.ANTI_ALIAS_FLAG)
        paintRedShadow.color = color
        paintRedShadow.strokeJoin = Paint.Join.ROUND
        paintRedShadow.strokeCap = Paint.Cap.ROUND
        paintRedShadow.style = Paint.Style.STROKE
        paintRedShadow.isDither = true
        paintRedShadow.strokeWidth = sizeConvert - if (isZoom) 40f else 20f
        paintRedShadow.shader
        paintDemo.color = color
        paintDemo.strokeWidth = sizeConvert
    }

    /**
     * Crops the rectangle stored by getPenDrawInfo out of a mutable ARGB_8888 copy of the bitmap.
     */
    private fun getBitmapNeedToCut(): Bitmap? {
        return Bitmap.createBitmap(
            bitmap.copy(Bitmap.Config.ARGB_8888, true),
            drawOutputData.x,
            drawOutputData.y,
            drawOutputData.width,
            drawOutputData.height
        )
    }

    /**
     * Sorting gives the minimum and maximum of each axis, and the box is padded on every side and
     * clamped to the bitmap. With x 100..300, y 200..250 and a padding of 90 px, the result is x
     * 10, y 110, width 380, height 230. An empty list yields a box at the origin that is only as
     * large as the padding.
     */
    private fun getPenDrawInfo(listPosition: ArrayList<Pair<Float, Float>>) {
        val listX = ArrayList<Int>()
        val listY = ArrayList<Int>()

        val widthIconRotate = StickerView.convertDpToPixel(30f, context)

        listPosition.forEach {
            listX.add(it.first.toInt())
            listY.add(it.second.toInt())
        }

        if (listX.size > 1) listX.sortBy { it }
        if (listY.size > 1) listY.sortBy { it }

        val left = listX.firstOrNull() ?: 0
        val top = listY.firstOrNull() ?: 0
        val right = listX.lastOrNull() ?: 0
        val bottom = listY.lastOrNull() ?: 0

        var startX = left - widthIconRotate
        if (startX < 0) startX = 0

        var stopX = right + widthIconRotate
        if (stopX > bitmap.width) stopX = bitmap.width

        var startY = top - widthIconRotate
        if (startY < 0) startY = 0

        var stopY = bottom + widthIconRotate
        if (stopY > bitmap.height) stopY = bitmap.height

        drawOutputData.x = startX
        drawOutputData.y = startY

        drawOutputData.width = abs(stopX - startX)
        drawOutputData.height = abs(stopY - startY)
    }

    /**
     * Repeats the getPenDrawInfo bounds on the current pointListAfterDraw and caches them. Note
     * that the returned pair is (size, position), not position first.
     */
    fun getPairPosition(): Pair<Pair<Int, Int>, Pair<Int, Int>> {
        val listX = ArrayList<Int>()
        val listY = ArrayList<Int>()

        val widthIconRotate = StickerView.convertDpToPixel(30f, context)

        pointListAfterDraw.forEach {
            listX.add(it.first.toInt())
            listY.add(it.second.toInt())
        }

        if (listX.size > 1) listX.sortBy { it }
        if (listY.size > 1) listY.sortBy { it }

        val left = listX.firstOrNull() ?: 0
        val top = listY.firstOrNull() ?: 0
        val right = listX.lastOrNull() ?: 0
        val bottom = listY.lastOrNull() ?: 0

        var startX = left - widthIconRotate
        if (startX < 0) startX = 0

        var stopX = right + widthIconRotate
        if (stopX > bitmap.width) stopX = bitmap.width

        var startY = top - widthIconRotate
        if (startY < 0) startY = 0

        var stopY = bottom + widthIconRotate
        if (stopY > bitmap.height) stopY = bitmap.height

        pairSize = Pair(abs(stopX - startX), abs(stopY - startY))
        pairPosition = Pair(startX, startY)

        return Pair(pairSize, pairPosition)
    }

    /**
     * Without this call, finishDraw skips both the crop and the callback.
     */
    fun setOnDrawViewListener(onDrawViewListener: OnDrawViewListener) {
        this.onDrawViewListener = onDrawViewListener
    }

    interface OnDrawViewListener {
        /**
         * Receives the crop position, size and bitmap computed in finishDraw.
         */
        fun onDrawViewComplete(output: DrawAddInfo)
        fun onTouchToDraw()
    }

    /**
     * Drawing uses view-local event coordinates; raw screen coordinates are only stored in the
     * xFirst, yFirst, xTest and yTest fields.
     */
    private val touchListener = object : OnTouchListener {

        override fun onTouch(view: View?, event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    xTest = event.rawX
                    yTest = event.rawY
                    xFirst = event.rawX
                    yFirst = event.rawY
                    touchStart(x, y)

                    invalidate()
                }
                MotionEvent.ACTION_MOVE -> {
                    touchMove(x, y)
                    val xMe = event.rawX
                    val yMe = event.rawY
                    xTest - xMe
                    xTest - yMe
                    xTest = xMe
                    xTest = yMe
                    invalidate()
                }
                MotionEvent.ACTION_UP -> {
                    touchUp()
                    invalidate()
                }
                MotionEvent.ACTION_CANCEL -> {
                    // touchStart and touchMove add one point to both lists, so the tail of
                    // pointListAfterDraw is the cancelled stroke. With 5 stroke points and 12 in
                    // total, the last 5 are removed, leaving 7.
                    val n = minOf(pointOfPath.size, pointListAfterDraw.size)
                    pointListAfterDraw.subList(pointListAfterDraw.size - n, pointListAfterDraw.size).clear()
                    pointOfPath.clear()
                    mPath.reset()
                    // touchStart cancelled the timer, so it is reposted to render any strokes
                    // finished earlier in the batch.
                    if (pathList.isNotEmpty()) handlerTimer.postDelayed(runnable, 1000)
                    invalidate()
                }
            }
            // Returning true consumes the gesture so that move and up events keep arriving.
            return true
        }
    }
}
