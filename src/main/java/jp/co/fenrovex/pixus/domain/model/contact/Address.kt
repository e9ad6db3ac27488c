/*
 * Holds one contact address as a parcelable record and builds display text from it;
 * toAddressDisplayContact decides between address and station by calling toAddress, so both rely
 * on the same four parts.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Address(
    var id: String,
    var building: String,
    var city: String,
    var kindOf: String,
    var region: String,
    var station: String,
    var street: String,
    var zipCode: String,
    var isDefault: Boolean = false,
) :
    Parcelable {
    fun toAddress(): String {
        return (region + city + street + building)
    }

    // Falls back to the nearest station when no address parts are set.
    fun toAddressDisplayContact(): String {
        val address = toAddress()
        return if (address.isNotEmpty()) {
            // Unlike toAddress, this inserts a space before building, so region A, city B, street
            // C and building D give "ABC D".
            region + city + street + " " + building
        } else {
            station
        }
    }

    fun zipCodeFormatted(): String {
        // Only zip codes longer than three characters get a hyphen after the third, so "1234567"
        // becomes "123-4567" and "123" is returned unchanged.
        return if (zipCode.length > 3) {
            val zipBuilder = java.lang.StringBuilder(zipCode)
            zipBuilder.insert(3, "-")
            zipBuilder.toString()
        } else {
            zipCode
        }
    }
}
