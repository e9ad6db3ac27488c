/*
 * Shows every ColorPattern as a circle and keeps the choice as an index into items, with -1 for
 * none. The index changes through setSelectedPosition, which matches a color string, or through a
 * tap on another circle. Each change redraws the whole list, so only one ring is ever visible.
 * Taps report nothing, so the screen must read selectedColorValue itself.
 */
package jp.co.fenrovex.pixus.presentation.addtext.adapter

import android.content.Context
import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.mikhaellopez.circleview.CircleView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.ColorPattern
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

/**
 * The text colors, one circle per ColorPattern; the chosen one gets a ring.
 */
class AdapterColorAddText(private val context: Context) :
    BaseAdapter<ColorPattern, AdapterColorAddText.ViewHolder>(ColorPattern.values().toMutableList()) {

    /**
     * getOrNull(-1) gives null, which is how selectedColorValue reports that no color is chosen.
     */
    private var selectedPosition = -1

    /**
     * The chosen color as "#RRGGBB", or null when none is chosen.
     */
    val selectedColorValue: String?
        get() = items.getOrNull(selectedPosition)?.value

    /**
     * color is a "#RRGGBB" string, matched without regard to case; an unknown color chooses none.
     */
    fun setSelectedPosition(color: String) {
        // indexOfFirst gives -1 when nothing matches, so an unknown color also hides every ring.
        selectedPosition = items.indexOfFirst { it.value.equals(color, ignoreCase = true) }
        notifyDataSetChanged()
    }

    override fun createViewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Color.parseColor throws IllegalArgumentException on a value it cannot read.
        holder.itemView.findViewById<CircleView>(R.id.circleView).circleColor = Color.parseColor(items[position].value)
        holder.itemView.findViewById<CircleView>(R.id.circleView_border).apply {
            circleColor = ContextCompat.getColor(context, R.color.colorPrimary)
            // INVISIBLE rather than GONE keeps the ring's space, so the circles do not shift when
            // the choice moves.
            visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        }
        holder.itemView.findViewById<CircleView>(R.id.circleView_2).visibility = View.GONE
        holder.itemView.findViewById<CircleView>(R.id.circleView_3).visibility = View.GONE
        holder.itemView.setOnClickListener {
            if (position != selectedPosition) {
                selectedPosition = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_color

    class ViewHolder(view: View) : BaseViewHolder(view)
}
