/*
 * List adapter that marks the row at one index as focused when each row is bound.
 */
package jp.co.fenrovex.pixus.presentation.base.adapter

abstract class BaseFocusAdapter<T, VH : BaseFocusViewHolder<T>> : BaseAdapter<T, VH>() {
    /**
     * Starts at 0, so the first row is focused until this is changed.
     */
    private var focusPosition = 0

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.setData(items[position], position == focusPosition)
    }
    /**
     * set focus true position
     */
    fun setFocusPosition(position: Int) {
        // This is not range-checked. With 3 items, setting 3 makes every row bind with isFocus
        // false, and focus returns null.
        this.focusPosition = position
        notifyDataSetChanged()
    }

    /**
     * get T data at focus position
     */
    val focus: T?
        get() = if (focusPosition > -1 && focusPosition < items.size) items[focusPosition] else null
}
