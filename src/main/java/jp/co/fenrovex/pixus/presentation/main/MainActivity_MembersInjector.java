/*
 * Fills MainActivity's injected fields from six providers. injectMembers works from the base
 * classes down. It first sets the android injector that DaggerAppCompatActivity hands to the
 * activity's fragments, then the view-model factory, analytics and navigator that CoreActivity
 * holds, and last MainActivity's own rating script and preference repository. The static inject
 * methods assign each field directly, so those fields must be visible to this package.
 */
package jp.co.fenrovex.pixus.presentation.main;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.presentation.review.AppRatingScript;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  private final Provider<AppRatingScript> appRatingScriptProvider;

  private final Provider<SharedPreferenceRepository> prefProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<AppRatingScript> appRatingScriptProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.appRatingScriptProvider = appRatingScriptProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * Static entry point for building the injector; it only forwards to the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<AppRatingScript> appRatingScriptProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsProvider, navigatorProvider, appRatingScriptProvider, prefProvider);
  }

  /**
   * Each provider's get() is called once per call here, so whether MainActivity receives a shared
   * or a fresh object depends on how that provider is scoped.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectAppRatingScript(instance, appRatingScriptProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * Writes the field with no null check, so a null argument leaves appRatingScript null.
   */
  public static void injectAppRatingScript(MainActivity instance,
      AppRatingScript appRatingScript) {
    instance.appRatingScript = appRatingScript;
  }

  /**
   * Can be called alone to set pref without running the other five injections.
   */
  public static void injectPref(MainActivity instance, SharedPreferenceRepository pref) {
    instance.pref = pref;
  }
}
