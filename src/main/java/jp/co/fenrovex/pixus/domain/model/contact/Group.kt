/*
 * Parcelable record of a contact group, holding only an id and a name.
 */
package jp.co.fenrovex.pixus.domain.model.contact

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Group(
    var id: String,
    var name: String,
) :
    Parcelable
