package jp.co.fenrovex.pixus.presentation.editgroup

import jp.co.fenrovex.pixus.databinding.ItemHeaderReceiverBinding
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableAdapter

/**
 * ChildHeaderOtherVH is Holder detail View Header
 * @property binding is used to contactItem Header.
 */
internal class ChildHeaderOtherVH(val binding: ItemHeaderReceiverBinding) : ExpandableAdapter.ViewHolder(binding.root)
