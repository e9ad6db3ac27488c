/*
 * Registers AddressPrintPreviewFragment with dagger.android. Its subcomponent Factory goes into
 * the class-keyed map of injector factories, and injection then runs through a @PerFragment
 * subcomponent built with AddressPrintPreviewFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewFragment;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent.class
)
public abstract class MainActivityModule_AddressListPrintPreviewFragmentInjector {
  private MainActivityModule_AddressListPrintPreviewFragmentInjector() {}

  /**
   * The key is the fragment class itself, so only an AddressPrintPreviewFragment instance is
   * routed to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressPrintPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressPrintPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AddressPrintPreviewFragmentModule.class)
  @PerFragment
  public interface AddressPrintPreviewFragmentSubcomponent extends AndroidInjector<AddressPrintPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressPrintPreviewFragment> {}
  }
}
