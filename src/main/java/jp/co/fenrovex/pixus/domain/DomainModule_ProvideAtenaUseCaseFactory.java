/*
 * Builds AtenaUseCase from DomainModule. get() first pulls a SharedPreferenceRepository from its
 * provider, then passes it to DomainModule.provideAtenaUseCase and checks the result for null. The
 * constructor and create only store the module and provider, so nothing is resolved until get().
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase;

public final class DomainModule_ProvideAtenaUseCaseFactory implements Factory<AtenaUseCase> {
  private final DomainModule module;

  /**
   * Held as a Provider so the repository is fetched at each get() rather than when this factory is
   * built.
   */
  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public DomainModule_ProvideAtenaUseCaseFactory(
      DomainModule module,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.module = module;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public AtenaUseCase get() {
    return provideAtenaUseCase(module, sharedPreferenceRepositoryProvider.get());
  }

  public static DomainModule_ProvideAtenaUseCaseFactory create(
      DomainModule module,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new DomainModule_ProvideAtenaUseCaseFactory(module, sharedPreferenceRepositoryProvider);
  }

  public static AtenaUseCase provideAtenaUseCase(
      DomainModule instance, SharedPreferenceRepository sharedPreferenceRepository) {
    // A null use case throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAtenaUseCase(sharedPreferenceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
