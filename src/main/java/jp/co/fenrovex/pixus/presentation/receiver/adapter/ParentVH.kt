package jp.co.fenrovex.pixus.presentation.receiver.adapter

import jp.co.fenrovex.pixus.databinding.ChildReceiverGroupItemBinding

/**
 * Keeps the inflated group-row binding so its views are reachable through this holder.
 */
internal class ParentVH(val binding: ChildReceiverGroupItemBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
