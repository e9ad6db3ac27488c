/*
 * Parcels the single key string by hand: writeToParcel writes it, and createFromParcel reads it
 * back and throws a NullPointerException on a null string. newArray gives the framework an array
 * of nulls.
 */
package jp.co.fenrovex.pixus.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One search keyword of a category or sticker set.
 */
data class Keyword(
    val key: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Keyword> {
        override fun createFromParcel(parcel: Parcel): Keyword {
            return Keyword(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Keyword?> {
            return arrayOfNulls(size)
        }
    }
}
