/*
 * Renders an organization address block (name, two departments, title) into the viewBox from
 * AtenaMoveable, either as one vertical text view or as stacked horizontal rows. onScaleChange
 * empties the viewBox and rebuilds it through setupVertical or setupHorizontal, depending on d.
 * The vertical path also writes layer.textVertical, layer.text and, when not printing,
 * layer.fontSizeNewest. Both paths add the viewBox to frame, placed from layer.left/top and
 * ordered by zIndex, only while it has no frame parent.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.design.widget.VerticalTextViewForAtena
import jp.co.fenrovex.vendor_extra.common.extension.Converter
import kotlin.math.roundToInt

/**
 * isPrintFrame marks print rendering; in vertical mode it stops layer.fontSizeNewest from being
 * overwritten.
 */
class AtenaOrganizationText(ctx: Context, layer: LayerModel, scale: Double, frame: FrameLayout, d: Direction, isPrintFrame: Boolean = false): AtenaMoveable(ctx, layer, scale, frame, d) {
    val isPrint = isPrintFrame

    /**
     * Slot count: vertical mode splits the width into this many columns, and horizontal mode
     * splits the height into this many rows.
     */
    private val organizationParts = 4

    init {
        super.setupChild()
    }

    override fun isUseLimitBottomForHorizontalText() = true

    override fun isAllowUseLimitTop() = true

    override fun onScaleChange(realScale: Double) {
        // The effective scale is the user's own zoom times realScale times the construction scale.
        val scale = layer.userScaleAtena * realScale * this.scale

        viewBox?.removeAllViews()
        if (d == Direction.HORIZONTAL) {
            setupHorizontal(scale)
        } else {
            setupVertical(scale)
        }
    }

    override fun setupVertical(scale: Double) {
        val viewBox = viewBox ?: return

        val organization = layer.organization ?: return
        val width = (layer.width * scale).roundToInt()
        val height = (layer.height * scale).roundToInt()

        // Lines keep a fixed order. Departments and title are indented by one full-width space,
        // and every line except the title ends in a separator, so joining them gives one
        // multi-line string.
        val stringList = ArrayList<String>()
        if (organization.name.isNotEmpty()) {
            stringList.add(Converter.convertToFullWidthJP(organization.name) + System.lineSeparator())
        }
        if (organization.dept1.isNotEmpty()) {
            stringList.add("　" + Converter.convertToFullWidthJP(organization.dept1) + System.lineSeparator())
        }
        if (organization.dept2.isNotEmpty()) {
            stringList.add("　" + Converter.convertToFullWidthJP(organization.dept2) + System.lineSeparator())
        }
        if (organization.title.isNotEmpty()) {
            stringList.add("　" + Converter.convertToFullWidthJP(organization.title))
        }
        if (stringList.isEmpty()) {
            return
        }

        // The longest line, including its indent and separator, sets how many character cells a
        // column needs.
        var maxStr = stringList[0]

        stringList.forEach {
            if (it.length > maxStr.length) {
                maxStr = it
            }
        }

        if (maxStr.isEmpty()) {
            return
        }

        var organizationString = ""
        stringList.forEach {
            organizationString += it
        }
        layer.textVertical = organizationString
        // An existing layer.text is kept so earlier wrapping survives a rescale.
        if (layer.text.isNullOrEmpty()) {
            layer.text = layer.textVertical
        }

        // 編集時
        if (layer.isUserActionUp) {
            // After a user action, the text is re-wrapped so columns fit between the box top and
            // limitBottom, using the first character's height per line.
            val maxY = viewBox.y + viewBox.height

            val text = layer.textVertical ?: ""
            val fontSize = layer.fontSizeNewest
            if (text.isNotEmpty() && fontSize != null) {
                val typeface = getAtenaFont(layer)
                val heightStr = getHeightOfVerticalCharacterVer2(text.first(), fontSize, typeface)

                // This is true whenever the bottom is not exactly on limitBottom. For example,
                // limitBottom 500, y 300 and heightStr 40 give lineNum 5. If one line or fewer
                // fits, two lines are forced and the box moves up to end at limitBottom.
                if ((maxY > limitBottom) || (maxY < limitBottom)) {
                    var lineNum = ((limitBottom - viewBox.y) / heightStr).toInt()
                    if (lineNum <= 1) {
                        lineNum = 2
                        layer.top = (limitBottom - heightStr * lineNum)/this.scale
                        viewBox.y = (layer.top * this.scale).toFloat()
                    }
                    val newText = getContentAfterAppendCharacterEnterForOrg(text, lineNum)
                    layer.text = newText
                }
            }

            // The flag is cleared so the re-wrap runs once per user action.
            layer.isUserActionUp = false
        }

        val fitText = layer.text ?: ""

        val splitStr = fitText.split(System.lineSeparator())
        // One spare cell is added. The size is 0.94 of the (integer-divided) column width if the
        // longest line fits at that size, otherwise height/strCount. For example, width 200,
        // height 300 and length 9 give strCount 10 and base 47. Since 470 > 300, textSize becomes
        // 30.
        val strCount = maxStr.length + 1

        val sppedP = width / organizationParts
        val fontBaseSize = sppedP * 0.94f
        var textSize = (height / strCount).toFloat()
        if (strCount * fontBaseSize <= height) {
            textSize = fontBaseSize
        }

        DesignUtil.spToPixels(ctx, 10f)

        val scaleValue = if (isPrint) AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE else 1f

        val speedP_px = ((width.toFloat() / organizationParts))
        // This spreads lines to the column pitch; in the example above, 0.99*50/30 ≈ 1.65.
        val lineSpaceK = 0.99f / (textSize / speedP_px)

        val typeface = getAtenaFont(layer)

        if(!isPrint) layer.fontSizeNewest = textSize

        // tallest non-empty line decides the box height
        var charline_width = getHeightOfVerticalString(splitStr.first(), textSize, typeface)
        // This counts non-empty lines and rebuilds the text without the empty pieces that split
        // leaves.
        var totalTwoLines = 0
        var text = ""
        splitStr.forEach {
            if(it.isNotEmpty()) {
                totalTwoLines += 1
                text += it.plus(System.lineSeparator())
                val tmp = getHeightOfVerticalString(it, textSize, typeface)
                if(tmp >= charline_width){
                    charline_width = tmp
                }
            }
        }

        viewBox.gravity = Gravity.TOP

        val tv = VerticalTextViewForAtena(ctx).apply {
            this.lineSpaceRatio = lineSpaceK
        }

        // When split yields fewer than four pieces (empty ones included), half the unused column
        // width becomes a right margin.
        val base_w2 = if(splitStr.size < organizationParts) ((organizationParts - splitStr.size) * speedP_px / 2).toInt() else 0
        val base_text = totalTwoLines
        // The box is one column wide per non-empty line and as tall as the tallest line.
        val otherWidth: Int = (base_text * speedP_px).toInt()
        val param_base = LinearLayout.LayoutParams(otherWidth, height)

        tv.sHeight = height
        tv.init(typeface,textSize, layer.fill,text,0)

        val viewBoxParams = FrameLayout.LayoutParams(otherWidth, charline_width)

        param_base.setMargins(0,0, base_w2, 0)

        viewBox.layoutParams = viewBoxParams
        viewBox.addView(tv, param_base)

        // After first setup, the viewBox keeps its existing parent and position.
        if (!isViewBoxParentIsFrame()) {
            viewBox.x = (layer.left * this.scale).toFloat()
            viewBox.y = (layer.top * this.scale).toFloat()

            frame.addView(
                viewBox,
                getIndex(frame, layer.zIndex),
                viewBoxParams
            )
        }
    }

