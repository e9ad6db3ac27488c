/*
 * Draws a grey placeholder label from the atena_empty_receiver string in place of a receiver name.
 * Horizontally it is a TextView aligned to the top and end; vertically it is a narrow
 * VerticalTextView column. init calls setupChild and then disables the box. onScaleChange empties
 * the box and rebuilds it at the layer's zoom times the given scale times this.scale. Both setups
 * size the box from layer.width and layer.height at the passed scale, but place it at layer.left
 * and layer.top times this.scale, and add it to frame only when isViewBoxParentIsFrame() is false.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.design.widget.VerticalTextView
import kotlin.math.roundToInt

class AtenaNameEmptyText(
    ctx: Context,
    layer: LayerModel,
    scale: Double,
    frame: FrameLayout,
    d: Direction,
) : AtenaMoveable(ctx, layer, scale, frame, d) {

    init {
        setupChild()
        viewBox?.isEnabled = false
    }

    override fun onScaleChange(scale: Double) {
        val newScale = (layer.userScaleAtena * scale) * this.scale
        viewBox?.removeAllViews()
        if (d == Direction.HORIZONTAL) {
            setupHorizontal(newScale)
        } else {
            setupVertical(newScale)
        }
    }

    override fun setupHorizontal(scale: Double) {
        val horizontal = viewBox ?: return
        horizontal.orientation = LinearLayout.VERTICAL

        //viewBoxの設定
        val widthI = (layer.width * scale).roundToInt()
        val heightI = (layer.height * scale).roundToInt()
        val parentFLP = FrameLayout.LayoutParams(widthI, heightI)
        horizontal.layoutParams = parentFLP

        //ラベルの設定
        getAtenaFont(layer)

        TextView(ctx).apply {
            setSingleLine()
            // Fixed at 14 sp in Roboto, independent of the layer's font and of scale.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            val lp = LinearLayout.LayoutParams(
                widthI,
                heightI
            )
            typeface = ResourcesCompat.getFont(ctx, FontType.Roboto_Regular.value)
            gravity = Gravity.END or Gravity.TOP
            text = ctx.getString(R.string.atena_empty_receiver)
            setTextColor(Color.parseColor(emptyTextColor))
            horizontal.addView(this, lp)
        }

        if (!isViewBoxParentIsFrame()) {
            horizontal.x = (layer.left * this.scale).toFloat()
            horizontal.y = (layer.top * this.scale).toFloat()
            frame.addView(horizontal, getIndex(frame, layer.zIndex), parentFLP)
        }

    }

    override fun setupVertical(scale: Double) {

        val vertical = viewBox ?: return
        vertical.orientation = LinearLayout.HORIZONTAL
        vertical.gravity = Gravity.CENTER

        //viewBoxの設定
        val widthI = (layer.width * scale).roundToInt()
        val heightI = (layer.height * scale).roundToInt()
        val parentFLP = FrameLayout.LayoutParams(widthI, heightI)
        vertical.layoutParams = parentFLP // 初期化

        val topTypeFace = ResourcesCompat.getFont(ctx, FontType.Roboto_Regular.value)

        //ラベルの設定
        val charWidth = widthI / 10
        VerticalTextView(ctx).apply {
            val topLP = LinearLayout.LayoutParams(
                charWidth * 2,
                heightI
            )

            setFontTypeFace(topTypeFace)
            // Font size grows linearly with scale, e.g. 4 * 2.5 = 10.
            setFontSize((4 * scale).toFloat())
            setColor(emptyTextColor)
            sWidth = charWidth
            sHeight = heightI
            setText(ctx.getString(R.string.atena_empty_receiver))
            vertical.addView(this, topLP)
        }
        if (!isViewBoxParentIsFrame()) {
            vertical.x = (layer.left * this.scale).toFloat()
            vertical.y = (layer.top * this.scale).toFloat()
            frame.addView(vertical, getIndex(frame, layer.zIndex), parentFLP)
        }

    }

    companion object {
        //空欄表示の文字色
        const val emptyTextColor = "#666666"
    }
}
