/*
 * Builds the name block of an address preview, either as vertical columns of one-character views
 * or as horizontal single-line TextViews, inside a LinearLayout viewBox. onScaleChange clears
 * viewBox and rebuilds it through setupVertical or setupHorizontal, chosen by the direction d.
 * Both setups read layer.atenaNameModel and pass each name part the longest length of that part in
 * the list through updateTextSpace, which changes the shared models. They pick a base font size
 * from the name count and the sender or receiver role. If viewBox's parent is not already the
 * frame, they position it and add it to the frame at the index returned for the layer's zIndex.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.fenrovex.pixus.domain.model.design.AtenaNameModel
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.NameType
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.design.widget.VerticalTextViewForAtena
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * isSender selects the smaller sender font tables, skips the suffix length pass and, in vertical
 * mode, blanks each suffix; isPrintFrame is kept as isPrint.
 */
class AtenaNameText (
    ctx: Context,
    layer: LayerModel,
    scale: Double,
    frame: FrameLayout,
    d: Direction,
    val isSender: Boolean = false,
    isPrintFrame: Boolean = false
) : AtenaMoveable(ctx, layer, scale, frame, d) {
    val isPrint = isPrintFrame

    init {
        setupChild()
    }

    override fun onScaleChange(scale: Double) {

        // The effective scale multiplies the layer's own user scale, the incoming scale and the
        // scale given at construction, e.g. 1.0 * 2.0 * 0.5 = 1.0.
        val curScale = (layer.userScaleAtena * scale * this.scale).toDouble()
        // Each setup appends one child per name, so clearing first keeps a rescale from stacking
        // the old views under the new ones.
        viewBox?.removeAllViews()
        if (d == Direction.HORIZONTAL)
            setupHorizontal(curScale)
        else
            setupVertical(curScale)
    }

    override fun setupVertical(scale: Double) {
        if (viewBox == null) return

        // In vertical writing each name is one column, so the columns sit side by side along a
        // horizontal viewBox.
        viewBox!!.orientation = LinearLayout.HORIZONTAL
        viewBox!!.gravity = Gravity.CENTER

        var arrNames = layer.atenaNameModel ?: ArrayList()
        var left = layer.left
        // A receiver layer that is neither flagged by contactHashOrganization nor moved
        // (positionUpdated) is placed at a fixed left of 40.0; otherwise layer.left is used.
        if (!layer.contactHashOrganization && !layer.positionUpdated && !isSender) {
            left = 40.0
        }

        if (arrNames.isNotEmpty()) {
            // The list is reversed before columns are added left to right, so the first model ends
            // up in the rightmost column.
            var arrTemp = arrNames.toMutableList()
            arrTemp.reverse()
            arrNames = arrTemp as ArrayList<AtenaNameModel>
            val longestName = getLongestName(arrTemp)
            val longestLastName = getLongestText(arrTemp, NameType.LAST_NAME)
            val longestFirstName = getLongestText(arrTemp, NameType.FIRST_NAME)
            val longestSufFix = getLongestText(arrTemp, NameType.SUB_FIX)

            val fontSize: Float
            val sNums = arrNames.size
            val textSize = longestName.getText().length

            var ws = (layer.width * scale).toDouble()
            val hs = (layer.height * scale).toDouble()

            // The base size shrinks as names are added, e.g. three receiver names give 9.5f and
            // three sender names give 4.6f; six or more fall to the else branch.
            fontSize = if (isSender){
                when (sNums) {
                    1, 2 -> 7.0f
                    3    -> 4.6f
                    4    -> 3.6f
                    5    -> 2.8f
                    else -> 2.3f
                }
            } else {
                when (sNums) {
                    1, 2 -> 12.0f
                    3    -> 9.5f
                    4    -> 7.0f
                    5    -> 5.5f
                    else -> 4.8f
                }
            }

            // textSize is the character count of the longest full name; names of four characters
            // or fewer get one extra spacer, at the top of each column, and reserve two spacer
            // slots in the height split instead of one.
            var plusWSpace = if (textSize <= 4) true else false

            val space = (if (plusWSpace) 2.0f else 1.0f)
            // hView is the height of one character cell: the layer height divided by characters
            // plus spacer slots, e.g. 200 / (8 + 1) ≈ 22.2, or 200 / (4 + 2) ≈ 33.3 for a short
            // name.
            val hView = layer.height / (textSize + space)

            val fontSize1 = fontSize * scale
            val fSize = fontSize1.toInt()
            val hsSpace = hs

            // vi1 sizes one character cell (font-size wide, one scaled cell high); vi1Layout sizes
            // a whole column at the full scaled layer height.
            val vi1 = LinearLayout.LayoutParams(fSize, (hView * scale).toInt())
            val vi1Layout = LinearLayout.LayoutParams(fSize, hsSpace.roundToInt())

            // The glyph size is the smaller of the scaled font size and the scaled cell height,
            // cut to 90%, e.g. min(24, 44.4) = 24, so targetSize = 21.6.
            val sWidth = min(fontSize1, hView * scale.toFloat())
            val targetSize = sWidth * 0.9
            var maxSize = if (isSender) {
                DesignUtil.spToPixels(ctx, getMaxSenderSizeVertical(arrNames.size)).toFloat() *
                        AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
            } else {
                DesignUtil.spToPixels(ctx, getMaxReceiverSizeVertical(arrNames.size)).toFloat() *
                        AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
            }

            if (this.isPrint) {
                maxSize *= AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE

            }

            // Spacers between the last name, first name and suffix are half a cell high.
            val groupWidth = hView / 2
            val nameGroup = LinearLayout.LayoutParams(fSize, (scale * groupWidth).toInt())

            for (i in arrNames.indices) {
                val item = arrNames[i]
                val fName = item.firstName ?: ""
                val lName = item.lastName ?: ""
                val sfName = item.sufFix ?: ""

                // When this part is shorter than the longest one in the list, updateTextSpace gets
                // the longest length, so the parts can line up across columns.
                if (fName.length < longestFirstName.length) {
                    item.updateTextSpace(longestFirstName.length, NameType.FIRST_NAME)
                }

                if (lName.length < longestLastName.length) {
                    item.updateTextSpace(longestLastName.length, NameType.LAST_NAME)
                }

                if (!isSender) {
                    if (sfName.length < longestSufFix.length) {
                        item.updateTextSpace(longestSufFix.length, NameType.SUB_FIX)
                    }
                }

                // Blanking a sender suffix after the length checks means the suffix loop adds no
                // characters; it also changes the stored model.
                if (isSender) {
                    item.sufFix = ""
                }

                val text = item.getText()
                val verticalLayout = LinearLayout(ctx)
                verticalLayout.orientation = LinearLayout.VERTICAL
                verticalLayout.gravity = Gravity.CENTER

                // Column order is: optional top spacer, last-name characters, spacer, first-name
                // characters, spacer, suffix characters.
                if (plusWSpace) {
                    val fakeItem = View(ctx)
                    verticalLayout.addView(fakeItem, nameGroup)
                }
                for (c in item.lastName.toList()) {
                    val verticelTextItem = VerticalTextViewForAtena(ctx)
                    // The ratio is 0.99 divided by the glyph-to-font ratio, e.g. when targetSize
                    // is 0.9 of fontSize1 it is 0.99 / 0.9 = 1.1.
                    verticelTextItem.lineSpaceRatio = (0.99f / (targetSize / fontSize1)).toFloat()
                    verticelTextItem.init(
                        getAtenaFont(layer),
                        targetSize.toFloat(),
                        layer.fill,
                        "$c"
                    )
                    verticalLayout.addView(verticelTextItem, vi1)
                }

                val fakeItem = View(ctx)
                verticalLayout.addView(fakeItem, nameGroup)

                for (c in item.firstName.toList()) {
                    val verticelTextItem = VerticalTextViewForAtena(ctx)
                    verticelTextItem.lineSpaceRatio = (0.99f / (targetSize / fontSize1)).toFloat()
                    verticelTextItem.init(
                        getAtenaFont(layer),
                        targetSize.toFloat(),
                        layer.fill,
                        "$c"
                    )
                    verticalLayout.addView(verticelTextItem, vi1)
                }

                val fakeItemEnd = View(ctx)
                verticalLayout.addView(fakeItemEnd, nameGroup)

                for (c in item.sufFix.toList()) {
                    val verticelTextItem = VerticalTextViewForAtena(ctx)
                    verticelTextItem.lineSpaceRatio = (0.99f / (targetSize / fontSize1)).toFloat()
                    verticelTextItem.init(
                        getAtenaFont(layer),
                        targetSize.toFloat(),
                        layer.fill,
                        "$c"
                    )
                    verticalLayout.addView(verticelTextItem, vi1)
                }
                viewBox!!.addView(verticalLayout, vi1Layout)
            }

            // Position uses the construction scale only, not the combined scale, and the x offset
            // is the possibly defaulted left.
            if (!isViewBoxParentIsFrame()) {
                val params = LinearLayout.LayoutParams(ws.toInt(), hs.toInt())
                viewBox!!.x = (left * this.scale).toFloat()
                viewBox!!.y = (layer.top * this.scale).toFloat()
                frame.addView(viewBox, getIndex(frame, layer.zIndex), params)
            }
        }
    }

    override fun setupHorizontal(scale: Double) {
        if (viewBox == null) return

        // Horizontal mode stacks one row per name, aligned to the end side.
        viewBox!!.orientation = LinearLayout.VERTICAL
        viewBox!!.gravity = Gravity.END

        var top = layer.top
        // Same default rule as the vertical left, but for top, using 69.5.
        if (!layer.contactHashOrganization && !layer.positionUpdated && !isSender) {
            top = 69.5
        }

        var arrNames = layer.atenaNameModel ?: ArrayList()

        if (arrNames.isNotEmpty()) {

            // Names not yet validated get their separators set for the role before the lengths are
            // measured, so the longest values include them.
            for (name in arrNames) {
                if (!name.isNameValidated)
                    name.updateSeparatorForName(isSender)
            }

            val longestName = getLongestName(arrNames)
            val longestLastName = getLongestText(arrNames, NameType.LAST_NAME)
            val longestFirstName = getLongestText(arrNames, NameType.FIRST_NAME)
            val longestSufFix = getLongestText(arrNames, NameType.SUB_FIX)

            val ws = layer.width * scale
            val hs = layer.height * scale
            var targetSize: Float
            val fontSize: Float

            fontSize = if (isSender) {
                when (arrNames.size) {
                    1,2 -> 6.8f
                    3-> 4.6f
                    4-> 3.6f
                    5-> 2.9f
                     else -> 2.4f
                }
            } else {
                // Unlike senders, receivers give one name (10f) and two names (9.5f) different
                // sizes.
                when (arrNames.size) {
                    1-> 10f
                    2 -> 9.5f
                    3-> 7.0f
                    4-> 5.7f
                    5-> 4.6f
                    else -> 3.8f
                }
            }

            val nameViewList = ArrayList<TextView>()
            val targetHeight = (fontSize * scale).roundToInt()
            var isGotMaxSize = true
            var maxTextSize = 0.0f
            for (i in arrNames.indices) {
                val item = arrNames[i]

                val fName = item.firstName ?: ""
                val lName = item.lastName ?: ""
                val sfName = item.sufFix ?: ""

                if (fName.length < longestFirstName.length) {
                    item.updateTextSpace(longestFirstName.length, NameType.FIRST_NAME)
                }

                if (lName.length < longestLastName.length) {
                    item.updateTextSpace(longestLastName.length, NameType.LAST_NAME)
                }

                if (!isSender) {
                    if (sfName.length < longestSufFix.length) {
                        item.updateTextSpace(longestSufFix.length, NameType.SUB_FIX)
                    }
                }

                val text = item.getText()
                val tv = TextView(ctx)
                tv.maxLines = 1
                tv.includeFontPadding = false
                var wTextView = ws.toInt()

                if (arrNames.size > 1) {
                    wTextView = ws.toInt()
                }


                // Each row is 85% of the rounded scaled font size, e.g. 9.5 * 2.0 = 19, so the row
                // height is round(16.15) = 16.
                val hTextView = (targetHeight * 0.85).roundToInt()
                val vi1Layout = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, hTextView)
                tv.typeface = getAtenaFont(layer)
                tv.text = text
                tv.setTextColor(Color.parseColor(layer.fill ?: "#000000"))
                tv.gravity = Gravity.TOP
                viewBox!!.addView(tv, vi1Layout)

                nameViewList.add(tv)

                // Only the row equal to longestName is measured, with getFitTextSize over the
                // layer width minus 15 and the row height; that one size is later applied to every
                // row.
                if (item == longestName) { // max size
                    val paint = tv.paint
                    maxTextSize = getFitTextSize(paint, wTextView - 15, hTextView, text)
                    isGotMaxSize = false
                }

                if (isGotMaxSize) {
                    isGotMaxSize = false
                }
            }

            targetSize = if (isSender) {
                DesignUtil.spToPixels(ctx, getMaxSenderSizeHori(arrNames.size)).toFloat() *
                        AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
            } else {
                DesignUtil.spToPixels(ctx, getMaxReceiverSizeHori(arrNames.size)).toFloat() *
                        AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
            }

            if (this.isPrint) {
                targetSize *= AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE

            }

            // If no row was measured, the rows keep the TextView default size; otherwise every row
            // uses 96% of the fitted size, so all rows share one size.
            if (maxTextSize > 0) {
                for (name in nameViewList) {
                    name.setTextSize(TypedValue.COMPLEX_UNIT_PX, 0.96f * maxTextSize)
                }
            }

            // The vertical setup passes LinearLayout params here, while this path passes
            // FrameLayout params sized to the scaled layer.
            if (!isViewBoxParentIsFrame()) {
                val params = FrameLayout.LayoutParams(ws.toInt(), hs.toInt())
                viewBox!!.x = (layer.left * this.scale).toFloat()
                viewBox!!.y = (top * this.scale).toFloat()
                frame.addView(viewBox, getIndex(frame, layer.zIndex), params)
            }
        }
    }

    /**
     * Returns the first name with the greatest full-text length, so ties keep the earlier one;
     * names[0] throws on an empty list, and both callers only call it with a non-empty list.
     */
    private fun getLongestName(names: List<AtenaNameModel>): AtenaNameModel {
        var result = names[0]
        for (name in names) {
            if (name.getText().length > result.getText().length) {
                result = name
            }
        }
        return result
    }

    /**
     * A null part counts as empty, and the first longest string is returned; callers use only its
     * length.
     */
    private fun getLongestText(names: List<AtenaNameModel>, t: NameType): String {
        var result: String = when (t) {
            NameType.LAST_NAME -> names[0].lastName ?: ""
            NameType.FIRST_NAME -> names[0].firstName ?: ""
            NameType.SUB_FIX -> names[0].sufFix ?: ""
        }
        for (item in names) {
            val curText = when (t) {
                NameType.LAST_NAME -> item.lastName ?: ""
                NameType.FIRST_NAME -> item.firstName ?: ""
                NameType.SUB_FIX -> item.sufFix ?: ""
            }
            if (curText.length > result.length) {
                result = curText
            }
        }
        return result
    }
}
