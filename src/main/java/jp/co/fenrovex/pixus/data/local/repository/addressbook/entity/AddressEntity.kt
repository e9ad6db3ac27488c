/*
 * Defines a Realm-stored postal address whose fields default to empty strings or false, keyed by a
 * primary id that defaults to a new random UUID string.
 */
package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

open class AddressEntity (
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var building: String = "",
        var city: String = "",
        var kindOf: String = "",
        var region: String = "",
        var station: String = "",
        var street: String = "",
        var zipCode: String = "",
        var isDefault: Boolean = false )
        : RealmObject() {
}
