/*
 * Each get first obtains an ApiClient from apiClientProvider and hands it to
 * NetModule.provideRemoteRepository. The factory keeps nothing but the module and the provider, so
 * every get repeats the lookup; only scoping in the component makes results shared. A null
 * repository from the module throws a NullPointerException.
 */
package jp.co.fenrovex.pixus.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.data.remote.rest.ApiClient;

/**
 * Builds the RemoteRepository on the ApiClient from the provider.
 */
public final class NetModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final NetModule module;

  private final Provider<ApiClient> apiClientProvider;

  public NetModule_ProvideRemoteRepositoryFactory(NetModule module, Provider<ApiClient> apiClientProvider) {
    this.module = module;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public RemoteRepository get() {
    return provideRemoteRepository(module, apiClientProvider.get());
  }

  public static NetModule_ProvideRemoteRepositoryFactory create(NetModule module, Provider<ApiClient> apiClientProvider) {
    return new NetModule_ProvideRemoteRepositoryFactory(module, apiClientProvider);
  }

  public static RemoteRepository provideRemoteRepository(NetModule instance, ApiClient apiClient) {
    return Preconditions.checkNotNull(instance.provideRemoteRepository(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
