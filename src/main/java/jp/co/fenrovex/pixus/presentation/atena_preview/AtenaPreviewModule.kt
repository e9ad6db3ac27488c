/*
 * Dagger module that binds AppFragmentNavigator as FragmentNavigator and AtenaPreviewFragment as
 * CoreFragment. Both bindings are PerFragment scoped, so each is shared within one fragment's
 * component.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class AtenaPreviewModule {
    @Binds
    @PerFragment
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator

    @Binds
    @PerFragment
    abstract fun fragment(fragment: AtenaPreviewFragment): CoreFragment<*>
}
