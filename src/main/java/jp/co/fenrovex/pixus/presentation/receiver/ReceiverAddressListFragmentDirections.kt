/*
 * Gathers the NavDirections factories for moving away from the receiver list screens. Each one
 * returns an ActionOnlyNavDirections that holds just an action id from the navigation graph and no
 * arguments, so data must be passed some other way. The private constructor blocks instances, so
 * callers use the companion functions, for example with NavController.navigate.
 */
package jp.co.fenrovex.pixus.presentation.receiver

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

class ReceiverAddressListFragmentDirections private constructor() {
    companion object {
        fun actionMainActivityToReceiverListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_main_activity_to_ReceiverListFragment)

        fun actionReceiverListToImportContact(): NavDirections =
            ActionOnlyNavDirections(R.id.action_receiverList_to_importContact)

        fun actionReceiverListToCreateContact(): NavDirections =
            ActionOnlyNavDirections(R.id.action_receiverList_to_createContact)

        fun actionReceiverListToAtenaPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_receiverList_to_atena_preview)

        /**
         * Uses a separate action id from the one above, so the graph can send it to a different
         * preview destination.
         */
        fun actionReceiverListToAtenaPreviewVer2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_receiverList_to_atena_preview_ver2)

        fun actionReceiverListToAddressPrintPreview(): NavDirections =
            ActionOnlyNavDirections(R.id.action_receiverList_to_address_print_preview)

        fun actionAppInforToSubInfor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_AppInfor_to_subInfor)

        fun actionToCreateGroupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_createGroupFragment)

        fun actionToEditGroupFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_editGroupFragment)

        /**
         * Delegates to the main graph's generated directions instead of building an action from an
         * id here.
         */
        fun actionMainActivityToReceiverListFragment2(): NavDirections =
                NavigationMainDirections.actionMainActivityToReceiverListFragment2()
    }
}
