/*
 * A callable message handler for the design screen's shared warning dialog. Null messages are
 * ignored. Otherwise the dialog is hidden, rewritten with the message and a single positive
 * button, rebuilt and shown, and a positive tap clears the view model's error.
 */
package jp.co.fenrovex.pixus.presentation.design

import jp.co.fenrovex.pixus.R

internal  class DialogWarningMessageHandler(private val activity: DesignActivity): (String?) -> Unit {
    override fun invoke(msg: String?) {
        if (msg == null) return
        with(activity) {
            // Hidden before reconfiguring so the message and buttons are rebuilt on a dialog that
            // is not showing.
            dialogWarning.hide()
            dialogWarning.apply {
                setMessage(msg)
                setGoneNegative(true)
                setPositiveButtonText(getString(R.string.btn_cancel_new))
            }.build()
            dialogWarning.show()
            dialogWarning.setOnPositiveClick {
                viewModel.clearMessageError()
            }
        }
    }
}
