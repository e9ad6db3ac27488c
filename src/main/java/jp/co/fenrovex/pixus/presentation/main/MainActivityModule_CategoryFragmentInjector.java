/*
 * Registers CategoryFragment for dagger.android. Its subcomponent Factory is bound into the
 * class-keyed map, and each injection creates a @PerFragment subcomponent from
 * CategoryFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.category.CategoryFragment;
import jp.co.fenrovex.pixus.presentation.category.CategoryFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(subcomponents = MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent.class)
public abstract class MainActivityModule_CategoryFragmentInjector {
  private MainActivityModule_CategoryFragmentInjector() {}

  /**
   * The map entry is the only link between CategoryFragment and its subcomponent; without it,
   * injecting that fragment finds no factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings from CategoryFragmentModule are created once per subcomponent, that is, once
   * per injected fragment.
   */
  @Subcomponent(modules = CategoryFragmentModule.class)
  @PerFragment
  public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
  }
}
