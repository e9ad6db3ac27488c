/*
 * Supplies the registration screen's navigation actions: one to create-group from a local action
 * id, one delegating to the main graph's receiver-list action.
 */
package jp.co.fenrovex.pixus.presentation.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

/**
 * The private constructor means only the companion functions are used.
 */
class RegistrationFragmentDirections private constructor() {
  companion object {
    fun actionToCreateGroupFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_createGroupFragment)

    fun actionMainActivityToReceiverListFragment2(): NavDirections = NavigationMainDirections.actionMainActivityToReceiverListFragment2()
  }
}
