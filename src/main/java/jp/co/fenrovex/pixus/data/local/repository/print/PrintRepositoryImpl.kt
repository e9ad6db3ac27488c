/*
 * Stores and reads print settings in Realm, one row per printType, copying each field between
 * PrintConfigurationModel and PrintConfigurationEntity. Both calls run their Realm work on the io
 * scheduler and deliver results on the Android main thread.
 */
package jp.co.fenrovex.pixus.data.local.repository.print

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.co.fenrovex.pixus.data.local.realm.RealmCompletableObservable
import jp.co.fenrovex.pixus.data.local.realm.RealmSingleObservable
import jp.co.fenrovex.pixus.data.local.repository.print.entity.PrintConfigurationEntity
import jp.co.fenrovex.pixus.domain.model.PrintConfigurationModel

class PrintRepositoryImpl : PrintRepository {

    override fun savePrintConfiguration(config: PrintConfigurationModel): Completable {
        return RealmCompletableObservable.create {
            // copyToRealmOrUpdate matches on the entity's primary key printType, so saving a type
            // that is already stored replaces that row instead of adding another.
            it.copyToRealmOrUpdate(
                PrintConfigurationEntity(config.printType
                    , config.ipAddress
                    , config.printerName
                    , config.isBorder
                    , config.paperType
                    , config.paperName
                    , config.numberCopies)
                )
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getPrintConfiguration(printType: Int): Single<PrintConfigurationModel> {
        return RealmSingleObservable.create {
            // When no row matches, the fallback has printType -1 rather than the requested type,
            // so callers get -1, empty strings, paperType -1 and 1 copy.
            val configurationEntity = it.where(PrintConfigurationEntity::class.java).equalTo("printType", printType).findFirst()
                ?: PrintConfigurationEntity(-1, "", "", false, -1, "", 1)
            PrintConfigurationModel(configurationEntity.printType
                , configurationEntity.ipAddress
                , configurationEntity.printerName
                , configurationEntity.isBorder
                , configurationEntity.paperType
                , configurationEntity.paperName
                , configurationEntity.numberCopies)
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }
}
