/*
 * Supplies NavDirections for the navigation actions used from the version 2 atena preview screen.
 * Three wrap a fixed action id in ActionOnlyNavDirections, which carries no arguments; the fourth
 * hands off to the main navigation graph's generated directions.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import jp.co.fenrovex.pixus.NavigationMainDirections
import jp.co.fenrovex.pixus.R

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion functions.
 */
class AtenaPreviewFragmentVer2Directions private constructor() {
    companion object {

        fun actionAtenaPageSelectSender(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_atena_page_select_sender)
        }

        fun actionHomeFragmentToInformationAppFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_homeFragment_to_informationAppFragment)
        }

        fun actionAppInforToSubInfor(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_AppInfor_to_subInfor)
        }

        /**
         * Delegating keeps this action and any arguments in step with the main graph's definition.
         */
        fun actionMainActivityToReceiverListFragment2() : NavDirections{
            return NavigationMainDirections.actionMainActivityToReceiverListFragment2()
        }
    }
}
