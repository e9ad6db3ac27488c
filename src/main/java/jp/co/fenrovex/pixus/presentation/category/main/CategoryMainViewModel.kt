/*
 * Loads the category list when the view is created, showing a loading state and publishing either
 * the items or an error for the screen to observe.
 */
package jp.co.fenrovex.pixus.presentation.category.main

import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe

class CategoryMainViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Field-injected after construction, so it must be set before onViewCreatedView runs or
     * reading this lateinit property throws.
     */
    @Inject
    lateinit var categoryUseCase: CategoryUseCase

    var categoriesLiveData: MutableLiveData<List<CategoryItem>> = MutableLiveData()

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        getCategoryList()
    }

    private fun getCategoryList() {
        setLoading(true)
        // Loading is turned off in both the success and error branches.
        categoryUseCase.getCategory().dispatchAndSubscribe {
            doOnSuccess {
                categoriesLiveData.value = it.items
                setLoading(false)
            }
            doShowError {
                setLoading(false)
                // Errors go to the base class's back-screen error LiveData, not a local one.
                messageErrorNeedBackScreenLiveData.value = it
            }
        }
    }
}
