/*
 * Creates BannerUseCase by handing a RemoteRepository to DomainModule.provideBannerUseCase and
 * rejecting null. The repository comes from a Provider read inside get(), so building this factory
 * resolves nothing.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCase;

public final class DomainModule_ProvideBannerUseCaseFactory implements Factory<BannerUseCase> {
  private final DomainModule module;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public DomainModule_ProvideBannerUseCaseFactory(
      DomainModule module, Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public BannerUseCase get() {
    // Each call asks the provider again and invokes the module again; this class caches no
    // BannerUseCase.
    return provideBannerUseCase(module, remoteRepositoryProvider.get());
  }

  public static DomainModule_ProvideBannerUseCaseFactory create(
      DomainModule module, Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DomainModule_ProvideBannerUseCaseFactory(module, remoteRepositoryProvider);
  }

  /**
   * This static path lets callers that already hold a RemoteRepository skip the provider entirely.
   */
  public static BannerUseCase provideBannerUseCase(
      DomainModule instance, RemoteRepository remoteRepository) {
    return Preconditions.checkNotNull(instance.provideBannerUseCase(remoteRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
