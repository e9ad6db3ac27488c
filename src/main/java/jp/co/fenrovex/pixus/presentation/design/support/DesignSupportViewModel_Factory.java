/*
 * Makes DesignSupportViewModel objects; create returns one shared factory holding no state, while
 * get and newInstance each call the no-argument constructor, so every call yields a distinct view
 * model.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.internal.Factory;

public final class DesignSupportViewModel_Factory implements Factory<DesignSupportViewModel> {
  private static final DesignSupportViewModel_Factory INSTANCE = new DesignSupportViewModel_Factory();

  @Override
  public DesignSupportViewModel get() {
    return new DesignSupportViewModel();
  }

  public static DesignSupportViewModel_Factory create() {
    return INSTANCE;
  }

  public static DesignSupportViewModel newInstance() {
    return new DesignSupportViewModel();
  }
}
