/*
 * Shows a dialog of design tools and reports the chosen one through a callback. Each of the four
 * tool rows calls the optional callback with its DesignMenu value and then dismisses the dialog,
 * while the close row only dismisses it. The callback has to be set before the user taps. If it is
 * null, a tap just closes the dialog.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.more

import android.content.Context
import android.widget.LinearLayout

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class DialogDesignMoreMenu(
        context: Context
) : BaseCustomDialog(context) {

    /**
     * Called at most once per tap, before dismiss(), so the receiver still sees the dialog open
     * when it runs.
     */
    var onMenuSelectedCallback: ((DesignMenu) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_design_more_menu
    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun getDialogName(): String {
        return ""
    }

    override fun getScreenId(): String {
        return ""
    }

    /**
     * The row views come from the layout returned by getLayoutId, so every id used here must exist
     * in that layout, or findViewById returns null and the listener call fails.
     */
    override fun initView() {
        super.initView()

        findViewById<LinearLayout>(R.id.mnStamp).setOnClickListener {
            onMenuSelectedCallback?.invoke(DesignMenu.STAMP)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.mnText).setOnClickListener {
            onMenuSelectedCallback?.invoke(DesignMenu.TEXT)
            dismiss()
        }
        // The photo row maps to PICTURE, not to a value named after the row.
        findViewById<LinearLayout>(R.id.mnPhoto).setOnClickListener {
            onMenuSelectedCallback?.invoke(DesignMenu.PICTURE)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.mnPen).setOnClickListener {
            onMenuSelectedCallback?.invoke(DesignMenu.PEN)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.mnClose).setOnClickListener {
            dismiss()
        }
    }
}
