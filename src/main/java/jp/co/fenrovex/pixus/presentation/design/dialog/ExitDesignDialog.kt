package jp.co.fenrovex.pixus.presentation.design.dialog

import android.content.Context
import android.widget.TextView

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Asked when the design screen is left with unsaved changes: yes saves before leaving, no leaves
 * without saving.
 */
class ExitDesignDialog(context: Context) : BaseCustomDialog(context) {

    private var onSaveTempCallback: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_confirm_save_temp_layout

    override fun getEventType(): CoreFragment.FirebaseEventType = CoreFragment.FirebaseEventType.SCREEN

    override fun getDialogName(): String = ""

    override fun getScreenId(): String = ""

    /**
     * Gets true from the yes button and false from the no button.
     */
    fun setOnSaveTempCallback(callback: (Boolean) -> Unit) {
        onSaveTempCallback = callback
    }

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tv_message_1).text = "編集中のデザインを保存しますか？"
        findViewById<TextView>(R.id.tv_no).setOnClickListener {
            dismiss()
            onSaveTempCallback?.invoke(false)
        }
        findViewById<TextView>(R.id.tv_yes).setOnClickListener {
            dismiss()
            onSaveTempCallback?.invoke(true)
        }
    }
}
