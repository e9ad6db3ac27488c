/*
 * Fills the injected fields of a PrinterListFragment from five providers. The constructor or the
 * static create stores one provider per field. injectMembers then calls get() on each provider
 * once and passes the result to the field setter of the class that declares the field: the
 * fragment base, the core fragment and the app's base fragment. The setters run in a fixed order,
 * from the Android injector down to the activity navigator. All five fields are therefore set
 * before the call returns.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.list;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

/**
 * Silences every compiler warning for this class.
 */
@SuppressWarnings("ALL")
public final class PrinterListFragment_MembersInjector implements MembersInjector<PrinterListFragment> {
  /**
   * Each provider is resolved only inside injectMembers, not at construction, so building this
   * injector creates no dependencies.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrinterListViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Stores the providers without checking them; a null provider fails only later, when
   * injectMembers calls get() on it.
   */
  public PrinterListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrinterListViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Same result as the constructor, exposed as a static method so components can build the
   * injector without naming the constructor.
   */
  public static MembersInjector<PrinterListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrinterListViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PrinterListFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting two fragments gives them
   * whatever separate or shared instances the bindings supply.
   */
  @Override
  public void injectMembers(PrinterListFragment instance) {
    // Sets the field the fragment base uses to dispatch Android injection to child objects.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The fragment receives both the factory and a directly provided PrinterListViewModel, and
    // each is set on its own field.
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity navigator goes last because its field belongs to the app's base fragment, one
    // level below the core fragment.
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
