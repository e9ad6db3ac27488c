/*
 * Fills the inherited fields of any BaseActivity<V> from four Providers: the Android injector, the
 * ViewModelProvider.Factory, FirebaseAnalytics and the ActivityNavigator. This class sets nothing
 * itself; each value goes to a static setter of DaggerAppCompatActivity_MembersInjector or
 * CoreActivity_MembersInjector. The type parameter V only makes the injector fit BaseActivity<V>.
 * No provider depends on it, because no view model is injected here, unlike in
 * BaseFragment_MembersInjector.
 */
package jp.co.fenrovex.pixus.presentation.base.activity;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseViewModel;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;

public final class BaseActivity_MembersInjector<V extends BaseViewModel> implements MembersInjector<BaseActivity<V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Generic and static so the caller fixes V; the same four providers fit any V, since none of
   * them is typed by it.
   */
  public static <V extends BaseViewModel> MembersInjector<BaseActivity<V>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new BaseActivity_MembersInjector<V>(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V> instance) {
    // The Android injector is set first, then the three CoreActivity fields. Each provider's get()
    // runs once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    // The navigator here is an ActivityNavigator, the same type BaseFragment_MembersInjector
    // stores as a fragment's activityNavigator.
    CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
