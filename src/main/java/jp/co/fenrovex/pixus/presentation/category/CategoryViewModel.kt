package jp.co.fenrovex.pixus.presentation.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.domain.model.TemplateItem
import jp.co.fenrovex.pixus.domain.model.TemplateModel
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel
import jp.co.fenrovex.pixus.presentation.category.template.TemplateArg
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintData
import jp.co.fenrovex.vendor_extra.common.extension.dispatchAndSubscribe

/**
 * Templates of the category in TemplateArg, split into one TemplateModel per genre of the
 * category (one model for all when the category has no genres).
 */
class CategoryViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Injected after construction; reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var categoryUseCase: CategoryUseCase

    private val templateList = MutableLiveData<List<TemplateModel>>()
    val collectTemplateList: LiveData<List<TemplateModel>> = templateList
    val screenNameLive = MutableLiveData<String?>()

    override fun onViewCreatedView() {
        super.onViewCreatedView()
        val category = TemplateArg(navigationArgument).categoryItem ?: return
        screenNameLive.value = category.name
        // Fetched once per view model; a recreated view is fed the list already held.
        if (templateList.value == null) {
            getTemplateList(category)
        }
    }

    private fun getTemplateList(category: CategoryItem) {
        setLoading(true)
        categoryUseCase.getTemplate(category.cId).dispatchAndSubscribe {
            // Loading is turned off by the screen once it has built the pages.
            doOnSuccess { model ->
                templateList.value = if (category.genreFlg && category.genre.isNotEmpty()) {
                    category.genre.map { genre ->
                        TemplateModel(model.items.filter { it.genre.id == genre.id }, model.host, genre)
                    }
                } else {
                    listOf(model)
                }
            }
            doShowError {
                setLoading(false)
                messageErrorNeedBackScreenLiveData.value = it
            }
        }
    }

    /**
     * Splits the templates into print pages of PAGE_SIZE, in list order; index is the place on
     * the page.
     */
    fun createListBitmap(list: MutableList<TemplateItem>): List<List<PrintData>> {
        return list.mapIndexed { i, item ->
            PrintData(item.c_w, item.c_h, item.imageSrc).apply { index = i % PAGE_SIZE }
        }.chunked(PAGE_SIZE)
    }

    /**
     * Number of pages createListBitmap makes of the list: 0 for none, 1 for 1 to PAGE_SIZE.
     */
    fun getNumPage(list: MutableList<TemplateItem>?): Int {
        return ((list?.size ?: 0) + PAGE_SIZE - 1) / PAGE_SIZE
    }

    companion object {
        /**
         * A page of ListTemplateView holds 4 rows of 4.
         */
        const val PAGE_SIZE = 16
    }
}
