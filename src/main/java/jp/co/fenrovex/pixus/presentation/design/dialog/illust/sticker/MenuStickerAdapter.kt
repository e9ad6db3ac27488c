/*
 * Shows each sticker category as a row with its name, and hands a tapped row's item and position
 * to onItemClicked; the list itself is BaseAdapter's items.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker

import android.view.View
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.StickerItemModel
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

/**
 * The sticker categories of the sticker menu, one name a row.
 */
class MenuStickerAdapter : BaseAdapter<StickerItemModel, MenuStickerAdapter.CategoryViewHolder>() {

    /**
     * Left null, taps on rows do nothing.
     */
    var onItemClicked: ((StickerItemModel, Int) -> Unit)? = null

    override fun createViewHolder(view: View, viewType: Int) = CategoryViewHolder(view)

    override fun getLayoutId(viewType: Int) = R.layout.item_category_sticker

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.tv_category).text = item.name
        // The listener is set again on every bind, so a recycled row reports the item and position
        // it was last bound to.
        holder.itemView.setOnClickListener { onItemClicked?.invoke(item, position) }
    }

    class CategoryViewHolder(view: View) : BaseViewHolder(view)
}
