/*
 * Dagger factory that creates TrimmingViewModel instances with the no-argument constructor, and
 * hands out a single shared factory object through a lazily initialised holder.
 */
package jp.co.fenrovex.pixus.presentation.design.trimming;

import dagger.internal.Factory;

public final class TrimmingViewModel_Factory implements Factory<TrimmingViewModel> {
  @Override
  public TrimmingViewModel get() {
    return new TrimmingViewModel();
  }

  public static TrimmingViewModel_Factory create() {
    // The holder's static field is created on the first call here, and every later call returns
    // that same factory.
    return InstanceHolder.INSTANCE;
  }

  public static TrimmingViewModel newInstance() {
    return new TrimmingViewModel();
  }

  private static final class InstanceHolder {
    private static final TrimmingViewModel_Factory INSTANCE = new TrimmingViewModel_Factory();
  }
}
