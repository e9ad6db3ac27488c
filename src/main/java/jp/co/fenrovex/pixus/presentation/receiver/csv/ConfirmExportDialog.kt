/*
 * Shows a confirmation dialog that back presses cannot cancel. Cancel only closes it, while OK
 * closes it and then calls onItemClicked if one is set.
 */
package jp.co.fenrovex.pixus.presentation.receiver.csv

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class ConfirmExportDialog
constructor(context: Context) : BaseCustomDialog(context) {

  // The caller sets this before OK is tapped; when it is null, OK just closes the dialog.
  var onItemClicked: (() -> Unit)? = null

  override fun getLayoutId(): Int = R.layout.dialog_confirm_export_layout

  override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

  override fun getDialogName(): String = ""

  override fun getScreenId(): String = ""

  override fun initView() {
    super.initView()
    setCancelable(false)
    findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
      dismiss()
    }
    findViewById<TextView>(R.id.tv_ok).setOnClickListener {
      dismiss()
      // Called after dismiss, so the dialog is already closing when the callback runs.
      onItemClicked?.invoke()
    }
  }
}
