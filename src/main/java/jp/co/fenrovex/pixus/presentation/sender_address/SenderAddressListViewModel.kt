package jp.co.fenrovex.pixus.presentation.sender_address

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.domain.model.contact.SenderSave
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe

/**
 * Loads the registered senders and keeps the sender chosen for the atena page at indexAtena. The
 * choice is stored where the atena preview reads it back: the single sender, and the per-page list.
 */
class SenderAddressListViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var contactUseCase: ContactUseCase

    val contactListLiveData = MutableLiveData<List<Contact>>()

    private var selectedContact: Contact? = null

    private var indexAtena = 0

    fun setIndextAtena(index: Int) {
        indexAtena = index
    }

    fun getSelectedContact(): Contact? = selectedContact

    fun setSelectedContact(contact: Contact?) {
        selectedContact = contact
    }

    /**
     * The stored choice is matched by id against the loaded senders, so a deleted sender is not
     * preselected and an edited one is shown with its new data.
     */
    fun initData() {
        val stored = getSendersFromCache().let { if (indexAtena in it.indices) it[indexAtena] else getSenderFromCache() }
        setLoading(true)
        compositeDisposable.add(dispatchAndSubscribe(contactUseCase.getContactByType(ContactType.Sender.value)) {
            doOnSuccess { list ->
                setLoading(false)
                if (selectedContact == null) {
                    selectedContact = list.firstOrNull { it.id == stored?.id }
                }
                contactListLiveData.value = list
            }
            doOnError {
                setLoading(false)
                contactListLiveData.value = emptyList()
            }
        })
    }

    /**
     * A null contact is "no sender". With applyAll every page gets the contact, otherwise only the
     * page at indexAtena.
     */
    fun saveSenderSelected(contact: Contact?, applyAll: Boolean) {
        if (contact != null) {
            contactUseCase.saveSenderSelectedData(Gson().toJson(contact))
        } else {
            contactUseCase.removeSenderSelectedData()
        }
        val senders = getSendersFromCache().toMutableList()
        if (senders.isEmpty()) return
        if (applyAll) {
            senders.indices.forEach { senders[it] = contact }
        } else if (indexAtena in senders.indices) {
            senders[indexAtena] = contact
        }
        val senderList = senders.map { SenderSave(if (it == null) "" else Gson().toJson(it)) }
        contactUseCase.saveListSenderSelectedData(Gson().toJson(senderList))
    }

    private fun getSenderFromCache(): Contact? {
        val data = contactUseCase.getSenderSelectedData()
        return if (data.isNotEmpty()) Gson().fromJson(data, Contact::class.java) else null
    }

    private fun getSendersFromCache(): List<Contact?> {
        val data = contactUseCase.getListSenderSelectedData()
        if (data.isEmpty()) return emptyList()
        val listSender: List<SenderSave> = Gson().fromJson(data, object : TypeToken<List<SenderSave>>() {}.type)
        return listSender.map { if (it.senderStr.isEmpty()) null else Gson().fromJson(it.senderStr, Contact::class.java) }
    }
}
