/*
 * Dagger module that, within each PerFragment scope, supplies HomeFragment wherever CoreFragment
 * is asked for and AppFragmentNavigator wherever FragmentNavigator is.
 */
package jp.co.fenrovex.pixus.presentation.home

import dagger.Binds
import dagger.Module
import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class HomeFragmentModule {
    @Binds @PerFragment
    abstract fun fragment(homeFragment: HomeFragment): CoreFragment<*>
    @Binds @PerFragment
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
