/*
 * Runs when the final print confirmation is accepted. It logs the action, and for non-PDF input
 * asks the view model to build one PDF from pathFileToPrint, using ATENA format when printType is
 * ATENA_SENDER or ATENA_RECEIVER.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import jp.co.fenrovex.pixus.presentation.print.enums.PrintType

class ShowFinalConfirmPrintLambda (private val dialog: PrintFragment.PrintConfirmDialog, private val fragment: PrintFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.logActionEvent("印刷実行")

        // PDF input skips the conversion, so nothing follows the log call for it.
        if (!fragment.isPDFFile()) {
            val isATENAFormat = fragment.printType == PrintType.ATENA_SENDER || fragment.printType == PrintType.ATENA_RECEIVER
            val pathFileToPrint = (fragment.viewModel as PrintViewModel).pathFileToPrint
            (fragment.viewModel as PrintViewModel).createPDFWithMultipleImage(dialog.context, pathFileToPrint, isATENAFormat)
        }
    }
}
