/*
 * Static factories for NavDirections that carry only an action id from the navigation resources,
 * with no arguments. The private constructor leaves the companion as the only entry point.
 */
package jp.co.fenrovex.pixus.presentation.design.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import jp.co.fenrovex.pixus.R

class FragmentSupportDirections private constructor() {
    companion object {
        fun actionSupportToSenderList(): NavDirections =
            ActionOnlyNavDirections(R.id.action_support_to_SenderList)

        fun actionSupportToTrimmingImage(): NavDirections =
            ActionOnlyNavDirections(R.id.action_support_to_Trimming_image)

        fun actionSupportToTrimmingImageVer2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_support_to_Trimming_image_ver2)

        /**
         * This action's id names an information screen rather than the support screen. Navigating
         * with it fails unless the caller's current graph defines that action.
         */
        fun actionAppInforToSubInfor(): NavDirections =
            ActionOnlyNavDirections(R.id.action_AppInfor_to_subInfor)
    }
}
