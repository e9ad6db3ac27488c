/*
 * Fills the fields of any BaseFragment<V> from five Providers. injectMembers calls get() on each
 * once and passes the values to the static setters of FragmentX_MembersInjector and
 * CoreFragment_MembersInjector. The last field is set by its own injectActivityNavigator.
 * AtenaPreviewFragmentVer2_MembersInjector calls that setter too, so fragments built on
 * BaseFragment receive their activity navigator through this one method.
 */
package jp.co.fenrovex.pixus.presentation.base.fragment;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class BaseFragment_MembersInjector<V extends BaseViewModel> implements MembersInjector<BaseFragment<V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Typed by V, so the view model passed to injectViewModel matches the fragment's own type
   * parameter; for AtenaPreviewFragmentVer2 it is an AtenaPreviewViewModelVer2.
   */
  private final Provider<V> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<V> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  /**
   * Static generic counterpart of the constructor; V comes from the view model provider or from
   * the caller.
   */
  public static <V extends BaseViewModel> MembersInjector<BaseFragment<V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<V> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new BaseFragment_MembersInjector<V>(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V> instance) {
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The view model comes from viewModelProvider, not from the factory set on the line above.
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // Set last, after the CoreFragment fields.
    injectActivityNavigator(instance, activityNavigatorProvider.get());
  }

  /**
   * Writes instance.activityNavigator directly, replacing any earlier value and storing null
   * unchanged. It is public and static so subclass injectors can reuse it.
   */
  public static <V extends BaseViewModel> void injectActivityNavigator(BaseFragment<V> instance,
      ActivityNavigator activityNavigator) {
    instance.activityNavigator = activityNavigator;
  }
}
