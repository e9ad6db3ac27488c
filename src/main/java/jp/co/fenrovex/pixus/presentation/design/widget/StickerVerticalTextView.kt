/*
 * Renders a sticker layer as vertical text. setLayerData pushes the layer's text, fill colour,
 * alignment, size and font into one lazily created VerticalTextView, then hides the border and
 * buttons. The styling methods use that child directly, so getMainView must have created it first.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.content.res.ResourcesCompat

import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.util.countEnter

/**
 * Stickerの縦書きテキスト表現
 */
class StickerVerticalTextView : StickerView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle)

    private lateinit var tvMain: VerticalTextView

    override fun getMainView(): View {
        // Repeat calls return the existing child, so one sticker holds only one VerticalTextView.
        if (this::tvMain.isInitialized) return tvMain

        tvMain = VerticalTextView(context)
        val lpView = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        tvMain.layoutParams = lpView
        return tvMain
    }

    override fun setLayerData(
        layerData: LayerModel,
        designScale: Double,
        designFolder: String
    ) {
        super.setLayerData(layerData, designScale, designFolder)

        layerData.text?.let {
            setLabel(it)
        }

        layerData.fill?.let { setColor(it) }

        // When the layer has no alignment, the LEFT value is used before TextAlign.of converts it.
        setTextAlign(
            TextAlign.of(layerData.textAlign ?: TextAlign.LEFT.value)
        )

        setFontSize(fontSize = layerData.fontSize)

        layerData.fontFamily?.let {
            setFontFamily(it)
        }

        setGoneBorderAndButton()
    }

    /**
     * テキストをセットします
     */
    private fun setLabel(text: String) {
        if (this::tvMain.isInitialized) tvMain.text = text
    }

    fun getText(): String? {
        // Returns null until getMainView has built the child view.
        return if (this::tvMain.isInitialized) (tvMain.text).toString() else null
    }

    /**
     * テキストに色をセットします
     */
    private fun setColor(colorPtn: String) {
        tvMain.setColor(colorPtn)
    }

    /**
     * 文字/画像揃えのセット
     */
    private fun setTextAlign(textAlign: TextAlign) {
        tvMain.setTextGravity(textAlign)
    }

    /**
     * フォントサイズをセットします
     */
    private fun setFontSize(fontSize: Float?) {
        // Starts at 1, so a layer without text divides the width by one. Otherwise the divisor
        // comes from countEnter on the layer text; for example, a width of 300 with a count of 3
        // gives a size of 100.
        var charCnt = 1
        layerData.text?.let {
            charCnt = it.countEnter()
        }
        val fSize = layerData.width / charCnt
        tvMain.setFontSize(fSize.toFloat())
    }

    /**
     * フォントを設定する
     */
    private fun setFontFamily(fontFamily: String) {
        // FontType.of maps the stored family name to a font resource, which is then loaded.
        val typeFace = ResourcesCompat.getFont(context, FontType.of(fontFamily).value)
        tvMain.setFontTypeFace(typeFace)
    }

    /**
     * シャドウのセット
     */
    fun setShadowText(isShadow: Boolean) {
        // Passing false does nothing, so a shadow that was already applied stays.
        if (isShadow) {
            tvMain.setShadowEffect()
        }
    }

    override fun setVisibleBorderAndButton() {
        // Only the scale handle is made visible here.
        imageViewScale.visibility = VISIBLE
    }

}
