/*
 * Shows a list of text alignment choices, marks one as selected and reports taps by row index. The
 * caller can set the selection by index with setSelectedAttribute or read selectedAttribute. A tap
 * first invokes onAttributePositionCallback with the row index. If the selection changed, it then
 * updates the selection and redraws every row. The same adapter serves both horizontal and
 * vertical lists, which are told apart by their first item.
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
 * Class define Text Align Adapter
 */
class AdapterAttributeTextAlign : BaseAdapter<TextAttributeAlign, AdapterAttributeTextAlign.ViewHolder>() {

    /**
     * Invoked on every tap, even on the row that is already selected, before the selection is
     * updated.
     */
    var onAttributePositionCallback: ((position: Int) -> Unit)? = null
    var selectedAttribute: TextAttributeAlign = TextAttributeAlign.HORIZONTAL_LEFT

    /**
     * Needs a valid index into items. An out-of-range position throws here, while taps skip a
     * missing item without failing.
     */
    fun setSelectedAttribute(position: Int) {
        selectedAttribute = items[position]
        notifyDataSetChanged()
    }

    override fun createViewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        holder.itemView.findViewById<TextView>(R.id.tvDisplay).text = context.getString(items[position].displayTextId)
        holder.itemView.addRipple()
        if (items[position] == selectedAttribute) {
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(items[position].resSelectedId)
            holder.itemView.setBackgroundResource(R.drawable.bg_item_selected)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.icon).setImageResource(items[position].resId)
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorTransparent))
        }
        // When the list begins with VERTICAL_TOP, every icon is turned 90 degrees. The else branch
        // sets the rotation back to 0 because a recycled view keeps the rotation from its earlier
        // bind.
        if (items[0] == TextAttributeAlign.VERTICAL_TOP) {
            holder.itemView.findViewById<ImageView>(R.id.icon).rotation = 90f
        } else {
            holder.itemView.findViewById<ImageView>(R.id.icon).rotation = 0f
        }

        holder.itemView.setOnClickListener {
            onAttributePositionCallback?.invoke(position)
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
