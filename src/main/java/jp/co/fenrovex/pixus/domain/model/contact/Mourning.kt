/*
 * Carries an id, an optional year and a list of status codes across Android Parcels. The last
 * status code decides whether the year is shown or exported. CREATOR must read the fields in the
 * exact order that writeToParcel writes them.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcel
import android.os.Parcelable

open class Mourning(
    var id: String,
    var year: String?,
    var status: ArrayList<Int>
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(year)
        // The size goes before the entries so the reader knows how many ints follow; an empty list
        // writes just 0 and reads back empty.
        parcel.writeInt(status.size)
        for (index in status) {
            parcel.writeInt(index)
        }
    }

    fun isShowMourning(): Boolean {
        val end = status.lastOrNull()
        return end == 1
    }

    /**
     * Returns year only when the last status is 1: [0, 1] gives year, while [1, 0] or [] gives
     * null.
     */
    fun getYearExportCsv(): String? {
        val end = status.lastOrNull()
        if (end == 1) {
            return year
        }
        return null
    }

    companion object {

        @JvmField val CREATOR = object: Parcelable.Creator<Mourning> {
            override fun createFromParcel(parcel: Parcel): Mourning {
                val id = parcel.readString()!!
                val year = parcel.readString()
                var sizeStatus = parcel.readInt()
                val arSS = ArrayList<Int>(sizeStatus)
                while (sizeStatus != 0) {
                    arSS.add(parcel.readInt())
                    sizeStatus -= 1
                }

                return Mourning(id, year, arSS)
            }

            override fun newArray(size: Int): Array<Mourning?> {
                return arrayOfNulls(size)
            }
        }
    }
}
