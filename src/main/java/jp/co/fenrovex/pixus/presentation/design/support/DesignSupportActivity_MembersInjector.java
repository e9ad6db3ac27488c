/*
 * Fills the injectable fields of a DesignSupportActivity from four stored providers. The create
 * method and the constructor only keep the providers, and no provider is asked for a value until
 * injectMembers runs. Every injectMembers call queries all four providers again, and an unscoped
 * provider may return a fresh object each time. The assignments are delegated to the static
 * helpers of the DaggerAppCompatActivity and CoreActivity injectors.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;

public final class DesignSupportActivity_MembersInjector implements MembersInjector<DesignSupportActivity> {
  /**
   * Supplies the dispatching injector that dagger.android uses to inject objects hosted by this
   * activity, including the fragments registered by the modules in this package.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  public DesignSupportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<DesignSupportActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    // Returns a new injector on every call; nothing is cached.
    return new DesignSupportActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(DesignSupportActivity instance) {
    // Fields are set from the base type downward: the Android injector first, then the three
    // CoreActivity fields. Because each get() runs at its own step, an exception from a later
    // provider leaves the earlier fields already set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
