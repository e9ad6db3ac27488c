package jp.co.fenrovex.pixus.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A content genre; templates are shown in one tab per genre.
 */
data class Genre(
    val id: String,
    val name: String
) : Parcelable {

    /**
     * Write order must match the reads in createFromParcel: id, then name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Genre> {
        override fun createFromParcel(parcel: Parcel): Genre {
            return Genre(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Genre?> {
            return arrayOfNulls(size)
        }
    }
}
