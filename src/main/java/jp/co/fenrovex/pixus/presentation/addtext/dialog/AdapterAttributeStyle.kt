/*
 * Shows a list of text style choices and keeps track of one selected choice. Each bind compares
 * the row's item with selectedAttribute: a match gets the selected icon and the highlighted
 * background, and any other row gets the light icon on a transparent background. Tapping a
 * different row stores that item and rebinds the whole list, so at most one row shows as selected.
 */
package jp.co.fenrovex.pixus.presentation.addtext.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.vendor_extra.common.extension.addRipple

/**
 * Class define Text Style Adapter
 */
class AdapterAttributeStyle : BaseAdapter<TextAttributeStyle, AdapterAttributeStyle.ViewHolder>() {

    /**
     * Starts at NONE, so no row is highlighted unless NONE is one of the items. Assigning this
     * field from outside does not redraw the rows by itself.
     */
    var selectedAttribute: TextAttributeStyle = TextAttributeStyle.NONE
    override fun createViewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        holder.itemView.findViewById<TextView>(R.id.tvDisplay).text = context.getString(items[position].displayTextId)
        holder.itemView.addRipple()
        if (items[position] == selectedAttribute) {
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(items[position].resSelectedId)
            holder.itemView.setBackgroundResource(R.drawable.bg_item_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(items[position].resLightId)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))
        }

        // Nothing happens when getOrNull yields null or the tapped item is already selected, so
        // repeated taps cause no full rebind.
        holder.itemView.setOnClickListener {
            val item = items.getOrNull(position)
            if (item != null && item != selectedAttribute) {
                selectedAttribute = item
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_text_attribute

    class ViewHolder(view: View) : BaseViewHolder(view)

}
