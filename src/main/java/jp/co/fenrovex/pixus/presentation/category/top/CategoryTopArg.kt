package jp.co.fenrovex.pixus.presentation.category.top

import android.os.Bundle

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

/**
 * Argument of the category tabs: the tab to open first (0 the address side, 1 the design side).
 */
class CategoryTopArg(var arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {
    companion object {
        private const val KEY_ARG_POSITION = "KEY_ARG_POSITION"
    }

    fun setArg(position: Int): Bundle = buildArgumentBundle {
        it.putInt(KEY_ARG_POSITION, position)
    }

    /**
     * Null when there is no bundle or the key is missing.
     */
    val positionItem: Int?
        get() = arg?.takeIf { it.containsKey(KEY_ARG_POSITION) }?.getInt(KEY_ARG_POSITION)
}
