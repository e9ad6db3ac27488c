/*
 * Feeds an expandable list of contact groups, where each group shows a menu row, optional letter
 * section headers and contact rows. Selection and print flags live on the SectionContact and
 * Contact objects themselves. Group data sits in the base-class list from getListGroupContact,
 * which setNewDataGroupContact replaces wholesale; every bind and click reads it by group and
 * child position. Clicks change those flags, report through the nullable callback fields and call
 * notifyDataSetChanged so rows rebind. The group named "未分類" is special: it has no edit button, is
 * the only group whose section headers are drawn and indexed for fast scrolling, and is the one
 * initGroupExpand expands.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SectionIndexer

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.databinding.ChildReceiverChildHeaderItemBinding
import jp.co.fenrovex.pixus.databinding.ChildReceiverGroupItemBinding
import jp.co.fenrovex.pixus.databinding.ItemHeaderReceiverBinding
import jp.co.fenrovex.pixus.databinding.ItemReceiverBinding
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.vendor_extra.getScreenWidth
import jp.co.fenrovex.vendor_extra.common.extension.show

// Child view types: -10 group menu header, -13 section header, -11 / -12 contact item.
// SectionContact.viewType: 0 section header, 1 contact.
class ReceiverListAdapter(
    val context: Context
) : ExpandableAdapter<ExpandableAdapter.ViewHolder>(),
    SectionIndexer {

    /**
     * Called 300 ms after the "未分類" group expands or collapses, with the new expand state.
     */
    var setStateFastScroll: ((isExpand: Boolean) -> Unit)? = null
    var onItemReceiverSelected: ((SectionContact) -> Unit)? = null
    var onItemReceiverSelectedAll: ((List<SectionContact>) -> Unit)? = null
    var onItemReceiverDeselectAll: ((List<SectionContact>) -> Unit)? = null
    var onItemReceiverUpdateStatePrint: ((SectionContact) -> Unit)? = null
    var onEditGroupButtonClicked: ((String) -> Unit)? = null
    var onEditButtonClicked: ((contact: Contact) -> Unit)? = null
    var onShowWarningMaximumSelection: (() -> Unit)? = null
    /**
     * Child indices inside the "未分類" group where each section header sits, in the same order as
     * the array from getSections. Only getSections fills it, rebuilding it on each call, and
     * getPositionForSection reads it, so getSections must run first.
     */
    private var mSectionPositions: ArrayList<Int> = arrayListOf()
    /**
     * Every bind shows the end margin views when true. Changing it through updateStateFastScroll
     * also rebinds the visible rows.
     */
    var isShowFastScroll: Boolean = false

    override fun onCreateGroupViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Every group uses the same layout, so viewType is ignored here.
        return ParentVH(ChildReceiverGroupItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
    }

    override fun onCreateChildViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): ViewHolder {
        // Types -11 and -12 both fall to the else branch and get a contact row.
        return when (viewType) {
            -10 -> ChildHeaderVH(
                ChildReceiverChildHeaderItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            -13 -> ChildHeaderOtherVH(
                ItemHeaderReceiverBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
            else -> ChildItemVH(
                ItemReceiverBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup,
                    false
                )
            )
        }
    }

    override fun onBindChildViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        payloads: List<Any>
    ) {
        // Non-empty payloads leave the row untouched; only full binds set views and listeners.
        if (payloads.isEmpty()) {
            when (holder.itemViewType) {
                -10 -> {
                    val view = (holder as ChildHeaderVH)
                    view.binding.viewMarginEndMenu.show(isShowFastScroll)
                    // Edit group is hidden only for the "未分類" group.
                    view.binding.textViewEditGroup.show(getListGroupContact()[groupPosition].name != "未分類")
                    view.binding.textViewEditGroup.setOnClickListener {
                        onEditGroupButtonClicked?.invoke(getListGroupContact()[groupPosition].name)
                    }
                    view.binding.textViewSelectAll.setOnClickListener {
                        // Select all only warns once 100 or more items across all groups are
                        // already selected.
                        if (isMaximumContactsSelection()) {
                            onShowWarningMaximumSelection?.invoke()
                            return@setOnClickListener
                        }
                        // Because of the check above, countSelected is at most 99 here, so the
                        // limit inside getContactsSelected is at least 1.
                        val countSelected = getCountSelect()
                        val contactLimit = getContactsSelected(getListGroupContact()[groupPosition].contacts, countSelected)
                        onItemReceiverSelectedAll?.invoke(contactLimit)
                        notifyDataSetChanged()
                    }
                    view.binding.textViewDeselectAll.setOnClickListener {
                        onItemReceiverDeselectAll?.invoke(getContactsDeSelected(getListGroupContact()[groupPosition].contacts))
                        notifyDataSetChanged()
                    }
                }

                -13 -> {
                    val view = (holder as ChildHeaderOtherVH)
                    view.binding.viewMarginEndHeaderItem.show(isShowFastScroll)
                    // The header value of that SectionContact is shown through toString.
                    val nameHeader = getListGroupContact()[groupPosition].contacts[childPosition].header
                    view.binding.txtHeaderItemReceiver.text = nameHeader.toString()
                }
                -12, -11 -> {
                    val view = (holder as ChildItemVH)
                    view.binding.viewMarginEndItem.show(isShowFastScroll)
                    binViewItem(view, getListGroupContact()[groupPosition].contacts[childPosition])
                }
            }
        }
    }

    /**
     * Clears isSelected on contact items (viewType 1) in place, using map only for its side
     * effect. The returned list is the same group list, with section headers included.
     */
    private fun getContactsDeSelected(contacts: ArrayList<SectionContact>): List<SectionContact> {
        contacts.filter { it.viewType == 1 }.map { item -> item.isSelected = false }
        return contacts
    }

    /**
     * Selects unselected contacts in list order until the overall total reaches 100 and returns
     * only the newly selected ones. Example: with 95 already selected and 8 unselected contacts in
     * the group, the limit is 5, so the first 5 are flagged and returned while the other 3 stay
     * unselected.
     */
    private fun getContactsSelected(contacts: ArrayList<SectionContact>, countSelected: Int): List<SectionContact> {
        val limit = 100 - countSelected
        var contactForSelect = contacts.filter { it.viewType == 1 && !it.isSelected }
        if (limit < contactForSelect.size) { // if number selected > 100
            contactForSelect.take(limit).map { item ->
                item.isSelected = true
            }
            contactForSelect = contactForSelect.take(limit)
        } else {
            contactForSelect.map { item ->
                item.isSelected = true
            }
        }
        return contactForSelect
    }

    /**
     * Counts items with isSelected set across the lists of every group, headers included.
     */
    private fun getCountSelect(): Int {
        var countSelected = 0
        getListGroupContact().forEach { contactGroup ->
            countSelected += contactGroup.contacts.count { it.isSelected }
        }
        return countSelected
    }

    private fun binViewItem(holder: ChildItemVH, item: SectionContact) {
        bindViewMourning(holder, item.contact)
        // The title's maximum width reserves more of the screen when the mourning label is
        // visible.
        val maxWidthContact = if (item.contact.mourningCurrentYear?.isShowMourning() == true) {
            getScreenWidth() - 420
        } else {
            getScreenWidth() - 380
        }
        val orgUsage = item.contact.organizations.firstOrNull { org -> org.isUse }
        holder.binding.txtTitleItemReceiver.maxWidth = maxWidthContact
        // The organization name is appended in full-width parentheses only when the first
        // organization flagged isUse has a non-blank name.
        if (orgUsage != null && orgUsage.name.trim().isNotEmpty()) {
            holder.binding.txtTitleItemReceiver.text = "${item.contact.nameDisplay}（${orgUsage.name}）"
        } else {
            holder.binding.txtTitleItemReceiver.text = item.contact.nameDisplay
        }
        holder.binding.txtAddress.text = item.contact.address
        if (item.isSelected) {
            holder.binding.relativeCheckItemReceiver.setImageResource(R.drawable.ic_canon_icon_check2)
        } else {
            holder.binding.relativeCheckItemReceiver.setImageResource(R.drawable.ic_canon_icon_uncheck)
        }
        // Flips contact.isPrinted, then the full notify rebinds the row. The rebind sets the icons
        // from the new flag at the end of binViewItem, and the callback receives the item after
        // the flip.
        holder.binding.relativePrintItemReceiver.setOnClickListener {
            if (item.contact.isPrinted) {
                holder.binding.imgItemReceiverPrintUnCheck.visibility = View.GONE
                holder.binding.imgItemReceiverPrintCheck.visibility = View.VISIBLE
                item.contact.isPrinted = false
            } else {
                holder.binding.imgItemReceiverPrintUnCheck.visibility = View.VISIBLE
                holder.binding.imgItemReceiverPrintCheck.visibility = View.GONE
                item.contact.isPrinted = true
            }
            notifyDataSetChanged()
            onItemReceiverUpdateStatePrint?.invoke(item)
        }
        holder.binding.linearItemReceiver.setOnClickListener {
            // Deselecting is always allowed, but selecting is refused with a warning when 100
            // items are already selected. The check image is updated directly, without a notify.
            if (!item.isSelected && isMaximumContactsSelection()) {
                onShowWarningMaximumSelection?.invoke()
            } else {
                item.isSelected = !item.isSelected
                if (item.isSelected) {
                    holder.binding.relativeCheckItemReceiver.setImageResource(R.drawable.ic_canon_icon_check2)
                } else {
                    holder.binding.relativeCheckItemReceiver.setImageResource(R.drawable.ic_canon_icon_uncheck)
                }
                onItemReceiverSelected?.invoke(item)
            }
        }
        holder.binding.txtItemReceiverEdit.setOnClickListener {
            onEditButtonClicked?.invoke(item.contact)
        }
        // The print icons are reset from isPrinted on every bind because holders are recycled.
        if (item.contact.isPrinted) {
            holder.binding.imgItemReceiverPrintCheck.visibility = View.VISIBLE
            holder.binding.imgItemReceiverPrintUnCheck.visibility = View.GONE
        } else {
            holder.binding.imgItemReceiverPrintCheck.visibility = View.GONE
            holder.binding.imgItemReceiverPrintUnCheck.visibility = View.VISIBLE
        }
    }

    private fun bindViewMourning(holder: ChildItemVH, contact: Contact) {
        holder.binding.run {
            textViewMourning.show(contact.mourningCurrentYear()?.isShowMourning() == true)
        }
    }

    /**
     * Uses the same count as getCountSelect and returns true at 100 or more.
     */
    private fun isMaximumContactsSelection(): Boolean {
        var selectedCount = 0
        getListGroupContact().forEach { contactGroup ->
            selectedCount += contactGroup.contacts.count { it.isSelected }
        }
        return selectedCount >= 100
    }

    override fun onBindGroupViewHolder(
        holder: ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        if (payloads.isEmpty()) {
            val parentVH = holder as? ParentVH
            parentVH?.let {
                parentVH.binding.viewMarginEnd.show(isShowFastScroll)
                parentVH.binding.textViewTitle.text = getListGroupContact()[groupPosition].name
                // The total leaves out section header items (viewType 0).
                parentVH.binding.textViewTotalContact.text =
                    getListGroupContact()[groupPosition].contacts.count { it.viewType != 0 }
                        .toString()

                // The arrow points up when expanded and down when collapsed;
                // onGroupViewHolderExpandChange sets the same images when the group toggles.
                if (expand) {
                    parentVH.binding.arrowImage.setImageResource(R.drawable.icon_up)
                } else {
                    parentVH.binding.arrowImage.setImageResource(R.drawable.icon_down)
                }
            }
        }
    }

    override fun onGroupViewHolderExpandChange(
        holder: ViewHolder,
        groupPosition: Int,
        animDuration: Long,
        expand: Boolean
    ) {
        val parentVH = holder as ParentVH

        if (expand) {
            parentVH.binding.arrowImage.setImageResource(R.drawable.icon_up)
        } else {
            parentVH.binding.arrowImage.setImageResource(R.drawable.icon_down)
        }
        // The callback fires 300 ms later and only for the "未分類" group. The group name is looked
        // up again by groupPosition when the delayed block runs.
        parentVH.binding.arrowImage.postDelayed({
            if (getListGroupContact()[groupPosition].name == "未分類") {
                setStateFastScroll?.invoke(expand)
            }
        }, 300)
    }

    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // The first child of every group is the menu row, so contacts[0] is never drawn as a
        // contact. In "未分類", later items with viewType 0 become section headers, while in other
        // groups such items are drawn as contact rows.
        return if (childPosition == 0) {
            -10
        } else if (getListGroupContact()[groupPosition].name == "未分類" &&
            getListGroupContact()[groupPosition].contacts[childPosition].viewType == 0
        ) {
            -13
        } else -11
    }

    override fun getGroupCount(): Int {
        return getListGroupContact().size
    }

    override fun getChildCount(groupPosition: Int): Int {
        return getListGroupContact()[groupPosition].contacts.size
    }

    /**
     * Replaces the whole list and rebinds everything, with no diffing.
     */
    fun setNewDataGroupContact(contacts: List<GroupContact>) {
        getListGroupContact().clear()
        getListGroupContact().addAll(contacts)
        notifyDataSetChanged()
    }

    fun initGroupExpand() {
        // indexOfFirst gives -1 when no group has that name, and that value is passed to
        // expandGroupInit as it is.
        val groupPosition =
            getListGroupContact().indexOfFirst { group -> group.name == "未分類" }
        expandGroupInit(groupPosition)
    }

    override fun getSections(): Array<String> {
        val sections = ArrayList<String>()
        mSectionPositions.clear()
        val group = getListGroupContact().firstOrNull { it.name == "未分類" }
        group?.let {
            val items = group.contacts
            for (i in items.indices) {
                // Index 0 is skipped because that slot is drawn as the menu row.
                if (i != 0 && items[i].viewType == 0) {
                    sections.add(items[i].header.toString())
                    mSectionPositions.add(i)
                }
            }
        }
        return sections.toTypedArray()
    }

    override fun getPositionForSection(sectionIndex: Int): Int {
        // The group index is -1 when absent. sectionIndex must be within the positions that
        // getSections last recorded, otherwise the list lookup throws. A null result from
        // getChildAdapterPosition2 falls back to position 0.
        val groupPositionFuChaku = getListGroupContact().indexOfFirst { it.name == "未分類" }
        val childItemPosition = mSectionPositions[sectionIndex]
        return getChildAdapterPosition2(
            groupPositionFuChaku,
            childItemPosition
        ) ?: 0
    }

    override fun getSectionForPosition(position: Int): Int {
        return 0
    }

    /**
     * Rebinds only when the flag actually changes, so repeated calls with the same value cost
     * nothing.
     */
    fun updateStateFastScroll(isShow: Boolean) {
        if (isShow != isShowFastScroll) {
            isShowFastScroll = isShow
            notifyDataSetChanged()
        }
    }
}
