/*
 * Gives Dagger a way to make SubInformationViewModel with no dependencies: create returns a single
 * shared factory, while get and newInstance construct a new object each time.
 */
package jp.co.fenrovex.pixus.presentation.infor.sub;

import dagger.internal.Factory;

public final class SubInformationViewModel_Factory implements Factory<SubInformationViewModel> {
  /**
   * Stateless, so sharing this one instance is enough.
   */
  private static final SubInformationViewModel_Factory INSTANCE = new SubInformationViewModel_Factory();

  @Override
  public SubInformationViewModel get() {
    return newInstance();
  }

  public static SubInformationViewModel_Factory create() {
    return INSTANCE;
  }

  public static SubInformationViewModel newInstance() {
    return new SubInformationViewModel();
  }
}
