/*
 * Dagger bindings for the preview page: the fragment is exposed as CoreFragment and
 * AppFragmentNavigator as FragmentNavigator.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page

import dagger.Binds
import dagger.Module
import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class AtenaPageModule {
    @PerFragment
    @Binds
    abstract fun fragment(fragment: AtenaPageFragment): CoreFragment<*>

    /**
     * Both bindings share the per-fragment scope.
     */
    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
