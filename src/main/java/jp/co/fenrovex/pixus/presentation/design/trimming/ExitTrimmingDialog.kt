/*
 * A two-choice confirmation dialog inflated from its layout by the base class. Tapping either the
 * yes or the no view closes the dialog and then reports the choice through one optional callback:
 * true for yes, false for no. If no callback has been set, a tap only closes the dialog.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import android.content.Context
import android.view.View
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class ExitTrimmingDialog(context: Context) : BaseCustomDialog(context) {

    private val layoutId: Int = R.layout.dialog_confirm_save_trimming_layout

    override fun getLayoutId(): Int = layoutId

    override fun getDialogName(): String {
        return ""
    }

    override fun getScreenId(): String {
        return ""
    }

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    private var onSaveCallback: ((Boolean) -> Unit)? = null

    /**
     * Only one callback is kept, so a later call replaces the earlier one.
     */
    fun setOnSaveCallback(callback: (Boolean) -> Unit) {
        onSaveCallback = callback
    }

    override fun initView() {
        super.initView()
        // Each listener reads onSaveCallback at tap time, so the callback may be set before or
        // after initView runs.
        findViewById<TextView>(R.id.tv_no).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dismiss()
                onSaveCallback?.invoke(false)
            }
        })

        findViewById<TextView>(R.id.tv_yes).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dismiss()
                onSaveCallback?.invoke(true)
            }
        })
    }
}
