/*
 * Lets the user type and style a text layer, either a new one or an existing LayerModel being
 * edited, and hands the result back to the calling screen. initView loads the intent extras into
 * the mutable style fields (color, direction, alignment, font, style). The apply* helpers then
 * push those fields onto the edit field and the toolbar icons. Each toolbar button opens a
 * DialogTextAttribute whose callback rewrites one field and calls the matching apply* helper
 * again. A sender picker started with REQ_SENDER adds formatted contact details to the text. On
 * confirm, onClickAddTextDoneVer2 measures the text with Paint to size the layer, puts either the
 * updated LayerModel under KEY_EDIT or a TextAddInfo under "KEY_TEXT_DATA", and finishes; back and
 * cancel both go through a confirm dialog.
 */
package jp.co.fenrovex.pixus.presentation.addtext

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.core.content.res.ResourcesCompat

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.design.ColorPattern
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.TextAddInfo
import jp.co.fenrovex.pixus.domain.model.design.TextAlign
import jp.co.fenrovex.pixus.presentation.addtext.dialog.AttributeType
import jp.co.fenrovex.pixus.presentation.addtext.dialog.DialogTextAttribute
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.addtext.dialog.TextAttributeAlign
import jp.co.fenrovex.pixus.presentation.addtext.dialog.TextAttributeStyle
import jp.co.fenrovex.pixus.presentation.base.activity.BaseActivity
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportArg
import jp.co.fenrovex.pixus.presentation.print.fragment.print.HelpDialog
import jp.co.fenrovex.util.OnSingleClickListener
import jp.co.fenrovex.vendor_extra.common.extension.Converter
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.common.extension.gone
import jp.co.fenrovex.vendor_extra.common.extension.visible
import kotlinx.android.synthetic.main.activity_add_text.*
import kotlin.math.ceil

/**
 * The fields below are the only state shared by the dialogs, the apply* helpers and the done
 * handler, so a new text attribute has to be stored there and read back when the result Intent is
 * built.
 */
class AddTextActivity : BaseActivity<AddTextViewModel>(), DialogChooseFont.OnDialogChooseFontListener {

    companion object {
        /**
         * Used in both directions: an incoming LayerModel under this key switches the screen into
         * edit mode, and the edited model goes back to the caller under the same key.
         */
        const val KEY_EDIT = "KEY_EDIT"
        const val KEY_DESIGN_SCALE = "KEY_DESIGN_SCALE"
        const val TEXT_SIZE = 20f
        /**
         * Request code that onActivityResult checks to recognise the result of the sender picker.
         */
        const val REQ_SENDER = 23
    }

    override val layoutResId = R.layout.activity_add_text

    override fun getScreenId(): String = "D019"
    override fun getScreenName(): String = "テキスト入力"

    private var dialogHelp: HelpDialog? = null

    /**
     * Kept as a string and parsed with Color.parseColor in initView and applyColor, so it must
     * stay in a format that call accepts.
     */
    internal var colorText: String = ColorPattern.COLOR_1.value
    /**
     * Written only by onFontChooseClicked with the position of the chosen font.
     */
    private var index = -1
    internal var textDirection = Direction.HORIZONTAL
    internal var textAlign: TextAttributeAlign = TextAttributeAlign.HORIZONTAL_LEFT
    /**
     * Nullable, but both done handlers dereference it with !!, so it must be non-null when the
     * user confirms; initView falls back to this default name in edit mode.
     */
    internal var fontName: String? = "RyuminPro-Medium"
    internal var textStyle: TextAttributeStyle = TextAttributeStyle.NONE
    /**
     * True only when the KEY_EDIT extra is present; it guards every use of layerModelEdit, which
     * is lateinit and never set in add mode.
     */
    private var isEditText: Boolean = false
    private lateinit var layerModelEdit: LayerModel
    /**
     * Alignment row index 0, 1 or 2 from convertTextAlignToPosition; passed to the style and align
     * dialogs so they preselect a row, and overwritten by both of their callbacks.
     */
    internal var positionRoot: Int = 0
    /**
     * Snapshot of etText.textSize in pixels, taken at confirm time and used to measure newly added
     * text.
     */
    private var textSize = 0f
    private var textSizeAddNew = 0f
    private var exitConfirmDialog: ExitConfirmDialog? = null
    private var designScale = 0.0

