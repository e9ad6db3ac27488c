/*
 * Renders an address layer of the atena preview inside viewBox, as right-to-left vertical columns
 * or as a horizontal single-line label, depending on d. init calls setupChild. onScaleChange
 * rebuilds at a combined scale. onMoveEnd and onZoomEnd rebuild vertical layouts after setting
 * needBreakLine, which lets setupVertical wrap layer.text into columns that fit between
 * AtenaLimitTop and AtenaLimitBottom. Both setups read and write the shared layer: they may reset
 * its position for older data, and the vertical path stores the wrapped text, the column count and
 * the shifted left edge back into it, so later rebuilds start from that state.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.view.ViewGroup
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.design.widget.VerticalTextViewForAtena
import jp.co.fenrovex.util.countEnterVer2
import jp.co.fenrovex.util.countLongestLine
import timber.log.Timber
import kotlin.math.ceil
import kotlin.math.roundToInt

class AtenaAddressText(
    ctx: Context,
    layer: LayerModel,
    scale: Double,
    frame: FrameLayout,
    d: Direction,
    isPrintFrame: Boolean = false,
) : AtenaMoveable(ctx, layer, scale, frame, d) {
    /**
     * Set from isPrintFrame; when true, the vertical path multiplies its preset font size by
     * PRINT_SCALE_VALUE.
     */
    val isPrint = isPrintFrame

    init {
        setupChild()
    }

    /**
     * Read only by setupVertical. onScaleChange clears it, so rebuilds during scaling reuse the
     * line breaks already in layer.text instead of wrapping again.
     */
    var needBreakLine = false // 移動とズームの終了時にのみ true

    /**
     * Rebuilds at the layer's own zoom times the given scale times this.scale, e.g. 1.5 * 1.0 *
     * 2.0 = 3.0. The box is emptied first so views from the previous pass are not stacked.
     */
    override fun onScaleChange(scale: Double) {
        val newScale = (layer.userScaleAtena * scale) * this.scale
        viewBox?.removeAllViews()
        needBreakLine = false
        if (d == Direction.HORIZONTAL) {
            setupHorizontal(newScale)
        } else {
            setupVertical(newScale)
        }
    }

    /**
     * Only vertical text is rebuilt after a move, at scaleValue, now with wrapping enabled; a
     * horizontal layout keeps its current views.
     */
    override fun onMoveEnd() {
        super.onMoveEnd()
        needBreakLine = true
        if (d != Direction.HORIZONTAL) {
            setupVertical(scaleValue)
        }
    }

    /**
     * Same as onMoveEnd, after a zoom gesture ends.
     */
    override fun onZoomEnd() {
        super.onZoomEnd()
        needBreakLine = true
        if (d != Direction.HORIZONTAL) {
            setupVertical(scaleValue)
        }
    }

    /**
     * Sizes the text to the column and the preset, optionally wraps it to the vertical limits,
     * then sizes and places the box. Returns early with the box left empty when there is no
     * viewBox or the longest checked line is empty; nothing is drawn when addressModel is null.
     */
    override fun setupVertical(scale: Double) {

        val vertical = viewBox ?: return
        vertical.removeAllViews()

        // 互換性の為の処理
        if(!layer.contactHashOrganization && !layer.positionUpdated) {
            layer.left = 76.0
            layer.width = 14.0
        }

        // -----------------------------------------
        // 住所モデルの取得
        // -----------------------------------------
        val addressModel = layer.addressModel
        if(addressModel != null) {

            vertical.orientation = LinearLayout.HORIZONTAL
            vertical.gravity = Gravity.START

            // -----------------------------------------
            // viewBoxの設定
            // -----------------------------------------
            val widthI = (layer.width * scale).roundToInt()
            val heightI = (layer.height * scale).roundToInt()
            val parentFLP = FrameLayout.LayoutParams(widthI, heightI)
            vertical.layoutParams = parentFLP

            // -----------------------------------------
            // 建物名有、又は機関名有の判定
            // -----------------------------------------
            val hasBuilding = addressModel.building.isNotEmpty()
            val hasOrganization = layer.contactHashOrganization

            // -----------------------------------------
            // 表示を変更
            // -----------------------------------------
            // ・100％ではテキストボックス横幅に90％で文字が収まるように。
            val str = addressModel.region + addressModel.city + addressModel.street
            val str4counter = addressModel.region + addressModel.city
            // The no-building variant is used only when there is no building and no organization,
            // the joined region, city and street have at least 16 characters and region plus city
            // has at least 9; e.g. 10 + 8 characters gives 18 and 10, so that variant is chosen.
            val str2 = if(hasBuilding || hasOrganization ||
                str.length < 16 || str4counter.length < 9){
                AtenaMoveable.getAddressText(addressModel = addressModel, isVertical = true)
            } else {
                AtenaMoveable.getAddressNoBuildingText(addressModel = addressModel, isVertical = true)
            }

            // -----------------------------------------
            // TextViewの設定
            // -----------------------------------------
            // 右詰めなので逆順
            val lines = str2.split(System.lineSeparator()).toMutableList().asReversed()
            var textSize = widthI * 0.9f

            // Only the first two entries of the reversed list, which are the last two lines of the
            // text, are compared to find the longest.
            val textTmp = if (lines.size == 1) lines[0]
            else if (lines[0].length > lines[1].length) lines[0]
            else lines[1]

            if (textTmp.isEmpty()) {
                return
            }

            // One spare character is counted. If the column cannot hold that many characters at
            // the current size, the size drops to heightI divided by the count with integer
            // division, e.g. width 140 gives 126, 20 characters count as 21, and heightI 1000
            // gives 1000 / 21 = 47.
            val textLength = textTmp.length + 1
            val fitTextSize = (heightI / textLength).toFloat()
            if(textSize * textLength > heightI)
                textSize = fitTextSize

            // 住所を表示領域にて、設定Fontにより、最適なFontサイズとする
            var fontSize = if(!hasBuilding && !hasOrganization) {
                // 建物、機関無の場合
                Timber.e("Font 18")
                DesignUtil.spToPixels(ctx, 18f) * AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
            }
            else if(hasBuilding && hasOrganization) {
                // 建物、機関有の場合
                Timber.e("Font 14")
                DesignUtil.spToPixels(ctx, 14f) * AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
            }
            else {
                // 上記以外の場合
                Timber.e("Font 16")
                DesignUtil.spToPixels(ctx, 16f) * AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
            }

            // アテナPrintの場合には、文字サイズ＊比率＝サイズが大きくなる。
            if(isPrint) fontSize *= AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE

            //文字サイズ未調整 AND 表示領域のサイズが設定されたサイズより「大きい」場合
            if(!layer.userInteracted && textSize > fontSize) {
                //設定サイズ
                textSize = fontSize
            }

            // -----------------------------------------
            // TextViewの設定
            // -----------------------------------------
            val fontAtena = getAtenaFont(layer)
            // Height of the whole text as one column, with line separators removed so only
            // characters count; each character takes textSize + 1 pixels.
            val heightOfVerticalString =
                getHeightOfVerticalString(
                    layer.text?.replace(System.lineSeparator(), "") ?: "",
                    textSize
                )
            val heightOfVertical = getHeightOfVerticalCharacter(textSize)

            // Positions use this.scale, while widthI and heightI use the scale passed in.
            val top = (layer.top * this.scale).toFloat()
            val atenaLimitTop = (AtenaLimitTop * this.scale).toFloat()
            val atenaLimitBottom = (AtenaLimitBottom * this.scale).toFloat()

            val maxLineNum: Int
            val maxCharNum: Int
            var tempText: String?
            if (needBreakLine) {
                // Wrapping works on the text without its existing breaks, so an earlier wrap is
                // undone before cutting again.
                tempText = layer.text?.replace(System.lineSeparator(), "")
                // Free height runs from the box top, but no higher than AtenaLimitTop, down to
                // AtenaLimitBottom; e.g. at scale 10 the limits are 240 and 1200, and a top of 300
                // leaves 900.
                val heightLimit =
                    atenaLimitBottom - if (top < atenaLimitTop) atenaLimitTop else top
                if (heightLimit < heightOfVerticalString) {
                    // 折り返しを行う
                    var maxChar = (heightLimit / heightOfVertical).toInt()
                    // Characters per column are the whole characters that fit, at least one. With
                    // 900 free and textSize 47, each character takes 48, giving 18, so 30
                    // characters become columns of 18 and 12 and maxLineNum is 2. The text is
                    // trimmed before cutting, while the height test counts untrimmed characters.
                    if (maxChar < 1) maxChar = 1
                    maxCharNum = maxChar
                    val result = tempText?.trim()?.chunked(maxChar)
                    // 折り返す時に改行数を本数と同じにする
                    maxLineNum = result?.size ?: 1
                    tempText = result?.joinToString(System.lineSeparator()) // 実際の出力データ
                } else {
                    // 折り返しを行わない
                    maxCharNum = 1
                    maxLineNum = 1
                }
            } else {
                // Without wrapping, the column count and the longest column come from the breaks
                // already in layer.text.
                tempText = layer.text
                maxLineNum = tempText?.countEnterVer2() ?: 0
                maxCharNum = tempText?.countLongestLine() ?: 1
            }
            // Total width is one widthI per column.
            val maxWidth = widthI * maxLineNum
            val lp = LinearLayout.LayoutParams(maxWidth, heightOfVerticalString)

            val textView = VerticalTextViewForAtena(ctx).apply {
                // Equals 0.99 times column width over text size, e.g. 0.99 * 140 / 47 ≈ 2.95.
                lineSpaceRatio = 0.99f / (textSize / widthI.toFloat())
                sWidth = maxWidth
                sHeight = (maxCharNum * heightOfVertical).roundToInt()
            }

            // 縦書きの揃え位置（0:上、2:下）
            val gravity = if (layer.textAlign == TextAlign.TOP.value) {
                vertical.gravity = Gravity.TOP
                0
            }
            else {
                vertical.gravity = Gravity.BOTTOM
                2
            }
            // The wrapped text is written back to the layer, so a later rebuild without wrapping
            // counts the same columns.
            layer.text = tempText
            textView.init(
                fontAtena,
                textSize,
                layer.fill,
                tempText,
                gravity,
            )

            // parentFLP is the object already set as the box's layoutParams and passed to addView
            // below, so the box takes this size. With one column it keeps the full string height;
            // with several it uses the longest column's height, rounded up.
            parentFLP.width = maxWidth
            parentFLP.height = if (maxLineNum == 1)
                heightOfVerticalString
            else
                ceil((maxCharNum * heightOfVertical).toDouble()).toInt()

            vertical.addView(textView, lp)

            //横：最大行数の違い
            val indexTop =
                if(maxLineNum == layer.lineNum) layer.left * this.scale
                else layer.left * this.scale - (maxLineNum - layer.lineNum).let {
                    widthI * it
                }
            // When the column count changed since the last layout, the left edge moves by one
            // widthI per added column, so new columns grow leftwards and the right edge stays put.
            // E.g. going from 1 to 2 columns with widthI 140 moves it 140 pixels left; a drop in
            // columns moves it right.
            vertical.x = indexTop.toFloat()
            // Stored only after the comparison above, which needs the previous column count. The
            // shifted position is kept too, so a page built again from the layer, and its print,
            // show the box where it is shown now.
            layer.left = indexTop / this.scale
            layer.lineNum = maxLineNum

            //縦
            if (layer.userInteracted) {
                // After a move or zoom the box is kept inside the limits. A top above
                // AtenaLimitTop snaps to it, and a top below the point one character above
                // AtenaLimitBottom snaps to that point; otherwise the stored top is used.
                if (needBreakLine) {
                    vertical.y = (layer.top * this.scale).toFloat()

                    val y = (if (top < atenaLimitTop) atenaLimitTop else top).toFloat()

                    if (top < atenaLimitTop) {
                        vertical.y = atenaLimitTop
                    } else if (y > (atenaLimitBottom - heightOfVertical)) {
                        //１文字想定
                        vertical.y = atenaLimitBottom - heightOfVertical
                    }
                } else {
                    vertical.y = (layer.top * this.scale).toFloat()
                }
            } else if(layer.textAlign == TextAlign.TOP.value) {
                // An untouched layer aligned to the top uses its stored top. Any other alignment
                // puts the text's bottom at the layer's bottom, e.g. top 100 and height 80 at
                // scale 10 with a 480-pixel string give y = 1800 - 480 = 1320.
                vertical.y = (layer.top * this.scale).toFloat()
            } else {
                vertical.y = ((layer.top * this.scale) + (layer.height * this.scale) - heightOfVerticalString).toFloat()
            }
            
            // The box is added to frame only when isViewBoxParentIsFrame() is false; otherwise
            // only its content, size and position change here.
            if (!isViewBoxParentIsFrame()) {
                frame.addView(vertical, getIndex(frame, layer.zIndex), parentFLP)
            }
        }
    }

    /**
     * Rounded pixel height of input in a single column, e.g. 10 characters at textSize 47 give 10
     * * 48 = 480.
     */
    private fun getHeightOfVerticalString(
        input: String,
        textSize: Float
    ) = (input.length * getHeightOfVerticalCharacter(textSize)).roundToInt()

    /* １文字分の高さを取得 */
    private fun getHeightOfVerticalCharacter(
        textSize: Float
    ) = textSize + 1 // 縦文字のため、文字サイズ分とその後ろに空きを空けている

    /**
     * Shows one single-line TextView, sized to fit the longest of the first two address lines,
     * then sizes the box and places it. Returns early when there is no viewBox or that line is
     * empty; nothing is drawn when addressModel is null.
     */
    override fun setupHorizontal(scale: Double) {

        val horizontal = viewBox ?: return

        // -----------------------------------------
        // 住所モデルの取得
        // -----------------------------------------
        val addressModel = layer.addressModel
        if(addressModel != null) {

            // 互換性の為の処理
            if(!layer.contactHashOrganization && !layer.positionUpdated) {
                // Top and height are reset on every call while both flags are false, matching the
                // vertical path's reset of left and width.
                layer.top = 53.0
                layer.height = 12.5
            }

            // -----------------------------------------
            // 建物名有、又は機関名有の判定
            // -----------------------------------------
            val hasBuilding = addressModel.building.isNotEmpty()
            val hasOrganization = layer.contactHashOrganization

            // -----------------------------------------
            // テキストの設定
            // -----------------------------------------
            val str = addressModel.region + addressModel.city + addressModel.street
            val str4counter = addressModel.region + addressModel.city
            val str2 = if (hasBuilding || hasOrganization ||
                str.length < 16 || str4counter.length < 9) {
                AtenaMoveable.getAddressText(addressModel = addressModel, isVertical = false)
            } else {
                AtenaMoveable.getAddressNoBuildingText(addressModel = addressModel, isVertical = false)
            }

            // -----------------------------------------
            // viewBoxの設定
            // -----------------------------------------
            horizontal.orientation = LinearLayout.VERTICAL
            // The box width is twice layer.width.
            val widthI = (layer.width * 2 * scale).roundToInt()
            val heightI = (layer.height * scale).roundToInt()

            // -----------------------------------------
            // TextViewの設定
            // -----------------------------------------
            val strs = str2.split(System.lineSeparator()).toMutableList()
            // A leading space is added to the first two lines before measuring, so the fitted size
            // leaves room for it.
            if (strs.isNotEmpty()) {
                strs[0] = " " + strs[0]
                if (strs.size > 1) {
                    strs[1] = " " + strs[1]
                }
            }
            val textTmp: String = if (strs.size == 1)
                strs[0]
            else if (strs[0].length > strs[1].length)
                strs[0]
            else
                strs[1]

            if (textTmp.isEmpty()) {
                return
            }

            val fontAtena = getAtenaFont(layer)
            val textViews = mutableListOf<TextView>()
            val heightUnderBox = heightI.toDouble()
            // The TextView row gets half the box height, rounded down, e.g. 125 gives 62.
            val textHeightI: Int = (heightUnderBox * 0.5).toInt()
            val textLP = run {
                TextView(ctx).also {
                    textViews.add(it)
                    it.includeFontPadding = false
                    it.setSingleLine()
                    it.maxLines = 1
                    it.setTextColor(Color.parseColor(layer.fill))
                    it.typeface = fontAtena
                    // The displayed text is layer.text, while the size below is fitted to the
                    // measured address line.
                    it.text = layer.text
                }
            }

            // 最長の行の長さに対してFontサイズを自動調整する
            var dynamicFontSize = 0f
            // Only the entry equal to textTmp is fitted, within the box width minus 15 pixels. The
            // loop always finds it, since textTmp is taken from strs.
            strs.forEach { str ->
                if (str == textTmp) {
                    dynamicFontSize = getFitTextSize(
                        paint = textLP.paint,
                        boxWidth = widthI - 15,
                        boxHeight = textHeightI,
                        text = str,
                    )
                }
            }

            horizontal.addView(textLP, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                textHeightI,
            ))

            // 設定Fontによるサイズ（表示には自動調整したサイズを使用）
            val userFontSize =
                if(!hasBuilding && !hasOrganization) {
                    // 建物、機関無の場合
                    Timber.e("Font 14")
                    DesignUtil.spToPixels(ctx, 14f) * AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                }
                else if(hasBuilding && hasOrganization) {
                    // 建物、機関有の場合
                    Timber.e("Font 10")
                    DesignUtil.spToPixels(ctx, 10f) * AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                }
                else {
                    // 上記以外の場合
                    Timber.e("Font 12")
                    DesignUtil.spToPixels(ctx, 12f) * AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                }

            // アテナPrintの場合には、文字サイズ＊比率＝サイズが大きくなる。
            val printFontSize = if(isPrint) userFontSize * AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE else userFontSize

            // The fitted size is applied only when it is positive.
            if (dynamicFontSize > 0) {
                textViews.forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, dynamicFontSize)
                }
            }

            // TextViewの幅が縦書きの高さを表すことになる
            val height =
                getHeightOfVerticalString(textLP.text.toString(), dynamicFontSize)
            // Half the box height, rounded up, e.g. 125 gives 63, one more than the TextView row.
            val parentFreeHeight =
                ceil(((heightUnderBox / 2) * 1).toDouble()).roundToInt()

            val parentFLPHorizontal = FrameLayout.LayoutParams(height,parentFreeHeight)
            horizontal.layoutParams = parentFLPHorizontal

            if (!isViewBoxParentIsFrame()) {

                //位置設定
                if (layer.id == "address-line-1") {
                    // For "address-line-1", an untouched layer is pushed down by half its height
                    // and right-aligned within twice its width. E.g. left 10 and width 50 at scale
                    // 2 with a 150-pixel box give x = 20 + (200 - 150) = 70. A touched layer uses
                    // its stored position.
                    horizontal.y = if (layer.userInteracted) {
                        (layer.top * this.scale).toFloat()
                    } else {
                        ((layer.top + layer.height / 2.0) * this.scale).toFloat()
                    }
                    horizontal.x = if (layer.userInteracted) {
                        (layer.left * this.scale).toFloat()
                    } else {
                        (layer.left * this.scale).toFloat() + ((layer.width * 2.0 * this.scale).toFloat() - height)
                    }
                } else {
                    // Other address layers use the stored top, and an untouched one starts one
                    // layer width left of layer.left.
                    horizontal.y = (layer.top * this.scale).toFloat()
                    horizontal.x = (if (layer.userInteracted) {
                        layer.left
                    } else {
                        (layer.left - layer.width)
                    } * this.scale).toFloat()
                }

                frame.addView(horizontal, getIndex(frame, layer.zIndex), parentFLPHorizontal)
            }
        }
    }

    /**
     * Both of these switches are reported as true to the base class.
     */
    override fun isAllowUseLimitTop() = true

    override fun isUseLimitBottomForHorizontalText() = true
}
