/*
 * Builds the navigation directions used by the edit-group screen: two argument-free actions by id,
 * plus one taken from the main navigation graph's directions.
 */
package jp.co.fenrovex.pixus.presentation.editgroup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

/**
 * The private constructor leaves only the companion factory functions usable.
 */
class EditGroupFragmentDirections private constructor() {
    companion object {
        fun actionEditGroupFragmentToReceiverListFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_editGroupFragment_to_receiverListFragment)

        fun actionEditGroupFragmentToEditNameGroup(): NavDirections =
                ActionOnlyNavDirections(R.id.action_editGroupFragment_to_edit_name_group)

        /**
         * Returns what NavigationMainDirections builds instead of wrapping a local action id.
         */
        fun actionMainActivityToReceiverListFragment2(): NavDirections =
                NavigationMainDirections.actionMainActivityToReceiverListFragment2()
    }
}
