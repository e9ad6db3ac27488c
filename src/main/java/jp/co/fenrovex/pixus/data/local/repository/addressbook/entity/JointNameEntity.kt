package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * Open so Realm can subclass it. A joint name printed next to the contact's own name.
 */
open class JointNameEntity (
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var firstKana: String = "",
        var firstName: String = "",
        var lastKana: String = "",
        var lastName: String = "",
        var sufFix: String = "" )
        : RealmObject() {
}
