/*
 * Fills the injected fields of a CreateGroupFragment from five providers, one for each dependency.
 * injectMembers takes one value from each provider and passes it to a static helper. The Android
 * injector goes to FragmentX_MembersInjector. The view-model factory, view model and fragment
 * navigator go to CoreFragment_MembersInjector, and the activity navigator goes to
 * BaseFragment_MembersInjector. The class keeps only the providers, so one injector can fill any
 * number of fragments.
 */
package jp.co.fenrovex.pixus.presentation.addgroup;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class CreateGroupFragment_MembersInjector implements MembersInjector<CreateGroupFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The fragment receives its view model straight from this provider, and the
   * ViewModelProvider.Factory is injected alongside it as a separate value.
   */
  private final Provider<CreateGroupViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public CreateGroupFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateGroupViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface and takes its arguments in the same
   * order as the constructor.
   */
  public static MembersInjector<CreateGroupFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<CreateGroupViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new CreateGroupFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(CreateGroupFragment instance) {
    // Every call draws a fresh value from each provider, so an unscoped provider gives each
    // fragment its own object.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The factory and the view model are written as two separate values, and neither is derived
    // from the other here.
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity navigator goes through BaseFragment_MembersInjector rather than
    // CoreFragment_MembersInjector, unlike the three values before it.
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
