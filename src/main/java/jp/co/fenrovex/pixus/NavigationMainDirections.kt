/*
 * Supplies a navigation direction object for the action from the main activity to the receiver
 * list screen; the action takes no arguments.
 */
package jp.co.fenrovex.pixus

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationMainDirections private constructor() {
    companion object {
        fun actionMainActivityToReceiverListFragment2(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_main_activity_to_ReceiverListFragment_2)
        }
    }
}
