/*
 * Injects fields into a CanonApp that something else has already constructed, rather than creating
 * one. injectMembers reads both providers on every call and writes the android injector through
 * the DaggerApplication helper before it writes mPref. The static injectMPref lets
 * CanonApp_Factory set the same field on the instances it builds itself.
 */
package jp.co.fenrovex;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;

public final class CanonApp_MembersInjector implements MembersInjector<CanonApp> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<SharedPreferenceRepository> mPrefProvider;

  public CanonApp_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferenceRepository> mPrefProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<CanonApp> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SharedPreferenceRepository> mPrefProvider) {
    return new CanonApp_MembersInjector(androidInjectorProvider, mPrefProvider);
  }

  @Override
  public void injectMembers(CanonApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPref(instance, mPrefProvider.get());
  }

  /**
   * Writes the field directly, so mPref must be reachable from this package; a null argument is
   * stored as it is.
   */
  public static void injectMPref(CanonApp instance, SharedPreferenceRepository mPref) {
    instance.mPref = mPref;
  }
}
