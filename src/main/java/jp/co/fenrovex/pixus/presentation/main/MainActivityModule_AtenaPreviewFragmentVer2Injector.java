/*
 * Wires AtenaPreviewFragmentVer2, from the preview_ver2 package, into dagger.android injection.
 * The fragment's class keys its subcomponent Factory in the injector map, and the @PerFragment
 * subcomponent installs AtenaPreviewVer2Module.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewVer2Module;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent.class
)
public abstract class MainActivityModule_AtenaPreviewFragmentVer2Injector {
  private MainActivityModule_AtenaPreviewFragmentVer2Injector() {}

  /**
   * This key is separate from the AtenaPreviewFragment entry, so the fragment used at runtime
   * decides which of the two modules supplies its dependencies.
   */
  @Binds
  @IntoMap
  @ClassKey(AtenaPreviewFragmentVer2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtenaPreviewFragmentVer2Subcomponent.Factory builder);

  /**
   * The fragment instance passed to the Factory is the one this subcomponent injects.
   */
  @Subcomponent(modules = AtenaPreviewVer2Module.class)
  @PerFragment
  public interface AtenaPreviewFragmentVer2Subcomponent extends AndroidInjector<AtenaPreviewFragmentVer2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtenaPreviewFragmentVer2> {}
  }
}
