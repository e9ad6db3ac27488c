/*
 * Binds a Navigator to a CoreActivity, passing 1 as its first argument and no container id.
 */
package jp.co.fenrovex.vendor_extra.core

import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

abstract class ActivityNavigator(
    activity: CoreActivity<*>
) : Navigator(1, activity)
