/*
 * Shows a list of GroupContact groups as an expandable receiver list. Each group header shows its
 * name, contact count and an expand arrow. Each child is either a selectable contact row or,
 * inside the "未分類" group, an index header row marked by viewType 0. Tapping a row writes straight
 * into SectionContact.isSelected, with at most 100 selected across all groups, and reports through
 * callbacks. Through SectionIndexer, the fast-scroll index is built from the header rows of "未分類",
 * and getSections must run before getPositionForSection because it fills mSectionPositions.
 */
package jp.co.fenrovex.pixus.presentation.editgroup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SectionIndexer
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.databinding.ChildReceiverGroupItemBinding
import jp.co.fenrovex.pixus.databinding.ItemHeaderReceiverBinding
import jp.co.fenrovex.pixus.databinding.ItemSelectReceiverBinding
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableAdapter
import jp.co.fenrovex.pixus.presentation.receiver.adapter.GroupContact
import jp.co.fenrovex.pixus.presentation.receiver.adapter.SectionContact
import jp.co.fenrovex.util.ConvertUtil
import jp.co.fenrovex.vendor_extra.common.extension.show

/**
 * Only CHILD_HEADER_ITEM_OTHER inflates the header layout; CHILD_ITEM, CHILD_ITEM_OTHER and any
 * unknown type all inflate the contact row.
 */
private const val CHILD_ITEM = -11

private const val CHILD_ITEM_OTHER = -12

private const val CHILD_HEADER_ITEM_OTHER = -13

/**
 * SelectReceiverForGroupAdapter is custom Adapter list Receiver contact
 *
 * @property context is used [context]
 * @property isShowFastScroll is used check show or not show fastScroll
 * @property onItemSelectReceiverListener is used notify item selected or unselected
 * @property onShowWarningMaximumSelection is used show dialog warning maximum item selected
 * @property setStateFastScroll is used set show or hide fast scroll
 * @property mSectionPositions is used save indexPosition Item "未分類"
 */
