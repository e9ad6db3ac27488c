/*
 * Fills the dependency fields of a CoreActivity once it exists. Each dependency is held as a
 * javax.inject Provider captured at construction. injectMembers pulls one value from each provider
 * and writes it into the activity. The android injector goes through
 * DaggerAppCompatActivity_MembersInjector, so the activity must be usable as a
 * DaggerAppCompatActivity. The other three values are assigned by the static inject methods
 * straight into the activity's non-private fields.
 */
package jp.co.fenrovex.vendor_extra.core.view;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.viewmodel.CoreViewModel;

/**
 * V is only carried through the types, so one injector class serves activities bound to any
 * CoreViewModel subtype.
 */
public final class CoreActivity_MembersInjector<V extends CoreViewModel> implements MembersInjector<CoreActivity<V>> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  public CoreActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ActivityNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Wraps the constructor so callers get the interface type, with V inferred at each call site.
   */
  public static <V extends CoreViewModel> MembersInjector<CoreActivity<V>> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<ActivityNavigator> navigatorProvider) {
    return new CoreActivity_MembersInjector<>(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CoreActivity<V> instance) {
    // get() is called on every injection, so whether activities share an instance or each get a
    // new one depends on the provider's binding, not on this class.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Being static, this can set one field without building an injector, for example when a caller
   * already holds the factory.
   */
  public static <V extends CoreViewModel> void injectViewModelFactory(CoreActivity<V> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <V extends CoreViewModel> void injectFirebaseAnalytics(CoreActivity<V> instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }

  public static <V extends CoreViewModel> void injectNavigator(CoreActivity<V> instance, ActivityNavigator navigator) {
    instance.navigator = navigator;
  }
}
