/*
 * Shows a fixed result notice that the user can close only through its close text. initView turns
 * off cancelling, so the back key and outside touches do not dismiss it.
 */
package jp.co.fenrovex.pixus.presentation.register

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class NotifyDialog(context: Context) : BaseCustomDialog(context) {

    private val layoutId = R.layout.dialog_notify_result_layout

    override fun getLayoutId(): Int = layoutId

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    override fun initView() {
        super.initView()
        // Applied after the base setup, so this choice holds whatever super.initView set before.
        setCancelable(false)

        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
    }
}
