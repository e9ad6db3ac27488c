/*
 * Dagger module for the edit-group fragment that binds AppFragmentNavigator as FragmentNavigator
 * and EditGroupFragment as CoreFragment, each scoped once per fragment through PerFragment.
 */
package jp.co.fenrovex.pixus.presentation.editgroup

import dagger.Binds
import dagger.Module
import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class EditGroupFragmentModule {

    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator

    @PerFragment
    @Binds
    abstract fun fragment(selectAddressFragment: EditGroupFragment): CoreFragment<*>
}
