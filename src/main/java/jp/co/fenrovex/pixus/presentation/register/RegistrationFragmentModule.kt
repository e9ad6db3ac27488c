/*
 * Dagger module that, in the per-fragment scope, binds RegistrationFragment as CoreFragment<*> and
 * AppFragmentNavigator as FragmentNavigator, so requests for the base types receive these
 * instances.
 */
package jp.co.fenrovex.pixus.presentation.register

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class RegistrationFragmentModule {

    @PerFragment
    @Binds
    abstract fun fragment(registrationFragment: RegistrationFragment): CoreFragment<*>

    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
