/*
 * Shows a text layer as a bitmap inside an ImageView sticker without a border. setLayerData builds
 * either a horizontal TextView or a VerticalTextView from the layer's direction, then applies the
 * text, color, alignment, size and font to it. It measures the longest line to pick a bitmap size
 * and asks DesignUtil.createBitmapBackground to render that view. When the bitmap arrives,
 * showBitmap scales it into the layer frame and moves the sticker. The text-view fields are
 * lateinit, so every setter checks isInitialized, and getTextView needs setLayerData to have
 * created the view for the current direction.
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
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import io.reactivex.observers.DisposableSingleObserver

import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.util.countEnter

import kotlin.math.roundToInt

class StickerTextImageViewNoBorder : StickerViewNoBorder  {
    private lateinit var ivMain: ImageView
    private lateinit var tvHorizontal: TextView
    private lateinit var tvVertical: VerticalTextView

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Creates the ImageView once, on first call, and returns the same instance afterwards, so
     * ivMain exists before showBitmap or the overload below sets a bitmap on it.
     */
    override fun getMainView(): View {
            if (!::ivMain.isInitialized) {
                val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                ivMain = ImageView(context)
                ivMain.layoutParams = params
            }
            return ivMain
        }

    override fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String) {
        super.setLayerData(layerData, designScale, designFolder)
        val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        params.width = layerData.width.toInt()
        params.height = layerData.height.toInt()
        // Only the view for this direction is created. The other lateinit field keeps whatever an
        // earlier call left, or stays uninitialized.
        if (layerData.direction == Direction.HORIZONTAL.value) {
            tvHorizontal = TextView(context)
            tvHorizontal.layoutParams = params
        } else {
            tvVertical = VerticalTextView(context)
            tvVertical.layoutParams = params
        }
        setLineCount(if (layerData.text != null) layerData.text!!.countEnter() else 1)
        layerData.text?.let { setLabel(it) }
        layerData.fill?.let { setColor(it) }
        // A null textAlign falls back to LEFT. Only the horizontal view uses the resulting
        // gravity.
        setTextAlign(TextAlign.of(
            layerData.textAlign ?: TextAlign.LEFT.value))
        setFontSize(layerData.fontSize)
        layerData.fontFamily?.let { setFontFamily(it) }
        // Nothing is rendered for null or empty text, so ivMain keeps its previous image.
        if (layerData.text != null && 0 < layerData.text!!.length) {
            var widestLine: String? = null
            val bounds = Rect()

            // split always gives at least one element, so reduce never runs on an empty list.
            layerData.text?.split("\n")?.let { lineList ->
                // first of the longest lines
                widestLine = lineList.reduce { a, b -> if (a.length >= b.length) a else b }

                widestLine?.let { singleLineTextStr ->
                    val paint: Paint?
                    if (layerData.direction == Direction.HORIZONTAL.value) {
                        paint = tvHorizontal.paint
                        // This measuring paint uses twice the sp value of fontSize, or 0 when
                        // fontSize is null. setFontSize gives the displayed view 1.5 times that
                        // value.
                        paint?.textSize = 2 * (layerData.fontSize?.let { DesignUtil.pixelsToSp(context, it.toFloat()) } ?: 0f)
                    } else {
                        paint = tvVertical.getBodyPaint()
                    }
                    paint?.getTextBounds(singleLineTextStr, 0, singleLineTextStr.length, bounds)

                    val maxWidth: Int
                    val maxHeight: Int
                    // Vertical text gets a fixed canvas of 2160 by 3840 instead of a size measured
                    // from its lines.
                    if (layerData.direction == Direction.VERTICAL.value) {
                        val widthNotLimit = 2160
                        val heightNotLimit = 3840

                        maxWidth = widthNotLimit
                        maxHeight = heightNotLimit
                    } else {
                        // 縦幅はテキスト行数に依存するため、テキスト行数で縦幅を調整
                        val width = bounds.width() + 100
                        val termAboveAndBelow = 25 * 1

                        maxWidth = width
                        // Example: bounds 500 wide and 40 high over 3 lines gives maxWidth 600 and
                        // maxHeight (40 + 25) * 3 = 195.
                        maxHeight = (bounds.height() + termAboveAndBelow) * lineList.size
                    }

                    val observer = object : DisposableSingleObserver<Bitmap>() {
                        override fun onSuccess(bitmap: Bitmap) {
                            showBitmap(bitmap, designScale)
                        }
                        // Render errors are dropped, so the sticker image is simply not updated.
                        override fun onError(e: Throwable) {
                        }
                    }
                    // Rendering is asynchronous, so ivMain gets its bitmap and the sticker moves
                    // only later, in onSuccess.
                    DesignUtil.createBitmapBackground(context, getTextView(), width = maxWidth, height = maxHeight, subscriber = observer)
                }
            }
        }
    }

    private fun showBitmap(bitmap: Bitmap, designScale: Double) {
        if (layerData.text != null && layerData.text!!.isNotEmpty()) {
            val bitmapW: Int
            val bitmapH: Int
            // The frame is the layer size in design coordinates times designScale, rounded to
            // whole pixels.
            val width = (layerData.width * designScale).roundToInt()
            val height = (layerData.height * designScale).roundToInt()
            val joinX = (layerData.left * designScale).toFloat()
            val joinY = (layerData.top * designScale).toFloat()

            val bitmapResize = getBitmapResize(width, height, bitmap)
            bitmapW = bitmapResize?.width ?: 0
            bitmapH = bitmapResize?.height ?: 0
            if (layerData.direction == Direction.HORIZONTAL.value) {
                // Horizontal text is centered vertically in the frame and shifted left and up by
                // fixed pixel amounts. Example: left 100, scale 2, frame height 300 and bitmap
                // height 150 give x = 170 and y = top*2 + 75 - 50. The halving uses integer
                // division.
                x = joinX - 50 + 20
                y = joinY + (height - bitmapH) / 2 - 50
            } else {
                x = joinX + (width - bitmapW) / 2 - 50
                y = joinY - 50 + 20
            }
            ivMain.setImageBitmap(bitmapResize)
        }
    }

    /**
     * Shrinks the bitmap to fit inside the frame while keeping its aspect ratio, and never
     * enlarges it. A bitmap that already fits comes back unchanged. Example: 400x200 into 300x300
     * becomes 300x150.
     */
    private fun getBitmapResize(frameW: Int, frameH: Int, bitmap: Bitmap?): Bitmap? {
        val width = bitmap?.width ?: 0
        val height = bitmap?.height ?: 0

        var bitmapResize = bitmap
        if (height > frameH && width <= frameW) {
            bitmapResize = Bitmap.createScaledBitmap(bitmap!!, width * frameH / height, frameH, true)
        } else if (width > frameW && height <= frameH) {
            bitmapResize = Bitmap.createScaledBitmap(bitmap!!, frameW, height * frameW / width, true)
        } else if (width > frameW || height > frameH) {
            bitmapResize = if (height * frameW > width * frameH) {
                Bitmap.createScaledBitmap(bitmap!!, width * frameH / height, frameH, true)
            } else {
                Bitmap.createScaledBitmap(bitmap!!, frameW, height * frameW / width, true)
            }
        }
        return bitmapResize
    }

    /**
     * Returning a lateinit field that was never set throws UninitializedPropertyAccessException,
     * so setLayerData must first create the view for this direction.
     */
    private fun getTextView(): View {
        return if (layerData.direction == Direction.HORIZONTAL.value) {
            tvHorizontal
        } else {
            tvVertical
        }
    }

    /**
     * Unlike the three-argument version, this overload creates no text view and applies no
     * alignment. It relies on views from an earlier call. It renders synchronously with no resize
     * or repositioning, and it returns before rendering when notShowImage is true.
     */
    fun setLayerData(layerData: LayerModel, designScale: Double, designFolder: String, notShowImage: Boolean) {
        super.setLayerData(layerData, designScale, designFolder)
        layerData.text?.let { setLabel(it) }
        layerData.fill?.let { setColor(it) }
        setFontSize(layerData.fontSize)
        layerData.fontFamily?.let { setFontFamily(it) }
        if (notShowImage) {
            return
        }
        if (layerData.text != null && layerData.text!!.isNotEmpty()) {
            val bitmap = DesignUtil.getBitmapFromView(context, getTextView())
            ivMain.setImageBitmap(bitmap)
        }
    }

    private fun setLabel(text: String) {
        if (::tvHorizontal.isInitialized) {
            tvHorizontal.text = text
        }
        if (::tvVertical.isInitialized) {
            tvVertical.text = text
        }
    }

    fun setShadowText(isShadow: Boolean) {
    }

    /**
     * The getter recomputes the offset on every read and falls back to 0 when context is null.
     */
    private val stickerOffset: Int
        get() = if (context != null) ConvertUtil.getOffsetSizeValueImportant(
            STICKER_OFFSET,
            context
        ) else 0

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so colorPtn
     * must be a color string it accepts.
     */
    fun setColor(colorPtn: String) {
        if (::tvHorizontal.isInitialized) {
            tvHorizontal.setTextColor(Color.parseColor(colorPtn))
        }
        if (::tvVertical.isInitialized) {
            tvVertical.setColor(colorPtn)
        }
    }

    fun setTextAlign(textAlign: TextAlign) {
        val gravity: Int
        when (textAlign) {
            TextAlign.LEFT -> {
                gravity = Gravity.LEFT
            }
            TextAlign.CENTER -> {
                gravity = Gravity.CENTER
            }
            TextAlign.RIGHT -> {
                gravity = Gravity.RIGHT
            }
            TextAlign.TOP -> gravity = Gravity.TOP
            TextAlign.BOTTOM -> gravity = Gravity.BOTTOM
        }
        if (::tvHorizontal.isInitialized) {
            tvHorizontal.gravity = gravity
        }
    }

    private fun setFontSize(fontSize: Float?) {
        fontSize?.apply {
            // A null fontSize leaves both views unchanged. Otherwise the pixel size becomes sp, is
            // multiplied by 1.5 and is applied in SP units.
            val size = DesignUtil.pixelsToSp(context, this) * 1.5f
            if (::tvHorizontal.isInitialized) {
                tvHorizontal.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }
            if (::tvVertical.isInitialized) {
                tvVertical.setFontSize(size)
            }
        }
    }

    private fun setFontFamily(fontFamily: String) {
        // FontType.of maps the family name to a font resource, which ResourcesCompat loads and
        // which both views then share.
        val typeFace = ResourcesCompat.getFont(context, FontType.of(fontFamily).value)
        if (::tvHorizontal.isInitialized) {
            tvHorizontal.typeface = typeFace
        }
        if (::tvVertical.isInitialized) {
            tvVertical.setFontTypeFace(typeFace)
        }
    }

    private fun setLineCount(lines: Int) {
    }

    companion object {
        private const val STICKER_OFFSET = 38
    }
}
