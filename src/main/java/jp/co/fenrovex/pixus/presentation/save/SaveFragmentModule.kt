/*
 * This Dagger module binds SaveFragment as the CoreFragment and AppFragmentNavigator as the
 * FragmentNavigator. Both bindings are scoped per fragment.
 */
package jp.co.fenrovex.pixus.presentation.save

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class SaveFragmentModule {
    @Binds
    @PerFragment
    abstract fun fragment(fragment: SaveFragment): CoreFragment<*>

    @Binds
    @PerFragment
    abstract fun navigator(navigation: AppFragmentNavigator): FragmentNavigator


}
