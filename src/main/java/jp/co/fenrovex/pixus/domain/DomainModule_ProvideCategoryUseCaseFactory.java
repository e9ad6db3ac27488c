/*
 * Produces CategoryUseCase. get() reads a RemoteRepository from its provider and passes it, with
 * the held DomainModule, to the static provideCategoryUseCase. That method calls the module and
 * turns a null return into a NullPointerException.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;

public final class DomainModule_ProvideCategoryUseCaseFactory implements Factory<CategoryUseCase> {
  private final DomainModule module;

  /**
   * Resolved lazily: only get() calls this provider, once per call, and the constructor never
   * does.
   */
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideCategoryUseCaseFactory(
      DomainModule module, Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public CategoryUseCase get() {
    return provideCategoryUseCase(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideCategoryUseCaseFactory create(
      DomainModule module, Provider<RemoteRepository> remoteRepositoryProvider) {
    // Equivalent to the constructor; it stores both arguments and resolves nothing.
    return new DomainModule_ProvideCategoryUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static CategoryUseCase provideCategoryUseCase(
      DomainModule instance, RemoteRepository remoteRepository) {
    return Preconditions.checkNotNull(instance.provideCategoryUseCase(remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
