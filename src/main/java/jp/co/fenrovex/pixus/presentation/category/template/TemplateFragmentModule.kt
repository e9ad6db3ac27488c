package jp.co.fenrovex.pixus.presentation.category.template

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Makes TemplateFragment and AppFragmentNavigator available as their core types, with one
 * instance per fragment scope.
 */
@Module
abstract class TemplateFragmentModule {
    @Binds
    @PerFragment
    abstract fun fragment(templateFragment: TemplateFragment): CoreFragment<*>

    @Binds
    @PerFragment
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
