/*
 * Supplies DeviceUtil by calling provideDeviceUtil on the stored UtilModule on every get(). The
 * static method wraps that call in a null check, so a null return fails with an exception carrying
 * the message below.
 */
package jp.co.fenrovex.vendor_extra.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.vendor_extra.common.utils.DeviceUtil;

public final class UtilModule_ProvideDeviceUtilFactory implements Factory<DeviceUtil> {
  private final UtilModule module;

  public UtilModule_ProvideDeviceUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public DeviceUtil get() {
    return provideDeviceUtil(module);
  }

  public static UtilModule_ProvideDeviceUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideDeviceUtilFactory(module);
  }

  public static DeviceUtil provideDeviceUtil(UtilModule instance) {
    // Nothing is cached here, so instances are shared only if the module itself returns the same
    // object each time.
    return Preconditions.checkNotNull(
        instance.provideDeviceUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
