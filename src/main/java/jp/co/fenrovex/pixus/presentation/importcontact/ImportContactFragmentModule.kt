/*
 * Dagger module that lets the import-contact fragment's graph supply core abstractions from
 * concrete types, keeping one instance per fragment scope.
 */
package jp.co.fenrovex.pixus.presentation.importcontact

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class ImportContactFragmentModule {
    @Binds
    @PerFragment
    abstract fun fragment(fragment: ImportContactFragment) : CoreFragment<*>

    /**
     * Requests for FragmentNavigator receive the AppFragmentNavigator instance.
     */
    @Binds
    @PerFragment
    abstract fun navigator(navigator: AppFragmentNavigator) : FragmentNavigator
}
