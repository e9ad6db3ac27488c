package jp.co.fenrovex.pixus.presentation.sender_address.dialog

import android.content.Context
import android.widget.TextView
import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.base.dialog.BaseCustomDialog
import jp.co.fenrovex.vendor_extra.common.extension.addCircleRipple
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Asks whether the chosen sender goes on every atena page or only on the current one.
 */
class ChooseSenderForAtenaDialog(context: Context) : BaseCustomDialog(context) {

    private var onItemClickListener: ((ChooseSenderForAtenaType) -> Unit)? = null

    fun setOnItemClickListener(listener: (ChooseSenderForAtenaType) -> Unit) {
        onItemClickListener = listener
    }

    override fun getLayoutId(): Int = R.layout.layout_dialog_choose_sender_for_atena

    override fun getEventType() = CoreFragment.FirebaseEventType.SCREEN

    override fun getScreenId(): String = ""

    override fun getDialogName(): String = ""

    override fun initView() {
        super.initView()
        findViewById<TextView>(R.id.tvApplyForAllAtena).run {
            addCircleRipple()
            setOnClickListener { invokeClick(ChooseSenderForAtenaType.APPLY_FOR_ALL) }
        }
        findViewById<TextView>(R.id.tvApplyOnlyAtena).run {
            addCircleRipple()
            setOnClickListener { invokeClick(ChooseSenderForAtenaType.APPLY_ONLY) }
        }
        findViewById<TextView>(R.id.tvCancelChooseSenderForAtena).setOnClickListener { dismiss() }
    }

    // The dialog closes before the choice is handed on, because the choice may leave the screen.
    private fun invokeClick(type: ChooseSenderForAtenaType) {
        dismiss()
        onItemClickListener?.invoke(type)
    }
}
