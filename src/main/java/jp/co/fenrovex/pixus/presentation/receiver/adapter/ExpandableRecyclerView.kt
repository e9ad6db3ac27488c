/*
 * Draws the index bar and the letter preview in draw, after the list itself, reading the sections
 * from the adapter on every frame. Touches inside the bar are taken from the children. A down
 * there starts indexing, each move maps the finger's height to a section and scrolls to its first
 * position, and up or cancel ends indexing and hides the preview. Each setter stores one value and
 * redraws.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.SectionIndexer
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The RecyclerView of the expandable receiver lists, with an index bar along its right edge. The
 * bar lists the sections of an adapter that is a SectionIndexer; touching a section scrolls to
 * it and shows its letter large in the middle of the list. Colours are given as colour resources,
 * sizes in dp (text sizes in sp).
 */
class ExpandableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Called on each touch down seen by onInterceptTouchEvent, whether or not it lands on the bar.
     */
    private var onUserTouchEvent: (() -> Unit)? = null

    private val density = resources.displayMetrics.density
    private val scaledDensity = resources.displayMetrics.scaledDensity

    private var indexTextSize = 12
    /**
     * Already in pixels, unlike the margins and corner radius, which draw multiplies by density.
     */
    private var indexBarWidth = 20f * density
    private var indexBarColor = 0xFF000000.toInt()
    private var indexBarCornerRadius = 5
    /**
     * Transparency values run from 0 (clear) to 1 (opaque); alpha turns them into 0 to 255.
     */
    private var indexBarTransparentValue = 0.6f
    private var indexBarTopMargin = 0f
    private var indexBarBottomMargin = 0f
    private var indexBarHorizontalMargin = 0f
    private var indexBarTextColor = 0xFFFFFFFF.toInt()
    private var indexBarVisible = true
    private var indexBarStrokeVisible = false
    private var indexBarStrokeWidth = 2
    private var indexBarStrokeColor = 0xFF000000.toInt()
    private var indexBarHighLightTextColor = 0xFF000000.toInt()
    private var indexBarHighLightTextVisible = false
    private var previewPadding = 5
    private var previewTextSize = 50
    private var previewColor = 0xFF000000.toInt()
    private var previewTextColor = 0xFFFFFFFF.toInt()
    private var previewTransparentValue = 0.4f
    private var typeface: Typeface? = null

    /**
     * Refreshed in draw. The touch code uses the sections and bar from the last frame, so before
     * the first draw the bar takes no touches.
     */
    private var sections: Array<out Any> = emptyArray()
    private var currentSection = -1
    private var isIndexing = false

    /**
     * One Paint is reused for the bar, its stroke, the letters and the preview. Each step sets the
     * style, colour and size it needs, since the step before may have changed them.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val barRect = RectF()

    fun setOnUserTouchEvent(listener: () -> Unit) {
        onUserTouchEvent = listener
    }

    fun setIndexTextSize(size: Int) = update { indexTextSize = size }

    fun setIndexBarColor(colorRes: Int) = update { indexBarColor = color(colorRes) }

    fun setIndexBarCornerRadius(radius: Int) = update { indexBarCornerRadius = radius }

    fun setIndexBarTransparentValue(value: Float) = update { indexBarTransparentValue = value }

    fun setIndexBarTopMargin(margin: Float) = update { indexBarTopMargin = margin }

    fun setIndexBarBottomMargin(margin: Float) = update { indexBarBottomMargin = margin }

    fun setIndexBarHorizontalMargin(margin: Float) = update { indexBarHorizontalMargin = margin }

    fun setIndexBarTextColor(colorRes: Int) = update { indexBarTextColor = color(colorRes) }

    fun setIndexBarVisibility(visible: Boolean) = update { indexBarVisible = visible }

    fun setIndexBarStrokeVisibility(visible: Boolean) = update { indexBarStrokeVisible = visible }

    fun setIndexBarStrokeWidth(width: Int) = update { indexBarStrokeWidth = width }

    fun setIndexBarStrokeColor(colorRes: Int) = update { indexBarStrokeColor = color(colorRes) }

    fun setIndexBarHighLightTextColor(colorRes: Int) = update { indexBarHighLightTextColor = color(colorRes) }

    fun setIndexBarHighLightTextVisibility(visible: Boolean) = update { indexBarHighLightTextVisible = visible }

    fun setPreviewPadding(padding: Int) = update { previewPadding = padding }

    fun setPreviewTextSize(size: Int) = update { previewTextSize = size }

    fun setPreviewColor(colorRes: Int) = update { previewColor = color(colorRes) }

    fun setPreviewTextColor(colorRes: Int) = update { previewTextColor = color(colorRes) }

    fun setPreviewTransparentValue(value: Float) = update { previewTransparentValue = value }

    fun setTypeface(typeface: Typeface) = update { this.typeface = typeface }

    private fun color(colorRes: Int) = ContextCompat.getColor(context, colorRes)

    private fun update(change: () -> Unit) {
        change()
        invalidate()
    }

    /**
     * 0.6 gives 153; values outside 0 to 1 are clamped to 0 or 255.
     */
    private fun alpha(value: Float) = (255 * value).toInt().coerceIn(0, 255)

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val indexer = adapter as? SectionIndexer
        if (!indexBarVisible || indexer == null) return
        sections = indexer.sections ?: emptyArray()
        if (sections.isEmpty()) return
        // The bar is indexBarWidth wide at the right edge, inset by the horizontal margin, and
        // spans the height between the top and bottom margins.
        barRect.set(
            width - indexBarHorizontalMargin * density - indexBarWidth,
            indexBarTopMargin * density,
            width - indexBarHorizontalMargin * density,
            height - indexBarBottomMargin * density
        )
        val radius = indexBarCornerRadius * density
        paint.style = Paint.Style.FILL
        paint.color = indexBarColor
        // Set after the colour, because setting a colour also replaces the alpha.
        paint.alpha = alpha(indexBarTransparentValue)
        canvas.drawRoundRect(barRect, radius, radius, paint)
        if (indexBarStrokeVisible) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = indexBarStrokeWidth * density
            paint.color = indexBarStrokeColor
            // The stroke takes the alpha of its own colour, since setting the colour replaced the
            // fill's alpha.
            canvas.drawRoundRect(barRect, radius, radius, paint)
        }
        paint.style = Paint.Style.FILL
        paint.typeface = typeface
        paint.textSize = indexTextSize * scaledDensity
        paint.textAlign = Paint.Align.CENTER
        // The bar is split into equal slots: a 400 px bar with 20 sections gives 20 px per letter.
        val sectionHeight = barRect.height() / sections.size
        sections.forEachIndexed { index, section ->
            paint.color = if (indexBarHighLightTextVisible && index == currentSection) indexBarHighLightTextColor else indexBarTextColor
            // Ascent is negative, so subtracting descent and ascent and halving places the text
            // centred vertically in its slot.
            val baseline = barRect.top + sectionHeight * index + (sectionHeight - paint.descent() - paint.ascent()) / 2
            canvas.drawText(section.toString(), barRect.centerX(), baseline, paint)
        }
        if (isIndexing && currentSection in sections.indices) {
            val text = sections[currentSection].toString()
            paint.textSize = previewTextSize * scaledDensity
            // The preview is a square of the text size plus padding on both sides. At 50 sp with
            // padding 5 and both densities 2, it is 100 + 20 = 120 px.
            val size = paint.textSize + previewPadding * 2 * density
            val left = (width - size) / 2
            val top = (height - size) / 2
            paint.color = previewColor
            paint.alpha = alpha(previewTransparentValue)
            canvas.drawRoundRect(RectF(left, top, left + size, top + size), 5 * density, 5 * density, paint)
            paint.color = previewTextColor
            canvas.drawText(text, width / 2f, top + (size - paint.descent() - paint.ascent()) / 2, paint)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) onUserTouchEvent?.invoke()
        // Returning true takes the rest of the gesture from the children, so onTouchEvent receives
        // it.
        if (isOnIndexBar(e)) return true
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> if (isOnIndexBar(e)) {
                isIndexing = true
                scrollToSection(e.y)
                return true
            }
            MotionEvent.ACTION_MOVE -> if (isIndexing) {
                scrollToSection(e.y)
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (isIndexing) {
                isIndexing = false
                // Reset to -1 so the highlight and the preview go away with the finger.
                currentSection = -1
                invalidate()
                return true
            }
        }
        return super.onTouchEvent(e)
    }

    private fun isOnIndexBar(e: MotionEvent) =
        indexBarVisible && sections.isNotEmpty() && adapter is SectionIndexer && barRect.contains(e.x, e.y)

    private fun scrollToSection(y: Float) {
        if (sections.isEmpty()) return
        // Example: with the bar top at 0, 20 sections over 400 px and the finger at y 130, the
        // section is 130 / 20 = 6. A finger above or below the bar is clamped to the first or last
        // section.
        val section = ((y - barRect.top) / (barRect.height() / sections.size)).toInt().coerceIn(0, sections.size - 1)
        currentSection = section
        // Stops if the adapter is no longer a SectionIndexer. A LinearLayoutManager puts the
        // section's first row at the very top; any other layout manager only scrolls it into view.
        val position = (adapter as? SectionIndexer)?.getPositionForSection(section) ?: return
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, 0) ?: scrollToPosition(position)
        invalidate()
    }
}
