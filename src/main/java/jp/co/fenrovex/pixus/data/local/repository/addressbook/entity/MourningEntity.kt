package jp.co.fenrovex.pixus.data.local.repository.addressbook.entity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.UUID

/**
 * Open so Realm can subclass it. Built empty and then filled field by field; status holds the
 * mourning flags of the year in order, and a null status reads back as an empty list.
 */
open class MourningEntity (
        @PrimaryKey
        var id: String = UUID.randomUUID().toString(),
        var year: String? = null,
        var status: RealmList<Int>? = RealmList() )
        : RealmObject() {
}
