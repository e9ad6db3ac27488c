/*
 * Parcelable record of a contact's name parts, their kana and a suffix, with a derived
 * last-name-first joined name.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class JointName(
    var id: String,
    var firstKana: String,
    var firstName: String,
    var lastKana: String,
    var lastName: String,
    var sufFix: String
) :
    Parcelable {
    val lastFirstJoinName: String get() {
        // Joins lastName then firstName with no separator and trims the ends, so a blank-only
        // result also becomes empty.
        return if (lastName.isEmpty() && firstName.isEmpty()) "" else "$lastName$firstName".trim()
    }
}
