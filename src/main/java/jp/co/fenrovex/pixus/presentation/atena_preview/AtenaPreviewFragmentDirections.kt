package jp.co.fenrovex.pixus.presentation.atena_preview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

/**
 * The private constructor leaves only the companion factories usable.
 */
class AtenaPreviewFragmentDirections private constructor() {
    companion object {
        /**
         * Each factory returns NavDirections for one navigation action. Three wrap an action id
         * with no arguments, and the last delegates to NavigationMainDirections.
         */
        fun actionAtenaPageSelectSender() : NavDirections = ActionOnlyNavDirections(R.id.action_atena_page_select_sender)

        fun actionHomeFragmentToInformationAppFragment() : NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_informationAppFragment)

        fun actionAppInforToSubInfor() : NavDirections = ActionOnlyNavDirections(R.id.action_AppInfor_to_subInfor)

        fun actionMainActivityToReceiverListFragment2() :NavDirections = NavigationMainDirections.actionMainActivityToReceiverListFragment2()
    }
}
