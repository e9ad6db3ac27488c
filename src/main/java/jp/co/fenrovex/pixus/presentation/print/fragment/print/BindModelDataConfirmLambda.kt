/*
 * Handles the OK press on the binding-model warning dialog by clearing the view model's error,
 * cancelling the current print job only when needCancelRequestAfterClickClosePopup is set, then
 * replacing printJob with a new job and hiding the progress view.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

/**
 * [Binding Model メッセージ]>[OK]ボタン
 */
internal class BindModelDataConfirmLambda(private val fragment: PrintFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.clearMessageError()

        if (fragment.viewModel.needCancelRequestAfterClickClosePopup) {
            fragment.printJob?.cancel()
        }
        fragment.printJob = fragment.viewModel.createJob(
            fragment.context,
            fragment.selectedPrinter
        )
        fragment.hidePrintProgress(100)
    }
}
