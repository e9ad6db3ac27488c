package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Completable
import io.reactivex.Single
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact

/**
 * Contact and group storage, plus the selected sender. Writes and lookups report back through
 * Completable or Single, but the sender-selection methods are plain calls that take and return a
 * String, so the caller encodes and decodes the selection. getContactByTypeIsGroup returns
 * sections for the receiver list, while getContactByType returns a flat list of contacts for the
 * same type argument.
 */
interface ContactUseCase {

    /**
     * Contact: save a contact
     */
    fun save(contact: Contact): Completable

    /**
     * Contact: save a group
     */
    fun saveGroup(group: Group): Completable

    /**
     * Contact: save a list contact
     */
    fun saveList(contacts: List<Contact>): Completable

    /**
     * Contact: get list contact
     */
    fun getListContact(): Single<List<Contact>>

    /**
     * Contact: get list group
     */
    fun getListGroup(): Single<List<Group>>

    /**
     * Contact: get contacts of a type as sections
     */
    fun getContactByTypeIsGroup(type: Int): Single<ArrayList<SectionContact>>

    /**
     * Contact: get contacts by type
     */
    fun getContactByType(type: Int): Single<List<Contact>>

    /**
     * Contact: get a group by name
     */
    fun getGroupByName(name: String): Single<Group>

    /**
     * Contact: set state that contact is printed
     */
    fun setStatePrintContact(id: String) : Completable

    /**
     * Contact: clear contact printed state
     */
    fun clearPrintedStatus(id:String): Completable
    /**
     * Contact: delete a contact
     */
    fun delete(id: String): Completable

    /**
     * Contact: delete a group
     */
    fun deleteGroup(name: String): Completable

    /**
     * Contact: save sender selected
     */
    fun saveSenderSelectedData(senderStr: String)

    /**
     * Contact: update print state of a contact
     */
    fun updateStatePrintContact(id: String): Completable

    /**
     * Contact: get sender selected
     */
    fun getSenderSelectedData(): String

    /**
     * Contact: remove sender selected
     */
    fun removeSenderSelectedData()

    /**
     * Contact: save list sender selected
     */
    fun saveListSenderSelectedData(senderStr: String)

    /**
     * Contact: get list sender selected
     */
    fun getListSenderSelectedData(): String

    /**
     * Contact: remove list sender selected
     */
    fun removeListSenderSelectedData()
}
