/*
 * Dialog that shows the atena design guideline layout and closes when its yes button is tapped. To
 * the base class it reports a screen-type event and empty strings for its dialog name and screen
 * id.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class GuidelineDesignDialog(context: Context) : BaseCustomDialog(context) {
    private val layoutId: Int = R.layout.dialog_guideline_design_atena_layout
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getEventType(): CoreFragment.FirebaseEventType {
        return CoreFragment.FirebaseEventType.SCREEN
    }

    override fun initView() {
        super.initView()

        // The yes button only dismisses; nothing is returned to the caller.
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            dismiss()
        }
    }

    override fun getDialogName(): String {
        return ""
    }

    override fun getScreenId(): String {
        return ""
    }
}
