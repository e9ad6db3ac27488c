package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * Open so Realm can subclass it. The kind comes before the URL.
 */
open class WebSiteEntity (
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var kindOf: String = "",
        var url: String = "" )
        : RealmObject() {
}
