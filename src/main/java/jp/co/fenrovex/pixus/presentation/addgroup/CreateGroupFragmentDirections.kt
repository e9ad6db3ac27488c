/*
 * Builds navigation actions for the group screens: two fixed actions addressed by resource id with
 * no arguments, and one delegated to the app-wide graph's directions. The private constructor
 * leaves the companion functions as the only entry point.
 */
package jp.co.fenrovex.pixus.presentation.addgroup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

class CreateGroupFragmentDirections private constructor() {
    companion object {
        fun actionToEditGroupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_editGroupFragment)

        fun actionEdiNameGroupToEditGroupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_ediNameGroup_to_editGroupFragment)

        fun actionMainActivityToReceiverListFragment2(): NavDirections =
            NavigationMainDirections.actionMainActivityToReceiverListFragment2()
    }
}
