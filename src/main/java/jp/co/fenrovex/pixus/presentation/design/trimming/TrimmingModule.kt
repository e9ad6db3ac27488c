/*
 * A Dagger module that binds TrimmingFragment as the CoreFragment and AppFragmentNavigator as the
 * FragmentNavigator. Both bindings are scoped PerFragment, so one instance is shared within that
 * fragment's graph.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class TrimmingModule {

    @PerFragment
    @Binds
    abstract fun fragment(fragment: TrimmingFragment): CoreFragment<*>

    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
