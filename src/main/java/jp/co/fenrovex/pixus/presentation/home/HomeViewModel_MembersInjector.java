/*
 * Sets the four dependency fields of an existing HomeViewModel from Dagger providers.
 * injectMembers pulls a value from each provider and passes it to a static setter.
 * HomeViewModel_Factory calls the same setters right after it constructs a view model, so both
 * paths write each field in one shared place.
 */
package jp.co.fenrovex.pixus.presentation.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCase;
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCase;
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCase;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  private final Provider<MigrateContactUseCase> migrateContactUseCaseProvider;

  private final Provider<HomeSettingUseCase> homeSettingUseCaseProvider;

  private final Provider<SharedPreferenceRepository> mPrefProvider;

  private final Provider<BannerUseCase> bannerUseCaseProvider;

  /**
   * Providers are stored as given and not checked or queried here; a null provider only fails
   * later, when injectMembers calls get() on it.
   */
  public HomeViewModel_MembersInjector(
      Provider<MigrateContactUseCase> migrateContactUseCaseProvider,
      Provider<HomeSettingUseCase> homeSettingUseCaseProvider,
      Provider<SharedPreferenceRepository> mPrefProvider,
      Provider<BannerUseCase> bannerUseCaseProvider) {
    this.migrateContactUseCaseProvider = migrateContactUseCaseProvider;
    this.homeSettingUseCaseProvider = homeSettingUseCaseProvider;
    this.mPrefProvider = mPrefProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
  }

  public static MembersInjector<HomeViewModel> create(
      Provider<MigrateContactUseCase> migrateContactUseCaseProvider,
      Provider<HomeSettingUseCase> homeSettingUseCaseProvider,
      Provider<SharedPreferenceRepository> mPrefProvider,
      Provider<BannerUseCase> bannerUseCaseProvider) {
    return new HomeViewModel_MembersInjector(
        migrateContactUseCaseProvider,
        homeSettingUseCaseProvider,
        mPrefProvider,
        bannerUseCaseProvider);
  }

  /**
   * Sets the fields in this order: migrateContactUseCase, homeSettingUseCase, mPref,
   * bannerUseCase. Each call asks the providers again, so injecting the same instance twice
   * replaces all four fields.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    injectMigrateContactUseCase(instance, migrateContactUseCaseProvider.get());
    injectHomeSettingUseCase(instance, homeSettingUseCaseProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectBannerUseCase(instance, bannerUseCaseProvider.get());
  }

  /**
   * Each of these setters is a plain field assignment with no null check. The target fields must
   * be visible from this package for them to compile, so making any of them private would break
   * both this class and the factory.
   */
  public static void injectMigrateContactUseCase(HomeViewModel instance,
      MigrateContactUseCase migrateContactUseCase) {
    instance.migrateContactUseCase = migrateContactUseCase;
  }

  public static void injectHomeSettingUseCase(HomeViewModel instance,
      HomeSettingUseCase homeSettingUseCase) {
    instance.homeSettingUseCase = homeSettingUseCase;
  }

  public static void injectMPref(HomeViewModel instance, SharedPreferenceRepository mPref) {
    instance.mPref = mPref;
  }

  public static void injectBannerUseCase(HomeViewModel instance, BannerUseCase bannerUseCase) {
    instance.bannerUseCase = bannerUseCase;
  }
}
