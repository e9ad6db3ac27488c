/*
 * Gives this screen a single action that simply forwards to the main navigation graph's action of
 * the same name.
 */
package jp.co.fenrovex.pixus.presentation.category.main

import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections

class CategoryMainFragmentDirections private constructor() {
    companion object {
        fun actionMainActivityToReceiverListFragment2(): NavDirections =
            NavigationMainDirections.actionMainActivityToReceiverListFragment2()
    }
}
