/*
 * Supplies NetworkUtil by calling provideNetworkUtil on the stored UtilModule on every get(). The
 * static method wraps that call in a null check, so a null return fails with an exception carrying
 * the message below.
 */
package jp.co.fenrovex.vendor_extra.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.vendor_extra.common.utils.NetworkUtil;

public final class UtilModule_ProvideNetworkUtilFactory implements Factory<NetworkUtil> {
  private final UtilModule module;

  public UtilModule_ProvideNetworkUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public NetworkUtil get() {
    return provideNetworkUtil(module);
  }

  public static UtilModule_ProvideNetworkUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideNetworkUtilFactory(module);
  }

  public static NetworkUtil provideNetworkUtil(UtilModule instance) {
    // Nothing is cached here, so instances are shared only if the module itself returns the same
    // object each time.
    return Preconditions.checkNotNull(
        instance.provideNetworkUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
