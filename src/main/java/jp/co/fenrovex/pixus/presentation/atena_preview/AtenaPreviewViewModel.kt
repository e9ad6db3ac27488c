/*
 * Holds the address preview screen's state: receivers, sender, template and font. onViewCreate
 * loads the saved font and template from AtenaUseCase. onViewCreatedView then reads the navigation
 * arguments, posts the cached sender and the receivers to LiveData, and stores the flow flag. The
 * sender is kept as Gson JSON through ContactUseCase, and the save methods write both the field
 * and storage.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

import timber.log.Timber

class AtenaPreviewViewModel @Inject constructor() : BaseViewModel() {
    /**
     * The use cases are field-injected and lateinit, so the lifecycle methods here must run only
     * after injection.
     */
    @Inject
    lateinit var atenaUseCase: AtenaUseCase

    @Inject
    lateinit var contactUseCase: ContactUseCase

    var flowOnlySender: Boolean = false

    var sender: Contact? = null

    val atenaLiveData = MutableLiveData<ArrayList<Contact>>()

    val senderLiveData = MutableLiveData<Contact?>()

    var atenaTemplate: AtenaTemplateType = AtenaTemplateType.NENGA_HAGAKI_VERTICAL

    var atenas = arrayListOf<Contact>()

    /**
     * Only a default; onViewCreate replaces it with the stored font.
     */
    var fontType: FontType = FontType.of("RyuminPro-Medium")

    override fun onViewCreate() {
        super.onViewCreate()
        this.fontType = atenaUseCase.getFontType()
        this.atenaTemplate = atenaUseCase.getTemplate()
    }

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        val arg = AtenaPreviewArg(this.navigationArgument)
        // Reading receivers removes them from the Bundle, so a second call on the same Bundle gets
        // null and posts nothing.
        val receivers  = arg.receivers
        val flow = arg.flow
        // The sender shown comes from the JSON cache, not from arg.sender.
        getSenderFromCache().let {
            senderLiveData.postValue(it)
        }
        if (receivers != null)  atenaLiveData.postValue(receivers)
        this.flowOnlySender = flow
        Timber.e("-----------------------view model on onViewCreatedView-------------")
    }

    override fun onViewStart() {
        super.onViewStart()
    }

    /**
     * An empty stored string means no sender was saved, and gives null; otherwise the JSON is
     * parsed back into a Contact.
     */
    fun getSenderFromCache(): Contact? {
        val senderJson = contactUseCase.getSenderSelectedData()
        return if (senderJson.isNotEmpty()) {
            Gson().fromJson(senderJson, Contact::class.java)
        } else {
            null
        }
    }

    /**
     * Stored as JSON so that getSenderFromCache can rebuild the Contact.
     */
    fun saveSenderSelected(sender: Contact) {
        val convertSenderToJson = Gson().toJson(sender)
        contactUseCase.saveSenderSelectedData(convertSenderToJson)
    }

    fun saveFontSelected(fontType: FontType){
        this.fontType = fontType
        atenaUseCase.saveFontType(fontType)
    }

    /**
     * Re-reads from storage and overwrites the field, so a value changed elsewhere is picked up.
     */
    fun getFont(): FontType {
        fontType = atenaUseCase.getFontType()
        return fontType
    }
    /**
     * Saved through the use case as well, so the next onViewCreate restores this template.
     */
    fun saveAtenaTemplate(template: AtenaTemplateType) {
        atenaTemplate = template
        atenaUseCase.saveTemplate(template)
    }
}
