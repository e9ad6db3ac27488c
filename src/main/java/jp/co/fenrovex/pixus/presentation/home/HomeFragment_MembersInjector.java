/*
 * Fills the dependency fields of a HomeFragment from seven Dagger providers. The constructor or
 * the static create method stores the providers, and injectMembers then asks each one for a value
 * and writes it into the fragment. The inherited layers are set first, through the shared
 * injectors for FragmentX, CoreFragment and BaseFragment, and the fragment's own fields last,
 * through injectPref and injectAppRatingScript. Those two static setters can also be called
 * without an injector instance, so other code can set either field on its own.
 */
package jp.co.fenrovex.pixus.presentation.home;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.review.AppRatingScript;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<jp.co.fenrovex.vendor_extra.core.FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<SharedPreferenceRepository> prefProvider;

  private final Provider<AppRatingScript> appRatingScriptProvider;

  /**
   * Providers are stored exactly as given, with no null check, and none is asked for a value until
   * injectMembers runs; a null provider only fails there, when get() is called on it.
   */
  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<jp.co.fenrovex.vendor_extra.core.FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<SharedPreferenceRepository> prefProvider,
      Provider<AppRatingScript> appRatingScriptProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.prefProvider = prefProvider;
    this.appRatingScriptProvider = appRatingScriptProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeViewModel> viewModelProvider,
      Provider<jp.co.fenrovex.vendor_extra.core.FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<SharedPreferenceRepository> prefProvider,
      Provider<AppRatingScript> appRatingScriptProvider) {
    return new HomeFragment_MembersInjector(
        androidInjectorProvider,
        viewModelFactoryProvider,
        viewModelProvider,
        navigatorProvider,
        activityNavigatorProvider,
        prefProvider,
        appRatingScriptProvider);
  }

  /**
   * Every call invokes get() on all seven providers again, in the order written, so inherited
   * fields are set before pref and appRatingScript. If a provider throws partway through, the
   * fields after it keep whatever they held before.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    injectPref(instance, prefProvider.get());
    injectAppRatingScript(instance, appRatingScriptProvider.get());
  }

  /**
   * Assigns the field directly, so pref in HomeFragment must stay reachable from this package for
   * this to compile. There is no null check, so a null argument is stored as is.
   */
  public static void injectPref(HomeFragment instance, SharedPreferenceRepository pref) {
    instance.pref = pref;
  }

  public static void injectAppRatingScript(HomeFragment instance, AppRatingScript appRatingScript) {
    instance.appRatingScript = appRatingScript;
  }
}
