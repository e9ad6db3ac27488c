/*
 * Carries a telephone entry of id, kindOf and number across Android Parcels as three strings.
 * CREATOR reads them back in the order writeToParcel writes them, so the two must change together.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcel
import android.os.Parcelable

open class Telephone(
    var id: String,
    var kindOf: String,
    var number: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(kindOf)
        parcel.writeString(number)
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<Telephone> {
            override fun createFromParcel(parcel: Parcel): Telephone? {
                // A null string in the parcel makes the !! read throw, since every field is
                // non-null.
                return Telephone(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Telephone?> {
                return arrayOfNulls(size)
            }
        }
    }
}
