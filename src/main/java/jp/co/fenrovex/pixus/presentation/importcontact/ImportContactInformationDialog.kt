/*
 * Custom dialog built from the save-contact layout and closed through its tv_close view; it
 * reports as a screen event with empty screen and dialog names.
 */
package jp.co.fenrovex.pixus.presentation.importcontact

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class ImportContactInformationDialog(context: Context) : BaseCustomDialog(context) {

    var onSaveCallback : ((Boolean) -> Unit) ?= null

    override fun getLayoutId() = R.layout.dialog_save_contact_layout

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenId(): String {
        return ""
    }
    override fun getDialogName(): String {
        return ""
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView(); a layout without tv_close makes this call throw a
        // NullPointerException.
        findViewById<TextView>(R.id.tv_close).setOnClickListener {
            dismiss()
        }
    }
}
