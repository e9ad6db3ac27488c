/*
 * Realm row for one print type's settings; the class is open and every constructor parameter has a
 * default, as Realm requires.
 */
package jp.co.fenrovex.pixus.data.local.repository.print.entity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PrintConfigurationEntity(
    @PrimaryKey
    var printType: Int = -1
    , var ipAddress: String = ""
    , var printerName: String = ""
    , var isBorder: Boolean = false
    , var paperType: Int = -1
    , var paperName: String = ""
    , var numberCopies: Int = 1
) : RealmObject()
