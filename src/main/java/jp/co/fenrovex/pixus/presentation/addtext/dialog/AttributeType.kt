/*
 * Lists the kinds of text attribute and lets each one travel in a Parcel: its name is written out
 * and the constant is rebuilt with valueOf.
 */
package jp.co.fenrovex.pixus.presentation.addtext.dialog

import android.os.Parcel
import android.os.Parcelable

enum class AttributeType : Parcelable {
    FONT,
    STYLE,
    HORIZONTAL_ALIGN,
    VERTICAL_ALIGN,
    COLOR;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttributeType> = object : Parcelable.Creator<AttributeType> {
            // Throws if the parcel holds null or a name that matches no constant.
            override fun createFromParcel(parcel: Parcel): AttributeType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<AttributeType?> = arrayOfNulls(size)
        }
    }

}
