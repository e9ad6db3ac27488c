/*
 * Injects a CoreFragment the same way as the activity injector, with one difference. The fragment
 * receives the ViewModelProvider.Factory and also a ready-made view model of type V from its own
 * provider. injectMembers sets the android injector first through FragmentX_MembersInjector. It
 * then assigns the factory, view model and FragmentNavigator fields through the static setters.
 */
package jp.co.fenrovex.vendor_extra.core.view;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.viewmodel.CoreViewModel;

public final class CoreFragment_MembersInjector<V extends CoreViewModel> implements MembersInjector<CoreFragment<V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed as V so the fragment's viewModel field gets the exact subtype it is declared with, not
   * just CoreViewModel.
   */
  private final Provider<V> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  public CoreFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<V> viewModelProvider, Provider<FragmentNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static <V extends CoreViewModel> MembersInjector<CoreFragment<V>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<V> viewModelProvider, Provider<FragmentNavigator> navigatorProvider) {
    return new CoreFragment_MembersInjector<V>(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CoreFragment<V> instance) {
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Any instance this provider returns is stored as given, so the fragment may hold a view model
    // from here and still have the factory available.
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static <V extends CoreViewModel> void injectViewModelFactory(CoreFragment<V> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <V extends CoreViewModel> void injectViewModel(CoreFragment<V> instance, V viewModel) {
    instance.viewModel = viewModel;
  }

  public static <V extends CoreViewModel> void injectNavigator(CoreFragment<V> instance,
      FragmentNavigator navigator) {
    instance.navigator = navigator;
  }
}
