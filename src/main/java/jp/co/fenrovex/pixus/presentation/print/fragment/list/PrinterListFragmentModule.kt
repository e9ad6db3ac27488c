/*
 * Dagger bindings for the printer list fragment's scope. The fragment is supplied wherever a
 * CoreFragment is asked for, and AppFragmentNavigator wherever a FragmentNavigator is, with one
 * instance of each per fragment.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.list

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class PrinterListFragmentModule {
    @PerFragment
    @Binds
    abstract fun fragment(printerListFragment: PrinterListFragment): CoreFragment<*>

    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
