/*
 * Stores and reads address-book contacts and contact groups in a Realm database for the domain
 * layer, converting between domain models and Realm entities with the mapper extensions. Each
 * method wraps its Realm work in a RealmCompletableObservable or RealmSingleObservable, so the
 * database is not touched until the returned stream is subscribed. Work is subscribed on the
 * RxJava io scheduler, and results are delivered on the Android main thread. Writes go through
 * copyToRealmOrUpdate, so an entity whose primary key already exists replaces the stored row
 * instead of adding a duplicate. Lookups by id or group name use the first match and do nothing
 * when none exists.
 */
package jp.co.fenrovex.pixus.data.local.repository.addressbook

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import jp.co.fenrovex.pixus.data.local.realm.RealmCompletableObservable
import jp.co.fenrovex.pixus.data.local.realm.RealmSingleObservable
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.ContactEntity
import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.GroupEntity
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.model.contact.mapper.toContact
import jp.co.fenrovex.pixus.domain.model.contact.mapper.toEntity
import jp.co.fenrovex.pixus.domain.model.contact.mapper.toGroup
import jp.co.fenrovex.pixus.domain.model.contact.mapper.toGroupEmpty
import jp.co.fenrovex.util.toListConvert
import timber.log.Timber

class ContactRepositoryImpl : ContactRepository {
    override fun saveList(contacts: List<Contact>): Completable {
        // The mapping runs when saveList is called, before subscription, so the entities reflect
        // the contacts as they were at call time, not when the write runs.
        val list = contacts.map { it.toEntity() }
        val contactRealmList = RealmList<ContactEntity>().apply {
            addAll(list)
        }
        // The whole list is written in a single copyToRealmOrUpdate call rather than one call per
        // contact.
        return RealmCompletableObservable.create { realm ->
            realm.copyToRealmOrUpdate(contactRealmList)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun save(contact: Contact): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.copyToRealmOrUpdate(contact.toEntity())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This overload is for callers that already hold an entity, so it skips the domain-to-entity
     * mapping.
     */
    override fun save(contact: ContactEntity): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.copyToRealmOrUpdate(contact)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun fetchTempItems(): Single<List<Contact>> {
        // Every stored contact is returned whatever its contactType, unlike fetchItems. A null
        // result from toListConvert becomes an empty list.
        return RealmSingleObservable.create { realm ->
            realm.where(ContactEntity::class.java).findAll().toList().toListConvert { it.toContact() } ?: emptyList()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only rows whose contactType equals type are returned, so a type with no matching rows yields
     * an empty list.
     */
    override fun fetchItems(type: Int): Single<List<Contact>> {
        return RealmSingleObservable.create { realm ->
            realm.where(ContactEntity::class.java)
                .equalTo(ContactEntity::contactType.name, type)
                .findAll().toList().toListConvert { it.toContact() } ?: emptyList()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun delete(id: String): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.where(ContactEntity::class.java)
                .equalTo(ContactEntity::id.name, id)
                .findFirst()?.apply {
                    deleteFromRealm()
                }
            // This log line runs whether or not a contact with this id was found, so it does not
            // prove that a row was removed.
            Timber.i("REMOVE_REALM - $id  -  DONE")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This method flips isPrinted rather than setting it. A contact stored with false becomes
     * true, and a second call turns it back to false. An id with no matching row changes nothing.
     */
    override fun updateStatePrintContact(id: String): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.where(ContactEntity::class.java)
                .equalTo(ContactEntity::id.name, id)
                .findFirst()?.apply {
                    isPrinted = !this.isPrinted
                }?.run {
                    realm.copyToRealmOrUpdate(this)
                }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Unlike updateStatePrintContact, repeating this call has the same effect, because any contact
     * that is found ends with isPrinted set to true.
     */
    override fun setStatePrintContact(id: String): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.where(ContactEntity::class.java)
                .equalTo(ContactEntity::id.name, id)
                .findFirst()?.apply {
                    isPrinted = true
                }?.run {
                    realm.copyToRealmOrUpdate(this)
                }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * This is the counterpart of setStatePrintContact and resets the flag to false. An id with no
     * matching row changes nothing.
     */
    override fun clearPrintedStatus(id: String): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.where(ContactEntity::class.java)
                .equalTo(ContactEntity::id.name, id)
                .findFirst()?.apply {
                    isPrinted = false
                }?.run {
                    realm.copyToRealmOrUpdate(this)
                }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /*** Contact group setting ***/

    override fun saveGroup(group: Group): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.copyToRealmOrUpdate(group.toEntity())
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Groups are matched by name, not by id, and only the first group with that name is removed.
     */
    override fun deleteGroup(name: String): Completable {
        return RealmCompletableObservable.create { realm ->
            realm.where(GroupEntity::class.java)
                .equalTo(GroupEntity::name.name, name)
                .findFirst()?.deleteFromRealm()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * As with contacts, a null result from toListConvert is turned into an empty list, so
     * subscribers never receive null.
     */
    override fun getListGroup(): Single<List<Group>> {
        return RealmSingleObservable.create { realm ->
            realm.where(GroupEntity::class.java)
                .findAll()
                .toList()
                .toListConvert { it.toGroup() }
                ?: emptyList()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * toGroupEmpty is applied to the possibly null findFirst result. When no group has this name,
     * the Single emits whatever Group that mapper builds from null.
     */
    override fun getGroupByName(name: String): Single<Group> {
        return RealmSingleObservable.create { realm ->
            realm.where(GroupEntity::class.java)
                .equalTo(GroupEntity::name.name, name)
                .findFirst().toGroupEmpty()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
