/*
 * Starts printing once the print fragment's view exists, but only while the print progress view is
 * GONE. If no printer is selected yet but an IP address is known, the printer is first looked up
 * by unicast and OnViewCreatedUnicastCallback continues the job; otherwise printing starts at
 * once.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import android.view.View

import jp.co.fenrovex.pixus.R
import jp.co.fenrovex.pixus.presentation.print.widget.PrintProgressView

class OnViewCreatedPrintLambda (private val fragment: PrintFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.requireView().findViewById<PrintProgressView>(R.id.printProgressView).visibility == View.GONE) {
            // The else branch also runs when both the printer and the IP address are null, so
            // executePrint can be reached without a selected printer.
            if (fragment.selectedPrinter == null && fragment.ipAddress != null) {
                fragment.unicastByIp(
                    fragment.ipAddress!!,
                    OnViewCreatedUnicastCallback(fragment)
                )
            } else {
                fragment.executePrint()
            }
        }
    }
}
