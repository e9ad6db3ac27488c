package jp.co.fenrovex.pixus.presentation.address

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

/**
 * Makes AddressTopFragment and AppFragmentNavigator available as their core types, with one
 * instance per fragment scope.
 */
@Module
abstract class AddressTopFragmentModule {
    @Binds
    @PerFragment
    abstract fun fragment(addressTopFragment: AddressTopFragment): CoreFragment<*>

    @Binds
    @PerFragment
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
