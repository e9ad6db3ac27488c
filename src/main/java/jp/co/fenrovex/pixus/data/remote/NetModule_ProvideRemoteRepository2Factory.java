/*
 * Creates the ZipCodeRemoteRepository by first pulling a ZipCodeApiClient from its Provider and
 * then passing it to NetModule.provideRemoteRepository2, once per get. The zip code client is thus
 * resolved at the moment the repository is requested, not when the factory is built. The static
 * method checks the module's result for null, so a missing repository fails at injection time with
 * a NullPointerException.
 */
package jp.co.fenrovex.pixus.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeRemoteRepository;
import jp.co.fenrovex.pixus.data.remote.rest.ZipCodeApiClient;

/**
 * Builds the zip code repository on the ZipCodeApiClient from the provider.
 */
public final class NetModule_ProvideRemoteRepository2Factory implements Factory<ZipCodeRemoteRepository> {
  private final NetModule module;

  private final Provider<ZipCodeApiClient> zipCodeApiClientProvider;

  public NetModule_ProvideRemoteRepository2Factory(NetModule module, Provider<ZipCodeApiClient> zipCodeApiClientProvider) {
    this.module = module;
    this.zipCodeApiClientProvider = zipCodeApiClientProvider;
  }

  @Override
  public ZipCodeRemoteRepository get() {
    return provideRemoteRepository2(module, zipCodeApiClientProvider.get());
  }

  public static NetModule_ProvideRemoteRepository2Factory create(NetModule module, Provider<ZipCodeApiClient> zipCodeApiClientProvider) {
    return new NetModule_ProvideRemoteRepository2Factory(module, zipCodeApiClientProvider);
  }

  public static ZipCodeRemoteRepository provideRemoteRepository2(NetModule instance, ZipCodeApiClient zipCodeApiClient) {
    return Preconditions.checkNotNull(instance.provideRemoteRepository2(zipCodeApiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
