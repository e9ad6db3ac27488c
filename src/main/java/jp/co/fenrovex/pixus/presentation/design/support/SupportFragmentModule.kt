/*
 * Dagger module installed by FragmentSupport's injector. It exposes the fragment as
 * CoreFragment<*> and AppFragmentNavigator as FragmentNavigator.
 */
package jp.co.fenrovex.pixus.presentation.design.support

import dagger.Binds
import dagger.Module
import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class SupportFragmentModule {
    @Binds
    @PerFragment
    abstract fun fragment(fragment: FragmentSupport): CoreFragment<*>

    /**
     * Scoped per fragment, so each FragmentSupport subcomponent holds its own navigator instance.
     */
    @Binds
    @PerFragment
    abstract fun navigator(navigator: AppFragmentNavigator): FragmentNavigator
}
