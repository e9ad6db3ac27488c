/*
 * Shows a design's text layer as an image. A BorderTextView is styled from a LayerModel and turned
 * into a bitmap by DesignUtil, and the ImageView returned from getMainView displays that bitmap.
 * tvMain and ivMain exist only after getMainView has run, and every styling method except setLabel
 * and getText uses tvMain without checking. setLayerData and reloadStickerVerticalTextView fit the
 * font to the layer width and write the fitted size and width back into the LayerModel. They then
 * scale the bitmap to that width and keep its final size in pairSize for getSizeCorrectHorizontal.
 */
package jp.co.fenrovex.pixus.presentation.design.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.domain.model.design.TextStyle
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.util.countEnterVer2

class StickerTextImageView : StickerView {
    /**
     * Displays the bitmap made from tvMain and is the view that getMainView hands out.
     */
    private lateinit var ivMain: ImageView

    /**
     * Source of the bitmap, which is never added to a parent in this class.
     */
    private lateinit var tvMain: BorderTextView

    /**
     * Width and height of the last bitmap sized in scaleBitmapFitHorizontalText;
     * getSizeCorrectHorizontal throws UninitializedPropertyAccessException until that has happened
     * once.
     */
    private lateinit var pairSize: Pair<Double, Double>

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun getMainView(): View {
        // Both views are built only on the first call, so asking for the main view is also what
        // creates tvMain.
        return if (::ivMain.isInitialized)
            ivMain
        else {
            tvMain = BorderTextView(context)
            // The text view and the image view share the same layout params
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Because both views hold this one params object, the width and height later set on
            // tvMain's params are also what ivMain's params report.
            tvMain.layoutParams = params

            ivMain = ImageView(context)
            ivMain.layoutParams = params
            ivMain
        }
    }

    /**
     * The steps are ordered so that the fitted font size, the removed font padding and the font
     * family are all applied before tvMain is turned into a bitmap.
     */
    override fun setLayerData(
        layerData: LayerModel,
        designScale: Double,
        designFolder: String
    ) {
        super.setLayerData(layerData, designScale, designFolder)

        var params = tvMain.layoutParams
        params.width = (layerData.width).toInt()
        params.height = (layerData.height).toInt()
        tvMain.layoutParams = params

        // A null text counts as one line; otherwise countEnterVer2 decides the count.
        val lineCount = if (layerData.text != null) countEnterVer2(layerData.text.orEmpty()) else 1
        setLineCount(lineCount)
        // Extra spacing of 1.75 px plus a 1.75 multiplier applies only to multi-line layers that
        // were not added locally.
        if (!layerData.isAddLocal && lineCount > 1) {
            tvMain.setLineSpacing(1.75f, 1.75f)
        }
        layerData.text?.let { text ->
            setLabel(text)
        }
        layerData.fill?.let { colorPtn ->
            setColor(colorPtn)
        }
        if (layerData.textStyle != null) {
            // Clears border and shadow first, so switching from one style to another never keeps
            // both.
            setEffectTextNormal()

            when (layerData.textStyle) {
                TextStyle.BORDER.value -> {
                    setBorderText()
                }
                TextStyle.SHADOW.value -> {
                    setShadowText()
                }
                else -> {
                    setEffectTextNormal()
                }
            }
        }
        // A missing alignment falls back to LEFT, which gives Gravity.LEFT and FIT_START.
        setTextAlign(TextAlign.of(layerData.textAlign ?: TextAlign.LEFT.value))
        val textPaint = Paint()
        textPaint.typeface = ResourcesCompat.getFont(
            context,
            FontType.of(
                layerData.fontFamily ?: "RyuminPro-Medium"
            ).value
        )
        textPaint.textSize = (
                layerData.fontSize ?: 60f
                )
        // Fits the font to the layer width using the longest line, with RyuminPro-Medium and 60 as
        // defaults. The first value of the result is the font size and the second is the width,
        // and both are written back into layerData.
        val pairSize = DesignUtil.findTextSizeForHorizontalText(
            textPaint, layerData.width.toInt(), textPaint.textSize,
            DesignUtil.findMaxText(
                layerData.text?.split("\n")
            )
        )

        layerData.width = (
            pairSize.second.toDouble()
        )
        layerData.fontSize = (
            pairSize.first
        )

        // For isAddLocal layers setFontSize ignores this fitted size and uses textSizeAddNew.
        setFontSize(pairSize.first)
        tvMain.setIncludeFontPadding(false)

        layerData.fontFamily?.let { fontFamily ->
            setFontFamily(fontFamily)
        }

        setGoneBorderAndButton()
        // If the bitmap or its scaled copy is null, ivMain keeps its previous image.
        val bitmapNew = DesignUtil.getBitmapFromViewTest(context, tvMain)
        if (bitmapNew != null) {
            val sizeScaleUp = scaleBitmapFitHorizontalText(bitmapNew, layerData)
            if (sizeScaleUp != null)
                ivMain.setImageBitmap(sizeScaleUp)
        }
    }

