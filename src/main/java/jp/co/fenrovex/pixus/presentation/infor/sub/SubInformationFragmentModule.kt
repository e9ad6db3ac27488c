/*
 * Dagger module so that requests for a CoreFragment or a FragmentNavigator get this screen's
 * fragment and the app navigator, one per fragment scope.
 */
package jp.co.fenrovex.pixus.presentation.infor.sub

import dagger.Binds
import dagger.Module
import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class SubInformationFragmentModule {
    @PerFragment
    @Binds
    abstract fun fragment(homeFragment: SubInformationFragment): CoreFragment<*>

    /**
     * Binds methods have no body; Dagger supplies the argument itself as the bound type.
     */
    @PerFragment
    @Binds
    abstract fun navigator(originateNavigator: AppFragmentNavigator): FragmentNavigator
}
