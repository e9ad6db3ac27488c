/*
 * Wraps a fragment argument Bundle to store and read the list of contacts, all under one key.
 */
package jp.co.fenrovex.pixus.presentation.receiver

import android.os.Bundle
import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

class ReceiverListArg(var arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {
    companion object {
        const val KEY_RECEIVER_LIST = "KEY_RECEIVER_LIST"
    }

    fun setArg(receiverList: ArrayList<Contact>) = buildArgumentBundle {
        it.apply {
            putParcelableArrayList(KEY_RECEIVER_LIST, receiverList)
        }
    }

    /**
     * Returns null when there is no bundle or the bundle lacks the key.
     */
    fun getReceiverList(): ArrayList<Contact>? = arg?.takeIf { it.containsKey(KEY_RECEIVER_LIST) }?.let {
        it.getParcelableArrayList(KEY_RECEIVER_LIST)
    }
}
