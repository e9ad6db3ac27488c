/*
 * Binds LayerModel items to rows of item_layer_layout, showing either an image or the layer's
 * text, and highlights one selected row. BaseAdapter supplies the items and creates each row from
 * getLayoutId. onBindViewHolder fills each row. selectedPosition is read only while a row is
 * bound, so the highlight moves only when the affected rows are bound again.
 */
package jp.co.fenrovex.pixus.presentation.design

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide

import java.io.File

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.LayerModel
import jp.co.fenrovex.pixus.domain.model.design.LayerType
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder

class LayerAdapter(val context: Context, val path: String): BaseAdapter<LayerModel, LayerAdapter.ItemLayerViewHolder>() {

    /**
     * -1 matches no adapter position, so no row is highlighted until a caller sets this.
     */
    var selectedPosition: Int = -1

    override fun createViewHolder(view: View, viewType: Int): ItemLayerViewHolder {
        return ItemLayerViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemLayerViewHolder, position: Int) {
        val layer = items[position]

        // Both views are hidden first because rows are reused. A layer whose type is null ends up
        // with neither view shown.
        holder.itemView.findViewById<ImageView>(R.id.img_layer).visibility = View.INVISIBLE
        holder.itemView.findViewById<TextView>(R.id.tv_layer).visibility = View.INVISIBLE

        layer.type?.let {
            when (LayerType.of(it)) {
                LayerType.IMAGE -> {
                    holder.itemView.findViewById<ImageView>(R.id.img_layer).visibility = View.VISIBLE
                    // The file is path and src joined with no separator. Every type other than
                    // IMAGE goes to the text branch.
                    Glide.with(context)
                        .load(File(path + layer.src))
                        .into(holder.itemView.findViewById<ImageView>(R.id.img_layer))
                }
                else -> {
                    holder.itemView.findViewById<TextView>(R.id.tv_layer).visibility = View.VISIBLE
                    holder.itemView.findViewById<TextView>(R.id.tv_layer).text = layer.text
                }
            }
        }

        // Both branches set a color so that a reused row never keeps the highlight from its
        // previous position.
        if (selectedPosition == position) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.root).setBackgroundColor(
                ContextCompat.getColor(context, R.color.md_grey_500))
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.root).setBackgroundColor(ContextCompat.getColor(context, R.color.md_blue_grey_100))
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_layer_layout

    class ItemLayerViewHolder(view: View): BaseViewHolder(view)

}
