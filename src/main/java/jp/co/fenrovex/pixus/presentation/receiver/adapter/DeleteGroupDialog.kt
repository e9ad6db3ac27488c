/*
 * Shows a dialog that confirms deleting a group. The positive card closes the dialog and then runs
 * the caller's callback, while the negative card only closes it.
 */
package jp.co.fenrovex.pixus.presentation.receiver.adapter

import android.content.Context
import androidx.cardview.widget.CardView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class DeleteGroupDialog(context: Context) : BaseCustomDialog(context) {

    /**
     * The caller sets this before the positive card is tapped; if it is left null, that tap only
     * dismisses the dialog.
     */
    var onDeleteClicked: (() -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_delete_group_layout

    override fun initView() {
        super.initView()
        findViewById<CardView>(R.id.bt_positive_delete_group).setOnClickListener {
            dismiss()
            onDeleteClicked?.invoke()
        }

        findViewById<CardView>(R.id.btn_negative_delete_group).setOnClickListener {
            dismiss()
        }
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getScreenId(): String {
        return ""
    }

    override fun getDialogName(): String {
        return ""
    }
}
