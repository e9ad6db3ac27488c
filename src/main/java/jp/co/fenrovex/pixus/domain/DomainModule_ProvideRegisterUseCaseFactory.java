/*
 * Creates RegisterUseCase by passing a ZipCodeRemoteRepository to
 * DomainModule.provideRegisterUseCase and rejecting null; the repository is read from its provider
 * inside get(). The constructor and create only store the module and provider.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeRemoteRepository;
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase;

public final class DomainModule_ProvideRegisterUseCaseFactory implements Factory<RegisterUseCase> {
  private final DomainModule module;

  /**
   * Resolved at each get() and never during construction.
   */
  private final Provider<ZipCodeRemoteRepository> zipCodeRemoteRepositoryProvider;

  public DomainModule_ProvideRegisterUseCaseFactory(
      DomainModule module, Provider<ZipCodeRemoteRepository> zipCodeRemoteRepositoryProvider) {
    this.module = module;
    this.zipCodeRemoteRepositoryProvider = zipCodeRemoteRepositoryProvider;
  }

  @Override
  public RegisterUseCase get() {
    // Each call gets a repository from the provider and asks the module again; this class caches
    // neither.
    return provideRegisterUseCase(module, zipCodeRemoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideRegisterUseCaseFactory create(
      DomainModule module, Provider<ZipCodeRemoteRepository> zipCodeRemoteRepositoryProvider) {
    return new DomainModule_ProvideRegisterUseCaseFactory(module, zipCodeRemoteRepositoryProvider);
  }

  public static RegisterUseCase provideRegisterUseCase(
      DomainModule instance, ZipCodeRemoteRepository zipCodeRemoteRepository) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRegisterUseCase(zipCodeRemoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
