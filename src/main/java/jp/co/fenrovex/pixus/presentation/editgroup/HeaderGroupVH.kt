package jp.co.fenrovex.pixus.presentation.editgroup

import jp.co.fenrovex.pixus.databinding.ChildReceiverGroupItemBinding
import jp.co.fenrovex.pixus.presentation.receiver.adapter.ExpandableAdapter

/**
 * The HeaderGroupVH is Holder detail View ViewHolder Header
 *
 * @param binding is used binding layout Header.
 */
internal class HeaderGroupVH(val binding: ChildReceiverGroupItemBinding) : ExpandableAdapter.ViewHolder(binding.root)
