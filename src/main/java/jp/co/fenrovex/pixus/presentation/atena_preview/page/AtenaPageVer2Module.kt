/*
 * Dagger module that, within the PerFragment scope, binds AtenaPageFragmentVer2 as the
 * CoreFragment<*> and AppFragmentNavigator as the FragmentNavigator, so code in that scope can ask
 * for the base types.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page

import dagger.Binds
import dagger.Module
import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class AtenaPageVer2Module {

    @PerFragment
    @Binds
    abstract fun fragment(fragment: AtenaPageFragmentVer2): CoreFragment<*>

    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
