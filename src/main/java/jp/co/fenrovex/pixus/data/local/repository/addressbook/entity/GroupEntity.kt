package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * Open so Realm can subclass it. Groups are looked up by name, which readers default to "" when null.
 */
open class GroupEntity (
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var name: String? = "" )
        : RealmObject() {
}
