/*
 * Holds the settings of one piece of text (content, direction, alignment, style, color, line
 * count, width, height, font and text size) and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens it, and CREATOR.createFromParcel rebuilds it from the same
 * Parcel.
 */
package jp.co.fenrovex.pixus.domain.model.design

import android.os.Parcel
import android.os.Parcelable

/**
 * Entity to remember the information of the text created
 */
data class TextAddInfo(
    val text: String?,
    val textDirection: String?,
    val textAlign: String?,
    val textStyle: String?,
    val color: String?,
    val lines: Int,
    val w: Double,
    val h: Double,
    val fontName: String?,
    val textSizeAddNew: Float,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nullable strings are written as they are, and readString gives back null for them, so a null
     * setting survives the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(textDirection)
        parcel.writeString(textAlign)
        parcel.writeString(textStyle)
        parcel.writeString(color)
        parcel.writeInt(lines)
        parcel.writeDouble(w)
        parcel.writeDouble(h)
        parcel.writeString(fontName)
        parcel.writeFloat(textSizeAddNew)
    }

    companion object CREATOR : Parcelable.Creator<TextAddInfo> {
        override fun createFromParcel(parcel: Parcel): TextAddInfo {
            // Reads must follow writeToParcel's order exactly, because a Parcel is read back by
            // position: reordering or adding a field on one side only shifts every later value.
            return TextAddInfo(
                text = parcel.readString(),
                textDirection = parcel.readString(),
                textAlign = parcel.readString(),
                textStyle = parcel.readString(),
                color = parcel.readString(),
                lines = parcel.readInt(),
                w = parcel.readDouble(),
                h = parcel.readDouble(),
                fontName = parcel.readString(),
                textSizeAddNew = parcel.readFloat(),
            )
        }

        /**
         * The framework calls this to size arrays of this type, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<TextAddInfo?> {
            return arrayOfNulls(size)
        }
    }
}
