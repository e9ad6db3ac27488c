/*
 * Adapter for a list of plain strings, each bound to one text row, with taps reported through
 * onItemClicked. When isSpinnerGroup is true, rows are cut to one line ending in an ellipsis;
 * otherwise the layout's own line settings stand.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context
import android.text.TextUtils
import android.view.View

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.item_common_select_layout.view.*

class CommonListAdapter(val context: Context?, private val isSpinnerGroup: Boolean = false) :
    BaseAdapter<String, CommonListAdapter.TemplateViewHolder>() {

    var onItemClicked: ((String) -> Unit)? = null

    class TemplateViewHolder(view: View) : BaseViewHolder(view)

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_common_select_layout
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createViewHolder(view: View, viewType: Int): TemplateViewHolder {
        var holder = TemplateViewHolder(view)
        holder.itemView.setOnClickListener {
            // The position is read when the tap happens, so a recycled holder reports the string
            // it now shows.
            onItemClicked?.invoke(items[holder.adapterPosition])
        }
        return holder
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = items[position]
        item?.let {
            // isSpinnerGroup is fixed for the whole adapter, so every row gets the same setting
            // and no reset is needed.
            if (isSpinnerGroup) {
                holder.itemView.tv_content.ellipsize = TextUtils.TruncateAt.END
                holder.itemView.tv_content.maxLines = 1
            }
            holder.itemView.tv_content.text = it
        }
    }
}
