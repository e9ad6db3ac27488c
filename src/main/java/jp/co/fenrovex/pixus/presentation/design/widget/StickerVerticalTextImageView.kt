package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat

import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.domain.model.design.TextStyle
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.design.DesignUtil

/**
 * Vertical twin of StickerTextImageView: the text is laid out top to bottom by a VerticalTextView,
 * rendered to a bitmap and shown scaled to the layer's height.
 */
class StickerVerticalTextImageView : StickerView {
    private lateinit var ivMain: ImageView

    private lateinit var tvMain: VerticalTextView

    /**
     * Width and height, in design units, of the rendered text once it is fitted to the layer's
     * height; the design screen sizes the sticker from it.
     */
    var sizeCorrect: Pair<Double, Double> = Pair(0.0, 0.0)
        private set

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * tvMain and ivMain are created together here, on the first call.
     */
    override fun getMainView(): View {
        if (!::ivMain.isInitialized) {
            tvMain = VerticalTextView(context)
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            tvMain.layoutParams = params
            ivMain = ImageView(context)
            ivMain.layoutParams = params
            ivMain.scaleType = ImageView.ScaleType.FIT_CENTER
        }
        return ivMain
    }

    override fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String) {
        super.setLayerData(layerData, designScale, designFolder)
        reloadStickerVerticalTextView(layerData)
    }

    /**
     * Fits the font size to the layer's height, writes the fitted size back into the layer and
     * redraws the text. Text added in the app keeps its own size in textSizeAddNew.
     */
    fun reloadStickerVerticalTextView(layerData: LayerModel) {
        sizeCorrect = Pair(layerData.width, layerData.height)
        tvMain.text = layerData.text.orEmpty()
        layerData.fill?.let { tvMain.setColor(it) }
        tvMain.setTextGravity(TextAlign.of(layerData.textAlign ?: TextAlign.TOP.value))
        val typeface = ResourcesCompat.getFont(context, FontType.of(layerData.fontFamily ?: "RyuminPro-Medium").value)
        tvMain.setFontTypeFace(typeface)
        if (layerData.textStyle == TextStyle.SHADOW.value) {
            tvMain.setShadowEffect()
        } else {
            tvMain.bodyPaint.clearShadowLayer()
        }

        val textPaint = Paint()
        textPaint.typeface = typeface
        textPaint.textSize = layerData.fontSize ?: 60f
        val pairSize = DesignUtil.findTextSizeForVerticaltext(
            textPaint, layerData.height.toInt(), textPaint.textSize,
            DesignUtil.findMaxText(layerData.text?.split("\n"))
        )
        layerData.fontSize = pairSize.first
        tvMain.setFontSize(if (layerData.isAddLocal && layerData.textSizeAddNew > 0) layerData.textSizeAddNew else pairSize.first)

        setGoneBorderAndButton()
        if (layerData.text.isNullOrEmpty()) {
            ivMain.setImageDrawable(null)
            return
        }
        val bitmap = DesignUtil.getBitmapFromViewTest(context, tvMain) ?: return
        scaleBitmapFitVerticalText(bitmap, layerData)?.let { ivMain.setImageBitmap(it) }
    }

    /**
     * Keeps the aspect ratio: a 50x200 bitmap scaled to height 400 gets width 50 * 400 / 200 = 100.
     */
    private fun scaleBitmapFitVerticalText(bitmap: Bitmap, layerData: LayerModel): Bitmap? {
        val height = layerData.height
        if (height <= 0 || bitmap.height <= 0) return null
        val scaledWidth = bitmap.width.toDouble() * height / bitmap.height
        sizeCorrect = Pair(scaledWidth, height)
        if (scaledWidth < 1) return null
        return Bitmap.createScaledBitmap(bitmap, scaledWidth.toInt(), height.toInt(), true)
    }

    /**
     * Only the scale handle is shown.
     */
    override fun setVisibleBorderAndButton() {
        imageViewScale.visibility = View.VISIBLE
    }
}
