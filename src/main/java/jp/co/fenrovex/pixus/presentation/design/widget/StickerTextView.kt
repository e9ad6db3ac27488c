/*
 * Shows a text sticker: it supplies a TextView that fills its parent FrameLayout and styles it
 * from a LayerModel. setLayerData applies, in order, line spacing, text, colour, alignment, size
 * and font, then hides the border and buttons. Each style step checks its layer field for null and
 * skips it when absent. Alignment is the exception and falls back to LEFT. The public setters also
 * let callers restyle the text after it is laid out.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.util.countEnter

class StickerTextView : StickerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private lateinit var tvMain: TextView

    override fun getMainView(): View {
        // Create the TextView only once so later calls return the same view.
        if (::tvMain.isInitialized) {
            return tvMain
        }
        tvMain = TextView(context)
        val lp = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        tvMain.layoutParams = lp
        return tvMain
    }

    override fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String) {
        super.setLayerData(layerData, designScale, designFolder)
        // Defaults to one line when the layer has no text, so no extra spacing is added.
        var lineCount = 1
        layerData.text?.let {
            lineCount = it.countEnter()
        }
        setLineCount(lineCount)
        // Adds 1.3 px of extra spacing and a 1.3 line multiplier, but only for multi-line layers
        // that were not added locally.
        if (!layerData.isAddLocal && lineCount > 1) tvMain.setLineSpacing(1.3f, 1.3f)
        layerData.text?.let {
            setLabel(it)
        }
        layerData.fill?.let {
            setColor(it)
        }
        setTextAlign(TextAlign.of(layerData.textAlign ?: TextAlign.LEFT.value))
        setFontSize(layerData.fontSize)
        layerData.fontFamily?.let {
            setFontFamily(it)
        }
        setGoneBorderAndButton()
    }

    /**
     * Quietly does nothing until getMainView has created the TextView.
     */
    private fun setLabel(text: String) {
        if (::tvMain.isInitialized) {
            tvMain.text = text
        }
    }

    /**
     * Returns null until getMainView has created the TextView.
     */
    fun getText(): String? {
        if (::tvMain.isInitialized) {
            return tvMain.text.toString()
        }
        return null
    }

    fun setColor(colorPtn: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tvMain.setTextColor(Color.parseColor(colorPtn))
    }

    fun setTextAlign(textAlign: TextAlign) {
        // Each TextAlign value maps to exactly one Gravity constant, replacing any earlier
        // gravity.
        tvMain.gravity = when (textAlign) {
            TextAlign.TOP -> Gravity.TOP
            TextAlign.LEFT -> Gravity.LEFT
            TextAlign.RIGHT -> Gravity.RIGHT
            TextAlign.BOTTOM -> Gravity.BOTTOM
            TextAlign.CENTER -> Gravity.CENTER
        }
    }

    fun setFontSize(fontSize: Float?) {
        fontSize?.let {
            // The converted value is scaled by 1.5; for example, if pixelsToSp returns 10, the
            // text is set to 15 sp. A null size leaves the current size unchanged.
            val textSize = DesignUtil.pixelsToSp(context, it) * 1.5f
            tvMain.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
    }

    fun setFontFamily(fontFamily: String) {
        // The FontType value is used as the font resource id for ResourcesCompat.getFont.
        val type = FontType.of(fontFamily).value
        val typeface = ResourcesCompat.getFont(context, type)
        tvMain.typeface = typeface
    }

    fun setLineCount(lineCount: Int) {

    }

    fun setShadowText(isShadow: Boolean) {
        // Passing false does not clear a shadow that was set earlier.
        if (isShadow) {
            tvMain.setShadowLayer(
                12f,
                5f,
                5f,
                Color.BLACK
            )
        }
    }

    /**
     * Only the view returned by getImageViewScale is made visible by this override.
     */
    override fun setVisibleBorderAndButton() {
        getImageViewScale().visibility = View.VISIBLE
    }
}
