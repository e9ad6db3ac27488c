/*
 * Builds ApiClient through NetModule.provideApiClient, taking the OkHttpClient from a Provider
 * that is read again on every get. Whether the same client comes back each time depends on how
 * that Provider is scoped. The static provideApiClient lets the component pass a client it already
 * holds, and it refuses a null ApiClient.
 */
package jp.co.fenrovex.pixus.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.remote.rest.ApiClient;

import okhttp3.OkHttpClient;

/**
 * Builds the ApiClient on the client from the provider, which is read on each get().
 */
public final class NetModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideApiClientFactory(NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module, okHttpClientProvider.get());
  }

  public static NetModule_ProvideApiClientFactory create(NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideApiClientFactory(module, okHttpClientProvider);
  }

  public static ApiClient provideApiClient(NetModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(instance.provideApiClient(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
