/*
 * Adapter for a list that mixes section headers and items. Each SectionItem's `type` is used as
 * the row's view type. Rows of type SECTION are created and bound as headers, and all other types
 * as items. This relies on the caller pairing SECTION rows with header data S and other rows with
 * item data T.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseSectionAdapter<T : SectionItemData, S : SectionItemData, VH : BaseViewHolder, SVH : BaseViewHolder> : RecyclerView.Adapter<BaseViewHolder>() {

    protected abstract fun getLayoutId(viewType: Int): Int
    abstract fun createItemViewHolder(view: View): VH
    abstract fun createHeaderViewHolder(view: View): SVH
    abstract fun onBindItemViewHolder(holder: VH, item: SectionItem<T>)
    abstract fun onBindHeaderViewHolder(holder: SVH, item: SectionItem<S>)

    companion object {
        // The constants are negative. getLayoutId receives these raw values.
        const val SECTION = -1
        const val ITEM = -2
    }

    protected val items: MutableList<SectionItem<*>> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = createView(parent, getLayoutId(viewType))
        // Any type other than SECTION, not only ITEM, gets an item holder.
        return if(viewType == SECTION) createHeaderViewHolder(view) else createItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = items[position]
        // The casts are unchecked. A SECTION row holding T data fails only when the subclass reads
        // its data.
        if(getItemViewType(position) == SECTION) onBindHeaderViewHolder(holder as SVH, item as SectionItem<S>) else onBindItemViewHolder(holder as VH, item as SectionItem<T>)
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun getItemCount() = items.size

    fun setListItems(list: List<SectionItem<*>>?) {
        items.clear()
        if (list != null)
            // A null list clears the adapter.
            items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the SectionItem stored at a position.
     */
    fun getPosition(position: Int) = items[position]
}
