/*
 * Fills the injected fields of an AddressTopFragment from five providers, one for each dependency.
 * injectMembers takes one value from each provider. It passes the Android injector to
 * FragmentX_MembersInjector, the view-model factory, view model and fragment navigator to
 * CoreFragment_MembersInjector, and the activity navigator to BaseFragment_MembersInjector. Only
 * the providers are stored, so a single injector can serve many fragments.
 */
package jp.co.fenrovex.pixus.presentation.address;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class AddressTopFragment_MembersInjector implements MembersInjector<AddressTopFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The view model comes from this provider directly, and the ViewModelProvider.Factory is
   * injected next to it as a separate value.
   */
  private final Provider<AddressTopViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public AddressTopFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressTopViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Exposes the injector through the MembersInjector interface and takes its arguments in
   * constructor order.
   */
  public static MembersInjector<AddressTopFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AddressTopViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new AddressTopFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(AddressTopFragment instance) {
    // Each provider is queried once for each injected fragment, and no value is cached here
    // between calls.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory and the view model are set as two independent values.
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity navigator is the only value handled by BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
