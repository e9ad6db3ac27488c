/*
 * Lists the themes it is given but shows a name only for those whose isSelected is true.
 * Unselected themes still hold a position in the list, with their text view hidden.
 */
package jp.co.fenrovex.pixus.presentation.category

import android.content.Context
import android.view.View
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.Theme
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

class FilterSelectedAdapter(val context: Context?) : BaseAdapter<Theme, FilterSelectedAdapter.TemplateViewHolder>() {

    override fun getLayoutId(viewType: Int): Int = R.layout.item_filter_layout

    override fun createViewHolder(view: View, viewType: Int): TemplateViewHolder {
        return TemplateViewHolder(view)
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = items[position]
        item?.let {
            // Both branches set visibility because a recycled holder may arrive hidden or shown
            // from its previous theme; GONE rather than INVISIBLE frees the text view's space.
            if (it.isSelected) {
                holder.itemView.findViewById<TextView>(R.id.tv_content).apply {
                    text = it.name
                }
                holder.itemView.findViewById<TextView>(R.id.tv_content).apply {
                    visibility = View.VISIBLE
                }
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_content).apply {
                    visibility = View.GONE
                }
            }
        }
    }

    class TemplateViewHolder(view: View) : BaseViewHolder(view)
}
