/*
 * Parcelable record of one email address, with its id and kindOf label.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Email(
    var id: String,
    var address: String,
    var kindOf: String,
) :
    Parcelable
