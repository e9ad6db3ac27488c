/*
 * Supplies AppRatingScript by constructor injection: get() takes one SharedPreferenceRepository
 * from the provider and passes it through newInstance to the constructor. Each call yields a new
 * script object.
 */
package jp.co.fenrovex.pixus.presentation.review;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;

public final class AppRatingScript_Factory implements Factory<AppRatingScript> {
  private final Provider<SharedPreferenceRepository> mPrefProvider;

  public AppRatingScript_Factory(Provider<SharedPreferenceRepository> mPrefProvider) {
    this.mPrefProvider = mPrefProvider;
  }

  @Override
  public AppRatingScript get() {
    return newInstance(mPrefProvider.get());
  }

  public static AppRatingScript_Factory create(
      Provider<SharedPreferenceRepository> mPrefProvider) {
    return new AppRatingScript_Factory(mPrefProvider);
  }

  /**
   * Builds a script from a repository the caller already holds, without going through the
   * provider.
   */
  public static AppRatingScript newInstance(SharedPreferenceRepository mPref) {
    return new AppRatingScript(mPref);
  }
}
