/*
 * Fills the dependency fields of an ImportContactFragment from five Dagger providers, all written
 * through the injectors of its parent layers. injectMembers hands each provided value to the
 * injectors of FragmentX, CoreFragment and BaseFragment, in that order, so the most basic layer is
 * set first. Unlike the home fragment injector, this class defines no setters of its own.
 */
package jp.co.fenrovex.pixus.presentation.importcontact;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class ImportContactFragment_MembersInjector implements MembersInjector<ImportContactFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the ImportContactViewModel that injectMembers passes to
   * CoreFragment_MembersInjector.injectViewModel, separately from the factory supplied by
   * viewModelFactoryProvider.
   */
  private final Provider<ImportContactViewModel> viewModelProvider;

  private final Provider<jp.co.fenrovex.vendor_extra.core.FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Providers are only stored here; nothing is requested from them until injectMembers runs.
   */
  public ImportContactFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider,
      Provider<jp.co.fenrovex.vendor_extra.core.FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<ImportContactFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ImportContactViewModel> viewModelProvider,
      Provider<jp.co.fenrovex.vendor_extra.core.FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new ImportContactFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        viewModelProvider,
        navigatorProvider,
        activityNavigatorProvider);
  }

  /**
   * Each call invokes get() on all five providers, so the fragment receives whatever those
   * bindings return at that moment. A provider that throws stops the remaining assignments,
   * leaving those fields as they were.
   */
  @Override
  public void injectMembers(ImportContactFragment instance) {
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
