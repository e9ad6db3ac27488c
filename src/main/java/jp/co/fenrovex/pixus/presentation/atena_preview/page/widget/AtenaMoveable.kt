/*
 * Provides the base for a draggable, pinch-zoomable box on the address preview, plus text-layout
 * helpers that subclasses use to fill it. setupChild rebuilds the LinearLayout viewBox, hands it
 * to the subclass's setupVertical or setupHorizontal at scaleValue, then attaches touchListener.
 * The listener writes drag and zoom results back into the shared LayerModel as left/top in
 * unscaled units and as userScaleAtena. It also reports them through the optional position and
 * scale callbacks and the onMoveEnd/onZoomEnd/onScaleChange hooks. The remaining helpers size
 * fonts from fixed tables, measure characters, insert line breaks and assemble address strings.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat

import jp.co.fenrovex.pixus.domain.model.contact.Address
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.vendor_extra.common.extension.Converter

import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

abstract class AtenaMoveable(
    val ctx: Context,
    var layer: LayerModel,
    var scale: Double,
    val frame: FrameLayout,
    val d: Direction,
) {
    /**
     * Recreated on every setupChild call; null until the first one, so the touch listener and the
     * removal code guard it with ?.
     */
    var viewBox: LinearLayout? = null

    /**
     * Raw screen coordinates of the last drag sample; each ACTION_MOVE takes its delta from them
     * and then overwrites them.
     */
    private var moveStartX = -1f
    private var moveStartY = -1f

    /**
     * Gesture state: DOWN sets DRAG, a wide enough second finger sets ZOOM, and UP resets to NONE.
     */
    private var NONE = 0
    private val DRAG = 1    //移動
    private val ZOOM = 2    //拡大縮小
    private var mode = NONE

    private var onPositionUpdated: ((Point) -> Unit)? = null
    private var onScaleChangeUpdated: ((Double) -> Unit)? = null
    fun setOnPositionUpdated(listener: ((Point) -> Unit)?) { onPositionUpdated = listener }
    fun setOnScaleChangeUpdated(listener: ((Double) -> Unit)?) { onScaleChangeUpdated = listener }

    private var centerX = 0.0
    private var centerY = 0.0

    private var isMoving = false

    abstract fun setupVertical(scale: Double)
    abstract fun setupHorizontal(scale: Double)

    open fun onMoveEnd() {}
    open fun onZoomEnd() {}
    open fun onScaleChange(scale: Double) {}

    /**
     * Clears the zoom flags and detaches any previous box before building a new one, so only one
     * viewBox from this object stays in the frame.
     */
    open fun setupChild() {
        isScaleFirstTime = false
        isActionZoom = false
        viewBox?.apply {
            removeAllViews()
            frame.removeView(viewBox)
        }
        viewBox = LinearLayout(ctx)

        // The subclass receives scale times userScaleAtena, not the bare frame scale.
        if (d == Direction.HORIZONTAL) {
            setupHorizontal(this.scaleValue)
        } else {
            setupVertical(this.scaleValue)
        }

        frame.requestLayout()
        // The listener is attached after the subclass setup, so it always targets the box just
        // created.
        viewBox?.setOnTouchListener(touchListener)
    }

    open fun removeView() {
        isScaleFirstTime = false
        isActionZoom = false
        viewBox?.apply {
            removeAllViews()
            frame.removeView(viewBox)
        }
        frame.requestLayout()
    }

    /**
     * Stays false after removeView or before the first setupChild.
     */
    fun isViewBoxParentIsFrame(): Boolean {
        return viewBox?.parent == frame
    }

    open val touchListener = View.OnTouchListener { _, event ->
        viewBox?.let { v ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    // A new gesture starts from a neutral zoom factor, so a stale factor is never
                    // committed by a later POINTER_UP.
                    scaleTemp = 1.0f
                    mode = DRAG
                    //x and y coordinates of the touch event
                    moveStartX = event.rawX
                    moveStartY = event.rawY
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    // Zoom starts only when the two fingers are more than 10 px apart, which also
                    // keeps the later division by oldDistance away from near-zero values.
                    oldDistance = spacing(event)
                    if (oldDistance > 10f) {
                        mode = ZOOM

                        // The box size at the start of the pinch is the base that every later
                        // factor multiplies.
                        widthOld = v.width
                        heightOld = v.height

                        this.heightTest = heightOld
                        this.widthTest = widthOld
                    }
                }
                MotionEvent.ACTION_POINTER_UP -> {
                    if (isActionZoom) {
                        // The pinch factor is committed into the layer only when a second finger
                        // lifts after real zoom moves; for example a userScaleAtena of 1.2 and a
                        // factor of 1.5 become 1.8.
                        layer.userScaleAtena = layer.userScaleAtena * scaleTemp
                        onScaleChangeUpdated?.invoke(layer.userScaleAtena)
                        isScaleFirstTime = true
                        isActionZoom = false
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    if (mode == DRAG) {
                        isActionZoom = false
                        isMoving = true
                        layer.positionUpdated = true
                        // Deltas are taken from the previous sample rather than the gesture start,
                        // so each move is applied once.
                        val dx = event.rawX - moveStartX
                        val dy = event.rawY - moveStartY
                        v.x += dx
                        v.y += dy

                        moveStartX = event.rawX
                        moveStartY = event.rawY

                        // The model stores positions in unscaled units; with scale 2 a view x of
                        // 100 is saved as left 50.
                        layer.left = v.x / scale
                        layer.top = v.y / scale
                        onPositionUpdated?.invoke(Point(v.x.toInt(), v.y.toInt()))

                    } else if (mode == ZOOM && event.pointerCount == 2) {
                        isActionZoom = true
                        // The factor is relative to the finger distance at POINTER_DOWN, not to
                        // the previous move.
                        scaleTemp = spacing(event) / oldDistance

                        val scaleCurrent = layer.userScaleAtena.toFloat()
                        // The product with the committed scale is clamped to 0.1..5; with
                        // userScaleAtena 4 and a factor of 1.5, the 6 exceeds 5, so the factor
                        // becomes 1.25.
                        if (scaleCurrent * scaleTemp >= MAX_CURRENT) {
                            scaleTemp = MAX_CURRENT / scaleCurrent
                        } else if (scaleCurrent * scaleTemp <= MIN_CURRENT) {
                            scaleTemp = MIN_CURRENT / scaleCurrent
                        }

                        val newWidth = (widthOld * scaleTemp).toInt()
                        val newHeight = (heightOld * scaleTemp).toInt()

                        val params: ViewGroup.LayoutParams = v.layoutParams
                        params.width = newWidth
                        params.height = newHeight
                        v.requestLayout()

                        // Despite the names, this works out to v.x + newWidth/2 minus v.x +
                        // previousWidth/2, which is half the growth since the last move.
                        val oldCenterX = v.x + newWidth / 2
                        val oldCenterY = v.y + newHeight / 2

                        val newCenterX = v.x + widthTest / 2
                        val newCenterY = v.y + heightTest / 2

                        widthTest = newWidth
                        heightTest = newHeight

                        val directedMovementX = oldCenterX - newCenterX
                        val directedMovementY = oldCenterY - newCenterY

                        // Shifting by half the growth keeps the box centred while it resizes; for
                        // example, going from a width of 200 to 240 moves x left by 20.
                        v.x = v.x - directedMovementX
                        v.y = v.y - directedMovementY

                        layer.left = v.x / scale
                        layer.top = v.y / scale
                        onPositionUpdated?.invoke(Point(v.x.toInt(), v.y.toInt()))
                        // The hook receives the running relative factor, not the committed scale;
                        // UP later resets it with 1.0.
                        onScaleChange(scaleTemp.toDouble())
                    }
                    layer.userInteracted = true
                }

                MotionEvent.ACTION_UP -> {
                    // Subclasses choose whether the top clamp applies; the default is off.
                    if (isAllowUseLimitTop()) {
                        // Clamp only on release, so the box can be dragged past the limit and
                        // snaps back; with scale 2, limitTop is 48.
                        if (v.y < limitTop) {
                            v.y = limitTop
                            layer.top = limitTop / scale
                        }
                    }

                    if (d == Direction.HORIZONTAL && isUseLimitBottomForHorizontalText()) {
                        val heightViewBox = v.height
                        // With scale 2, limitBottom is 240; a box 60 high at y 200 ends at 260, so
                        // top becomes 90 and y becomes 180.
                        if (v.y + heightViewBox.toFloat() > limitBottom) {
                            layer.top = ((limitBottom - heightViewBox.toFloat()) / scale)
                            v.y = (layer.top * scale).toFloat()
                        }
                    }
                    layer.isUserActionUp = true
                    onScaleChange(1.0)
                    // Only the hook matching the finished gesture runs; a tap without movement
                    // still counts as DRAG and calls onMoveEnd.
                    if (mode == DRAG) onMoveEnd()
                    else if (mode == ZOOM) onZoomEnd()
                    mode = NONE
                    isMoving = false
                }
            }
        }
        // Every event is consumed, so this view keeps receiving the MOVE and UP events of the
        // gesture it started.
        true
    }

    /**
     * Uses view-local positions of pointers 0 and 1, so it must only run while at least two
     * pointers are down.
     */
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    /**
     * Euclidean distance between the two points.
     */
    private fun getLength(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        return sqrt((y2 - y1).pow(2.0) + (x2 - x1).pow(2.0))
    }

    /**
     * Any index below 0 or above childCount falls back to childCount, the append position; for
     * example, -1 with 3 children gives 3.
     */
    fun getIndex(frame: ViewGroup, indexOld: Int): Int {
        val childCount = frame.childCount
        return if (indexOld < 0 || indexOld > childCount) childCount else indexOld
    }

    // widget box size
    private var heightOld = 0
    /**
     * These are captured at POINTER_DOWN and stay fixed through the pinch.
     */
    private var widthOld = 0

    // set view box size
    private var heightTest = 0
    /**
     * These hold the size applied on the previous zoom move, which the centring step needs to
     * measure growth.
     */
    private var widthTest = 0

    /**
     * This is true only between a zoom move and the POINTER_UP that commits it; a drag move clears
     * it.
     */
    private var isActionZoom = false

    /**
     * These bound the product userScaleAtena × scaleTemp, not scaleTemp alone.
     */
    private var MAX_CURRENT = 5.0f
    private var MIN_CURRENT = 0.1f

    /**
     * This is the current pinch factor relative to the start of the pinch; it is reset to 1 on
     * each ACTION_DOWN.
     */
    private var scaleTemp = 1.0f

    /**
     * This is set after a zoom commit and cleared by setupChild and removeView.
     */
    private var isScaleFirstTime = false

    /**
     * This holds the finger spacing at POINTER_DOWN, the divisor for scaleTemp; it starts at 1 to
     * avoid dividing by zero.
     */
    private var oldDistance = 1f


    /**
     * A layer without a font family falls back to the named default font through FontType.
     */
    fun getAtenaFont(layer: LayerModel): Typeface? {
        return ResourcesCompat.getFont(
            ctx,
            FontType.of(layer.fontFamily ?: "RyuminPro-Medium").value
        )
    }

    /**
     * This combines the frame scale with the user's zoom; for example, 2 × 1.5 gives 3.
     */
    val scaleValue: Double
        get() = scale * layer.userScaleAtena


    /**
     * The current size is scaled so the text width fills the box, then capped at the box height;
     * at size 20, a width of 100 and a box of 150, the result is 30, cut to 25 if the box is 25
     * high. Empty text measures 0, so the result is boxHeight.
     */
    fun getFitTextSize(paint: Paint, boxWidth: Int, boxHeight: Int, text: String): Float {
        val textSize = paint.textSize
        val textWidth = paint.measureText(text)
        return min((boxWidth / textWidth) * textSize, boxHeight.toFloat())
    }


    /**
     * find num text mapping size in index array
     */
    private fun getNum(num: Int): Int {
        // The count is clamped to 1..table size and made zero-based; with six entries, 0 gives
        // index 0, 3 gives 2, and 10 gives 5.
        var number = num
        if (number <= 0) {
            number = 1
        } else if (number >= nameReceiverHorizontalMaxSize.size) {
            number = nameReceiverHorizontalMaxSize.size
        }
        number -= 1
        return number
    }

    /** get font size max of character */
    fun getMaxReceiverSizeHori(num: Int): Float {
        // The clamp uses the receiver-horizontal table's size for all four tables, which works
        // because each of them has six entries.
        val number = getNum(num)
        return nameReceiverHorizontalMaxSize[number]
    }

    /** get font size max of character */
    fun getMaxReceiverSizeVertical(num: Int): Float {
        val number = getNum(num)
        return nameReceiverVerticalMaxSize[number]
    }

    /** get font size max of character */
    fun getMaxSenderSizeHori(num: Int): Float {
        val number = getNum(num)
        return nameSenderHorizontalMaxSize[number]
    }

    /** get font size max of character */
    fun getMaxSenderSizeVertical(num: Int): Float {
        val number = getNum(num)
        return nameSenderVerticalMaxSize[number]
    }


    /**
     * get height of vertical character with font type
     *
     * @param character The vertical character
     * @param fontSize size of the character
     * @param typeface a type of font
     *
     * @return the text size plus one
     *
     */
    fun getHeightOfVerticalCharacterVer2(
        character: Char,
        fontSize: Float,
        typeface: Typeface?
    ): Float {

        // A fresh Paint is configured per call with the given size and typeface.
        val paint = Paint()
        paint.apply {

            this.textSize = fontSize
            this.typeface = typeface
            this.color = Color.BLACK
            this.isAntiAlias = true
            this.isSubpixelText = true
            this.strokeCap = Paint.Cap.ROUND
            this.strokeJoin = Paint.Join.ROUND

        }

        val widthRect = Rect()
        paint.getTextBounds(
            "$character",
            0,
            "$character".length,
            widthRect
        )

        val fm = paint.fontMetrics
        val maxDescent = fm.descent
        val maxAscent = fm.ascent

        // The result depends only on the font size; for example, 12f gives 13f for any character.
        return paint.textSize + 1
    }

    /**
     * get width of a horizontal character with font type
     * @param fontSize - size of character.
     * @param typeface - a font types of character.
     *
     * @return define the width of character
     */
    fun getWidthOfCharacter(character: Char, fontSize: Float, typeface: Typeface?): Float {

        val paint = Paint()
        paint.apply {

            this.textSize = fontSize
            this.typeface = typeface
            this.color = Color.BLACK
            this.isAntiAlias = true
            this.isSubpixelText = true
            this.strokeCap = Paint.Cap.ROUND
            this.strokeJoin = Paint.Join.ROUND

        }
        // The result equals the font size for any character, so each character is treated as a
        // square cell.
        return paint.textSize
    }

    /**
     * get width of vertical character with font type
     * @param fontSize - size of a character.
     * @param typeface is a font types
     *
     * @return An Int number define real width of a character
     */
    fun getWidthOfVerticalCharacterVer2(
        character: String,
        fontSize: Float,
        typeface: Typeface?
    ): Int {

        val paint = Paint()
        paint.apply {

            this.textSize = fontSize
            this.typeface = typeface
            this.color = Color.BLACK
            this.isAntiAlias = true
            this.isSubpixelText = true
            this.strokeCap = Paint.Cap.ROUND
            this.strokeJoin = Paint.Join.ROUND

        }

        val widthRect = Rect()
        paint.getTextBounds(
            "$character",
            0,
            "$character".length,
            widthRect
        )

        // This is the pixel width of the glyph's ink bounds, so it can be smaller than the font
        // size.
        return widthRect.width()
    }

    /**
     * get height of a string with font type
     *
     * @param fontSize is a size of character
     * @param typeface is a font type
     *
     * @return An int defined the height of vertical string
     *
     */
    fun getHeightOfVerticalString(text: String, fontSize: Float, typeface: Typeface?): Int {

        // Each character adds its font size plus one; three characters at 10f sum to 33.
        var height = 0.0f
        for (index in text.indices) {
            height += getHeightOfVerticalCharacterVer2(text[index], fontSize, typeface)
        }

        // Rounding up keeps a fractional total from clipping the last character.
        return ceil(height).toInt()
    }

    /**
     * get width of a string with font type
     *
     * @param fontSize is a size of character
     * @param typeface is a font type
     *
     * @return An int defined the width of horizontal string
     *
     */
    fun getWidthOfString(text: String, fontSize: Float, typeface: Typeface?): Int {

        // Each character adds its font size, so for example four characters at 7.5f sum to 30 and
        // then round up to 30.
        var width = 0.0f
        for (index in text.indices) {
            width += getWidthOfCharacter(text[index], fontSize, typeface)
        }

        return ceil(width).toInt()
    }

    val limitTop: Float
        get() = (LIMIT_TOP * scale).toFloat()
    val limitBottom: Float
        get() = (LIMIT_BOTTOM * scale).toFloat()

    open fun isAllowUseLimitTop(): Boolean {
        return false
    }

    open fun isUseLimitBottomForHorizontalText(): Boolean {
        return false
    }


    fun getContentAfterAppendCharacterEnterForOrg(
        originalContent: String,
        numberCharacterCanShow: Int
    ): String {
        // The input is split on the platform line separator; empty lines are dropped without a
        // separator of their own.
        var newContent = ""
        val originContentList =
            originalContent.split(System.lineSeparator()) // -> ["...", "...", "..."]


        if (originContentList.isNotEmpty()) {
            for (index in originContentList.indices) {
                if (originContentList[index].isEmpty()) {
                    // nothing do cuz content empty
                } else {
                    // The first line wraps at fixed multiples of the limit; later lines use the
                    // organization mode, which indents wrapped rows.
                    newContent += if (index == 0) {
                        appendOrRemoveCharacterEnterForNumberCharAllow(
                            originContentList[index],
                            numberCharacterCanShow,
                        )
                    } else {
                        appendOrRemoveCharacterEnterForNumberCharAllow(
                            originContentList[index],
                            numberCharacterCanShow,
                            true
                        )
                    }
                    // no separator after the last line
                    if (index != originContentList.size - 1) {
                        newContent += System.lineSeparator()
                    }
                }
            }

        }

        return newContent
    }

    /**
     * The limit must be positive: in the default mode a zero causes a modulo by zero, which throws
     * ArithmeticException.
     */
    fun appendOrRemoveCharacterEnterForNumberCharAllow(
        originContent: String,
        numberCharacterCanShow: Int,
        isContentOfOrganization: Boolean = false,
    ): String {
        var newContent = ""

        var characterCount = 0
        // With a limit of 4, "abcdefg" becomes "abcd", then a break, then a full-width space
        // followed by "efg".
        if (isContentOfOrganization) {
            for (index in originContent.indices) {
                val currentChar = originContent[index]

                if (index != 0 && characterCount + 1 > numberCharacterCanShow) {
                    // if content need new line from second organization
                    newContent += if (isContentOfOrganization) {
                        System.lineSeparator() + "　" + currentChar
                    } else {
                        System.lineSeparator() + currentChar
                    }
                    // the new line starts with the indent and the current character
                    characterCount = 2
                } else {
                    if (characterCount + 1 <= numberCharacterCanShow) {
                        newContent += currentChar
                        characterCount++

                    } else {
                        newContent += System.lineSeparator() + "　" + currentChar
                        characterCount = 2
                    }
                }

            }

        } else {
            for (index in originContent.indices) {
                val currentChar = originContent[index]

                // With a limit of 3, "abcdefg" becomes "abc", "def" and "g" on separate lines,
                // with no indent.
                if (index != 0 && (index % numberCharacterCanShow) == 0) {
                    // if content need new line
                    newContent += System.lineSeparator() + currentChar
                } else {
                    newContent += currentChar
                }

            }
        }

        return newContent
    }

    /**
     * Each character gets its own line with no trailing separator; "abc" becomes "a", "b" and "c"
     * stacked, and an empty string stays empty.
     */
    fun getContentMinOnlyOneLine(content: String): String {
        var newContent = ""

        for (index in content.indices) {
            if (index == (content.length - 1)) {
                newContent += content[index]
            } else {
                newContent += content[index].toString() + System.lineSeparator()
            }
        }

        return newContent
    }


    companion object {
        /**
         * These limits are in unscaled units and are multiplied by scale in limitTop and
         * limitBottom.
         */
        const val LIMIT_TOP = 24
        const val LIMIT_BOTTOM = 120

        const val verticalReceiverNameNoOrgLeft = 40.0
        const val verticalReceiverAddressNoOrgLeft = 76.0
        const val verticalReceiverAddressNoOrgWidth = 14.0

        const val horizontalReceiverNameNoOrgTop = 69.5
        const val horizontalReceiverAddressNoOrgTop = 53.0
        const val horizontalReceiverAddressNoOrgHeight = 12.5

        const val contentColor = "#000000"


        const val maxSizeOrgReceiverHorizontal = 9f
        const val maxSizeOrganizationVertical = 10f

        const val maxSizeOrgSenderHorizontal = 7f
        const val maxSizeOrgSenderVertical = 7f

        const val maxSizeAddressSenderVertical_1 = 13f
        const val maxSizeAddressSenderVertical_2 = 12f

        const val maxSizeAddressSenderHorizontal_1 = 11f
        const val maxSizeAddressSenderHorizontal_2 = 10f

        const val addressHorizontalSize_1 = 14f
        const val addressHorizontalSize_2 = 12f
        const val addressHorizontalSize_3 = 10f

        const val addressVerticalSize_1 = 18f
        const val addressVerticalSize_2 = 16f
        const val addressVerticalSize_3 = 14f

        /**
         * These tables are indexed through getNum, so counts of six or more all use the last
         * entry.
         */
        val nameReceiverVerticalMaxSize =
            listOf(30f, 30f, 23f, 17f, 14f, 12f)

        val nameSenderVerticalMaxSize = listOf(20f, 20f, 14.5f, 11f, 8f, 7f)
        val nameReceiverHorizontalMaxSize =
            listOf(18.5f, 18.5f, 18f, 13.5f, 10.5f, 9f)

        val nameSenderHorizontalMaxSize = listOf(15.5f, 15.5f, 10.5f, 8f, 7f, 6f)

        /**
         * get address, contain building sender
         */
        fun getAddressText(addressModel: Address, isVertical: Boolean): String = with(Converter) {
            // Region, city and street are concatenated, and the building follows on a second line;
            // in vertical mode the street first goes through convertKanjiNumber.
            val address = StringBuilder()
            address.append(convertToFullWidthJP(addressModel.region, isVertical))
            address.append(convertToFullWidthJP(addressModel.city, isVertical))
            val streetConvert = if (isVertical) {
                convertKanjiNumber(addressModel.street)
            } else {
                addressModel.street
            }
            address.append(convertToFullWidthJP(streetConvert, isVertical))
            address.append('\n')
            address.append(convertToFullWidthJP(addressModel.building, isVertical))

            address.toString()
        }

        /**
         * get address, not include building sender
         */
        fun getAddressNoBuildingText(addressModel: Address, isVertical: Boolean): String = with(Converter) {
            // Region and city form the first line and the street the second, and the building is
            // left out.
            val address = StringBuilder()
            address.append(convertToFullWidthJP(addressModel.region, isVertical))
            address.append(convertToFullWidthJP(addressModel.city, isVertical))
            val streetConvert = if (isVertical) {
                convertKanjiNumber(addressModel.street)
            } else {
                addressModel.street
            }
            address.append('\n')
            address.append(convertToFullWidthJP(streetConvert, isVertical))

            address.toString()
        }
    }
}
