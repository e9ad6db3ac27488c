/*
 * Registers HomeFragment for dagger.android. The subcomponent Factory is bound into the
 * class-keyed map of injector factories, and each injection goes through a @PerFragment
 * subcomponent built from HomeFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.home.HomeFragment;
import jp.co.fenrovex.pixus.presentation.home.HomeFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(subcomponents = MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.class)
public abstract class MainActivityModule_HomeFragmentInjector {
  private MainActivityModule_HomeFragmentInjector() {}

  /**
   * Dagger merges this entry into the same map as the other fragment entries, keyed by
   * HomeFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = HomeFragmentModule.class)
  @PerFragment
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
