/*
 * Forwards this screen's receiver-list navigation action to the shared main navigation graph's
 * directions.
 */
package jp.co.fenrovex.pixus.presentation.save

import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections

class SaveFragmentDirections private constructor() {
    companion object {

        fun actionMainActivityToReceiverListFragment2(
        ): NavDirections = NavigationMainDirections.actionMainActivityToReceiverListFragment2()
    }
}
