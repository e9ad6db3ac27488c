/*
 * Dagger module that, in fragment scope, supplies this fragment wherever a CoreFragment is
 * injected and AppFragmentNavigator wherever a FragmentNavigator is injected.
 */
package jp.co.fenrovex.pixus.presentation.previewaddress

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class AddressPrintPreviewFragmentModule {
  @Binds
  @PerFragment
  abstract fun fragment(fragment: AddressPrintPreviewFragment): CoreFragment<*>

  @Binds
  @PerFragment
  abstract fun navigator(navigator: AppFragmentNavigator): FragmentNavigator
}
