/*
 * Supplies CsvUserCase by giving a CsvRepository to DomainModule.provideCsvUseCase; the repository
 * is pulled from its provider inside get(), and the returned value must be non-null.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepository;
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCase;

public final class DomainModule_ProvideCsvUseCaseFactory implements Factory<CsvUserCase> {
  private final DomainModule module;

  /**
   * Queried once per get(), never at construction.
   */
  private final Provider<CsvRepository> csvRepositoryProvider;

  public DomainModule_ProvideCsvUseCaseFactory(
      DomainModule module, Provider<CsvRepository> csvRepositoryProvider) {
    this.module = module;
    this.csvRepositoryProvider = csvRepositoryProvider;
  }

  @Override
  public CsvUserCase get() {
    // There is no caching: repeated get() calls repeat both the provider lookup and the module
    // call.
    return provideCsvUseCase(module, csvRepositoryProvider.get());
  }

  public static DomainModule_ProvideCsvUseCaseFactory create(
      DomainModule module, Provider<CsvRepository> csvRepositoryProvider) {
    return new DomainModule_ProvideCsvUseCaseFactory(module, csvRepositoryProvider);
  }

  public static CsvUserCase provideCsvUseCase(
      DomainModule instance, CsvRepository csvRepository) {
    // A null return throws NullPointerException with this message instead of being handed to the
    // consumer.
    return Preconditions.checkNotNull(instance.provideCsvUseCase(csvRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
