package jp.co.fenrovex.pixus.presentation.category

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Makes CategoryFragment and AppFragmentNavigator available as their core types, with one
 * instance per fragment scope.
 */
@Module
abstract class CategoryFragmentModule {
    @Binds
    @PerFragment
    abstract fun fragment(categoryFragment: CategoryFragment): CoreFragment<*>

    @Binds
    @PerFragment
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
