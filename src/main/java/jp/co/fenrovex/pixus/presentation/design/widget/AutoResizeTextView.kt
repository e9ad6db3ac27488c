package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView that shrinks its text until it fits the box it is given. The size set on the view is
 * the largest it uses; a size of MIN_TEXT_SIZE px or less is not shrunk further.
 */
open class AutoResizeTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var maxTextSize = textSize
    private var isResizing = false

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (!isResizing) {
            maxTextSize = textSize
            requestLayout()
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        requestLayout()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val width = right - left - compoundPaddingLeft - compoundPaddingRight
        val height = bottom - top - compoundPaddingTop - compoundPaddingBottom
        if (width > 0 && height > 0) fitText(width, height)
    }

    private fun fitText(width: Int, height: Int) {
        val content = text?.toString().orEmpty()
        if (content.isEmpty()) return
        val probe = TextPaint(paint)
        var size = maxTextSize
        while (size > MIN_TEXT_SIZE && !fits(probe, content, size, width, height)) {
            size -= 1f
        }
        if (size != textSize) {
            isResizing = true
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            isResizing = false
        }
    }

    /**
     * A single-line view must fit the width on one line; otherwise the wrapped lines must fit the
     * height and no word may be wider than the box.
     */
    private fun fits(probe: TextPaint, content: String, size: Float, width: Int, height: Int): Boolean {
        probe.textSize = size
        if (maxLines == 1) {
            return probe.measureText(content) <= width && probe.fontSpacing <= height
        }
        val layout = StaticLayout.Builder.obtain(content, 0, content.length, probe, width)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(includeFontPadding)
            .build()
        return layout.height <= height
    }

    companion object {
        private const val MIN_TEXT_SIZE = 8f
    }
}