    /**
     * This overload does no width fitting, line count or alignment, and the font size is the
     * stored size times designScale, so 40 × 0.5 gives 20 px, or 1 × designScale when fontSize is
     * null. With notShowImage set it stops after styling; otherwise non-empty text is drawn
     * unscaled through getBitmapFromView.
     */
    fun setLayerData(
        layerData: LayerModel, designScale: Double,
        designFolder: String, notShowImage: Boolean
    ) {
        super.setLayerData(layerData, designScale, designFolder)
        layerData.text?.let {
            setLabel(it)
        }
        layerData.fill?.let {
            setColor(it)
        }
        setFontSize(
            ((layerData.fontSize ?: 1f) * designScale).toFloat()
        )
        layerData.fontFamily?.let {
            setFontFamily(it)
        }
        setGoneBorderAndButton()
        if (notShowImage) return
        if (!layerData.text.isNullOrEmpty()) {
            val bitmap = DesignUtil.getBitmapFromView(context, tvMain)
            ivMain.setImageBitmap(bitmap)
        }
    }

    /**
     * Chỉnh lại kích cỡ của sticker
     */
    fun reloadStickerVerticalTextView(layerData: LayerModel) {
        // Repeats the steps of setLayerData without the superclass call.
        var params = tvMain.layoutParams
        params.width = (layerData.width).toInt()
        params.height = (layerData.height).toInt()
        tvMain.layoutParams = params

        val lineCount = if (layerData.text != null) countEnterVer2(layerData.text.orEmpty()) else 1
        setLineCount(lineCount)
        // The else branch resets spacing to no extra and a 1x multiplier, so a layer that drops to
        // one line loses the 1.75 spacing from an earlier call.
        if (!layerData.isAddLocal && lineCount > 1) {
            tvMain.setLineSpacing(1.75f, 1.75f)
        } else {
            tvMain.setLineSpacing(0f, 1f)
        }
        layerData.text?.let { text ->
            setLabel(text)
        }
        layerData.fill?.let { colorPtn ->
            setColor(colorPtn)
        }
        if (layerData.textStyle != null) {
            setEffectTextNormal()

            when (layerData.textStyle) {
                TextStyle.BORDER.value -> {
                    setBorderText()
                }
                TextStyle.SHADOW.value -> {
                    setShadowText()
                }
                else -> {
                    setEffectTextNormal()
                }
            }
        }
        setTextAlign(TextAlign.of(layerData.textAlign ?: TextAlign.LEFT.value))
        val textPaint = Paint()
        textPaint.typeface = ResourcesCompat.getFont(
            context,
            FontType.of(
                layerData.fontFamily ?: "RyuminPro-Medium"
            ).value
        )
        textPaint.textSize = (
                layerData.fontSize ?: 60f
                )
        val pairSize = DesignUtil.findTextSizeForHorizontalText(
            textPaint, layerData.width.toInt(), textPaint.textSize,
            DesignUtil.findMaxText(
                layerData.text?.split("\n")
            )
        )

        // Since width is overwritten here, a second call fits from the width produced by the
        // first.
        layerData.width = (
            pairSize.second.toDouble()
        )
        layerData.fontSize = (
            pairSize.first
        )

        setFontSize(pairSize.first)
        tvMain.setIncludeFontPadding(false)

        layerData.fontFamily?.let { fontFamily ->
            setFontFamily(fontFamily)
        }

        setGoneBorderAndButton()
        val bitmapNew = DesignUtil.getBitmapFromViewTest(context, tvMain)
        if (bitmapNew != null) {
            val sizeScaleUp = scaleBitmapFitHorizontalText(bitmapNew, layerData)
            if (sizeScaleUp != null)
                ivMain.setImageBitmap(sizeScaleUp)
        }
    }

    private fun setLabel(text: String) {
        // Ignored until getMainView has created tvMain.
        if (::tvMain.isInitialized) tvMain.text = text
    }

    fun getText(): String? {
        // Returns null, not an empty string, before tvMain exists.
        return if (::tvMain.isInitialized) tvMain.text.toString() else null
    }

