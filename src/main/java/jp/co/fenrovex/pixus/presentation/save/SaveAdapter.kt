/*
 * Binds the saved-design list. Each row loads its thumbnail from the item's folder with
 * ImageLoader and shows updatedDate as reformatted by formatDate. The delete listener is set once
 * in createViewHolder and reads the position when the button is tapped. removeItem then drops a
 * row and animates it out.
 */
package jp.co.fenrovex.pixus.presentation.save

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.util.ImageLoader

/**
 * Saved designs: the thumbnail the design screen wrote into the design folder (thumb.jpg), the
 * date of the last save, and a delete button that reports the item's id and position.
 */
class SaveAdapter(private val context: Context?) : BaseAdapter<DesignTempSaveItem, SaveAdapter.SaveViewHolder>() {

    /**
     * Receives the item id and its adapter position; nothing is reported until a listener is set.
     */
    private var onItemClicked: ((String, Int) -> Unit)? = null

    fun setOnItemClicked(listener: (String, Int) -> Unit) {
        onItemClicked = listener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_save_layout

    override fun createViewHolder(view: View, viewType: Int): SaveViewHolder {
        val holder = SaveViewHolder(view)
        holder.btnDelete.setOnClickListener {
            val position = holder.adapterPosition
            // getOrNull turns a detached holder's position of -1 into null, and an item with no id
            // reports nothing.
            items.getOrNull(position)?.id?.let { onItemClicked?.invoke(it, position) }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SaveViewHolder, position: Int) {
        val item = items[position]
        // A null folderPath becomes an empty parent, so a path is still built and passed to the
        // loader.
        ImageLoader.loadImageFromSDCard(context, File(item.folderPath ?: "", THUMB_NAME).absolutePath, holder.imgDesign)
        holder.tvDate.text = formatDate(item.updatedDate)
    }

    fun removeItem(pos: Int) {
        // Positions out of range, such as -1, are ignored.
        if (pos in items.indices) {
            items.removeAt(pos)
            notifyItemRemoved(pos)
        }
    }

    /**
     * "20240105093000" becomes "2024/01/05 09:30"; text in another form is shown as it is.
     */
    private fun formatDate(date: String?): String {
        // A missing date is shown as empty text.
        date ?: return ""
        return try {
            // Both formatters are created on each call, each with the Japanese locale.
            SimpleDateFormat(DISPLAY_PATTERN, Locale.JAPAN).format(SimpleDateFormat(SAVE_PATTERN, Locale.JAPAN).parse(date)!!)
        } catch (e: Exception) {
            // Any parse failure, including a null result, falls back to the raw text.
            date
        }
    }

    class SaveViewHolder(view: View) : BaseViewHolder(view) {
        val imgDesign: ImageView = view.findViewById(R.id.img_design)
        val tvDate: TextView = view.findViewById(R.id.tv_date)
        val btnDelete: ImageView = view.findViewById(R.id.btnDeleteSave)
    }

    companion object {
        private const val THUMB_NAME = "thumb.jpg"
        private const val SAVE_PATTERN = "yyyyMMddHHmmss"
        private const val DISPLAY_PATTERN = "yyyy/MM/dd HH:mm"
    }
}
