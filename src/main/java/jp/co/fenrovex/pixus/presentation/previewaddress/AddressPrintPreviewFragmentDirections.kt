/*
 * Gives this screen its action to the receiver list by passing the call to the main navigation
 * graph's directions.
 */
package jp.co.fenrovex.pixus.presentation.previewaddress

import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections

class AddressPrintPreviewFragmentDirections private constructor() {
  companion object {
    fun actionMainActivityToReceiverListFragment2(): NavDirections =
        NavigationMainDirections.actionMainActivityToReceiverListFragment2()
  }
}
