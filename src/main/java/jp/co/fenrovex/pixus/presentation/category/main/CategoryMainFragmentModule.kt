/*
 * Dagger module for the category main screen, binding CategoryMainFragment as its CoreFragment and
 * AppFragmentNavigator as its FragmentNavigator, each scoped per fragment so one instance serves
 * that fragment.
 */
package jp.co.fenrovex.pixus.presentation.category.main

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class CategoryMainFragmentModule {
    @Binds
    @PerFragment
    abstract fun fragment(
        categoryTopFragment: CategoryMainFragment
    ): CoreFragment<*>

    @Binds
    @PerFragment
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
