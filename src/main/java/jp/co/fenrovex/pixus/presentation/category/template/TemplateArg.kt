package jp.co.fenrovex.pixus.presentation.category.template

import android.os.Bundle

import jp.co.fenrovex.pixus.domain.model.CategoryItem
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

/**
 * Argument of the template list of one category: the category itself.
 */
class TemplateArg(var arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {
    companion object {
        private const val KEY_ARG_CATEGORY_ITEM = "KEY_ARG_CATEGORY_ITEM"
    }

    fun setArg(item: CategoryItem): Bundle = buildArgumentBundle {
        it.putParcelable(KEY_ARG_CATEGORY_ITEM, item)
    }

    /**
     * Null when there is no bundle or the key is missing.
     */
    val categoryItem: CategoryItem?
        get() = arg?.getParcelable(KEY_ARG_CATEGORY_ITEM)
}
