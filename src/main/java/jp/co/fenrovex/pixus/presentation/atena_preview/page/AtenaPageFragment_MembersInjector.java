/*
 * Fills the injected fields of an AtenaPageFragment from five providers kept since construction.
 * injectMembers resolves each provider when it runs and writes the value through the CoreFragment
 * and BaseFragment injectors. The order is Android injector, view-model factory, view model,
 * fragment navigator, activity navigator. Its providers and steps match those of
 * AtenaPageFragmentVer2_MembersInjector.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class AtenaPageFragment_MembersInjector implements MembersInjector<AtenaPageFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AtenaPageViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Keeps providers rather than resolved values, so no dependency is created until injectMembers
   * runs, and the same injector can fill several fragments.
   */
  public AtenaPageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtenaPageViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static counterpart of the constructor, which returns the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<AtenaPageFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtenaPageViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new AtenaPageFragment_MembersInjector(
      androidInjectorProvider,
      viewModelFactoryProvider,
      viewModelProvider,
      navigatorProvider,
      activityNavigatorProvider);
  }

  @Override
  public void injectMembers(AtenaPageFragment instance) {
    // Every slot is filled through the injectors of FragmentX, CoreFragment or BaseFragment, and
    // none is written by this class, so it declares no setter of its own.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
