/*
 * Supplies a TempSaveUseCase by taking a TempSaveRepository from its provider and passing it to
 * DomainModule.provideTempSaveUseCase. The instance method get() and the static
 * provideTempSaveUseCase follow the same path, and the static one lets a component skip building a
 * factory.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepository;
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase;

public final class DomainModule_ProvideTempSaveUseCaseFactory implements Factory<TempSaveUseCase> {
  private final DomainModule module;

  private final Provider<TempSaveRepository> tempSaveRepositoryProvider;

  public DomainModule_ProvideTempSaveUseCaseFactory(DomainModule module,
      Provider<TempSaveRepository> tempSaveRepositoryProvider) {
    this.module = module;
    this.tempSaveRepositoryProvider = tempSaveRepositoryProvider;
  }

  @Override
  public TempSaveUseCase get() {
    // Each call asks the provider for a repository again, and nothing is stored here between
    // calls.
    return provideTempSaveUseCase(module, tempSaveRepositoryProvider.get());
  }

  public static DomainModule_ProvideTempSaveUseCaseFactory create(DomainModule module,
      Provider<TempSaveRepository> tempSaveRepositoryProvider) {
    return new DomainModule_ProvideTempSaveUseCaseFactory(module, tempSaveRepositoryProvider);
  }

  public static TempSaveUseCase provideTempSaveUseCase(DomainModule instance,
      TempSaveRepository tempSaveRepository) {
    // A null result from provideTempSaveUseCase ends in a NullPointerException carrying this
    // message and is never returned.
    return Preconditions.checkNotNull(instance.provideTempSaveUseCase(tempSaveRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
