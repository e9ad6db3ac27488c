/*
 * Wraps a screen's argument Bundle, writing receivers, sender and a flow flag with setArg and
 * reading them back through properties. setArg adds receivers and sender only when they are
 * non-null, but always writes the flag. The readers return null or false when the Bundle or the
 * entry is missing.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import android.os.Bundle

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

class AtenaPreviewArg(arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {

    var arg: Bundle? = null

    companion object {
        const val KEY_ARG_RECEIVER_DATA = "KEY_ARG_RECEIVER_DATA"
        private const val KEY_ARG_SENDER_DATA = "KEY_ARG_SENDER_DATA"
        /**
         * This is the Bundle key for the flow flag, despite the constant's name.
         */
        private const val KEY_FROM_ONLY_ATENA_DESIGN_TO_SENDER = "KEY_SENDER"
    }

    init {
        this.arg = arg
    }

    // Receivers are read only once; the entry is removed from the bundle afterwards.
    val receivers: ArrayList<Contact>?
        get() {
            val receiverList = arg?.getParcelableArrayList<Contact>(KEY_ARG_RECEIVER_DATA)
            arg?.remove(KEY_ARG_RECEIVER_DATA)
            return receiverList
        }

    val sender: Contact?
        get() {
            return arg?.getParcelable(KEY_ARG_SENDER_DATA)
        }

    val flow: Boolean
        get() = arg?.getBoolean(KEY_FROM_ONLY_ATENA_DESIGN_TO_SENDER)?: false

    /**
     * Does not read or change this instance's arg; it returns the Bundle produced by
     * buildArgumentBundle after the lambda has filled it.
     */
    fun setArg(
        receivers: ArrayList<Contact>? = null,
        sender: Contact? = null,
        isHideBackNavButton: Boolean = false,
        isFlow: Boolean = false
    ): Bundle {
        return buildArgumentBundle(isHideBackNavButton) {
            if (receivers != null) it.putParcelableArrayList(KEY_ARG_RECEIVER_DATA, receivers)
            if (sender != null) it.putParcelable(KEY_ARG_SENDER_DATA, sender)
            // Written even when false, so flow reads the value that was passed here.
            it.putBoolean(KEY_FROM_ONLY_ATENA_DESIGN_TO_SENDER, isFlow)
        }
    }
}
