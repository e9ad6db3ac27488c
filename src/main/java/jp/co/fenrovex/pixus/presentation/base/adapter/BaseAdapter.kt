/*
 * List adapter that owns a mutable item list and inflates each row from the layout a subclass
 * picks per view type. Any change to the list rebinds every row.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * By default each adapter gets its own empty list. A list passed in is used directly, not copied.
 */
abstract class BaseAdapter<T, VH : BaseViewHolder>(val items: MutableList<T> = mutableListOf()) : RecyclerView.Adapter<VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return createViewHolder(createView(parent, getLayoutId(viewType)), viewType)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    protected abstract fun createViewHolder(view: View, viewType: Int): VH

    protected abstract fun getLayoutId(viewType: Int): Int

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    open fun setListItem(listItem: List<T>?) {
        this.items.apply {
            clear()
            // Passing null leaves the adapter empty rather than failing.
            listItem?.let { addAll(listItem) }
        }
        notifyDataSetChanged()
    }
}
