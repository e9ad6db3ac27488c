/*
 * Provides top-level helpers for the register screen's expandable sections and short lists:
 * toggling views, observing adapter changes, setting up a vertical list, and capping the add
 * button.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

/**
 * When setOnShowMain reports true, view is shown and view2 is gone; when it reports false, view is
 * gone and view2 is INVISIBLE, so view2 keeps its layout space.
 */
fun init(textView: CustomTextView, title: String, view: View, view2: View? = null) = with(textView) {
    setTitleText(title)
    setOnShowMain {
        view.visibility = if (it) View.VISIBLE else View.GONE
        view2?.visibility = if (it) View.GONE else View.INVISIBLE
    }
}

fun <T, VH : BaseViewHolder> onDataChange(
    adapter: BaseAdapter<T, VH>, onDataChange: () -> Unit
) = with(adapter) {
    // Only the whole-set onChanged event triggers the callback; ranged insert, remove or move
    // notifications do not.
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            onDataChange.invoke()
        }
    })
}

fun <T, VH : BaseViewHolder> init(recyclerView: RecyclerView, adapter: BaseAdapter<T, VH>) = with(recyclerView) {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(true)
    this.adapter = adapter
}

fun updateAddButtonStatus(view: View, itemCount: Int) = with(view) {
    val maxSize = 4
    // The button is visible for 0 to 4 items and hidden from 5, since 5 > 4.
    visibility = if (itemCount > maxSize) View.GONE else View.VISIBLE
}

fun <T> addAllItem(target: MutableList<T>, list: List<T>) = with(target) {
    // Clearing first makes target equal to list, not an append.
    clear()
    addAll(list)
}

fun <T> addItem(target: MutableList<T>, newItem: T) = with(target) {
    // Clearing first leaves target holding only newItem.
    clear()
    add(newItem)
}
