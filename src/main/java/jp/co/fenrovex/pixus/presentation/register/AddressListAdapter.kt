/*
 * Shows a list of Address values as rows of zip code and address line, and reports a tapped row's
 * Address through onItemClicked. Rows are looked up in the base adapter's items both when binding
 * and when clicked.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context
import android.view.View

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.Address
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import kotlinx.android.synthetic.main.item_address_result.view.*

class AddressListAdapter(val context: Context?) :
    BaseAdapter<Address, AddressListAdapter.TemplateViewHolder>() {

    // Set by the owning dialog; while it is null, taps do nothing.
    var onItemClicked : ((Address) -> Unit)? = null

    class TemplateViewHolder(view: View): BaseViewHolder(view)

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_address_result
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createViewHolder(view: View, viewType: Int): TemplateViewHolder {
        val holder = TemplateViewHolder(view)
        holder.itemView.setOnClickListener {
            // The position is read when the click happens, not when the holder is created, because
            // holders are reused for other rows.
            onItemClicked?.invoke(items[holder.adapterPosition])
        }
        return holder
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        val item = items[position]
        item?.let {
            holder.itemView.tv_zip_code.text = it.zipCode
            holder.itemView.tv_address_name.text = it.address
        }
    }
}
