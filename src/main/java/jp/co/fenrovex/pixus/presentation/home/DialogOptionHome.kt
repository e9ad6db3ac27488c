/*
 * Wires three buttons of a BaseCustomDialog layout. Each button dismisses the dialog, and only the
 * two option buttons also report a number to the listener.
 */
package jp.co.fenrovex.pixus.presentation.home

import android.app.Activity
import android.content.Context
import android.view.View

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Offered once the policy is accepted: option 1 opens the user guide, option 2 the guide to moving
 * the old address book. Closing it chooses nothing.
 */
class DialogOptionHome(context: Context, activity: Activity) : BaseCustomDialog(context) {

    /**
     * Null until it is set; until then the options dismiss without reporting anything.
     */
    private var onOptionChoose: ((Int) -> Unit)? = null

    fun setOnOptionChooseListener(listener: (Int) -> Unit) {
        onOptionChoose = listener
    }

    override fun getLayoutId(): Int = R.layout.dialog_option_home

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun initView() {
        super.initView()
        findViewById<View>(R.id.btnCloseDialogOptionHome).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btnOption1).setOnClickListener {
            dismiss()
            // The dialog is dismissed before the listener runs, so any screen or dialog the
            // listener opens starts with this one already closing.
            onOptionChoose?.invoke(1)
        }
        findViewById<View>(R.id.btnOption2).setOnClickListener {
            dismiss()
            onOptionChoose?.invoke(2)
        }
    }

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""
}
