/*
 * Supplies InformationAppViewModel instances to Dagger without any inputs: create always returns
 * one shared factory, and get and newInstance build a new view model on every call.
 */
package jp.co.fenrovex.pixus.presentation.infor;

import dagger.internal.Factory;

public final class InformationAppViewModel_Factory implements Factory<InformationAppViewModel> {
  /**
   * The factory holds no state, so one shared instance can serve all callers.
   */
  private static final InformationAppViewModel_Factory INSTANCE = new InformationAppViewModel_Factory();

  @Override
  public InformationAppViewModel get() {
    return newInstance();
  }

  public static InformationAppViewModel_Factory create() {
    return INSTANCE;
  }

  public static InformationAppViewModel newInstance() {
    return new InformationAppViewModel();
  }
}
