/*
 * RecyclerView adapter for a list of printers. getLayoutId returns item_printer_layout for every
 * view type, and createViewHolder wraps it in a plain CategoryViewHolder.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.view.View
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

class PrinterAdapter : BaseAdapter<PrinterItem, PrinterAdapter.CategoryViewHolder>() {

    override fun createViewHolder(view: View, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(view)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_printer_layout
    }

    /**
     * The name view is looked up on each bind. Its text comes from PrinterItem.toString, so
     * details appear only once that item's status has arrived.
     */
    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_printer_name).text =
            items[position].toString()
    }

    class CategoryViewHolder(view: View) : BaseViewHolder(view)
}
