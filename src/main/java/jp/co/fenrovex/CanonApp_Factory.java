/*
 * Builds CanonApp objects for Dagger. Each get() creates a new instance with the no-argument
 * constructor, then sets its inherited android injector and its preference repository from the two
 * providers. The fields are set through the static helpers of the members injectors, so the order
 * matches the one CanonApp_MembersInjector uses.
 */
package jp.co.fenrovex;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;

public final class CanonApp_Factory implements Factory<CanonApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferenceRepository> mPrefProvider;

  public CanonApp_Factory(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferenceRepository> mPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPrefProvider = mPrefProvider;
  }

  @Override
  public CanonApp get() {
    CanonApp instance = newInstance();
    // The inherited DaggerApplication field is filled first and mPref second, and each provider is
    // queried once per get() call.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CanonApp_MembersInjector.injectMPref(instance, mPrefProvider.get());
    return instance;
  }

  public static CanonApp_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferenceRepository> mPrefProvider) {
    return new CanonApp_Factory(androidInjectorProvider, mPrefProvider);
  }

  public static CanonApp newInstance() {
    return new CanonApp();
  }
}
