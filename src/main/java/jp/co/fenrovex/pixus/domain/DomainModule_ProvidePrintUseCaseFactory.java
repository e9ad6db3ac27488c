/*
 * Produces PrintUseCase. A PrintRepository obtained from its provider at each get() is passed to
 * DomainModule.providePrintUseCase, and a null result is rejected.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepository;
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCase;

public final class DomainModule_ProvidePrintUseCaseFactory implements Factory<PrintUseCase> {
  private final DomainModule module;

  /**
   * Kept as a Provider and read only in get(), so building the factory does not touch the
   * repository.
   */
  private final Provider<PrintRepository> printRepositoryProvider;

  public DomainModule_ProvidePrintUseCaseFactory(
      DomainModule module, Provider<PrintRepository> printRepositoryProvider) {
    this.module = module;
    this.printRepositoryProvider = printRepositoryProvider;
  }

  @Override
  public PrintUseCase get() {
    // Each call repeats the lookup and the module call; nothing is cached.
    return providePrintUseCase(module, printRepositoryProvider.get());
  }

  public static DomainModule_ProvidePrintUseCaseFactory create(
      DomainModule module, Provider<PrintRepository> printRepositoryProvider) {
    return new DomainModule_ProvidePrintUseCaseFactory(module, printRepositoryProvider);
  }

  public static PrintUseCase providePrintUseCase(
      DomainModule instance, PrintRepository printRepository) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePrintUseCase(printRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
