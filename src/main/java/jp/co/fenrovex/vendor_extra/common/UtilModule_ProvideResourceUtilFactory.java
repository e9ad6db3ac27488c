/*
 * Supplies ResourceUtil by calling provideResourceUtil on the stored UtilModule on every get().
 * The static method wraps that call in a null check, so a null return fails with an exception
 * carrying the message below.
 */
package jp.co.fenrovex.vendor_extra.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.vendor_extra.common.utils.ResourceUtil;

public final class UtilModule_ProvideResourceUtilFactory implements Factory<ResourceUtil> {
  private final UtilModule module;

  public UtilModule_ProvideResourceUtilFactory(UtilModule module) {
    this.module = module;
  }

  @Override
  public ResourceUtil get() {
    return provideResourceUtil(module);
  }

  public static UtilModule_ProvideResourceUtilFactory create(UtilModule module) {
    return new UtilModule_ProvideResourceUtilFactory(module);
  }

  public static ResourceUtil provideResourceUtil(UtilModule instance) {
    // Nothing is cached here, so repeated get() calls yield one shared object only if the module
    // itself returns the same one.
    return Preconditions.checkNotNull(
        instance.provideResourceUtil(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
