package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View

/**
 * Vertical text for the address side: characters run top to bottom, and each line of the text is a
 * column, the first one on the right. A column is textSize × lineSpaceRatio wide and each character
 * takes textSize + 1, as AtenaMoveable measures them. Characters listed in CharSetting are rotated
 * and shifted by its table.
 */
class VerticalTextViewForAtena(context: Context) : View(context) {

    val paint = Paint().apply {
        isAntiAlias = true
        isSubpixelText = true
        color = Color.BLACK
    }

    // Column pitch over the text size; the callers derive it from the box they lay out.
    var lineSpaceRatio: Float = 1f

    // Size the caller planned for the text; 0 leaves the measured size to the layout params.
    var sWidth: Int = 0
    var sHeight: Int = 0

    private var text: String = ""

    // 0: columns start at the top, 2: columns end at the bottom.
    private var textGravity = 0

    fun init(typeface: Typeface?, textSize: Float, color: String?, text: String?, gravity: Int = 0) {
        paint.typeface = typeface
        paint.textSize = textSize
        // A missing colour stays black.
        if (!color.isNullOrEmpty()) paint.color = Color.parseColor(color)
        this.text = text ?: ""
        textGravity = gravity
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = if (sWidth > 0) sWidth else suggestedMinimumWidth
        val h = if (sHeight > 0) sHeight else suggestedMinimumHeight
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    // Splits a line into its characters, keeping each surrogate pair together.
    private fun codePointStrings(line: String): List<String> {
        val out = ArrayList<String>()
        var i = 0
        while (i < line.length) {
            val n = Character.charCount(line.codePointAt(i))
            out.add(line.substring(i, i + n))
            i += n
        }
        return out
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val charHeight = paint.textSize + 1
        val columnWidth = paint.textSize * lineSpaceRatio
        val ascent = -paint.fontMetrics.ascent
        text.split("\n").forEachIndexed { column, line ->
            // Columns are centred on their pitch, right to left.
            val x = width - columnWidth * (column + 0.5f)
            val chars = codePointStrings(line)
            var y = if (textGravity == 2) height - charHeight * chars.size else 0f
            for (s in chars) {
                val charWidth = paint.measureText(s)
                val setting = CharSetting.getSetting(s)
                if (setting == null) {
                    canvas.drawText(s, x - charWidth / 2, y + ascent, paint)
                } else {
                    // The table's offsets are fractions of the text size from the cell's left edge
                    // on the baseline, the point the character turns about; a turned character's
                    // width lies across the column, so its cell is one text size wide.
                    val left = x - (if (setting.angle == 0f) charWidth else paint.textSize) / 2
                    canvas.save()
                    canvas.rotate(setting.angle, left, y + ascent)
                    canvas.drawText(
                        s,
                        left + setting.x * paint.textSize,
                        y + ascent + setting.y * paint.textSize,
                        paint
                    )
                    canvas.restore()
                }
                y += charHeight
            }
        }
    }
}
