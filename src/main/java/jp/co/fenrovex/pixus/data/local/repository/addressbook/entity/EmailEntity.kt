package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * Open so Realm can subclass it. The migration passes (id, address, kindOf) by position.
 */
open class EmailEntity (
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var address: String = "",
        var kindOf: String = "" )
        : RealmObject() {
}