class SelectReceiverForGroupAdapter(val context: Context) :
        ExpandableAdapter<ExpandableAdapter.ViewHolder>(), SectionIndexer {
    /**
     * Read on every bind to show or hide the end margin views; change it through
     * updateStateFastScroll so that visible rows are rebound.
     */
    var isShowFastScroll: Boolean = false
    var onItemSelectReceiverListener: ((SectionContact) -> Unit)? = null
    var onShowWarningMaximumSelection: (() -> Unit)? = null
    var setStateFastScroll: ((Boolean) -> Unit)? = null
    /**
     * Holds the child indexes of the header rows inside "未分類", in the same order as the array from
     * getSections, so section n maps to mSectionPositions[n].
     */
    private val mSectionPositions = ArrayList<Int>()
    /**
     * When true, group headers are bound with zero height and take no space; when false, they are
     * 40dp tall.
     */
    var isCreateGroup = true

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return HeaderGroupVH(ChildReceiverGroupItemBinding.inflate(LayoutInflater.from(viewGroup.context),
                viewGroup,
                false))
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            CHILD_ITEM_OTHER, CHILD_ITEM -> ChildItemReceiverVH(
                    ItemSelectReceiverBinding.inflate(LayoutInflater.from(viewGroup.context),
                            viewGroup,
                            false))
            CHILD_HEADER_ITEM_OTHER -> ChildHeaderOtherVH(ItemHeaderReceiverBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false))
            else -> ChildItemReceiverVH(
                    ItemSelectReceiverBinding.inflate(LayoutInflater.from(viewGroup.context),
                            viewGroup,
                            false))
        }
    }

    override fun onBindChildViewHolder(holder: ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        // Only a full bind does work here; a call with any payload leaves the row as it is.
        if (payloads.isEmpty()) {
            when (holder.itemViewType) {
                CHILD_ITEM_OTHER, CHILD_ITEM -> {
                    (holder as ChildItemReceiverVH).apply {
                        binding.viewMarginEndItem.show(isShowFastScroll)
                        binViewItem(this, listGroupContact[groupPosition].contacts[childPosition])
                    }
                }
                CHILD_HEADER_ITEM_OTHER -> {
                    (holder as ChildHeaderOtherVH).apply {
                        binding.viewMarginEndHeaderItem.show(isShowFastScroll)
                        // A header row shows only its header value, such as an index letter, as
                        // text.
                        binding.txtHeaderItemReceiver.text = listGroupContact[groupPosition].contacts[childPosition].header.toString()
                    }
                }
            }
        }
    }

    private fun updateListGroupContact(isSelected: Boolean, groupPosition: Int) =
            listGroupContact[groupPosition].contacts.map {
                it.isSelected = isSelected
            }

    /**
     * The title gets the first organization with isUse appended in full-width brackets, but only
     * if that organization's trimmed name is not blank. For example, nameDisplay "A" with
     * organization "B" gives "A（B）".
     */
    private fun binViewItem(holder: ChildItemReceiverVH, item: SectionContact) {
        if (item.contact.organizations.find { organization -> organization.isUse }
                        ?.name?.trim()?.isNotEmpty() == true) {
            holder.binding.txtTitleItemSelectAddress.text = item.contact.nameDisplay.plus("（").plus(
                    item.contact.organizations.find { organization -> organization.isUse }?.name).run { this.plus("）") }
        } else {
            holder.binding.txtTitleItemSelectAddress.text = item.contact.nameDisplay
        }

        holder.binding.txtSelectAddress.text = item.contact.address
        holder.binding.relativeCheckItemSelectAddress.setImageResource(if (item.isSelected) R.drawable.ic_canon_icon_check2 else R.drawable.ic_canon_icon_uncheck)
        // The click handler captures this item, so a recycled holder gets a new listener on each
        // bind. The icon is updated directly without notifying the adapter.
        holder.binding.linearItemSelectAddress.setOnClickListener {
            // Deselecting is always allowed, but selecting is blocked once 100 rows are already
            // selected. For example, with 100 selected, tapping an unchecked row shows the warning
            // and tapping a checked row unchecks it.
            if (!item.isSelected && isMaximumContactsSelection()) {
                onShowWarningMaximumSelection?.invoke()
            } else {
                item.isSelected = !item.isSelected
                holder.binding.relativeCheckItemSelectAddress.setImageResource(if (item.isSelected) R.drawable.ic_canon_icon_check2 else R.drawable.ic_canon_icon_uncheck)
                onItemSelectReceiverListener?.invoke(item)
            }
        }
    }

    override fun onBindGroupViewHolder(holder: ViewHolder, groupPosition: Int, expand: Boolean, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            (holder as? HeaderGroupVH)?.apply {

                val heightHeader = binding.layoutHeaderGroup.layoutParams
                if(isCreateGroup){
                    heightHeader.height = 0
                } else {
                    heightHeader.height = ConvertUtil.dpToPx(context,40f)
                }
                // Needed so that the changed height in layoutParams is applied to the view.
                binding.layoutHeaderGroup.requestLayout()

                binding.viewMarginEnd.show(isShowFastScroll)
                binding.textViewTitle.text = listGroupContact[groupPosition].name
                // Header rows have viewType 0 and are left out of the count, so a group with 3
                // headers and 7 contacts shows 7.
                binding.textViewTotalContact.text = listGroupContact[groupPosition].contacts.count { it.viewType != 0 }.run {
                    this.toString()
                }

                if (expand) {
                    binding.arrowImage.setImageResource(R.drawable.icon_up)
                } else {
                    binding.arrowImage.setImageResource(R.drawable.icon_down)
                }
            }
        }
    }

    override fun onGroupViewHolderExpandChange(holder: ViewHolder, groupPosition: Int, animDuration: Long, expand: Boolean) {
        if (expand) {
            (holder as HeaderGroupVH).binding.arrowImage.setImageResource(R.drawable.icon_up)
        } else {
            (holder as HeaderGroupVH).binding.arrowImage.setImageResource(R.drawable.icon_down)
        }
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // Header rows are recognised only inside the group named "未分類"; a viewType 0 entry in any
        // other group is bound as a contact row.
        return if (listGroupContact[groupPosition].name == "未分類") {
            if (listGroupContact[groupPosition].contacts[childPosition].viewType == 0) {
                CHILD_HEADER_ITEM_OTHER
            } else CHILD_ITEM
        } else {
            CHILD_ITEM
        }
    }

    override fun getGroupCount(): Int = listGroupContact.size

    override fun getChildCount(groupPosition: Int): Int {
        return listGroupContact[groupPosition].contacts.size
    }

    /**
     * Replaces the inherited list in place, then calls expandAllGroup so that the new data is
     * shown expanded.
     */
    fun setNewDataGroupContact(contacts: List<GroupContact>) {
        listGroupContact.clear()
        listGroupContact.addAll(contacts)
        expandAllGroup()
    }

    fun updateStateFastScroll(isShow: Boolean) {
        // Rebinds everything only when the value actually changes, which avoids a full refresh on
        // repeated calls with the same state.
        if (isShow != isShowFastScroll) {
            isShowFastScroll = isShow
            notifyDataSetChanged()
        }
    }

    /**
     * Clears and rebuilds mSectionPositions on each call. If there is no "未分類" group, it returns
     * an empty array and leaves the positions empty.
     */
    override fun getSections(): Array<String> {
        val sections = ArrayList<String>()
        mSectionPositions.clear()

        val itemOther = listGroupContact.firstOrNull { it.name == "未分類" }
        itemOther?.let { contact ->

            for (i in contact.contacts.indices) {
                if (contact.contacts[i].viewType == 0) {
                    sections.add(contact.contacts[i].header.toString())

                    mSectionPositions.add(i)
                }
            }
        }

        return sections.toTypedArray()
    }

    override fun getSectionForPosition(p0: Int) = 0

    /**
     * Depends on mSectionPositions from the last getSections call, and p0 must be within its size.
     * Falls back to 0 when getChildAdapterPosition2 yields null.
     */
    override fun getPositionForSection(p0: Int): Int {
        val indexGroup = listGroupContact.indexOfFirst { it.name == "未分類" }
        return getChildAdapterPosition2(indexGroup, mSectionPositions[p0]) ?: 0
    }

    private fun isMaximumContactsSelection(): Boolean {
        // Counts every selected child in every group on each call, so the cost grows with the
        // total number of contacts.
        val numberContactItemSelected = listGroupContact.sumBy { group ->
            group.contacts.count { section ->
                section.isSelected
            }
        }
        return numberContactItemSelected >= 100
    }
}
