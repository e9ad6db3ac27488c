/*
 * Shows a view-model message in the fragment's warning dialog with the negative button hidden, and
 * makes its positive button run BindModelDataConfirmLambda.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

/**
 * [Binding Model メッセージ]を警告ダイアログに表示
 */
internal class BindModelDataWarningLambda(private val fragment: PrintFragment) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        fragment.dialogWarning.hide()
        fragment.dialogWarning.setMessage(it)
        fragment.dialogWarning.setGoneNegative(true)

        if (!fragment.dialogWarning.isShowing)
            fragment.dialogWarning.show()

        // A new handler is attached on every call, after the dialog is shown.
        fragment.dialogWarning.setOnPositiveClick(
            BindModelDataConfirmLambda(
                fragment
            )
        )
    }

}
