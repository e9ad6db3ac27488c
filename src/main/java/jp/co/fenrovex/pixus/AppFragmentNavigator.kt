/*
 * Binds the core fragment navigator for injection, taking the CoreFragment that navigation starts
 * from.
 */
package jp.co.fenrovex.pixus

import javax.inject.Inject

import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

class AppFragmentNavigator @Inject constructor(fragment: CoreFragment<*>) : FragmentNavigator(fragment)
