/*
 * Writes and reads the register screen's arguments in a Bundle. setArg packs the contact, the
 * contact type, the sender select type and a from-sender-list flag. The getters read only the
 * contact and the type back from arg, which is the bundle passed to the constructor.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.os.Bundle

import jp.co.fenrovex.pixus.domain.model.contact.Contact
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseScreenArgsWrapper
import jp.co.fenrovex.pixus.presentation.sender_address.SenderSelectType

/**
 * Arguments setup and read for the register screen.
 */

class RegisterArg(var arg: Bundle? = null) : BaseScreenArgsWrapper(arg) {

    fun setArg(contact: Contact?,
               contactType: Int,
               isHideBackNavButton: Boolean = false,
               selectType: SenderSelectType = SenderSelectType.NONE,
               isFromSenderList: Boolean = false): Bundle {
        return buildArgumentBundle(isHideBackNavButton) {
            it.putParcelable(KEY_ARG_REGISTER_CONTACT, contact)
            it.putInt(KEY_ARG_REGISTER_TYPE, contactType)
            it.putSerializable(KEY_ARG_REGISTER_FROM, selectType)
            // The from-sender-list flag is stored under the choose-group key.
            it.putBoolean(KEY_ARG_SHOW_OR_HIDE_UI_CHOOSE_GROUP, isFromSenderList)
        }
    }

    /**
     * Null when arg is null or the key is absent.
     */
    val contact: Contact?
        get() = arg?.getParcelable<Contact>(KEY_ARG_REGISTER_CONTACT)

    /**
     * Null only when arg is null; a bundle without the key yields 0.
     */
    val contactType: Int?
        get() = arg?.getInt(KEY_ARG_REGISTER_TYPE, 0)


    companion object {
        private const val KEY_ARG_REGISTER_CONTACT = "KEY_ARG_REGISTER_CONTACT"
        private const val KEY_ARG_REGISTER_TYPE = "KEY_ARG_REGISTER_TYPE"
        // These two keys are public and have no getter here, so reading the select type and the
        // flag needs the keys directly.
        const val KEY_ARG_REGISTER_FROM = "KEY_ARG_REGISTER_FROM"
        const val KEY_ARG_SHOW_OR_HIDE_UI_CHOOSE_GROUP = "KEY_ARG_SHOW_OR_HIDE_UI_CHOOSE_GROUP"
    }
}