    override fun initView() {
        super.initView()
        // Falls back to 1.0 when the caller passes no scale.
        designScale = intent.getDoubleExtra(KEY_DESIGN_SCALE, 1.0)
        if (intent.hasExtra(KEY_EDIT)) {
            // The !! throws if the extra exists but does not hold a LayerModel.
            layerModelEdit = intent.getParcelableExtra(KEY_EDIT)!!
            isEditText = true
            // The color is replaced only when the layer has a fill; otherwise the default COLOR_1
            // stays.
            layerModelEdit.fill?.let {
                colorText = it
            }
            // The COLOR_16 pattern puts a fixed background color behind the edit field instead of
            // white. The color dialog callback repeats the same rule, so the two places must
            // change together.
            if (colorText == ColorPattern.COLOR_16.value) {
                etText.setBackgroundColor(Color.parseColor("#4A4646"))
            } else {
                etText.setBackgroundResource(R.color.white)
            }

            // A missing direction, alignment or style falls back to the horizontal, left and NONE
            // keys, so the of/from lookups always get a value.
            textDirection =
                Direction.of(layerModelEdit.direction ?: Direction.HORIZONTAL.value)
            textAlign = TextAttributeAlign.from(
                layerModelEdit.direction ?: Direction.HORIZONTAL.value,
                layerModelEdit.textAlign ?: TextAttributeAlign.HORIZONTAL_LEFT.key
            )
            textStyle =
                TextAttributeStyle.from(layerModelEdit.textStyle ?: TextAttributeStyle.NONE.key)
            // A null font family falls back to the same default font name used in add mode.
            fontName = layerModelEdit.fontFamily?.let { fontFamily ->
                FontType.of(fontFamily).fontName
            } ?: "RyuminPro-Medium"
            etText.setText(layerModelEdit.text)
            // The row index is derived from the model's stored TextAlign value, not from the
            // textAlign field set above.
            positionRoot = convertTextAlignToPosition(layerModelEdit)
        } else {
            colorText = ColorPattern.COLOR_1.value
            textDirection = Direction.HORIZONTAL
        }

        // The fields are settled first and then pushed to the views; the apply helpers read only
        // the fields, so this order matters.
        applyTextStyleIcon()
        applyTextAlignIcon()
        applyTypeFace()
        applyColor()
        viewColor.circleColor = Color.parseColor(colorText)
        tv_header_title?.text = getString(R.string.add_text_title)
    }

