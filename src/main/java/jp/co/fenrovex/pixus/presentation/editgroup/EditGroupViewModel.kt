/*
 * Loads address contacts, splits them into members of the group named nameGroup and ungrouped
 * contacts, tracks which ones the user selects, and saves or deletes that group. getListContact
 * fetches through ContactUseCase, seeds the selection lists on first load, builds the sections and
 * regroups the ungrouped section before posting it to mutableContactsLiveData.
 * onItemReceiverSelected edits the pending selection, which saveListAddress turns into group
 * changes. deleteGroup works on the contacts collected by a previous successful load, and
 * nameGroup must be set before loading or saving.
 */
package jp.co.fenrovex.pixus.presentation.editgroup

import android.annotation.SuppressLint
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.Group
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.receiver.adapter.GroupContact
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.pixus.presentation.receiver.csv.ReceiverAddressMapper
import jp.co.fenrovex.util.SingleLiveEvent
import javax.inject.Inject

@SuppressLint("CheckResult")
class EditGroupViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var contactUseCase: ContactUseCase

    /**
     * Written only by setShowFastScroll.
     */
    var isCanShowFastScroll: Boolean = false
    var isShowFastScroll: Boolean = false
    var mutableContactsLiveData = SingleLiveEvent<List<GroupContact>>()
    /**
     * Pending selection state keyed by contact id, read by countSelect and getListContactUpdate.
     */
    private var contactsUpdate = ArrayList<SectionContact>()
    /**
     * Members as they were when the selection was seeded, used by onItemReceiverSelected to decide
     * whether a deselect keeps or drops an entry.
     */
    private var contactsSelectOld = ArrayList<SectionContact>()
    /**
     * Members collected in onSuccess; appended on each successful load and used by deleteGroup.
     */
    val contacts = ArrayList<Contact>()
    var nameGroup: String = ""

    override fun onViewCreatedView() {
        super.onViewCreatedView()
    }

    /**
     * load list contact
     */
    fun getListContact() {
        setLoading(true)

        contactUseCase.getContactByType(ContactType.Atena.value)
            .flatMap { addressList ->
                var sectionContactList = ArrayList<SectionContact>()

                // Contacts belonging to any other group are dropped, so they never appear in the
                // list.
                addressList.filter { it.group == null || it.group?.name == nameGroup }
                    .forEach { sectionContactList.add(SectionContact(contact = it)) }

                // Seeds only while contactsUpdate is empty, as on first load; both lists receive
                // the same clone objects, not the loaded items.
                if (contactsUpdate.isEmpty()) {
                    sectionContactList.filter { it.contact.group?.name == nameGroup }
                        .map { it.clone() }
                        .onEach { it.isSelected = true }
                        .also {
                            contactsUpdate.addAll(it)
                            contactsSelectOld.addAll(it)
                        }
                }

                // Copies pending isSelected values onto the freshly loaded items by contact id, so
                // a reload keeps the user's choices.
                sectionContactList.filter { group ->
                    contactsUpdate.find { group.contact.id == it.contact.id } != null
                }.onEach { group1 ->
                    group1.isSelected =
                        contactsUpdate.first { group2 -> group1.contact.id == group2.contact.id }.isSelected
                }

                // Up to two sections: current members first, then ungrouped contacts under "未分類";
                // an empty section is not added.
                val result = ArrayList<GroupContact>().apply {
                    getSectionContactList(sectionContactList, nameGroup).apply {
                        if (this.size > 0) {
                            add(GroupContact(name = nameGroup, contacts = this))
                        }
                    }
                    getSectionContactList(sectionContactList, null).apply {
                        if (this.size > 0) {
                            add(GroupContact(name = "未分類", contacts = this))
                        }
                    }
                }

                Single.just(Pair<List<SectionContact>, List<GroupContact>>(sectionContactList, result))
            }
            .flatMap {

                val groupMisc = it.second.firstOrNull { f ->
                    f.name == "未分類"
                }
                // With no ungrouped contacts the pair passes through unchanged.
                val contactMisc = groupMisc?.contacts
                if (contactMisc == null || contactMisc.isEmpty()) {
                    Single.just(Pair(it.first, it.second))
                } else {
                    // The seven results are concatenated in argument order, so the regrouped list
                    // follows the ranges from あ to わ, then A and 1, then #.
                    Single.zip(
                        groupReceiverList('あ', 'か', contactMisc),
                        groupReceiverList('さ', 'た', contactMisc),
                        groupReceiverList('な', 'は', contactMisc),
                        groupReceiverList('ま', 'や', contactMisc),
                        groupReceiverList('ら', 'わ', contactMisc),
                        groupReceiverList('A', '1', contactMisc),
                        groupReceiverList('#', null, contactMisc)
                    ) { a, b, c, d, e, f, g ->
                        ArrayList<SectionContact>().apply {
                            addAll(a)
                            addAll(b)
                            addAll(c)
                            addAll(d)
                            addAll(e)
                            addAll(f)
                            addAll(g)
                        }
                    }
                        .flatMap { contactConverted ->
                            groupMisc?.contacts?.clear()
                            groupMisc?.contacts?.addAll(contactConverted)
                            Single.just(Pair(it.first, it.second))
                        }
                }
            }
            .subscribe(object : DisposableSingleObserver<Pair<List<SectionContact>, List<GroupContact>>>() {

                override fun onSuccess(t: Pair<List<SectionContact>, List<GroupContact>>) {
                    // Fills contacts with the current members for a later deleteGroup.
                    getSectionContactList(t.first)
                    mutableContactsLiveData.value = t.second
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    // The error text is shown as is, and loading is turned off in both outcomes.
                    messageErrorLiveData.value = e.toString()
                    setLoading(false)
                }
            })
    }

    /**
     * convert to list receiver group
     */
    private fun groupReceiverList(
        character: Char,
        characterAnother: Char?,
        list: List<SectionContact>
    ): Single<ArrayList<SectionContact>> {
        // Each call does its work on a new thread and delivers on the main thread, so the seven
        // calls in getListContact can run in parallel.
        return Single.create<ArrayList<SectionContact>> { emiter ->
            val sectionList = ArrayList<SectionContact>()
            val groupList = ReceiverAddressMapper.toGroupReceiverList(list, character)
            val groupListAnother: ArrayList<SectionContact> =
                characterAnother?.let { ReceiverAddressMapper.toGroupReceiverList(list, it) } ?: ArrayList()
            // Results for character come before results for characterAnother; a null
            // characterAnother adds nothing.
            if (groupList.isNotEmpty()) {
                sectionList.addAll(groupList)
            }
            if (groupListAnother.isNotEmpty()) {
                sectionList.addAll(groupListAnother)
            }
            emiter.onSuccess(sectionList)
        }.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Looks up the Group by nameGroup, then saves every contact in contactsUpdate; the callback
     * gets false if either the lookup or the save fails.
     */
    fun saveListAddress(onSaveCallback: (Boolean) -> Unit) {
        setLoading(true)
        contactUseCase.getGroupByName(nameGroup)
            .flatMapCompletable { contactUseCase.saveList(getListContactUpdate(it)) }
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    onSaveCallback.invoke(true)
                    setLoading(false)
                }

                override fun onError(e: Throwable) {
                    onSaveCallback.invoke(false)
                    setLoading(false)
                }
            })
    }

    /**
     * Example: member A deselected keeps its entry with isSelected false, so saving removes A from
     * the group; ungrouped B tapped once is added, and tapped again its entry is removed, so
     * saving leaves B untouched.
     */
    fun onItemReceiverSelected(sectionContact: SectionContact) {
        val newUpdate = contactsUpdate.find {
            it.contact.id == sectionContact.contact.id
        }
        if (newUpdate != null) {
            if (contactsSelectOld.any { it.contact.id == sectionContact.contact.id }) {
                newUpdate.isSelected = sectionContact.isSelected
            } else {
                contactsUpdate.removeIf { it.contact.id == sectionContact.contact.id }
            }
        } else {
            // The tapped item itself is stored, so later changes to its isSelected show up here
            // too.
            contactsUpdate.add(sectionContact)
        }
    }

    /**
     * delete group
     */
    fun deleteGroup(groupName: String, onDeleteCallback: (Boolean) -> Unit) {
        // Groups are cleared in memory before the save; deleteGroup runs only after saveList
        // completes, so a failed save skips the delete.
        contacts.forEach {
            it.group = null
        }
        setLoading(true)
        contactUseCase.saveList(contacts)
            .andThen(contactUseCase.deleteGroup(groupName))
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    setLoading(false)
                    onDeleteCallback.invoke(true)
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    onDeleteCallback.invoke(false)
                }
            })
    }

    /**
     * Counts members still selected plus newly added contacts.
     */
    val countSelect: Int get() {
        return contactsUpdate.filter { it.isSelected }.size
    }

    /**
     * Enables fast scroll only when the "未分類" section holds more than one item whose viewType is
     * 0; for example, two such items give true and one gives false.
     */
    fun setShowFastScroll(groupContacts: List<GroupContact>?) {
        if (groupContacts == null) {
            isCanShowFastScroll = false
            return
        }
        val groupMisc = groupContacts.firstOrNull { it.name == "未分類" }
        val contactMisc = groupMisc?.contacts
        if (contactMisc == null || contactMisc.isEmpty()) {
            isCanShowFastScroll = false
            return
        }
        val scrollers = contactMisc.filter { it.viewType == 0 }
            .map { it.header.toString() }.toList()
        isCanShowFastScroll = (scrollers.size > 1)
    }

//region private
    private fun getSectionContactList(sectionContactList: List<SectionContact>) {
        val resultList = ArrayList<SectionContact>()
        sectionContactList.filter { it.contact.group?.name == nameGroup }
            .let { resultList.addAll(it) }
        contacts.addAll(resultList.map { it.contact })
    }

    /**
     * A null name selects the ungrouped contacts.
     */
    private fun getSectionContactList(
        sectionContactList: ArrayList<SectionContact>,
        name: String?
    ): ArrayList<SectionContact> {
        val resultList = ArrayList<SectionContact>()
        sectionContactList.filter { it.contact.group?.name == name }
            .let { resultList.addAll(it) }
        return resultList
    }

    /**
     * Sets or clears the group on the Contact objects held in contactsUpdate directly, then
     * returns them for saving.
     */
    private fun getListContactUpdate(group: Group): List<Contact> {
        val listContactUpdate = ArrayList<Contact>()
        contactsUpdate.forEach {
            val contact = it.contact
            if (it.isSelected) {
                contact.group = group
            } else {
                contact.group = null
            }
            listContactUpdate.add(contact)
        }
        return listContactUpdate
    }
//endregion

}
