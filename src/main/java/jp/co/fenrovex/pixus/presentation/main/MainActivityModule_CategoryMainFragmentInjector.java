/*
 * Registers CategoryMainFragment for dagger.android. Its subcomponent Factory is placed in the
 * class-keyed injector map, and the @PerFragment subcomponent gets its bindings from
 * CategoryMainFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragment;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent.class
)
public abstract class MainActivityModule_CategoryMainFragmentInjector {
  private MainActivityModule_CategoryMainFragmentInjector() {}

  /**
   * The key is CategoryMainFragment.class, which is separate from the CategoryFragment and
   * CategoryTopFragment entries, so all three coexist.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryMainFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent exists only to inject a single CategoryMainFragment, and it is rebuilt for
   * every instance.
   */
  @Subcomponent(modules = CategoryMainFragmentModule.class)
  @PerFragment
  public interface CategoryMainFragmentSubcomponent extends AndroidInjector<CategoryMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryMainFragment> {}
  }
}