    override fun viewEvent() {
        super.viewEvent()
        viewDivide.gone()
        mnDone?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // Confirming runs the measuring done handler, which sets the result and finishes.
                onClickAddTextDoneVer2()
            }
        })
        // The header back button takes the same path as the system back key, through the exit
        // confirm dialog.
        fl_bn_back?.setOnClickListener { onClickAddTextCancel() }
        fl_bn_close?.visible()
        dialogHelp = HelpDialog.getInstance("https://help.example/prod/static/web/help-android.html#design_02")
        fl_bn_close?.setOnClickListener {
            // takeIf skips show when the help fragment is already added, because adding the same
            // fragment instance twice throws.
            dialogHelp?.takeIf { !it.isAdded }?.show(supportFragmentManager, "")
        }

        mnFont?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialogTextAttribute =
                    DialogTextAttribute.newInstance(
                        -1,
                        AttributeType.FONT,
                        null,
                        null,
                        fontName
                    )
                // Stores the chosen font name, then reapplies the typeface to both the edit field
                // and the font label.
                dialogTextAttribute.onFontTypeSelectedCallback = { fontType ->
                    fontName = fontType.fontName
                    applyTypeFace()
                }
                dialogTextAttribute.show(supportFragmentManager, "font")
            }
        })

        mnStyle?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialogTextAttribute =
                    DialogTextAttribute.newInstance(
                        0,
                        AttributeType.STYLE,
                        textStyle,
                        null,
                        null,
                        positionRoot
                    )
                // Callbacks of other attribute types are ignored; the returned position is kept so
                // the next opening preselects that row.
                dialogTextAttribute.onAttributeSelectedCallback = { type, value, position ->
                    if (type == AttributeType.STYLE) {
                        textStyle = value as TextAttributeStyle
                        applyTextStyleIcon()
                        positionRoot = position
                    }
                }
                dialogTextAttribute.show(supportFragmentManager, "style")
            }
        })

        mnAlign?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The dialog type follows the current direction, so the dialog opens on the
                // alignment list that matches the text orientation.
                val dialogTextAttribute = DialogTextAttribute.newInstance(
                    1,
                    if (textDirection == Direction.HORIZONTAL) AttributeType.HORIZONTAL_ALIGN
                    else AttributeType.VERTICAL_ALIGN,
                    textAlign,
                    null,
                    null,
                    positionRoot
                )
                dialogTextAttribute.onAttributeSelectedCallback = { type, value, position ->
                    if (type == AttributeType.VERTICAL_ALIGN
                        || type == AttributeType.HORIZONTAL_ALIGN) {
                        // Acts only when the value changed. The callback type decides the new
                        // direction, so picking a vertical alignment turns the text vertical and
                        // applyTextAlignIcon rotates the icon.
                        if (value != textAlign) {
                            textDirection =
                                if (type == AttributeType.HORIZONTAL_ALIGN) Direction.HORIZONTAL else Direction.VERTICAL
                            textAlign = value as TextAttributeAlign
                            positionRoot = position
                            applyTextAlignIcon()
                        }
                    }
                }
                dialogTextAttribute.show(supportFragmentManager, "align")
            }
        })

        mnColor?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val dialogTextAttribute =
                    DialogTextAttribute.newInstance(
                        -1,
                        AttributeType.COLOR,
                        null,
                        colorText,
                        null
                    )
                // A null or empty color is ignored; requestFocus gives focus back to the edit
                // field after the dialog.
                dialogTextAttribute.onColorSelectedCallback = {
                    if (!it.isNullOrEmpty()) {
                        colorText = it
                        applyColor()
                        etText.requestFocus()

                        if (it == ColorPattern.COLOR_16.value) {
                            etText.setBackgroundColor(Color.parseColor("#4A4646"))
                        } else {
                            etText.setBackgroundResource(R.color.white)
                        }
                    }
                }
                dialogTextAttribute.show(supportFragmentManager, "color")
            }
        })

        btnSender?.addCircleRipple()
        btnSender?.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val intent = Intent(this@AddTextActivity, DesignSupportActivity::class.java)
                // Opens DesignSupportActivity on its senders screen; the chosen contact comes back
                // through onActivityResult under REQ_SENDER.
                DesignSupportArg(intent).setArg("", "SCREEN_SENDERS", null)
                startActivityForResult(intent, REQ_SENDER)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the sender picker is handled; other request codes fall
        // through to the base class call above.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_SENDER) {
            val sender = data?.getParcelableExtra<Contact>("sender")
            sender?.let {
                val currentText = etText.text.toString()
                // Picks the address flagged default and the organization flagged in use. Either
                // can be absent, and then its block is left out.
                val address1 = it.addresses.find { address -> address.isDefault }
                val jobCorp = it.organizations.find { job -> job.isUse }
                var senderInfo = ""
                // The address block is the formatted zip code, then region, city and street on one
                // line, then the building, each followed by a newline; this assignment replaces
                // the empty start value.
                address1?.let { address ->
                    senderInfo = "${address.zipCodeFormatted()}\n${address.region}${address.city}${address.street}\n${address.building}\n"
                }
                jobCorp?.let { job ->
                    senderInfo += "${job.name}\n${job.dept1}${job.dept2}\n${job.title}\n"
                }

                // The name is always appended, after any address and organization lines.
                senderInfo += "${it.lastFirstForDesign}"
                if (it.jointNames.isNotEmpty()) {
                    senderInfo += "\u3000"
                    var joinName = ""
                    it.jointNames.forEach { join ->
                        joinName += "${join.lastFirstJoinName}" + "\u3000"
                    }
                    senderInfo += joinName.trim()
                }
                // Text already in the field that is not blank is kept above the sender block on
                // its own line; blank text is replaced.
                if (currentText.trim().isNotEmpty()) senderInfo = "$currentText\n$senderInfo"

                etText.setText(senderInfo)
            }
        }
    }

    /**
     * Does nothing when fontName is null. Otherwise it applies the same typeface to the edit field
     * and the font label, so the preview matches the selection.
     */
    internal fun applyTypeFace() {
        fontName?.let {
            val typeface = ResourcesCompat.getFont(this, FontType.of(it).value)
            etText.typeface = typeface
            tvFont.typeface = typeface
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so colorText
     * must always hold a valid color string.
     */
    internal fun applyColor() {
        viewColor.circleColor = Color.parseColor(colorText)
        etText.setTextColor(Color.parseColor(colorText))
    }

    /**
     * The icon comes from the selected alignment; for vertical text it is rotated 90 degrees, and
     * for horizontal text the rotation is reset to 0 so that switching back clears it.
     */
    internal fun applyTextAlignIcon() {
        val currentTextAlign = textAlign
        icAlign.setImageResource(currentTextAlign.resSelectedId)
        if (textDirection == Direction.VERTICAL) {
            icAlign.rotation = 90f
        } else {
            icAlign.rotation = 0f
        }
    }

    internal fun applyTextStyleIcon() {
        val style = textStyle
        icStyle.setImageResource(style.resSelectedId)
    }

    /**
     * Normalises the text, measures it with Paint at the layer's font size to get the layer's
     * width and height, and returns either the edited model or a new TextAddInfo.
     */
    private fun onClickAddTextDoneVer2() {
        val content = etText?.text.toString()
        // Trimming before the split drops leading and trailing blank lines but keeps inner ones.
        // For example, "  ab\n\ncd \n" becomes "ab\n\ncd", which splits into ["ab", "", "cd"].
        val textArray = content.trim().split("\n").toTypedArray()
        var newText = ""
        // Each line goes through Converter.convertToFullWidthJP, and the lines are joined back
        // with "\n" and no trailing newline.
        for (i in textArray.indices) {
            if (i == textArray.size - 1) {
                newText += Converter.convertToFullWidthJP(textArray[i])
            } else {
                newText += Converter.convertToFullWidthJP(textArray[i]) + "\n"
            }

        }
        // Text that is only whitespace finishes without setResult, so the caller receives the
        // default RESULT_CANCELED.
        if (newText.trim().isEmpty()) {
            finish()
        } else {
            // Pixel size of the edit field, used below only by the add branch.
            textSize = etText.textSize
            // Both center alignments map to TextAlign.CENTER; the direction, stored separately,
            // tells them apart. The when is used as an expression, so a new TextAttributeAlign
            // value must get a branch here.
            val textAlignNew = when (textAlign) {
                TextAttributeAlign.HORIZONTAL_LEFT -> TextAlign.LEFT

                TextAttributeAlign.VERTICAL_TOP -> TextAlign.TOP

                TextAttributeAlign.HORIZONTAL_RIGHT -> TextAlign.RIGHT

                TextAttributeAlign.VERTICAL_BOTTOM -> TextAlign.BOTTOM

                TextAttributeAlign.HORIZONTAL_CENTER -> TextAlign.CENTER

                TextAttributeAlign.VERTICAL_CENTER -> TextAlign.CENTER

            }

            val intent = Intent()
            var textDataSize = 0f
            // The style fields are copied onto the model before measuring, and direction, text and
            // size are written last.
            if (isEditText) {
                layerModelEdit.fontFamily = fontName
                layerModelEdit.fill = colorText
                layerModelEdit.textStyle = textStyle.key
                layerModelEdit.textAlign = textAlignNew.value
                layerModelEdit.lineCount = etText.lineCount
                // Measures at the model's fontSize, replaced by textSizeAddNew for layers with
                // isAddLocal set. Because of the !!, fontSize must be non-null even in that case.
                textDataSize = layerModelEdit.fontSize?.let {
                    var textDataSize = it.toFloat()

                    if (layerModelEdit.isAddLocal) {
                        textDataSize = layerModelEdit.textSizeAddNew
                    }
                    textDataSize
                }!!
                val lines = newText.split("\n")
                val textPaint: Paint
                val rectText: Rect
                val heightText: Int
                var widthText: Int
                var paint: Paint
                var metrics: Rect
                var maxWidthText: Int
                val listString = newText.split("\n")
                val textContentJP: String
                val width: Double
                // Horizontal: the width is the widest line and the height is the first non-blank
                // line's height times the line count. For example, line widths 120 and 80 with a
                // first-line height of 30 give width 120 and height 60. Despite its name,
                // heightTextTemp holds a width here.
                val height = if (textDirection == Direction.HORIZONTAL) {
                    textPaint = Paint()
                    textPaint.textSize = textDataSize
                    textPaint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                    rectText = Rect()
                    // This cannot fail to find a line: the blank check above guarantees that at
                    // least one line has a non-whitespace character.
                    textContentJP = listString.first { it.trim().isNotEmpty() }
                    textPaint.getTextBounds(
                        textContentJP,
                        0,
                        textContentJP.length,
                        rectText
                    )
                    var heightTextTemp = rectText.width()
                    // The line count includes inner blank lines, so each of them adds a full line
                    // height.
                    heightText = rectText.height() * listString.size
                    for (i in lines.indices) {
                        paint = Paint()
                        metrics = Rect()
                        paint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                        paint.textSize = textDataSize
                        paint.getTextBounds(
                            lines[i],
                            0,
                            lines[i].length,
                            metrics
                        )
                        maxWidthText = metrics.width()
                        // Starts from the first non-blank line's width and keeps the larger value
                        // across all lines.
                        if (maxWidthText >= heightTextTemp) {
                            heightTextTemp = maxWidthText
                        }
                    }
                    width = heightTextTemp.toDouble()
                    heightText.toDouble()

                } else {
                    textPaint = Paint()
                    textPaint.textSize = textDataSize
                    textPaint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                    rectText = Rect()
                    textContentJP = listString.first { it.trim().isNotEmpty() }
                    textPaint.getTextBounds(
                        textContentJP,
                        0,
                        textContentJP.length,
                        rectText
                    )
                    // Vertical text: width from the average glyph width times the line count,
                    // height from the tallest column of characters
                    widthText = (rectText.width() / textContentJP.toCharArray().size) * lines.size
                    // The column height starts as the first non-blank line's bounds height times
                    // its character count. The loop then keeps the tallest column estimated the
                    // same way.
                    var heightTextTemp = rectText.height() * textContentJP.toCharArray().size
                    for (i in lines.indices) {
                        paint = Paint()
                        metrics = Rect()
                        paint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                        paint.textSize = textDataSize
                        paint.getTextBounds(
                            lines[i],
                            0,
                            lines[i].length,
                            metrics
                        )
                        // Each column's height is that line's own bounds height times its
                        // character count. For example, 5 characters with height 25 give 125,
                        // which replaces a starting value of 75.
                        maxWidthText = metrics.height() * lines[i].toCharArray().size
                        if (maxWidthText >= heightTextTemp) {
                            heightTextTemp =
                                metrics.height() * lines[i].toCharArray().size
                        }
                    }
                    width = widthText.toDouble()
                    heightTextTemp.toDouble()

                }
                // The direction, text and size are written only after measuring, so the model's
                // direction matches the size it returns with.
                layerModelEdit.direction = textDirection.value
                layerModelEdit.text = newText
                layerModelEdit.width = width
                layerModelEdit.height = height
                intent.putExtra(KEY_EDIT, layerModelEdit)
            } else {
                // Same measuring rules as the edit branch, but at the edit field's current pixel
                // size instead of the layer's stored font size.
                val lines = newText.split("\n")
                val textPaint: Paint
                val rectText: Rect
                val heightText: Int
                var widthText: Int
                var paint: Paint
                var metrics: Rect
                var maxWidthText: Int
                val listString = newText.split("\n")
                val textContentJP: String
                val width: Double
                val height = if (textDirection == Direction.HORIZONTAL) {
                    textPaint = Paint()
                    textPaint.textSize = textSize
                    textPaint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                    rectText = Rect()
                    textContentJP = listString.first { it.trim().isNotEmpty() }
                    textPaint.getTextBounds(
                        textContentJP,
                        0,
                        textContentJP.length,
                        rectText
                    )
                    var heightTextTemp = rectText.width()
                    heightText = rectText.height() * listString.size
                    for (i in lines.indices) {
                        paint = Paint()
                        metrics = Rect()
                        paint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                        paint.textSize = textSize
                        paint.getTextBounds(
                            lines[i],
                            0,
                            lines[i].length,
                            metrics
                        )
                        maxWidthText = metrics.width()
                        if (maxWidthText >= heightTextTemp) {
                            heightTextTemp = maxWidthText
                        }
                    }
                    width = heightTextTemp.toDouble()
                    heightText.toDouble()

                } else {
                    textPaint = Paint()
                    textPaint.textSize = textSize
                    textPaint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                    rectText = Rect()
                    textContentJP = listString.first { it.trim().isNotEmpty() }
                    textPaint.getTextBounds(
                        textContentJP,
                        0,
                        textContentJP.length,
                        rectText
                    )
                    widthText = (rectText.width() / textContentJP.toCharArray().size) * lines.size
                    var heightTextTemp = rectText.height() * textContentJP.toCharArray().size
                    for (i in lines.indices) {
                        paint = Paint()
                        metrics = Rect()
                        paint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                        paint.textSize = textSize
                        paint.getTextBounds(
                            lines[i],
                            0,
                            lines[i].length,
                            metrics
                        )
                        maxWidthText = metrics.height() * lines[i].toCharArray().size
                        if (maxWidthText >= heightTextTemp) {
                            heightTextTemp =
                                metrics.height() * lines[i].toCharArray().size
                        }
                    }
                    width = widthText.toDouble()
                    heightTextTemp.toDouble()
                }
                // The pixel size used for measuring is sent along as textSizeAddNew, next to the
                // measured width and height.
                val textData = TextAddInfo(
                    text = newText,
                    textDirection = textDirection.value,
                    textAlign = textAlignNew.value,
                    textStyle = textStyle.key,
                    color = colorText,
                    lines = etText.lineCount,
                    w = width,
                    h = height,
                    fontName = fontName!!,
                    textSizeAddNew = textSize
                )

                // Uses a different key from KEY_EDIT, so the caller can tell a new text from an
                // edited layer by the extra it finds.
                intent.putExtra("KEY_TEXT_DATA", textData)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * Resizes the layer by scaling its old box instead of measuring with Paint: it derives a
     * per-character and a per-line size from the old text and box and applies them to the new
     * text.
     */
    private fun onClickAddTextDone() {
        val text = etText.text.toString()
        if (text.trim().isEmpty()) {
            finish()
        } else {
            val textAlignNew = when (textAlign) {
                TextAttributeAlign.HORIZONTAL_LEFT -> TextAlign.LEFT

                TextAttributeAlign.VERTICAL_TOP -> TextAlign.TOP

                TextAttributeAlign.HORIZONTAL_RIGHT -> TextAlign.RIGHT

                TextAttributeAlign.VERTICAL_BOTTOM -> TextAlign.BOTTOM

                TextAttributeAlign.HORIZONTAL_CENTER -> TextAlign.CENTER

                TextAttributeAlign.VERTICAL_CENTER -> TextAlign.CENTER

            }

            val widthTextNew: Double
            val heightTextNew: Double
            val intent = Intent()
            if (isEditText) {

                layerModelEdit.fontFamily = fontName
                layerModelEdit.fill = colorText
                layerModelEdit.textStyle = textStyle.key
                layerModelEdit.textAlign = textAlignNew.value
                layerModelEdit.lineCount = etText.lineCount

                val oldText = etText.text.toString()
                // When the text is unchanged, only a direction change alters the box, and then
                // width and height are swapped.
                if (layerModelEdit.text == oldText) {
                    if (layerModelEdit.direction != textDirection.value) {
                        val tempWidth = layerModelEdit.height
                        val tempHeight = layerModelEdit.width
                        layerModelEdit.width = tempWidth
                        layerModelEdit.height = tempHeight
                    }
                } else {
                    // A null text is treated as an empty string, which splits into one empty line.
                    val widthText = layerModelEdit.text.let {
                        if (it.isNullOrEmpty()) {
                            ""
                        } else {
                            it
                        }
                    }
                    val lines = widthText.split("\n")
                    // The comparator returns -1 when the first string is longer, so this "min"
                    // picks the longest line; ties return 1.
                    val rectsy = lines.minWithOrNull(Comparator { o1, o2 ->
                        if (o1.length > o2.length) {
                            -1
                        } else {
                            1
                        }
                    })
                    // Along the line, horizontal text uses the width and vertical text uses the
                    // height; the other axis uses the remaining side.
                    val maxWidthText =
                        if (textDirection == Direction.HORIZONTAL) layerModelEdit.width else layerModelEdit.height
                    val maxHeightText =
                        if (textDirection == Direction.HORIZONTAL) layerModelEdit.height else layerModelEdit.width
                    // For example, an old width of 200 with a longest line of 10 characters gives
                    // 20 per character, and a height of 60 over 3 lines gives 20 per line. A new
                    // text of 2 lines with a longest line of 5 characters then gets a box of 100
                    // by 40.
                    val heightText = ceil((maxWidthText / (rectsy!!.length)))
                    val widthTextTemp = ceil((maxHeightText / (lines.size)))

                    val newLines = etText.text.toString().split(System.lineSeparator())
                    val oldContent = newLines.minWithOrNull(Comparator { o1, o2 ->
                        if (o1.length > o2.length) {
                            -1
                        } else {
                            1
                        }
                    })
                    widthTextNew = (heightText * (oldContent!!.length)).toDouble()
                    heightTextNew = (widthTextTemp * (newLines.size)).toDouble()

                    // When the line count or the direction changes, a negative left or top is
                    // clamped to 0.
                    if (lines.size != newLines.size || layerModelEdit.direction != textDirection.value) {
                        if (layerModelEdit.left < 0) {
                            layerModelEdit.left = 0.0
                        }
                        if (layerModelEdit.top < 0) {
                            layerModelEdit.top = 0.0
                        }

                    }
                    // The computed sizes along the line and across the lines are mapped back to
                    // width and height according to the direction.
                    layerModelEdit.width = if (textDirection == Direction.HORIZONTAL) {
                        widthTextNew
                    } else {
                        heightTextNew
                    }
                    layerModelEdit.height = if (textDirection == Direction.HORIZONTAL) {
                        heightTextNew
                    } else {
                        widthTextNew
                    }
                }
                layerModelEdit.direction = textDirection.value
                // Stores the edit field's current text, untrimmed and not converted.
                layerModelEdit.text = oldText
                intent.putExtra(KEY_EDIT, layerModelEdit)
            } else {

                // Measures with the edit field's own Paint after switching it to the chosen font,
                // so the measured bounds match the displayed glyphs.
                etText.paint.typeface = ResourcesCompat.getFont(this, FontType.of(fontName!!).value)
                val content = etText.text.toString().split("\n")
                val metrics = Rect()
                // maxSize starts from the first line, even if that line is blank; the loop then
                // keeps the widest line.
                etText.paint.getTextBounds(content.first(), 0, content.first().length, metrics)
                var maxSize = metrics.width()
                val contentJP = content.first { it.trim().isNotEmpty() }
                val rect = Rect()
                val heightText =
                    etText.paint.getTextBounds(contentJP, 0, contentJP.length, rect)
                // Height is the first non-blank line's bounds height times the line count.
                val heightTextTemp = rect.height() * content.size
                val widthTextTemp = rect.height() * content.size
                textAlign = if (textDirection == Direction.VERTICAL) textAlign else textAlign
                for (i in content.indices) {
                    etText.paint.getTextBounds(content[i], 0, content[i].length, metrics)
                    if (metrics.width() > maxSize) {
                        maxSize = metrics.width()
                    }
                }

                val content1 = etText.text.toString()
                intent.putExtra(
                    "KEY_TEXT_DATA", TextAddInfo(
                        text = content1,
                        textDirection = textDirection.value,
                        textAlign = textAlignNew.value,
                        textStyle = textStyle.key,
                        color = colorText,
                        lines = etText.lineCount,
                        w = if (textDirection == Direction.HORIZONTAL) {
                            maxSize.toDouble()
                        } else {
                            heightTextTemp.toDouble()
                        },
                        h = if (textDirection == Direction.HORIZONTAL) {
                            heightTextTemp.toDouble()
                        } else maxSize.toDouble(),
                        fontName = fontName!!,
                        textSizeAddNew = etText.textSize
                    )
                )
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        // Logging runs for both the empty and the confirmed case, because finish() does not stop
        // the rest of this method from running.
        logActionEvent("文字入力完了")
        logFontEvent(fontName ?: "")
    }

    /**
     * Maps the stored TextAlign to a dialog row: top or left gives 0, center gives 1, and any
     * other value, including null, gives 2. For example, a vertical layer with TOP gives 0, and a
     * horizontal layer with RIGHT gives 2.
     */
    private fun convertTextAlignToPosition(layerModelEdit: LayerModel): Int {
        return if (layerModelEdit.direction == Direction.VERTICAL.value) {
            when (layerModelEdit.textAlign) {
                TextAlign.TOP.value   -> 0
                TextAlign.CENTER.value -> 1
                else                  -> 2
            }
        } else {
            when (layerModelEdit.textAlign) {
                TextAlign.LEFT.value  -> 0
                TextAlign.CENTER.value -> 1
                else                  -> 2
            }
        }
    }

    private fun onClickAddTextCancel() {
        getExitConfirmDialog()
    }

    private fun getTextRect() {
        val paint = Paint()
        paint.textSize = resources.getDimension(R.dimen.text_size_14sp)
        val rect = Rect()
        paint.getTextBounds(etText.text.toString(), 0, etText.text.toString().length, rect)
    }

    /**
     * Callback from DialogChooseFont. Unlike applyTypeFace, it updates only the edit field's
     * typeface and not the font label, and it records the chosen position in index.
     */
    override fun onFontChooseClicked(font: FontType, position: Int) {
        index = position
        fontName = font.fontName
        val typeface = ResourcesCompat.getFont(this, FontType.of(font.fontName).value)
        etText?.typeface = typeface
    }

    /**
     * Creates the dialog once and reuses it afterwards. Its callback finishes only when it
     * receives true, and show is skipped while the dialog is already visible, so repeated back
     * presses do not stack dialogs.
     */
    private fun getExitConfirmDialog() {
        if (exitConfirmDialog == null) {
            exitConfirmDialog = ExitConfirmDialog(this)
            exitConfirmDialog!!.onSaveCallback = {
                if (it) {
                    finish()
                }
            }
        }
        if (exitConfirmDialog != null && exitConfirmDialog!!.isShowing.not()) {
            exitConfirmDialog?.show()
        }
    }

    /**
     * The system back key never finishes the screen directly; it always goes through the exit
     * confirm dialog.
     */
    override fun onBackPressed() {
        getExitConfirmDialog()
    }
}
