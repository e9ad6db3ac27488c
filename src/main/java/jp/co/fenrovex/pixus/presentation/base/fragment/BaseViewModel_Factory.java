/*
 * Supplies BaseViewModel objects. The factory has no state, so create() always returns the one
 * shared INSTANCE, while get() builds a new view model on every call.
 */
package jp.co.fenrovex.pixus.presentation.base.fragment;

import dagger.internal.Factory;

public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private static final BaseViewModel_Factory INSTANCE = new BaseViewModel_Factory();

  @Override
  public BaseViewModel get() {
    return newInstance();
  }

  public static BaseViewModel_Factory create() {
    return INSTANCE;
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
