/*
 * Supplies a TemplateUseCase by taking a RemoteRepository from its provider and passing it to
 * DomainModule.provideTemplateUseCase. The static create builds the factory, and the static
 * provideTemplateUseCase lets a component call the module method without one.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;

public final class DomainModule_ProvideTemplateUseCaseFactory implements Factory<TemplateUseCase> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideTemplateUseCaseFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public TemplateUseCase get() {
    // The repository is looked up on every call, so two calls share a repository only if the
    // provider returns the same object.
    return provideTemplateUseCase(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideTemplateUseCaseFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideTemplateUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static TemplateUseCase provideTemplateUseCase(DomainModule instance,
      RemoteRepository remoteRepository) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideTemplateUseCase(remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
