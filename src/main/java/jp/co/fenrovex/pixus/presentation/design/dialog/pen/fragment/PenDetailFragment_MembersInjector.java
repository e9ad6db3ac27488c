/*
 * Injects a PenDetailFragment with five dependencies, one taken from each stored provider. The
 * assignments go through the static helpers of the FragmentX, CoreFragment and BaseFragment
 * injectors. The create method and the constructor only keep the providers, and each injectMembers
 * call queries all of them again. The fragment gets a ViewModelProvider.Factory and a ready
 * PenDetailViewModel, plus a fragment navigator and a separate activity navigator.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class PenDetailFragment_MembersInjector implements MembersInjector<PenDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Provides the PenDetailViewModel that is set directly on the fragment, apart from the view
   * model factory injected alongside it.
   */
  private final Provider<PenDetailViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public PenDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PenDetailViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<PenDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PenDetailViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new PenDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(PenDetailFragment instance) {
    // Assignments run from the root base type down. Each provider's get() is called at its own
    // step, so an exception at a later step leaves the earlier fields already set.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // This activity navigator is stored in a different field from the FragmentNavigator and goes
    // through the BaseFragment helper.
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
