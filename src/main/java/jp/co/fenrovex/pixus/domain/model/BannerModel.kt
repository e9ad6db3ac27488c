/*
 * Holds one banner's image link, target link and display window, checks whether it may be shown,
 * and converts it to and from a Parcel by hand.
 */
package jp.co.fenrovex.pixus.domain.model

import android.os.Parcel
import android.os.Parcelable
import jp.co.fenrovex.util.date.DateUtil

data class BannerModel (
    val image_url: String,
    val link_url: String,
    val display_start: String,
    val display_end: String
) : Parcelable {

    /**
     * Passes the start and end strings to DateUtil.checkExpirationBanner and also rejects a banner
     * whose image_url is empty.
     */
    fun isValidate (): Boolean
            = DateUtil.checkExpirationBanner(display_start, display_end) && image_url.isNotEmpty()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image_url)
        parcel.writeString(link_url)
        parcel.writeString(display_start)
        parcel.writeString(display_end)
    }

    class Creator : Parcelable.Creator<BannerModel> {
        /**
         * Reads fields in the same order writeToParcel writes them; each !! throws
         * NullPointerException if the Parcel yields null.
         */
        override fun createFromParcel(`in`: Parcel): BannerModel {
            return BannerModel(
                image_url = `in`.readString()!!,
                link_url = `in`.readString()!!,
                display_start = `in`.readString()!!,
                display_end = `in`.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BannerModel> = Creator()
    }
}
