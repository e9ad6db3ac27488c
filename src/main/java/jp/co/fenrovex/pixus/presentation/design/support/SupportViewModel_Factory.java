/*
 * Dagger factory for SupportViewModel that builds each instance with its no-argument constructor.
 * The factory object itself is one shared instance, created lazily through a holder class.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.internal.Factory;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  @Override
  public SupportViewModel get() {
    return new SupportViewModel();
  }

  public static SupportViewModel_Factory create() {
    // The holder class is initialised on the first create call, so every caller of create shares
    // one factory, while get still builds a fresh view model each time.
    return InstanceHolder.INSTANCE;
  }

  public static SupportViewModel newInstance() {
    return new SupportViewModel();
  }

  private static final class InstanceHolder {
    private static final SupportViewModel_Factory INSTANCE = new SupportViewModel_Factory();
  }
}
