/*
 * Registers CategoryTopFragment for dagger.android. The fragment's class maps to its subcomponent
 * Factory in the injector map, and the @PerFragment subcomponent uses CategoryTopFragmentModule.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopFragment;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(
    subcomponents = MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent.class
)
public abstract class MainActivityModule_CategoryTopFragmentInjector {
  private MainActivityModule_CategoryTopFragmentInjector() {}

  /**
   * Binds the subcomponent Factory under the general AndroidInjector.Factory type, which lets it
   * sit in one map with the other fragments' factories.
   */
  @Binds
  @IntoMap
  @ClassKey(CategoryTopFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryTopFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CategoryTopFragmentModule.class)
  @PerFragment
  public interface CategoryTopFragmentSubcomponent extends AndroidInjector<CategoryTopFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CategoryTopFragment> {}
  }
}
