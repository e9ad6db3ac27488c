package jp.co.fenrovex.vendor_extra.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager

/**
 * Base of the activity and fragment navigators. mode is 1 for an activity navigator and 0 for a
 * fragment navigator; fragmentContainerId is where fragments are placed.
 */
abstract class Navigator(
    val mode: Int,
    val activity: AppCompatActivity,
    val fragmentContainerId: Int = android.R.id.content
) {

    /**
     * Number of back stack entries that back may not pop; at or below it, back is not consumed.
     */
    var exitPoint: Int = 0

    open val fragmentManager: FragmentManager
        get() = activity.supportFragmentManager

    /**
     * Pops one entry of the back stack and returns true, or returns false when nothing is left
     * above the exit point.
     */
    open fun onBackPressed(): Boolean {
        if (fragmentManager.backStackEntryCount > exitPoint) {
            fragmentManager.popBackStack()
            return true
        }
        return false
    }
}
