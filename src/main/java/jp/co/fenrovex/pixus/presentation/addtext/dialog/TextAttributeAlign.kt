package jp.co.fenrovex.pixus.presentation.addtext.dialog

import android.os.Parcel
import android.os.Parcelable

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.Direction
import jp.co.fenrovex.pixus.domain.model.design.TextAlign

/**
 * The align choices of the add-text screen. key is the TextAlign value stored on the layer; the
 * vertical set reuses the horizontal icons, which the screen turns by 90 degrees.
 */
enum class TextAttributeAlign(
    val direction: Direction,
    val key: String,
    val resId: Int,
    val resSelectedId: Int,
    val displayTextId: Int
) : TextAttribute, Parcelable {
    HORIZONTAL_LEFT(Direction.HORIZONTAL, TextAlign.LEFT.value, R.drawable.ic_text_align_left, R.drawable.ic_text_align_left_selected, R.string.add_text_align_left),
    HORIZONTAL_CENTER(Direction.HORIZONTAL, TextAlign.CENTER.value, R.drawable.ic_text_align_center, R.drawable.ic_text_align_center_selected, R.string.add_text_align_center),
    HORIZONTAL_RIGHT(Direction.HORIZONTAL, TextAlign.RIGHT.value, R.drawable.ic_text_align_right, R.drawable.ic_text_align_right_selected, R.string.add_text_align_right),
    VERTICAL_TOP(Direction.VERTICAL, TextAlign.TOP.value, R.drawable.ic_text_align_left, R.drawable.ic_text_align_left_selected, R.string.add_text_align_top),
    VERTICAL_CENTER(Direction.VERTICAL, TextAlign.CENTER.value, R.drawable.ic_text_align_center, R.drawable.ic_text_align_center_selected, R.string.add_text_align_center),
    VERTICAL_BOTTOM(Direction.VERTICAL, TextAlign.BOTTOM.value, R.drawable.ic_text_align_right, R.drawable.ic_text_align_right_selected, R.string.add_text_align_bottom);

    override fun getAttributeType(): AttributeType =
        if (direction == Direction.VERTICAL) AttributeType.VERTICAL_ALIGN else AttributeType.HORIZONTAL_ALIGN

    override fun describeContents(): Int = 0

    /**
     * Only the constant name is written, as in AttributeType.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextAttributeAlign> = object : Parcelable.Creator<TextAttributeAlign> {
            override fun createFromParcel(parcel: Parcel): TextAttributeAlign = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<TextAttributeAlign?> = arrayOfNulls(size)
        }

        /**
         * direction is a Direction value ("h" or "v"). A key that the direction's set does not hold
         * gives the first of that set (left or top).
         */
        fun from(direction: String, key: String): TextAttributeAlign {
            val inDirection = values().filter { it.direction.value == direction }
                .ifEmpty { values().filter { it.direction == Direction.HORIZONTAL } }
            return inDirection.find { it.key == key } ?: inDirection.first()
        }
    }
}
