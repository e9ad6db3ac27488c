/*
 * Adds AtenaPageFragmentVer2 to the dagger.android injector map. Its subcomponent Factory is keyed
 * by that class, and the @PerFragment subcomponent draws its bindings from AtenaPageVer2Module.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragmentVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageVer2Module;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent.class
)
public abstract class MainActivityModule_AtenaPageFragmentVer2Injector {
  private MainActivityModule_AtenaPageFragmentVer2Injector() {}

  /**
   * AtenaPageFragmentVer2 and AtenaPageFragment are separate classes, so their keys differ. Both
   * entries can therefore live in the same map without a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AtenaPageFragmentVer2.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AtenaPageFragmentVer2Subcomponent.Factory builder);

  /**
   * Injection of each fragment goes through a new instance of this subcomponent.
   */
  @Subcomponent(modules = AtenaPageVer2Module.class)
  @PerFragment
  public interface AtenaPageFragmentVer2Subcomponent extends AndroidInjector<AtenaPageFragmentVer2> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtenaPageFragmentVer2> {}
  }
}
