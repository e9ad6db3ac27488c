/*
 * Static navigation actions for the import-contact screen, reachable only through the companion
 * object because the constructor is private.
 */
package jp.co.fenrovex.pixus.presentation.importcontact

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

class ImportContactFragmentDirections private constructor() {
    companion object {
        fun actionAppInforToSubInfor(): NavDirections = ActionOnlyNavDirections(R.id.action_AppInfor_to_subInfor)

        /**
         * Reuses the main navigation graph's action instead of declaring its own.
         */
        fun actionMainActivityToReceiverListFragment2() = NavigationMainDirections.actionMainActivityToReceiverListFragment2()
    }
}
