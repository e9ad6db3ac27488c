package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * Open so Realm can subclass it. The migration passes the first six fields by position.
 */
open class OrganizationEntity (
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var kana: String = "",
        var name: String = "",
        var title: String = "",
        var dept1: String = "",
        var dept2: String = "",
        var isUse: Boolean = false )
        : RealmObject() {
}
