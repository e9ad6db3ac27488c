/*
 * Creates PenDetailViewModel objects; create returns one shared factory without state, and both
 * get and newInstance call the no-argument constructor to make a new view model on each call.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment;

import dagger.internal.Factory;

public final class PenDetailViewModel_Factory implements Factory<PenDetailViewModel> {
  private static final PenDetailViewModel_Factory INSTANCE = new PenDetailViewModel_Factory();

  @Override
  public PenDetailViewModel get() {
    return new PenDetailViewModel();
  }

  public static PenDetailViewModel_Factory create() {
    return INSTANCE;
  }

  public static PenDetailViewModel newInstance() {
    return new PenDetailViewModel();
  }
}
