/*
 * Shows a delete confirmation dialog whose message depends on the contact type, and reports a
 * positive tap to a listener set by the caller. The positive button passes true to that listener
 * but does not close the dialog, so whoever holds the listener decides when to dismiss it. The
 * negative button only dismisses. If no listener is set, a positive tap does nothing.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context
import android.widget.TextView

import androidx.cardview.widget.CardView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.domain.model.contact.ContactType
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class DeleteConfirmDialog(context: Context, val contactType: Int) :
    BaseCustomDialog(context) {

    private val layoutId = R.layout.dialog_delete_confirm_layout

    private var onDeleteClicked: ((isDeleteAddressBook: Boolean) -> Unit)? = null
    fun setOnDeleteClicked(listener: ((isDeleteAddressBook: Boolean) -> Unit)?) { onDeleteClicked = listener }

    override fun getLayoutId(): Int = layoutId

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    override fun initView() {
        super.initView()

        findViewById<CardView>(R.id.btn_dialog_positive).setOnClickListener {
            onDeleteClicked?.invoke(true)
        }

        findViewById<CardView>(R.id.btn_dialog_negative).setOnClickListener {
            dismiss()
        }

        // Only the Atena value selects the receiver message; any other type, including 0, gets the
        // sender message.
        findViewById<TextView>(R.id.tv_message).text = if (contactType == ContactType.Atena.value) {
            context.getString(R.string.delete_receiver_message)
        } else {
            context.getString(R.string.delete_sender_message)
        }
    }
}
