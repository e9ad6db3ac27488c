/*
 * Yields HomeSettingUseCase. get() fetches a RemoteRepository from its provider and calls
 * DomainModule.provideHomeUseCase with it through the static helper, which throws on a null
 * result.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCase;

public final class DomainModule_ProvideHomeUseCaseFactory implements Factory<HomeSettingUseCase> {
  private final DomainModule module;

  /**
   * Only get() reads this provider, so constructing the factory does not create a
   * RemoteRepository.
   */
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideHomeUseCaseFactory(
      DomainModule module, Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public HomeSettingUseCase get() {
    return provideHomeUseCase(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideHomeUseCaseFactory create(
      DomainModule module, Provider<RemoteRepository> remoteRepositoryProvider) {
    // Same as calling the constructor directly.
    return new DomainModule_ProvideHomeUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static HomeSettingUseCase provideHomeUseCase(
      DomainModule instance, RemoteRepository remoteRepository) {
    // A null becomes NullPointerException, so consumers never receive null from this factory.
    return Preconditions.checkNotNull(instance.provideHomeUseCase(remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
