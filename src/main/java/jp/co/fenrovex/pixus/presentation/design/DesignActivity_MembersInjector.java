/*
 * Fills the fields of a DesignActivity from five providers given at construction or through
 * create. injectMembers takes one value from each provider and assigns it: four go through the
 * static methods of DaggerAppCompatActivity_MembersInjector and CoreActivity_MembersInjector, and
 * the preference repository through injectMPref in this class. Every injectMembers call asks all
 * five providers afresh.
 */
package jp.co.fenrovex.pixus.presentation.design;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;

public final class DesignActivity_MembersInjector implements MembersInjector<DesignActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<ActivityNavigator> navigatorProvider;

  /**
   * Unlike the other four, this provider's value is assigned by this class itself rather than by
   * another class's inject method.
   */
  private final Provider<SharedPreferenceRepository> mPrefProvider;

  public DesignActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<SharedPreferenceRepository> mPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<DesignActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<ActivityNavigator> navigatorProvider,
      Provider<SharedPreferenceRepository> mPrefProvider) {
    return new DesignActivity_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, firebaseAnalyticsProvider, navigatorProvider, mPrefProvider);
  }

  /**
   * Steps run in the written order, each get just before its assignment; if a provider throws,
   * that field and the ones after it, ending with mPref, stay unset.
   */
  @Override
  public void injectMembers(DesignActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
    CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    injectMPref(instance, mPrefProvider.get());
  }

  /**
   * Writes the field directly, so DesignActivity.mPref must stay visible from this package; being
   * static, it lets callers set mPref without an instance of this class.
   */
  public static void injectMPref(DesignActivity instance,
      SharedPreferenceRepository mPref) {
    instance.mPref = mPref;
  }
}
