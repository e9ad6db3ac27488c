/*
 * initView sets the message text and makes the yes button dismiss the dialog. The dialog reports
 * nothing back, so the message is the only thing the caller controls.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * A notice from the print screen: the message and one button that closes it.
 */
class NotifyDialog(context: Context, private val message: String) : BaseCustomDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_notify_layout

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getScreenId(): String = ""

    override fun getDialogName(): String = ""

    override fun initView() {
        super.initView()
        // The message is fixed at construction; to show another, build a new dialog.
        findViewById<TextView>(R.id.tv_message).text = message
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            dismiss()
        }
    }
}
