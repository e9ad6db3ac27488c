/*
 * A text view that paints a filled rounded rectangle behind its text and forces itself into a
 * square whose side is the larger measured dimension. init reads the fill color and corner radius
 * from the SquareTextView styleable, onMeasure sizes the shared RectF, and onDraw paints that
 * RectF before the text.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import jp.co.fenrovex.pixus.R

class SquareTextView : AppCompatTextView {

    private var bgColor: Int = 0
    var radius: Float = 0.0f
    lateinit var rect: RectF
    lateinit var paint: Paint
    var max: Int = -1

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * The fill color and radius are read by attribute index 0 and 1, and the radius falls back to
     * DEFAULT_RADIUS_VALUE.
     */
    private fun init(attrs: AttributeSet?) {
        rect = RectF()
        rect.top = 0f
        rect.left = rect.top

        paint = Paint()
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true

        textAlignment = View.TEXT_ALIGNMENT_CENTER

        val a = context.obtainStyledAttributes(attrs, R.styleable.SquareTextView)
        bgColor = a.getColor(0, 0)

        radius = a.getDimension(1, DEFAULT_RADIUS_VALUE)

        paint.color = bgColor

        a.recycle()

    }

    override fun onDraw(canvas: Canvas) {
        // The fill is drawn before super.onDraw so that the text lands on top of it.
        canvas.drawRoundRect(rect, radius, radius, paint)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // For example, a measured 120x80 gives max 120, a 120x120 view, and a rect spanning 0..120
        // on both axes.
        max = maxOf(measuredWidth, measuredHeight)
        rect.bottom = max.toFloat()
        rect.right = max.toFloat()
        setMeasuredDimension(max, max)
    }

    /**
     * Only the paint is recolored here; super is never called, so the view's own background
     * drawable stays untouched.
     */
    override fun setBackgroundColor(backgroundColor: Int) {
        bgColor = backgroundColor
        paint.color = backgroundColor
        invalidate()
        requestLayout()
    }

    fun setCornerRadius(radiusInpx: Int) {
        radius = radiusInpx * context.resources.displayMetrics.density
        invalidate()
        requestLayout()
    }

    companion object {
        private const val DEFAULT_RADIUS_VALUE = 8.0f
    }
}
