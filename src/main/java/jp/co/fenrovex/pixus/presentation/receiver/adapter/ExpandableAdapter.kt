/*
 * Maps a flat adapter position to a group and child index. Each group takes one row, followed by
 * its children's rows only while its index is in expandedGroups. getItemCount, locate and
 * getGroupAdapterPosition all walk the groups from the first. setExpand changes the set and then
 * notifies the inserted or removed range. Expanded state is held by index, so it does not move
 * when groups are added or removed.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over groups that each hold children. A group row is always shown; its
 * children only while the group is expanded. Tapping a group row expands or collapses it.
 * Subclasses give the counts, the view holders and the binding; the groups themselves are kept in
 * listGroupContact.
 */
abstract class ExpandableAdapter<VH : ExpandableAdapter.ViewHolder> : RecyclerView.Adapter<VH>() {

    @get:JvmName("listGroupContact")
    val listGroupContact: MutableList<GroupContact> = mutableListOf()

    private val expandedGroups = mutableSetOf<Int>()

    /**
     * Held only while attached. setExpand uses it to find the group's view holder and the
     * animator's change duration.
     */
    private var recyclerView: RecyclerView? = null

    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    abstract fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): VH

    abstract fun onBindChildViewHolder(holder: VH, groupPosition: Int, childPosition: Int, payloads: List<Any>)

    abstract fun onBindGroupViewHolder(holder: VH, groupPosition: Int, expand: Boolean, payloads: List<Any>)

    abstract fun onGroupViewHolderExpandChange(holder: VH, groupPosition: Int, animDuration: Long, expand: Boolean)

    abstract fun getGroupCount(): Int

    abstract fun getChildCount(groupPosition: Int): Int

    open fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int = 0

    fun getListGroupContact(): MutableList<GroupContact> = listGroupContact

    fun isExpand(groupPosition: Int): Boolean = groupPosition in expandedGroups

    /**
     * Expands the group without animation, as the list is first shown. An index outside the
     * groups (such as -1 for a group that is not there) does nothing.
     */
    fun expandGroupInit(groupPosition: Int) {
        if (groupPosition !in 0 until getGroupCount()) return
        expandedGroups.add(groupPosition)
        notifyDataSetChanged()
    }

    /**
     * With 3 groups the set becomes {0, 1, 2}. Earlier entries are cleared first, so none beyond
     * the count remain.
     */
    fun expandAllGroup() {
        expandedGroups.clear()
        expandedGroups.addAll(0 until getGroupCount())
        notifyDataSetChanged()
    }

    fun expandGroup(groupPosition: Int) = setExpand(groupPosition, true)

    fun collapseGroup(groupPosition: Int) = setExpand(groupPosition, false)

    /**
     * The adapter position of a child, or null when its group is collapsed or out of range.
     */
    fun getChildAdapterPosition2(groupPosition: Int, childPosition: Int): Int? {
        if (groupPosition !in 0 until getGroupCount() || !isExpand(groupPosition)) return null
        if (childPosition !in 0 until getChildCount(groupPosition)) return null
        // Example: group 0 is collapsed and group 1 is expanded with 4 children. Group 1's row is
        // at 1, so child 2 of group 1 is at 1 + 1 + 2 = 4.
        return getGroupAdapterPosition(groupPosition) + 1 + childPosition
    }

    private fun getGroupAdapterPosition(groupPosition: Int): Int {
        var position = 0
        for (group in 0 until groupPosition) {
            position += 1 + if (isExpand(group)) getChildCount(group) else 0
        }
        return position
    }

    private fun setExpand(groupPosition: Int, expand: Boolean) {
        // Returns at once for an out-of-range index or a group already in the wanted state, so no
        // range is notified twice.
        if (groupPosition !in 0 until getGroupCount() || isExpand(groupPosition) == expand) return
        val groupAdapterPosition = getGroupAdapterPosition(groupPosition)
        if (expand) expandedGroups.add(groupPosition) else expandedGroups.remove(groupPosition)
        // Only a row on screen has a holder here. Off screen, the group's look is left to the next
        // bind, which receives the new expanded state.
        @Suppress("UNCHECKED_CAST")
        (recyclerView?.findViewHolderForAdapterPosition(groupAdapterPosition) as? VH)?.let {
            onGroupViewHolderExpandChange(it, groupPosition, recyclerView?.itemAnimator?.changeDuration ?: 0L, expand)
        }
        val childCount = getChildCount(groupPosition)
        if (expand) {
            // The children go right after the group row: expanding group 1 at position 1 with 4
            // children inserts positions 2 to 5.
            notifyItemRangeInserted(groupAdapterPosition + 1, childCount)
        } else {
            notifyItemRangeRemoved(groupAdapterPosition + 1, childCount)
        }
    }

    /**
     * Group and child of an adapter position: the child is -1 for a group row.
     */
    private fun locate(position: Int): Pair<Int, Int> {
        var start = 0
        for (group in 0 until getGroupCount()) {
            if (position == start) return Pair(group, -1)
            val children = if (isExpand(group)) getChildCount(group) else 0
            // Reached when the position falls among this group's children: with start 1 and 4
            // children, position 3 gives child 3 - 1 - 1 = 1.
            if (position <= start + children) return Pair(group, position - start - 1)
            start += 1 + children
        }
        throw IndexOutOfBoundsException("position $position")
    }

    final override fun getItemCount(): Int {
        var count = 0
        for (group in 0 until getGroupCount()) {
            count += 1 + if (isExpand(group)) getChildCount(group) else 0
        }
        return count
    }

    final override fun getItemViewType(position: Int): Int {
        val (group, child) = locate(position)
        // Group rows use Int.MAX_VALUE as their view type, so a subclass's child types must differ
        // from it.
        return if (child < 0) GROUP_VIEW_TYPE else getChildItemViewType(group, child)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        if (viewType == GROUP_VIEW_TYPE) onCreateGroupViewHolder(parent, viewType)
        else onCreateChildViewHolder(parent, viewType)

    final override fun onBindViewHolder(holder: VH, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    final override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val (group, child) = locate(position)
        if (child < 0) {
            holder.itemView.setOnClickListener {
                // The position is read at click time, since inserts and removes above may have
                // moved this row since it was bound.
                val current = holder.adapterPosition
                if (current == RecyclerView.NO_POSITION) return@setOnClickListener
                val groupPosition = locate(current).first
                setExpand(groupPosition, !isExpand(groupPosition))
            }
            onBindGroupViewHolder(holder, group, isExpand(group), payloads)
        } else {
            onBindChildViewHolder(holder, group, child, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    companion object {
        private const val GROUP_VIEW_TYPE = Int.MAX_VALUE
    }
}
