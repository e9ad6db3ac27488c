package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that can draw a white outline around its letters: the outline is drawn first as a
 * stroke, then the text itself on top.
 */
class BorderTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var isBorder = false
    private var isDrawingBorder = false

    fun makeBorderEffect() {
        isBorder = true
        invalidate()
    }

    fun makeNotBorderEffect() {
        isBorder = false
        invalidate()
    }

    /**
     * Swapping the text colour while drawing would ask for another draw; that request is dropped.
     */
    override fun invalidate() {
        if (!isDrawingBorder) super.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (!isBorder) {
            super.onDraw(canvas)
            return
        }
        isDrawingBorder = true
        val textColor = currentTextColor
        paint.style = Paint.Style.STROKE
        paint.strokeJoin = Paint.Join.ROUND
        // The outline is about a sixth of the letter size wide, half of it outside the letter.
        paint.strokeWidth = textSize / BORDER_RATIO
        setTextColor(Color.WHITE)
        super.onDraw(canvas)
        paint.style = Paint.Style.FILL
        setTextColor(textColor)
        super.onDraw(canvas)
        isDrawingBorder = false
    }

    companion object {
        private const val BORDER_RATIO = 6f
    }
}