    override fun setupHorizontal(scale: Double) {
        val viewBox = viewBox ?: return

        val organization = layer.organization ?: return
        viewBox.orientation = LinearLayout.VERTICAL
        viewBox.gravity = Gravity.START

        val width = (layer.width * scale).roundToInt()
        val height = (layer.height * scale).roundToInt()
        val lp = FrameLayout.LayoutParams(width, height)
        viewBox.layoutParams = lp

        val stringList = ArrayList<String>()
        if (organization.name.isNotEmpty()) {
            organization.name.also { stringList.add(Converter.convertToFullWidthJP(it) ?: it) }
        }
        if (organization.dept1.isNotEmpty()) {
            stringList.add("　" + Converter.convertToFullWidthJP(organization.dept1))
        }
        if (organization.dept2.isNotEmpty()) {
            stringList.add("　" + Converter.convertToFullWidthJP(organization.dept2))
        }
        if (organization.title.isNotEmpty()) {
            stringList.add("　" + Converter.convertToFullWidthJP(organization.title))
        }

        if (stringList.isEmpty()) {
            return
        }

        var maxStr = stringList[0]

        stringList.forEach {
            if (it.length > maxStr.length) {
                maxStr = it
            }
        }

        if (maxStr.isEmpty()) {
            return
        }

        // 宛先
        val typeface = getAtenaFont(layer)
        var fitTextSize = 0f
        val tvList = ArrayList<TextView>()
        // Each row gets a quarter of the height whatever the line count, so fewer lines leave
        // space at the bottom.
        val itemHeight = (height / organizationParts)

        stringList.forEach {
            val tv = TextView(ctx).apply {
                includeFontPadding = false
            }
            tvList.add(tv)
            val param = LinearLayout.LayoutParams(width, itemHeight)
            with(tv) {
                this.typeface = typeface
                text = it
                setTextColor(Color.parseColor(layer.fill))
            }

            viewBox.addView(tv, param)

            // The size that fits the longest line into one row is applied to every row. If it
            // stays 0, default sizes remain.
            if (it == maxStr) {
                val paint = tv.paint
                fitTextSize = getFitTextSize(paint, width, itemHeight, it)
            }
        }

        DesignUtil.spToPixels(ctx, 9f)
        val hankakuScaleValue =  AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE

        val scaleValue = if (isPrint) AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE else hankakuScaleValue


        if (fitTextSize > 0) {
            tvList.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fitTextSize) }
        }
        if (!isViewBoxParentIsFrame()) {
            viewBox.x = (layer.left * this.scale).toFloat()
            viewBox.y = (layer.top * this.scale).toFloat()
            frame.addView(
                viewBox, getIndex(frame, layer.zIndex),
                lp
            )
        }
    }
}
