/*
 * Holds an ItemReceiverBinding as an ExpandableAdapter row on its root view.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import jp.co.fenrovex.pixus.databinding.ItemReceiverBinding

internal class ChildItemVH(val binding: ItemReceiverBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
