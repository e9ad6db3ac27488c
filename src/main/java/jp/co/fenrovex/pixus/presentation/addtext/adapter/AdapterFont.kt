package jp.co.fenrovex.pixus.presentation.addtext.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.addtext.dialog.FontType
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.vendor_extra.common.extension.addRipple

/**
 * The font list: each row shows the font's display name in that font, and a check on the chosen
 * one.
 */
class AdapterFont(private val context: Context?) : BaseAdapter<FontType, AdapterFont.ViewHolder>(FontType.newFonts()) {

    /**
     * The chosen font; null until a font is set or tapped.
     */
    var selectedType: FontType? = null

    /**
     * Called after a row is tapped, with the font and its position.
     */
    var onItemClick: ((FontType, Int) -> Unit)? = null

    /**
     * fontName is a FontType.fontName; an unknown name leaves nothing chosen.
     */
    fun setSelected(fontName: String) {
        selectedType = items.find { it.fontName == fontName }
        notifyDataSetChanged()
    }

    override fun createViewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val font = items[position]
        val textView = holder.itemView.findViewById<TextView>(R.id.txtItemFont)
        textView.text = font.fontNameDisplay
        (context ?: holder.itemView.context).let {
            textView.typeface = ResourcesCompat.getFont(it, font.value)
        }
        holder.itemView.findViewById<ImageView>(R.id.imgCheck).visibility =
            if (font == selectedType) View.VISIBLE else View.INVISIBLE
        holder.itemView.addRipple()
        holder.itemView.setOnClickListener {
            val item = items.getOrNull(position) ?: return@setOnClickListener
            selectedType = item
            notifyDataSetChanged()
            onItemClick?.invoke(item, position)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_font

    class ViewHolder(view: View) : BaseViewHolder(view)
}
