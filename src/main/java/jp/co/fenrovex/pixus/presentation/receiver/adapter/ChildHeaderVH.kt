/*
 * Holds a ChildReceiverChildHeaderItemBinding as an ExpandableAdapter row built on its root view.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import jp.co.fenrovex.pixus.databinding.ChildReceiverChildHeaderItemBinding

internal class ChildHeaderVH(val binding: ChildReceiverChildHeaderItemBinding) :
    ExpandableAdapter.ViewHolder(binding.root)
