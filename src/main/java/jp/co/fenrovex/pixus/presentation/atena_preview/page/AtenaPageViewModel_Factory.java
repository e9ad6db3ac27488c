/*
 * Supplies AtenaPageViewModel instances, which need no dependencies, so create hands out one
 * shared stateless factory while get and newInstance each build a new view model.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.page;

import dagger.internal.Factory;

public final class AtenaPageViewModel_Factory implements Factory<AtenaPageViewModel> {
  private static final AtenaPageViewModel_Factory INSTANCE = new AtenaPageViewModel_Factory();

  @Override
  public AtenaPageViewModel get() {
    return new AtenaPageViewModel();
  }

  public static AtenaPageViewModel_Factory create() {
    return INSTANCE;
  }

  public static AtenaPageViewModel newInstance() {
    return new AtenaPageViewModel();
  }
}
