/*
 * Binds a Navigator to a fragment, passing 0 as the first argument, so that its fragment
 * transactions run inside that fragment.
 */
package jp.co.fenrovex.vendor_extra.core

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

abstract class FragmentNavigator(
    val fragment: Fragment,
    fragmentContainerId: Int
) : Navigator(0, fragment.activity as AppCompatActivity, fragmentContainerId) {

    constructor(fragment: CoreFragment<*>) : this(fragment, fragment.getFragmentContainerId())

    /**
     * Returns the child manager, so fragments are nested inside this fragment rather than placed
     * in the activity.
     */
    override val fragmentManager: FragmentManager
        get() = fragment.childFragmentManager
}
