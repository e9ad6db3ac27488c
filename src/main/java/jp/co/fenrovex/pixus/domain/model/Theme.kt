/*
 * A theme with a mutable selection flag, made Parcelable by writing id, name and flag in that
 * order and reading them back in the same order.
 */
package jp.co.fenrovex.pixus.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Theme (
    val id: String,
    val name: String,
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // The boolean is stored as an int, 1 for true, and any non-zero value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Theme> {
        override fun createFromParcel(parcel: Parcel): Theme {
            return Theme(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Theme?> {
            return arrayOfNulls(size)
        }
    }
}
