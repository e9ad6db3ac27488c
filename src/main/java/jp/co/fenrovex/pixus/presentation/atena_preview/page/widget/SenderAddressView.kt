/*
 * Lays out the sender-address layer of an address preview, or the organization block when
 * isViewOfOrganization is set, as child views inside viewBox and places viewBox on the given
 * FrameLayout. onScaleChange clears viewBox and rebuilds it through setupVertical or
 * setupHorizontal, depending on direction d. The vertical path may first reflow layer.text into
 * columns after a user gesture, then sizes one VerticalTextViewForAtena from the longest line and
 * the box height. The horizontal path builds one TextView per line of layer.textHorizontal and
 * fits the font to the box width. Both paths write state back into the shared LayerModel (text,
 * top, fontSizeNewest, isLayerChange, isUserActionUp), and they add viewBox to frame only when
 * isViewBoxParentIsFrame() returns false.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.design.DesignUtil
import jp.co.fenrovex.pixus.presentation.design.widget.VerticalTextViewForAtena
import jp.co.fenrovex.vendor_extra.common.extension.Converter
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * isPrint stops setupVertical from saving fontSizeNewest, so a print render does not disturb the
 * editor's stored size; isViewOfOrganization selects the organization branch in setupHorizontal
 * and the organization-specific column rules in setupVertical.
 */
