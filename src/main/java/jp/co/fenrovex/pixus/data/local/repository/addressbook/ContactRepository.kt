/*
 * Declares the address-book storage contract for saving, fetching and deleting contacts and
 * groups, where every operation reports completion or its result through an RxJava Completable or
 * Single rather than returning directly.
 */
package jp.co.fenrovex.pixus.data.local.repository.addressbook

import io.reactivex.Completable
import io.reactivex.Single

import jp.co.fenrovex.pixus.data.local.repository.addressbook.entity.ContactEntity
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Group

interface ContactRepository {
    fun delete(id: String): Completable
    fun save(contact: ContactEntity): Completable
    /**
     * save is overloaded so callers can pass either the stored ContactEntity form or the domain
     * Contact form.
     */
    fun save(contact: Contact): Completable
    fun saveList(listContact: List<Contact>): Completable
    fun fetchTempItems() : Single<List<Contact>>
    fun fetchItems(type: Int): Single<List<Contact>>
    fun setStatePrintContact(id: String): Completable

    fun updateStatePrintContact(id: String): Completable
    fun clearPrintedStatus(id: String): Completable

    fun saveGroup(group: Group): Completable
    fun getListGroup(): Single<List<Group>>
    fun getGroupByName(groupName: String): Single<Group>
    fun deleteGroup(nameGroup: String): Completable
}
