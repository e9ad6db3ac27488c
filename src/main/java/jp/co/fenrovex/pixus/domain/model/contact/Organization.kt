/*
 * Carries an organization record of id, kana, name, title and two department strings plus an isUse
 * flag across Android Parcels. CREATOR reads the values in the same order that writeToParcel
 * writes them.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcel
import android.os.Parcelable

open class Organization(
    var id: String,
    var kana: String,
    var name: String,
    var title: String,
    var dept1: String,
    var dept2: String,
    var isUse: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(kana)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(dept1)
        parcel.writeString(dept2)
        // The flag travels as an int, 1 or 0, and CREATOR maps any nonzero int back to true.
        parcel.writeInt(if (isUse) 1 else 0)
    }

    fun toOrganization(): String {
        return name
    }

    companion object {
        @JvmField val CREATOR = object: Parcelable.Creator<Organization> {
            override fun createFromParcel(parcel: Parcel): Organization? {
                // Each string is read with !!, so a null in any of these slots throws a
                // NullPointerException instead of building the object.
                return Organization(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0
                    )
            }

            override fun newArray(size: Int): Array<Organization?> {
                return arrayOfNulls(size)
            }
        }
    }
}