class SenderAddressView(ctx: Context, layer: LayerModel, scale: Double, frame: FrameLayout, d: Direction,
                        val isPrint: Boolean = false, val isViewOfOrganization: Boolean = false) : AtenaMoveable(ctx,layer, scale, frame, d) {

    init {
        // Runs after AtenaMoveable's own initialization, so the parent's state is in place before
        // any onScaleChange rebuild.
        super.setupChild()
    }

    override fun onScaleChange(scale: Double) {
        // Combines three factors; for example userScaleAtena 1.2, incoming scale 2 and base scale
        // 1.5 give 3.6.
        val currentScale = layer.userScaleAtena * scale * this.scale
        // Without clearing, each rebuild would stack a second set of text views on the previous
        // ones.
        viewBox?.removeAllViews()
        if (d == Direction.HORIZONTAL) {
            setupHorizontal(currentScale)
        } else {
            setupVertical(currentScale)
        }
    }

    override fun setupVertical(scale: Double) {
        val viewBox = this.viewBox ?: return
        viewBox?.orientation = LinearLayout.HORIZONTAL
        val height = (this.layer.height * scale).roundToInt()
        // Nine layer units are removed before scaling; for example layer.width 40 at scale 2 gives
        // 62.
        val width = ((this.layer.width - 9.0).toFloat() * scale).roundToInt()
        // One scaled layer unit, used both as a spacer view on the left and as extra box width.
        val padding = 1 * scale

        viewBox?.gravity = Gravity.CENTER_HORIZONTAL

        val viewSpaceBetweenLeft = View(ctx)
        val lpSpaceBetweenLeft = LinearLayout.LayoutParams(padding.toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
        viewBox?.addView(viewSpaceBetweenLeft, lpSpaceBetweenLeft)

        val entry = this.layer.addressModel
        if (entry != null) {
            // For example scale 2.5 gives 17.5, which rounds to 18.
            val fontSize = (scale * 7.0).roundToInt()
            val realHeight = (this.layer.height * scale).roundToInt()
            var hadBuilding = false
            hadBuilding = entry.building.isNotEmpty()
            val isQualified = this.layer.contactHashOrganization

            val address = entry.region + entry.city + entry.street
            val address1 = entry.region + entry.city

            // The reflow runs once per gesture: the flag is cleared after the block, so later
            // rebuilds keep layer.text as it is.
            if (layer.isUserActionUp) {
                val limitBottom = limitBottom
                val currentTop = viewBox!!.y + viewBox!!.height
                val fontSize = this.layer.fontSizeNewest
                val editText = layer.textVertical ?: ""
                if (editText.isNotEmpty() && fontSize != null) {
                    val typeFace = getAtenaFont(this.layer)
                    var lineHeight = getHeightOfVerticalCharacterVer2(editText[0], fontSize, typeFace)
                    var maxWordOnLine : Int // số chữ hiện được trên 1 dòng
                    var hasFunction = false
                    // This is true whenever currentTop differs from limitBottom; maxWordOnLine is
                    // how many characters fit between the box top and limitBottom, e.g. (500 −
                    // 300) / 40 = 5.
                    if (currentTop > limitBottom || currentTop < limitBottom) {
                        maxWordOnLine = ((limitBottom - viewBox!!.y) / lineHeight).toInt()
                        // When one character or fewer fits, the count is clamped to 1 (2 for
                        // organizations) and the box is raised so that many characters end at
                        // limitBottom; e.g. limitBottom 500, lineHeight 40, base scale 2 gives top
                        // 230 and y 460.
                        if (maxWordOnLine <= 1) {
                            hasFunction = true
                            maxWordOnLine = 1
                            if (isViewOfOrganization)
                                maxWordOnLine = 2
                        }

                        if (hasFunction) { //nếu bị đẩy xuống dưới limitBottom
                            val currentTop = (limitBottom - (lineHeight * maxWordOnLine)) / this.scale
                            this.layer.top = currentTop
                            viewBox!!.y = (this.layer.top * this.scale).toFloat()
                        }

                        // The text and the per-column count go to the organization or the plain
                        // helper; a changed result sets isLayerChange, which later turns off the
                        // organization-specific sizing.
                        val contentAfterEnterCharacter = if (isViewOfOrganization) {
                            getContentAfterAppendCharacterEnterForOrg(editText, maxWordOnLine)
                        } else {
                            appendOrRemoveCharacterEnterForNumberCharAllow(editText, maxWordOnLine)
                        }
                        if (contentAfterEnterCharacter != editText)
                            this.layer.isLayerChange = true
                        this.layer.text = contentAfterEnterCharacter
                    }
                }
                this.layer.isUserActionUp = false
            }

            val listText = layer.text
            // Splitting an empty string yields one empty element, so subString[0] exists and an
            // empty largest line skips rendering.
            val subString = (listText ?: "").split(System.lineSeparator())
            // fontSize / 2 is integer division: fontSize 18 gives 9 × 0.86 = 7.74.
            var currentFontSize = (fontSize / 2 * 0.86).toFloat()
            var largestSubString = subString[0]
            subString.forEach {
                if (it.length > largestSubString.length) {
                    largestSubString = it
                }
            }
            val typeFace = getAtenaFont(this.layer)
            if (largestSubString.isNotEmpty()) {
                val maxHeight = realHeight // chiều cao của hộp text
                var maxChar =
                    largestSubString.length + 1 // số ký tự tối đa (có cộng thêm 1 ký tự tràng trống)
                // Integer division caps the size so all characters of the longest column fit;
                // realHeight 200 with 30 characters gives maxChar 31, 31 × 7.74 > 200, so the size
                // drops to 200 / 31 = 6.
                val f1 = (maxHeight / maxChar).toFloat() // cỡ chữ tối đa, chiều rộng không đáng kể nên có thể bỏ qua
                if (maxChar * currentFontSize > maxHeight) {
                    currentFontSize = f1
                }
                var fontSizeEditor: Float
                if (hadBuilding && isQualified) {
                    Timber.e("Font S-A 12")
                    fontSizeEditor = DesignUtil.spToPixels(ctx, 12f)
                    fontSizeEditor /= AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                } else {
                    Timber.e("Font S-A 13")
                    fontSizeEditor = DesignUtil.spToPixels(ctx, 13f)
                    fontSizeEditor /= AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                }
                if (isPrint) {
                    fontSizeEditor *= AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE
                }


                // Column width in pixels: half of fontSize, so 18 gives 9.
                var lineHeight = (fontSize * 0.5).roundToInt()
                var textFontSize = currentFontSize
                // For an unedited organization layer the size comes from the width split across
                // the lines, capped by height per character, and each column gets width / line
                // count pixels.
                if (isViewOfOrganization && !this.layer.isLayerChange) {
                    textFontSize = ((width / subString.size).toFloat())
                    maxChar = largestSubString.length
                    var fontSizeOr = (height / maxChar).toFloat()
                    if (maxChar * textFontSize > maxHeight) {
                        textFontSize = fontSizeOr
                    }

                    var fontSizeOrganization = DesignUtil.spToPixels(ctx, 7f)
                    fontSizeOrganization /= AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                    lineHeight = ((width / subString.size))
                }
                var lineMaxChar = 0

                var verticalDes = StringBuilder()
                if (!isPrint)
                    // fontSizeNewest is read back by the reflow block on the next gesture.
                    this.layer.fontSizeNewest = currentFontSize
                // charMaxHeight ends as the tallest rendered column and becomes the box height,
                // not maxHeight.
                var charMaxHeight = getHeightOfVerticalString(subString.first(), textFontSize, typeFace)
                for (sub in subString) {
                    if (sub.trim().isNotEmpty()) {
                        // Only non-blank lines count as columns for the width, while blank lines
                        // still go into the text passed to the view.
                        lineMaxChar += 1
                    }
                    val subStringVerticalHeight = getHeightOfVerticalString(sub, textFontSize, typeFace)
                    if (subStringVerticalHeight >= charMaxHeight) {
                        charMaxHeight = subStringVerticalHeight
                    }
                    var subWithBreak = sub
                    subWithBreak += System.lineSeparator()
                    verticalDes.append(subWithBreak)
                }

                var tv = VerticalTextViewForAtena(ctx)
                // Equals 0.99 × lineHeight / textFontSize; lineHeight 9 and size 7.74 give about
                // 1.151.
                tv.lineSpaceRatio = (0.99f) / (textFontSize / lineHeight)
                tv.sWidth = (7.0).roundToInt()
                tv.sHeight = maxHeight
                // 0: căn trên, 2: căn dưới
                val gravityForTextAlign: Int
                if (this.layer.textAlign == TextAlign.TOP.value) {
                    viewBox!!.gravity = Gravity.TOP
                    gravityForTextAlign = 0
                } else {
                    viewBox!!.gravity = Gravity.BOTTOM
                    gravityForTextAlign = 2
                }
                tv.init(typeFace, textFontSize, this.layer.fill, verticalDes.toString(), gravityForTextAlign)
                val vLayoutParams = LinearLayout.LayoutParams(lineHeight * lineMaxChar, maxHeight)
                viewBox!!.addView(tv, vLayoutParams)


                // Three columns of 9 px plus a padding of 2.5 give 29.5, truncated to 29.
                var oldBoxWidth = lineHeight * lineMaxChar
                var boxWidth = (oldBoxWidth + padding).toInt()
                var lParams = FrameLayout.LayoutParams(boxWidth, charMaxHeight)
                viewBox?.layoutParams = lParams

                if (!this.isViewBoxParentIsFrame()) {
                    if (this.layer.textAlign == TextAlign.TOP.value) {
                        // Positions use the base scale, not the parameter; an organization layer
                        // still at its original top moves down by the padding.
                        viewBox!!.y = (this.layer.top * this.scale).toFloat() + if (isViewOfOrganization && this.layer.top == this.layer.originalTop) padding.toInt() else 0
                    } else {
                        // At the original top a bottom-aligned column is lowered so its end meets
                        // the layer's bottom edge; once moved, the stored top is used as it is.
                        if (this.layer.top == this.layer.originalTop) {
                            viewBox!!.y = ((this.layer.top * this.scale) +
                                    (this.layer.height * this.scale) -
                                    charMaxHeight).toFloat()
                        } else {
                            viewBox!!.y = (this.layer.top * this.scale).toFloat()
                        }
                    }
                    viewBox!!.x = (this.layer.left * this.scale).toFloat()
                    // getIndex gives the insert position from zIndex, so layering follows the
                    // layer order.
                    frame.addView(viewBox, getIndex(frame, this.layer.zIndex), lParams)
                }
            }
        }
    }

    override fun isUseLimitBottomForHorizontalText(): Boolean {
        // Always reports true to the base class.
        return true
    }

    override fun setupHorizontal(scale: Double) {
        val viewBox = this.viewBox ?: return
        viewBox?.orientation = LinearLayout.VERTICAL
        // 1.5 layer units are removed from the height before scaling.
        val height = ((this.layer.height - 1.5) * scale).roundToInt()
        val width = (this.layer.width * scale).roundToInt()

        viewBox?.gravity = 8388693
        val params = LinearLayout.LayoutParams(width, (0.75f * scale).toInt())
        // Integer division happens first: height 100 gives 25 × 0.82 = 20.5, rounded to 21; the
        // organization size gives 16 × 0.79 = 12.64, rounded to 13.
        val fontSize0 = (height / 2 / 2 * 0.82).roundToInt()
        val fontSizeOrganization = (height / 2 / 3 * 0.79).roundToInt()
        if (!isViewOfOrganization) {
            val entry = this.layer.addressModel
            if (entry != null) {
                val maxHeight = (((this.layer.height - 1) / 2) * scale).roundToInt()

                var hadBuilding = false
                hadBuilding = entry.building.isNotEmpty()
                val isQualified = this.layer.contactHashOrganization
                val address = entry.region + entry.city + entry.street
                val address1 = entry.region + entry.city
                val entryHasBuilding = hadBuilding
                val addressLength = address.length
                val address1Length = address1.length
                // The no-building text is chosen only with no building, no organization flag, an
                // address of at least 16 characters and region plus city of at least 9; it serves
                // only to find the longest reference line for sizing.
                val listText = if (!entryHasBuilding && !isQualified && addressLength >= 16 && address1Length >= 9)
                    AtenaMoveable.getAddressNoBuildingText(entry, false)
                else
                    AtenaMoveable.getAddressText(entry, false)
                val subString = listText.split(System.lineSeparator())
                var largestSubString = subString[0]
                subString.forEach {
                    if (it.length > largestSubString.length)
                        largestSubString = it
                }
                val typeFace = getAtenaFont(this.layer)
                if (largestSubString.isNotEmpty()) {
                    val listView = ArrayList<TextView>()
                    val textViewTest = TextView(ctx)
                    textViewTest.includeFontPadding = false
                    textViewTest.typeface = typeFace
                    // Starts from fontSize0 and asks getFitTextSize for a size that fits the
                    // longest reference line in the box width.
                    var fontSizeChar = getFitTextSize(textViewTest.paint, width, fontSize0, largestSubString)
                    val heightChar = getHeightOfVerticalCharacterVer2(largestSubString[0], fontSizeChar, typeFace)

                    // The displayed lines come from layer.textHorizontal, not from the address
                    // text used for sizing.
                    val listText = this.layer.textHorizontal ?: ""
                    val listSubstring = listText.split(System.lineSeparator())
                    listSubstring.forEachIndexed { index, string ->
                        if (string.isEmpty())
                            return@forEachIndexed
                        var textView = TextView(ctx)
                        textView.includeFontPadding = false
                        listView.add(textView)
                        var params = LinearLayout.LayoutParams(width, fontSize0)
                        textView.typeface = typeFace
                        textView.text = string

                        // In multi-line text the first line gets the full width, a fontSize0
                        // height and start gravity; every other line fills the parent.
                        if (listSubstring.size > 1 && index == 0) {
                            textView.gravity = Gravity.START
                        }
                        else {
                            params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                        }
                        textView.setTextColor(Color.parseColor(this.layer.fill))
                        // A line equal to the reference line is refitted with that view's own
                        // paint, and the new size applies to every line.
                        if (string == largestSubString)
                            fontSizeChar = getFitTextSize(textView.paint, width, fontSize0, string)

                        viewBox!!.addView(textView, params)
                    }
                    // The box is as wide as the first displayed line at the final size and
                    // fontSize0 tall.
                    var boxWidth = getWidthOfString(listSubstring.first(), fontSizeChar, typeFace)
                    var lParams = FrameLayout.LayoutParams(boxWidth, fontSize0)
                    viewBox!!.layoutParams = lParams

                    var fontSizeEditor: Float
                    if (entryHasBuilding && isQualified) {
                        Timber.e("Font S-A 10")
                        fontSizeEditor =
                                DesignUtil.spToPixels(ctx, 10f)
                        fontSizeEditor /= AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                    } else {
                        Timber.e("Font S-A 11")
                        fontSizeEditor =
                                DesignUtil.spToPixels(ctx, 11f)
                        fontSizeEditor /= AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                    }
                    if (isPrint) {
                        fontSizeEditor *= AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE

                    }

                    // One shared size is applied only when positive, so a non-positive fit keeps
                    // the TextView default.
                    if (fontSizeChar > 0)
                        listView.forEach {
                            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeChar)
                        }

                    if (!this.isViewBoxParentIsFrame()) {
                        viewBox!!.x = (this.layer.left * this.scale).toFloat()
                        viewBox!!.y = (this.layer.top * this.scale).toFloat()
                        // Right-aligned text at its original top is raised 0.75 scaled units, and
                        // its box's right edge is aligned with the layer's right edge: x = left ×
                        // base scale + width − boxWidth.
                        if (this.layer.textAlignHorizontal == TextAlign.RIGHT.value) {  //Căn lề phải
                            if (this.layer.top == this.layer.originalTop) { //Đẩy dòng lên
                                viewBox!!.y = viewBox!!.y - 0.75f * this.scale.toFloat()
                                viewBox!!.x = (this.layer.left * this.scale + width - boxWidth).toFloat()
                            }
                        } else if (this.layer.textAlignHorizontal == TextAlign.LEFT.value) {
                            if (this.layer.top == this.layer.originalTop) { //Đẩy dòng lên
                                // Left-aligned text at its original top is raised twice as far,
                                // using the parameter scale.
                                viewBox!!.y = viewBox!!.y - scale.toFloat() * 0.75f * 2
                            }
                        }

                        frame.addView(viewBox, getIndex(frame, this.layer.zIndex), lParams)
                    }
                }
            }
        } else {
            if (this.layer.organization == null)
                return
            val organization = this.layer.organization
            if (organization != null) {
                var textOrganization = ArrayList<String>()
                // The ideographic space indents the department and title lines against the name.
                val fullWidthSpace = "\u3000"
                var deptString = StringBuilder()
                if (organization.dept1.isNotEmpty())
                    deptString.append(fullWidthSpace + Converter.convertToFullWidthJP(organization.dept1))
                if (organization.dept2.isNotEmpty())
                    deptString.append(Converter.convertToFullWidthJP(organization.dept2))
                if (deptString.isNotEmpty())
                    // Each part is added only when non-empty; dept1 is indented and dept2 joins it
                    // on the same line, which ends with a line separator.
                    textOrganization.add(deptString.append(System.lineSeparator()).toString())

                if (organization.title.isNotEmpty())
                    textOrganization.add(fullWidthSpace + Converter.convertToFullWidthJP(organization.title))
                // The name is inserted first, with a trailing separator only when other lines
                // follow.
                if (organization.name.isNotEmpty())
                    if (!textOrganization.isNullOrEmpty()) {//có list rồi thì thêm xuống dòng
                        textOrganization.add(0, Converter.convertToFullWidthJP(organization.name) + System.lineSeparator())
                    } else {
                        textOrganization.add(0, Converter.convertToFullWidthJP(organization.name) ?: "")
                    }

                // With no organization parts the method returns before touching viewBox.
                if (textOrganization.isNullOrEmpty())
                    return
                var subString = textOrganization[0]
                textOrganization.forEach {
                    if (it.length > subString.length) {
                        subString = it
                    }
                }
                if (subString.isNotEmpty()) {
                    val maxWidth = width // chiều rộng của hộp text
                    val typeFace = getAtenaFont(this.layer)
                    val listView = ArrayList<TextView>()
                    val textViewTest = TextView(ctx)
                    textViewTest.includeFontPadding = false
                    textViewTest.typeface = typeFace
                    // The font is fitted to the longest organization line within the width,
                    // starting from fontSizeOrganization.
                    val fontSizeChar = getFitTextSize(textViewTest.paint, maxWidth, fontSizeOrganization, subString)
                    val heightChar = getHeightOfVerticalCharacterVer2(subString.first(), fontSizeChar, typeFace)
                    var lParams: FrameLayout.LayoutParams
                    val listText = this.layer.textHorizontal ?: ""
                    val listSubstring = listText.split(System.lineSeparator())

                    var boxWidth = getWidthOfString(subString, fontSizeChar, typeFace)
                    // Each organization line takes its character height plus a 4 px gap, plus 0.75
                    // scaled units; three lines of 14 px at scale 2 give 55.5, truncated to 55.
                    var boxHeight = ((heightChar * textOrganization.size) + (4 * textOrganization.size) + 0.75f * scale)
                    lParams = FrameLayout.LayoutParams(boxWidth, boxHeight.toInt())
                    viewBox!!.layoutParams = lParams

                    // The lines are counted from the organization parts but shown from
                    // layer.textHorizontal, so the two sources must agree for the box height to
                    // fit.
                    listSubstring.forEachIndexed { index, string ->
                        var textView = TextView(ctx)
                        textView.includeFontPadding = false
                        listView.add(textView)
                        textView.setTextColor(Color.parseColor(this.layer.fill))
                        var params = LinearLayout.LayoutParams(boxWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
                        textView.typeface = typeFace
                        textView.text = string
                        textView.gravity = Gravity.START
                        // The 4 px top margin matches the 4 px per line reserved in boxHeight.
                        if (index > 0){
                            params.setMargins(0, 4, 0, 0)
                        }
                        viewBox!!.addView(textView, params)
                    }

                    var fontSizeEditor = DesignUtil.spToPixels(ctx, 7f)
                    fontSizeEditor /= AtenaPreviewFragmentVer2.FONT_DEVICE_SCALE_VALUE
                    if (isPrint) {
                        fontSizeEditor *= AtenaPreviewFragmentVer2.PRINT_SCALE_VALUE
                    }
                    if (fontSizeChar > 0)
                        listView.forEach {
                            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeChar)
                        }

                    if (!this.isViewBoxParentIsFrame()) {
                        viewBox!!.x = (this.layer.left * this.scale).toFloat()
                        viewBox!!.y = (this.layer.top * this.scale).toFloat()
                        // At its original top the block is raised 0.75 units at the parameter
                        // scale.
                        if (this.layer.originalTop == this.layer.top) { //Đẩy dòng lên
                            viewBox!!.y = viewBox!!.y - scale.toFloat() * 0.75f
                        }
                        frame.addView(viewBox, getIndex(frame, this.layer.zIndex), lParams)
                    }
                }
            }
        }
    }

    override fun isAllowUseLimitTop(): Boolean {
        // Always reports true to the base class.
        return true
    }
}
