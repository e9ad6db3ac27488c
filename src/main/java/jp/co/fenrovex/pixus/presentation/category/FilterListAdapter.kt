/*
 * Shows each Theme as a checkbox row labelled with its name and checked from isSelected. Only user
 * taps are reported, through onItemClicked, as the row's adapter position and new checked state.
 * It writes nothing back to the Theme itself and leaves that to whoever sets the callback.
 */
package jp.co.fenrovex.pixus.presentation.category

import android.content.Context
import android.view.View
import android.widget.CheckBox

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.Theme
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

class FilterListAdapter(val context: Context?) : BaseAdapter<Theme, FilterListAdapter.TemplateViewHolder>() {

    var onItemClicked: ((Int, Boolean) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int = R.layout.item_filter_layout2

    override fun createViewHolder(view: View, viewType: Int): TemplateViewHolder {
        val holder = TemplateViewHolder(view)
        // The listener is attached once per holder, so it reads holder.adapterPosition at tap time
        // instead of capturing a bound position that recycling would make stale.
        holder.itemView.findViewById<CheckBox>(R.id.cb_select).setOnCheckedChangeListener { _, isChecked ->
            // Only report changes made by the user, not by binding
            if (holder.itemView.findViewById<CheckBox>(R.id.cb_select).isPressed) {
                onItemClicked?.invoke(holder.adapterPosition, isChecked)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = items[position]
        item?.let {
            holder.itemView.findViewById<CheckBox>(R.id.cb_select).text = it.name
            holder.itemView.findViewById<CheckBox>(R.id.cb_select).isChecked = it.isSelected
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class TemplateViewHolder(view: View) : BaseViewHolder(view)
}
