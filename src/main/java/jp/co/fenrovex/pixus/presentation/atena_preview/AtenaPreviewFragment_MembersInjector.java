/*
 * Fills the injected fields of an AtenaPreviewFragment from six providers. injectMembers resolves
 * each provider when it runs and writes the result through the injector of the class that declares
 * the field. The order is the Android injector slot, then the view-model factory, view model and
 * fragment navigator slots, then the activity navigator, and last the fragment's own pref field.
 * Only pref is written by this class itself, through injectPref.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview;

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

public final class AtenaPreviewFragment_MembersInjector implements MembersInjector<AtenaPreviewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies a concrete AtenaPreviewViewModel that is injected alongside the generic view-model
   * factory from viewModelFactoryProvider; the two are resolved separately.
   */
  private final Provider<AtenaPreviewViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Source of the SharedPreferenceRepository placed in the fragment's own pref field, the one
   * dependency not written through the CoreFragment or BaseFragment injectors.
   */
  private final Provider<SharedPreferenceRepository> prefProvider;

  public AtenaPreviewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtenaPreviewViewModel> viewModelProvider,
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

  public static MembersInjector<AtenaPreviewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtenaPreviewViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    return new AtenaPreviewFragment_MembersInjector(
      androidInjectorProvider,
      viewModelFactoryProvider,
      viewModelProvider,
      navigatorProvider,
      activityNavigatorProvider,
      prefProvider);
  }

  @Override
  public void injectMembers(AtenaPreviewFragment instance) {
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    // Runs last, so the fragment's own field is set only after every field handled by the
    // CoreFragment and BaseFragment injectors is already in place.
    injectPref(instance, prefProvider.get());
  }

  /**
   * Writes the field directly, which requires pref to be visible within this package; because the
   * method is static, it needs no injector instance and no providers.
   */
  public static void injectPref(AtenaPreviewFragment instance, SharedPreferenceRepository pref) {
    instance.pref = pref;
  }
}
