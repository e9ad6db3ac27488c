/*
 * Fills the four injectable fields of a PrintActivity from providers held since construction.
 * injectMembers asks each provider for one value and passes it to a static setter on the
 * DaggerAppCompatActivity or CoreActivity helper injector, and that setter writes the field. Every
 * call asks the providers again, so sharing depends on how each provider is scoped.
 */
package jp.co.fenrovex.pixus.presentation.print;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;

public final class PrintActivity_MembersInjector implements MembersInjector<PrintActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  /**
   * Storing the providers resolves nothing; the analytics instance and the other values are first
   * requested inside injectMembers.
   */
  public PrintActivity_MembersInjector(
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
   * Static route to the same constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PrintActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider) {
    return new PrintActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsProvider, navigatorProvider);
  }

  /**
   * The Android injector is set before the view-model factory, analytics and navigator; if a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(PrintActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
  }
}
