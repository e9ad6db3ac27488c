/*
 * Wraps the screen's argument Bundle for the address preview. setArg packs the receivers under one
 * key, and the receivers property reads them back from the wrapped args.
 */
package jp.co.fenrovex.pixus.presentation.previewaddress

import android.os.Bundle

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper

class AddressPreviewArg(arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {

    companion object {
        // The preview fragment removes this entry by its literal once the rows are built.
        private const val KEY_ARG_RECEIVER_PREVIEW_DATA = "KEY_ARG_RECEIVER_PREVIEW_DATA"
    }

    /**
     * Null when the args are null or hold no list under the key.
     */
    val receivers: ArrayList<Contact>?
        get() = args?.getParcelableArrayList(KEY_ARG_RECEIVER_PREVIEW_DATA)

    fun setArg(receivers: ArrayList<Contact>): Bundle {
        return buildArgumentBundle {
            it.putParcelableArrayList(KEY_ARG_RECEIVER_PREVIEW_DATA, receivers)
        }
    }
}
