/*
 * Stores temporarily saved design items in Realm, mapping between the domain model and
 * DesignTempSaveItemEntity. Save and delete run on the io scheduler and deliver on the main
 * thread. Fetch sets no schedulers here.
 */
package jp.co.fenrovex.pixus.data.local.repository.design

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.data.local.realm.RealmCompletableObservable
import jp.co.fenrovex.pixus.data.local.realm.RealmSingleObservable
import jp.co.fenrovex.pixus.data.local.repository.design.entity.DesignTempSaveItemEntity
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem
import jp.co.fenrovex.util.toListConvert
import timber.log.Timber
import java.util.UUID

class TempSaveRepositoryImpl : TempSaveRepository {

    override fun save(item: DesignTempSaveItem): Single<String> {

        // Null fields are stored as empty strings. An item with a null id is given a new unique
        // primary key.
        val realmItem = DesignTempSaveItemEntity(
            item.id         ?: UUID.randomUUID().toString(),
            item.folderPath ?: "",
            item.createdDate?:"",
            item.updatedDate?:"",
            item.json       ?: "",
            item.width,
            item.height)

        // copyToRealmOrUpdate replaces any row with the same primary key, so saving an existing id
        // overwrites it. When the input id was null, the emitted id is the generated UUID.
        return RealmSingleObservable.create { realm ->
            realm.copyToRealmOrUpdate(realmItem)
                .id
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun fetchTempItems(): Single<List<DesignTempSaveItem>> {
        return RealmSingleObservable.create { realm ->
            val realmItems = realm.where(DesignTempSaveItemEntity::class.java).findAll()
            realmItems.toList().toListConvert {
                DesignTempSaveItem(it.id, it.folder_path, it.created_date, it.updated_date, it.json, it.width, it.height)
            }
            // sorting items in descending order by created_date
            ?.sortedByDescending {
                // Dates are compared as strings, so the order matches time order only if every
                // date uses one sortable format.
                it.createdDate
            }
            ?: listOf()
        }
    }

    override fun delete(id: String): Completable {
        // An unknown id is not an error: findFirst yields null, nothing is deleted, and the
        // Completable still completes.
        return RealmCompletableObservable.create { realm ->
            realm.where(DesignTempSaveItemEntity::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.deleteFromRealm()
            Timber.i("REMOVE_REALM - $id  -  DONE")
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
