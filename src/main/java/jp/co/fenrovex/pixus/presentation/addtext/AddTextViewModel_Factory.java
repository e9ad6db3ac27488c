/*
 * Supplies AddTextViewModel instances, which need no dependencies, so create hands out one shared
 * stateless factory while get and newInstance each construct a fresh view model.
 */
package jp.co.fenrovex.pixus.presentation.addtext;

import dagger.internal.Factory;

public final class AddTextViewModel_Factory implements Factory<AddTextViewModel> {
  private static final AddTextViewModel_Factory INSTANCE = new AddTextViewModel_Factory();

  @Override
  public AddTextViewModel get() {
    return new AddTextViewModel();
  }

  public static AddTextViewModel_Factory create() {
    return INSTANCE;
  }

  public static AddTextViewModel newInstance() {
    return new AddTextViewModel();
  }
}
