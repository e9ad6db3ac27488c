/*
 * Row holder that draws an item in its focused or normal state.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

import android.view.View

/**
 * @see BaseFocusAdapter
 */
abstract class BaseFocusViewHolder<T> (view: View): BaseViewHolder(view){
    abstract fun setData(item: T, isFocus: Boolean)
}
