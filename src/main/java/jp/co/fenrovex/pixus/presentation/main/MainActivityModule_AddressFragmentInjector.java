/*
 * Registers how dagger.android injects AddressTopFragment. The subcomponent's Factory is bound
 * into the class-keyed map of injector factories, and each injection builds a @PerFragment
 * subcomponent from AddressTopFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.address.AddressTopFragment;
import jp.co.fenrovex.pixus.presentation.address.AddressTopFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent.class
)
public abstract class MainActivityModule_AddressFragmentInjector {
  /**
   * The private constructor stops other classes from extending this module.
   */
  private MainActivityModule_AddressFragmentInjector() {}

  /**
   * Keyed by AddressTopFragment.class. A second entry under the same key in that map would make
   * Dagger report a duplicate binding.
   */
  @Binds
  @IntoMap
  @ClassKey(AddressTopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddressTopFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AddressTopFragmentModule.class)
  @PerFragment
  public interface AddressTopFragmentSubcomponent extends AndroidInjector<AddressTopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AddressTopFragment> {}
  }
}
