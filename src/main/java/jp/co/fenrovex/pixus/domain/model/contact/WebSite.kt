/*
 * Carries a web site entry of id, kindOf and url across Android Parcels as three strings, which
 * CREATOR reads back in the same order writeToParcel writes them.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcel
import android.os.Parcelable

open class WebSite(
    var id: String,
    var kindOf: String,
    var url: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(kindOf)
        parcel.writeString(url)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<WebSite> {
            override fun createFromParcel(parcel: Parcel): WebSite? {
                // Arguments are evaluated left to right, so the three reads match the id, kindOf,
                // url write order.
                return WebSite(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<WebSite?> {
                return arrayOfNulls(size)
            }
        }
    }
}
