/*
 * Fills the injected fields of an AddTextActivity from four providers kept since construction.
 * injectMembers asks each provider for its value only when it runs. It passes each value to the
 * injector of the class that declares the field: first the Android injector slot, then the
 * view-model factory, analytics and navigator slots. Nothing is cached here, so every call queries
 * all four providers again.
 */
package jp.co.fenrovex.pixus.presentation.addtext;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;

public final class AddTextActivity_MembersInjector implements MembersInjector<AddTextActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  /**
   * Stores providers rather than values, so no dependency is resolved until injectMembers is
   * called.
   */
  public AddTextActivity_MembersInjector(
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
   * Static counterpart of the constructor, which returns the injector through the MembersInjector
   * interface.
   */
  public static MembersInjector<AddTextActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new AddTextActivity_MembersInjector(
      androidInjectorProvider,
      viewModelFactoryProvider,
      firebaseAnalyticsProvider,
      navigatorProvider);
  }

  @Override
  public void injectMembers(AddTextActivity instance) {
    // The Android injector slot is filled before the three fields written through CoreActivity's
    // injector; each get here may return a new object or a shared one, depending on how that
    // provider is bound.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
