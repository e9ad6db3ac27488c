/*
 * Fills the injectable fields of a CategoryFragment from five providers that are stored at
 * construction and queried only when injectMembers runs. The work is handed to static helpers of
 * the FragmentX, CoreFragment and BaseFragment injectors. They set the Android injector first,
 * then the view-model factory, the view model and the fragment navigator, and the activity
 * navigator last. Each injectMembers call asks every provider for exactly one value, so whether
 * fragments share an instance depends on how each provider is bound.
 */
package jp.co.fenrovex.pixus.presentation.category;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<CategoryViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Only keeps the five providers and queries none of them, so no dependency is resolved until a
   * fragment is injected.
   */
  public CategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryViewModel> viewModelProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order and likewise
   * querying none of them.
   */
  public static MembersInjector<CategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CategoryViewModel> viewModelProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new CategoryFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider,
        viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(CategoryFragment instance) {
    // Providers are read one after another in this order, so if one throws, the fields set before
    // it stay set and every later field stays unset.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
