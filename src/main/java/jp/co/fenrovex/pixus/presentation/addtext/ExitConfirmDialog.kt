/*
 * Asks whether to leave the add-text screen, with the message and both buttons set up in initView.
 * Each button first dismisses the dialog and then hands its answer to the callback: false for no,
 * true for yes.
 */
package jp.co.fenrovex.pixus.presentation.addtext

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Confirmation dialog shown when leaving the add-text screen; the answer is reported through
 * onSaveCallback.
 */
class ExitConfirmDialog(context: Context) : BaseCustomDialog(context) {

    override fun getLayoutId(): Int = R.layout.dialog_exit_confirm_add_text_layout

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    /**
     * Read when a button is tapped, so it can be set after the dialog is shown; while it is null,
     * a tap only closes the dialog.
     */
    var onSaveCallback: ((Boolean) -> Unit)? = null

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_message).setText(R.string.add_text_exit_confirm)
        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
            onSaveCallback?.invoke(false)
        }
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            dismiss()
            onSaveCallback?.invoke(true)
        }
    }
}
