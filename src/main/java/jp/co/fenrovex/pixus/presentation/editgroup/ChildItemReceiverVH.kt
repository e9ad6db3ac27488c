package jp.co.fenrovex.pixus.presentation.editgroup

import jp.co.fenrovex.pixus.databinding.ItemSelectReceiverBinding
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableAdapter

/**
 * ChildItemReceiverVH is Holder detail View custom ViewItem
 * @property binding is used to contactItem ViewItem.
 */
internal class ChildItemReceiverVH(val binding: ItemSelectReceiverBinding) : ExpandableAdapter.ViewHolder(binding.root)
