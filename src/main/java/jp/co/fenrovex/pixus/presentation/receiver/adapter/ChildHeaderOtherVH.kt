/*
 * Holds an ItemHeaderReceiverBinding as an ExpandableAdapter row built on its root view.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import jp.co.fenrovex.pixus.databinding.ItemHeaderReceiverBinding

internal class ChildHeaderOtherVH(val binding: ItemHeaderReceiverBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
