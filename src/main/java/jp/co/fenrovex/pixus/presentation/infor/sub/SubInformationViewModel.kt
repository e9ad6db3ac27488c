/*
 * View model that, once the view is created, sets loading on and publishes a web URL and title,
 * read from the navigation argument, through two LiveData fields.
 */
package jp.co.fenrovex.pixus.presentation.infor.sub

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel

class SubInformationViewModel @Inject constructor() : BaseViewModel() {
    var urlWebLiveData: MutableLiveData<String> = MutableLiveData()
    var titleWebLiveData: MutableLiveData<String> = MutableLiveData()

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        setLoading(true)
        // Each value reads from its own SubInformationArg wrapper around the same
        // navigationArgument.
        urlWebLiveData.value = SubInformationArg(navigationArgument).urlWeb
        titleWebLiveData.value = SubInformationArg(navigationArgument).titleWeb
    }
}
