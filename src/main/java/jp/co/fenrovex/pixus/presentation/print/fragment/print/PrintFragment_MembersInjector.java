/*
 * Fills the injected fields of a PrintFragment with the same pattern as the printer-list injector,
 * but the view model provider yields a PrintViewModel. The five providers are kept unresolved
 * until injectMembers runs. That method pulls one value from each provider and hands it to the
 * setter of the class that owns the field: the fragment base, the core fragment or the app's base
 * fragment.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print;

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
 * Suppresses all warnings for this class.
 */
@SuppressWarnings("ALL")
public final class PrintFragment_MembersInjector implements MembersInjector<PrintFragment> {
  /**
   * The provider fields are final and set only by the constructor, so one injector always uses the
   * same bindings.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrintViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Takes the providers in the same order as the fields; create forwards its arguments in that
   * order too.
   */
  public PrintFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrintViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static entry point equal to calling the constructor with the same five providers.
   */
  public static MembersInjector<PrintFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrintViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PrintFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  /**
   * Every provider's get() runs once per call, so any failure in building a dependency shows up
   * here, during fragment injection.
   */
  @Override
  public void injectMembers(PrintFragment instance) {
    // The Android injector is set first, before the view model parts.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // PrintViewModel comes from its own provider, which may run PrintViewModel_Factory and so
    // inject the view model's use cases and preferences.
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Sets the field declared in the app's base fragment.
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