    fun setColor(colorPtn: String) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        tvMain.setTextColor(Color.parseColor(colorPtn))
    }

    private fun setTextAlign(textAlign: TextAlign) {
        // Both mappings list every TextAlign value with no else, so a new value must be added to
        // each; TOP and LEFT both place the bitmap at the start of ivMain, and RIGHT and BOTTOM at
        // the end.
        val gravity = when (textAlign) {
            TextAlign.TOP -> Gravity.TOP
            TextAlign.LEFT -> Gravity.LEFT
            TextAlign.RIGHT -> Gravity.RIGHT
            TextAlign.BOTTOM -> Gravity.BOTTOM
            TextAlign.CENTER -> Gravity.CENTER
        }
        tvMain.gravity = gravity

        val scaleType = when (textAlign) {
            TextAlign.TOP -> ImageView.ScaleType.FIT_START
            TextAlign.LEFT -> ImageView.ScaleType.FIT_START
            TextAlign.RIGHT -> ImageView.ScaleType.FIT_END
            TextAlign.BOTTOM -> ImageView.ScaleType.FIT_END
            TextAlign.CENTER -> ImageView.ScaleType.FIT_CENTER
        }
        ivMain.scaleType = scaleType
    }

    private fun setLineCount(lines: Int) {
        tvMain.setLines(lines)
    }

    fun setFontSize(fontSize: Float?) {
        fontSize?.let {
            // A non-null value gives isAddLocal layers textSizeAddNew and all others this value,
            // both in pixels; null leaves the size unchanged.
            if (getLayerData().isAddLocal) {
                tvMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, getLayerData().textSizeAddNew)
            } else {
                tvMain.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }
    }

    /**
     * Measures the tight pixel width of the line that findMaxText picks, in the layer's font at
     * the given size.
     */
    private fun findWidthFollowFontSize(layerData: LayerModel, fontSize: Float): Int {
        val textPaint = Paint()
        textPaint.typeface = ResourcesCompat.getFont(
            context,
            FontType.of(
                layerData.fontFamily ?: "RyuminPro-Medium"
            ).value
        )
        textPaint.textSize = (fontSize)
        val bounds = Rect()
        val longestText = DesignUtil.findMaxText(layerData.text?.split("\n"))
        textPaint.getTextBounds(longestText, 0, longestText.length, bounds)
        return bounds.width()
    }

    private fun scaleBitmapFitHorizontalText(
        bitmapShow: Bitmap?,
        layerData: LayerModel
    ): Bitmap? {
        // Keeps the aspect ratio while matching layerData.width: a 200×50 bitmap with width 400
        // gives 50 × 400 / 200 = 100, so the result is 400×100.
        bitmapShow?.run {
            val oldHeight = this.height.toDouble()
            val oldWidth = this.width.toDouble()
            val height = layerData.height
            val width = layerData.width
            val scaledHeight = oldHeight * width / oldWidth
            // Stored before the checks below, so pairSize changes even when null is returned.
            pairSize = Pair(width, scaledHeight)
            if (width <= 0 || oldHeight <= 0) {
                return null
            }
            // toInt truncates fractional sizes, so 100.7 becomes 100.
            return Bitmap.createScaledBitmap(this, width.toInt(), scaledHeight.toInt(), true)
        }
        return null
    }

    fun getSizeCorrectHorizontal(): Pair<Double, Double> {
        return pairSize
    }

    private fun setFontFamily(fontFamily: String) {
        val newTypeface = ResourcesCompat.getFont(context, FontType.of(fontFamily).value)
        tvMain.setTypeface(newTypeface)
    }

    private fun setShadowText() {
        // Blur radius 12 px, offset 6 px right and 6 px down.
        tvMain.setShadowLayer(
            12f,
            6f, 6f,
            ContextCompat.getColor(context, R.color.text_shadow_color)
        )
    }

    private fun setBorderText() {
        tvMain.makeBorderEffect()
    }

    private fun setEffectTextNormal() {
        tvMain.makeNotBorderEffect()
        // A zero radius removes the shadow layer.
        tvMain.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT)
    }

    /**
     * Hiển thị nút điều chỉnh của sticker
     */
    override fun setVisibleBorderAndButton() {
        // Only imageViewScale is made visible here.
        imageViewScale.visibility = View.VISIBLE
    }

    public fun getFontSize(): Float {
        // TextView reports this size in pixels.
        return tvMain.textSize
    }

    public fun getSpaceHeight(): Float {
        // This is 1.75 after setLayerData has handled a multi-line layer that is not local.
        return tvMain.lineSpacingExtra
    }
}
