/*
 * Registers ImportContactFragment for dagger.android. Its subcomponent Factory is keyed by the
 * fragment's class in the injector map, and the @PerFragment subcomponent supplies bindings from
 * ImportContactFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragment;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent.class
)
public abstract class MainActivityModule_ImportContactFragmentInjector {
  private MainActivityModule_ImportContactFragmentInjector() {}

  /**
   * If this entry were removed, injecting an ImportContactFragment would find no factory under its
   * class key.
   */
  @Binds
  @IntoMap
  @ClassKey(ImportContactFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ImportContactFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is created for each ImportContactFragment injection, and its scoped objects
   * last as long as that subcomponent.
   */
  @Subcomponent(modules = ImportContactFragmentModule.class)
  @PerFragment
  public interface ImportContactFragmentSubcomponent extends AndroidInjector<ImportContactFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ImportContactFragment> {}
  }
}
