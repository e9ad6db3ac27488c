/*
 * Supplies ZipCodeApiClient from NetModule.provideZipCodeApiClient with no Provider arguments, so
 * it does not depend on the OkHttpClient binding. Each get calls the static method, which passes
 * the module's result through and throws a NullPointerException on null.
 */
package jp.co.fenrovex.pixus.data.remote;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.pixus.data.remote.rest.ZipCodeApiClient;

/**
 * Takes no client: NetModule.provideZipCodeApiClient builds its own.
 */
public final class NetModule_ProvideZipCodeApiClientFactory implements Factory<ZipCodeApiClient> {
  private final NetModule module;

  public NetModule_ProvideZipCodeApiClientFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public ZipCodeApiClient get() {
    return provideZipCodeApiClient(module);
  }

  public static NetModule_ProvideZipCodeApiClientFactory create(NetModule module) {
    return new NetModule_ProvideZipCodeApiClientFactory(module);
  }

  public static ZipCodeApiClient provideZipCodeApiClient(NetModule instance) {
    return Preconditions.checkNotNull(instance.provideZipCodeApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
