/*
 * Binds a grid of colour swatches, one for each PenModel, and marks which one is selected.
 * onBindViewHolder paints each circle from the item's colour string. It shows the two ring views
 * only for the selected item and a border only for COLOR_16, and it forwards taps with the item
 * and its position. setCurrentColor rewrites isSelected on every item and then redraws the whole
 * list, so the selection is stored in the models, not in the views.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment

import android.content.Context
import android.graphics.Color
import android.view.View

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.ColorPattern
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.pixus.presentation.design.dialog.model.PenModel
import kotlinx.android.synthetic.main.item_color.view.*

class PenDetailAdapter(val context: Context?) : BaseAdapter<PenModel, PenDetailAdapter.PenItemViewHolder>() {

    // Receives the tapped item and the position it had when its row was bound.
    var onItemClicked: ((PenModel, Int) -> Unit)? = null

    override fun createViewHolder(view: View, viewType: Int): PenItemViewHolder {
        return PenItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: PenItemViewHolder, position: Int) {
        val item = items[position]
        // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on
        // any other string.
        holder.itemView.circleView.setCircleColor(Color.parseColor(item.penColor.value))
        // Both branches set visibility because holders are recycled. Without the else branch, a
        // reused row would keep the rings of the item it showed before.
        if (item.isSelected) {
            holder.itemView.circleView_2.visibility = View.VISIBLE
            holder.itemView.circleView_3.visibility = View.VISIBLE
        } else {
            holder.itemView.circleView_2.visibility = View.GONE
            holder.itemView.circleView_3.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            onItemClicked?.let { mOnClick ->
                mOnClick(item, position)
            }
        }

        // Set both ways for the same recycling reason as the selection rings.
        if(item.penColor == ColorPattern.COLOR_16) {
            holder.itemView.circleView_border.visibility = View.VISIBLE
        }else{
            holder.itemView.circleView_border.visibility = View.GONE
        }
    }

    // For items with colours A, B and C, calling this with B leaves them false, true, false. If no
    // item matches, none stays selected, and if several items share the colour, all of them are
    // selected.
    fun setCurrentColor(colorPattern: ColorPattern) {
        items.onEach {
            it.isSelected = it.penColor == colorPattern
        }
        notifyDataSetChanged()
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_color

    class PenItemViewHolder(view: View) : BaseViewHolder(view)
}
