/*
 * Fills the injected fields of an AtenaPageFragmentVer2 from five providers kept since
 * construction. injectMembers resolves each provider only when it runs. It passes each value to
 * the injector of the class that declares the field, in the order Android injector, view-model
 * factory, view model, fragment navigator, activity navigator. The fragment has no field of its
 * own to fill, so this class declares no setter.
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

public final class AtenaPageFragmentVer2_MembersInjector implements MembersInjector<AtenaPageFragmentVer2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides an AtenaPageViewModel, the same view-model type that
   * AtenaPageFragment_MembersInjector requests.
   */
  private final Provider<AtenaPageViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public AtenaPageFragmentVer2_MembersInjector(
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

  public static MembersInjector<AtenaPageFragmentVer2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtenaPageViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new AtenaPageFragmentVer2_MembersInjector(
      androidInjectorProvider,
      viewModelFactoryProvider,
      viewModelProvider,
      navigatorProvider,
      activityNavigatorProvider);
  }

  @Override
  public void injectMembers(AtenaPageFragmentVer2 instance) {
    // The Android injector slot is written before the four others; each get here may return a new
    // object or a shared one, depending on how that provider is bound.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity navigator goes through BaseFragment's injector, while the fragment navigator
    // above goes through CoreFragment's; the two navigators are distinct types filled from
    // separate providers.
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
