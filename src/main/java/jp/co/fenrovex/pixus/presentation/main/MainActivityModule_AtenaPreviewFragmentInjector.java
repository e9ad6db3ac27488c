/*
 * Wires AtenaPreviewFragment into dagger.android injection. The @Binds method puts its
 * subcomponent Factory into the class-keyed factory map, and that subcomponent, scoped
 * @PerFragment, installs AtenaPreviewModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_AtenaPreviewFragmentInjector.AtenaPreviewFragmentSubcomponent.class
)
public abstract class MainActivityModule_AtenaPreviewFragmentInjector {
  private MainActivityModule_AtenaPreviewFragmentInjector() {}

  /**
   * The map lookup is exact by class, so a subclass of AtenaPreviewFragment would not find this
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AtenaPreviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtenaPreviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AtenaPreviewModule.class)
  @PerFragment
  public interface AtenaPreviewFragmentSubcomponent extends AndroidInjector<AtenaPreviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtenaPreviewFragment> {}
  }
}
