/*
 * Adds AtenaPageFragment to the dagger.android injector map. The @Binds entry maps the fragment's
 * class to its subcomponent Factory, and that subcomponent uses AtenaPageModule under the
 * @PerFragment scope.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(subcomponents = MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent.class)
public abstract class MainActivityModule_AtenaPageFragmentInjector {
  private MainActivityModule_AtenaPageFragmentInjector() {}

  /**
   * Dagger collects this entry into the map that a DispatchingAndroidInjector looks up by the
   * runtime class of the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AtenaPageFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AtenaPageFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AtenaPageModule.class)
  @PerFragment
  public interface AtenaPageFragmentSubcomponent extends AndroidInjector<AtenaPageFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AtenaPageFragment> {}
  }
}
