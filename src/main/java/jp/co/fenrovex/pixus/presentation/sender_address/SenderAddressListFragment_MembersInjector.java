/*
 * Fills the injectable fields of an existing SenderAddressListFragment from six providers passed
 * in at construction. injectMembers takes one value from each provider per call and applies them
 * in order: the Android injector, the view model factory, the view model, the fragment navigator,
 * the activity navigator, and finally the fragment's own pref field holding a
 * SharedPreferenceRepository. The first five go through the same static injectors that
 * SaveFragment_MembersInjector calls, and only pref is assigned by this class.
 */
package jp.co.fenrovex.pixus.presentation.sender_address;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class SenderAddressListFragment_MembersInjector implements MembersInjector<SenderAddressListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<SenderAddressListViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<SharedPreferenceRepository> prefProvider;

  public SenderAddressListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SenderAddressListViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Equivalent to the constructor, with the provider arguments in the same order.
   */
  public static MembersInjector<SenderAddressListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<SenderAddressListViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    return new SenderAddressListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider, prefProvider);
  }

  @Override
  public void injectMembers(SenderAddressListFragment instance) {
    // Every provider is asked again on each injection, so injecting the same fragment twice
    // replaces all six fields with whatever the providers return at that time.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    // pref is set last, after the five fields shared with other fragments, through the public
    // static injectPref, so other code can assign it without going through the providers.
    injectPref(instance, prefProvider.get());
  }

  public static void injectPref(SenderAddressListFragment instance,
      SharedPreferenceRepository pref) {
    // Plain field assignment, which needs the field to be accessible from this package.
    instance.pref = pref;
  }
}
