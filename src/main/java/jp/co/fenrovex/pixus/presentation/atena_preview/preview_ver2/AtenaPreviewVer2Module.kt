/*
 * Dagger module, scoped per fragment, that exposes the version 2 atena preview fragment as a
 * CoreFragment and AppFragmentNavigator as the FragmentNavigator.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class AtenaPreviewVer2Module {
    @PerFragment
    @Binds
    abstract fun fragment(fragment: AtenaPreviewFragmentVer2): CoreFragment<*>

    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
