/*
 * This module binds TrimmingFragmentVer2 as the CoreFragment and AppFragmentNavigator as the
 * FragmentNavigator, both scoped PerFragment, which gives the second fragment version the same
 * wiring as TrimmingModule.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class TrimmingModuleVer2 {

    @PerFragment
    @Binds
    abstract fun fragment(fragment: TrimmingFragmentVer2): CoreFragment<*>

    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
