/*
 * Supplies a StickerUseCase by taking a RemoteRepository from its provider and passing it to
 * DomainModule.provideStickerUseCase. get() serves each request, while the static create and
 * provideStickerUseCase let a component build the factory or call the module method directly.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.domain.usecase.StickerUseCase;

public final class DomainModule_ProvideStickerUseCaseFactory implements Factory<StickerUseCase> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideStickerUseCaseFactory(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public StickerUseCase get() {
    // The repository provider is queried on every call and this class keeps no cached result, so
    // sharing depends only on how the provider is scoped.
    return provideStickerUseCase(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideStickerUseCaseFactory create(DomainModule module,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideStickerUseCaseFactory(module, remoteRepositoryProvider);
  }

  public static StickerUseCase provideStickerUseCase(DomainModule instance,
      RemoteRepository remoteRepository) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message, so no null reaches the injection site.
    return Preconditions.checkNotNull(instance.provideStickerUseCase(remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
