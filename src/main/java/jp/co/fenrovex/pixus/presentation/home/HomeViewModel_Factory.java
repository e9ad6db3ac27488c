/*
 * Builds HomeViewModel instances for Dagger. get() creates the object with its no-argument
 * constructor and then sets four fields through the static setters of
 * HomeViewModel_MembersInjector. Building a new view model and filling an existing one therefore
 * write each field through the same setter.
 */
package jp.co.fenrovex.pixus.presentation.home;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCase;
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCase;
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCase;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<MigrateContactUseCase> migrateContactUseCaseProvider;

  private final Provider<HomeSettingUseCase> homeSettingUseCaseProvider;

  private final Provider<SharedPreferenceRepository> mPrefProvider;

  private final Provider<BannerUseCase> bannerUseCaseProvider;

  public HomeViewModel_Factory(Provider<MigrateContactUseCase> migrateContactUseCaseProvider,
      Provider<HomeSettingUseCase> homeSettingUseCaseProvider,
      Provider<SharedPreferenceRepository> mPrefProvider,
      Provider<BannerUseCase> bannerUseCaseProvider) {
    this.migrateContactUseCaseProvider = migrateContactUseCaseProvider;
    this.homeSettingUseCaseProvider = homeSettingUseCaseProvider;
    this.mPrefProvider = mPrefProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
  }

  /**
   * Each call makes a new HomeViewModel and calls get() on all four providers in order. If a
   * provider throws, the half-filled instance is never returned.
   */
  @Override
  public HomeViewModel get() {
    HomeViewModel instance = new HomeViewModel();
    HomeViewModel_MembersInjector.injectMigrateContactUseCase(instance, migrateContactUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectHomeSettingUseCase(instance, homeSettingUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectMPref(instance, mPrefProvider.get());
    HomeViewModel_MembersInjector.injectBannerUseCase(instance, bannerUseCaseProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; none of them is queried until get() runs.
   */
  public static HomeViewModel_Factory create(
      Provider<MigrateContactUseCase> migrateContactUseCaseProvider,
      Provider<HomeSettingUseCase> homeSettingUseCaseProvider,
      Provider<SharedPreferenceRepository> mPrefProvider,
      Provider<BannerUseCase> bannerUseCaseProvider) {
    return new HomeViewModel_Factory(migrateContactUseCaseProvider, homeSettingUseCaseProvider, mPrefProvider, bannerUseCaseProvider);
  }

  /**
   * Returns a bare HomeViewModel whose four injected fields have not been set. Callers must fill
   * them before use, for example with the HomeViewModel_MembersInjector setters.
   */
  public static HomeViewModel newInstance() {
    return new HomeViewModel();
  }
}
