/*
 * Binds one sender contact per row and marks the row at selectedPosition as checked. setSelected
 * and updateList both move the mark and rebind every row. Only updateList also reports the new
 * position through the radio callback. Taps on edit are reported with the row's position at the
 * moment of the tap.
 */
package jp.co.fenrovex.pixus.presentation.sender_address

import android.content.Context
import android.view.View
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.databinding.ItemSenderLayoutBinding
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseAdapter
import jp.co.fenrovex.pixus.presentation.base.adapter.BaseViewHolder
import jp.co.fenrovex.vendor_extra.common.extension.show

/**
 * The sender list with one radio choice. A row whose contact has no id is the "no sender"
 * placeholder: it shows only its label and cannot be edited.
 */
class SenderAddressListAdapter(val context: Context?) :
    BaseAdapter<Contact, SenderAddressListAdapter.SenderVH>() {

    private var onClickEditSender: ((Int) -> Unit)? = null
    private var onClickRadioSender: ((Int) -> Unit)? = null
    /**
     * -1 means no row is checked, and getSelected then returns null.
     */
    private var selectedPosition = -1

    fun setOnClickEditSender(listener: (Int) -> Unit) {
        onClickEditSender = listener
    }

    fun setOnClickRadioSender(listener: (Int) -> Unit) {
        onClickRadioSender = listener
    }

    fun getSelected(): Contact? = items.getOrNull(selectedPosition)

    /**
     * Matched by id, so a contact read again from the store still finds its row.
     */
    fun setSelected(contact: Contact) {
        // indexOfFirst gives -1 when no item has that id, which leaves every row unchecked.
        selectedPosition = items.indexOfFirst { it.id == contact.id }
        notifyDataSetChanged()
    }

    fun updateList(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
        onClickRadioSender?.invoke(position)
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_sender_layout

    override fun createViewHolder(view: View, viewType: Int): SenderVH = SenderVH(ItemSenderLayoutBinding.bind(view))

    override fun onBindViewHolder(holder: SenderVH, position: Int) {
        val contact = items[position]
        // An empty id marks the placeholder row.
        val isNoSender = contact.id.isEmpty()
        holder.binding.run {
            tvSender.show(!isNoSender)
            tvAddress.show(!isNoSender)
            // INVISIBLE keeps the edit button's space, so the placeholder row lines up with the
            // other rows.
            tvEdit.visibility = if (isNoSender) View.INVISIBLE else View.VISIBLE
            txtNoAddressSender.show(isNoSender)
            if (isNoSender) {
                // The placeholder's label is read from firstName.
                txtNoAddressSender.text = contact.firstName
            } else {
                tvSender.text = contact.nameDisplay
                tvAddress.text = contact.address
            }
            // The position is compared on each bind, so the mark moves only when rows are rebound,
            // as notifyDataSetChanged does.
            imgCheckItemSender.show(position == selectedPosition)
            imgUnCheckItemSender.show(position != selectedPosition)
            // Set on each bind; the position is read when tapped, so it follows later moves of the
            // row.
            tvEdit.setOnClickListener {
                onClickEditSender?.invoke(holder.adapterPosition)
            }
        }
    }

    class SenderVH(val binding: ItemSenderLayoutBinding) : BaseViewHolder(binding.root)
}
