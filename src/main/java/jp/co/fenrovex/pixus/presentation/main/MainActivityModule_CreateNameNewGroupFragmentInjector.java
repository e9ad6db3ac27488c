/*
 * Registers CreateGroupFragment for dagger.android, in a module whose own name differs from the
 * fragment's. The subcomponent Factory goes into the class-keyed map, and injection runs through a
 * @PerFragment subcomponent with CreateGroupFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupFragment;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent.class
)
public abstract class MainActivityModule_CreateNameNewGroupFragmentInjector {
  private MainActivityModule_CreateNameNewGroupFragmentInjector() {}

  /**
   * Lookup goes by CreateGroupFragment.class, not by this module's name, so renaming the module
   * leaves the lookup unchanged.
   */
  @Binds
  @IntoMap
  @ClassKey(CreateGroupFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateGroupFragmentSubcomponent.Factory builder);

  /**
   * The Factory builds this subcomponent once per CreateGroupFragment instance it injects.
   */
  @Subcomponent(modules = CreateGroupFragmentModule.class)
  @PerFragment
  public interface CreateGroupFragmentSubcomponent extends AndroidInjector<CreateGroupFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateGroupFragment> {}
  }
}
