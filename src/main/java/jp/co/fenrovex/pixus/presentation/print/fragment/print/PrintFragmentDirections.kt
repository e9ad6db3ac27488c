/*
 * Navigation directions for the print fragment. Each function wraps one navigation action id in an
 * ActionOnlyNavDirections, which carries no arguments. The private constructor leaves the
 * companion functions as the only way to get them.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.R

class PrintFragmentDirections private constructor() {
    companion object {
        fun actionPrintFragmentToPrinterListFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_printFragment_to_printerListFragment)
        }

        fun actionAppInforToSubInfor(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_AppInfor_to_subInfor)
        }
    }
}
