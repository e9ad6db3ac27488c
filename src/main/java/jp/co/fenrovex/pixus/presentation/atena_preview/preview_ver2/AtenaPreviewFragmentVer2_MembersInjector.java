/*
 * Fills the dependency fields of an AtenaPreviewFragmentVer2 from six Providers held since
 * construction. Nothing is resolved until injectMembers runs; it then calls get() on each provider
 * once and hands the value to a static setter. Most of the setters belong to the FragmentX,
 * CoreFragment and BaseFragment member injectors, so those shared fields are assigned exactly as
 * they are for other fragments. Only the pref field is set by this class itself, and it is set
 * last.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2;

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

public final class AtenaPreviewFragmentVer2_MembersInjector implements MembersInjector<AtenaPreviewFragmentVer2> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AtenaPreviewViewModelVer2> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  private final Provider<SharedPreferenceRepository> prefProvider;

  /**
   * Only stores the providers and calls none of them, so building the injector never creates a
   * dependency, and a missing binding shows up only when injectMembers runs.
   */
  public AtenaPreviewFragmentVer2_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtenaPreviewViewModelVer2> viewModelProvider,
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
   * Static counterpart of the constructor with the same six providers in the same order, returned
   * as the MembersInjector interface.
   */
  public static MembersInjector<AtenaPreviewFragmentVer2> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AtenaPreviewViewModelVer2> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    return new AtenaPreviewFragmentVer2_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider, prefProvider);
  }

  @Override
  public void injectMembers(AtenaPreviewFragmentVer2 instance) {
    // Each get() runs on every injectMembers call, so injecting two fragments gives each whatever
    // its provider returns per call: a shared object if the binding is scoped, a new one if not.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes from its own Provider here, not from the factory injected on the line
    // above, so the two are independent values on the fragment.
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    // Runs after the inherited fields are set, so the six assignments land in one fixed order.
    injectPref(instance, prefProvider.get());
  }

  /**
   * Public and static so code holding a ready SharedPreferenceRepository can set just this field
   * without the other five providers. It writes instance.pref directly, replacing any earlier
   * value, and a null argument is stored unchanged.
   */
  public static void injectPref(AtenaPreviewFragmentVer2 instance,
      SharedPreferenceRepository pref) {
    instance.pref = pref;
  }
}
