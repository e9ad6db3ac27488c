/*
 * Builds the navigation directions for the category screens. Each factory returns an
 * ActionOnlyNavDirections that carries only an action id and no arguments. The last factory
 * instead hands back the app-wide action from NavigationMainDirections. The private constructor
 * means callers use only the companion functions.
 */
package jp.co.fenrovex.pixus.presentation.category.top

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

class CategoryTopFragmentDirections private constructor() {
  companion object {
    fun actionCategoryTopFragmentToCategoryMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CategoryTopFragment_to_CategoryMainFragment)

    fun actionCategoryMainFragmentToCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_CategoryMainFragment_to_CategoryFragment)

    fun actionAddressTopFragmentToReceiverListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addressTopFragment_to_receiverListFragment)

    fun actionCategoryMainFragmentToSaveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryMainFragment_to_SaveFragment)

    fun actionAtenaPreviewSelectSender(): NavDirections =
        ActionOnlyNavDirections(R.id.action_atena_preview_select_sender)

    /**
     * Delegates to the global directions object, so this action resolves from the main navigation
     * graph rather than from a local action id.
     */
    fun actionMainActivityToReceiverListFragment2(): NavDirections =
        NavigationMainDirections.actionMainActivityToReceiverListFragment2()
  }
}
