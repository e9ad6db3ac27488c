/*
 * Dagger bindings scoped per fragment. Requests for FragmentNavigator receive
 * AppFragmentNavigator, and requests for CoreFragment<*> receive the CreateGroupFragment instance,
 * so base-typed code gets both.
 */
package jp.co.fenrovex.pixus.presentation.addgroup

import dagger.Binds
import dagger.Module
import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class CreateGroupFragmentModule {

    @Binds
    @PerFragment
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator

    @Binds
    @PerFragment
    abstract fun fragment(createNameNewGroupFragment: CreateGroupFragment): CoreFragment<*>
}
