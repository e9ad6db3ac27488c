/*
 * Realm entity for a temporarily saved design item, keyed by a string id. Every constructor
 * parameter has a default, which gives the class the no-argument constructor that Realm needs.
 */
package jp.co.fenrovex.pixus.data.local.repository.design.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.UUID

open class DesignTempSaveItemEntity(@PrimaryKey var id: String = UUID.randomUUID().toString(),
                                    var folder_path: String = "",
                                    var created_date: String = "",
                                    var updated_date: String = "",
                                    var json: String ="",
                                    var width: Int =0,
                                    var height: Int =0) : RealmObject()
