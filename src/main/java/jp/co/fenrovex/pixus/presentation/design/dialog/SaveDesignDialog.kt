package jp.co.fenrovex.pixus.presentation.design.dialog

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Shown after the design is saved: yes keeps editing, no goes back to the home screen.
 */
class SaveDesignDialog(context: Context) : BaseCustomDialog(context) {

    private var onSaveCallback: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_save_design_layout

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    /**
     * Gets true from the yes button (keep editing) and false from the no button.
     */
    fun setOnSaveCallback(callback: (Boolean) -> Unit) {
        onSaveCallback = callback
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_message).text = "保存しました。編集を続けますか？"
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
