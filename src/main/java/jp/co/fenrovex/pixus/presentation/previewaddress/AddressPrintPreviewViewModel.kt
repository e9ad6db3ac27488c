/*
 * Holds the preview's state. When the view is created, it posts the receivers from the navigation
 * argument to the LiveData the fragment observes. It also keeps the generated HTML so the page can
 * be shown again without rebuilding it.
 */
package jp.co.fenrovex.pixus.presentation.previewaddress

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class AddressPrintPreviewViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var contactUseCase: ContactUseCase
    var mutableListContactLiveData = MutableLiveData<List<Contact>>()
    /**
     * Cached page HTML. An empty value tells the fragment to build the rows again.
     */
    var htnlGenered: String = ""

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        getListContact()
    }

    /**
     * Uses postValue, so observers receive the list later on the main thread.
     */
    private fun getListContact() {
        mutableListContactLiveData.postValue(
            AddressPreviewArg(navigationArgument).receivers
        )
    }
}
