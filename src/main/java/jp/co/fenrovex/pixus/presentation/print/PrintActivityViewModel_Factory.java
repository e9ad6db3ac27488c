/*
 * Supplies PrintActivityViewModel, which has no dependencies, so a single stateless factory
 * instance is shared.
 */
package jp.co.fenrovex.pixus.presentation.print;

import dagger.internal.Factory;

public final class PrintActivityViewModel_Factory implements Factory<PrintActivityViewModel> {
  private static final PrintActivityViewModel_Factory INSTANCE = new PrintActivityViewModel_Factory();

  @Override
  public PrintActivityViewModel get() {
    // Still builds a new view model on every call; only the factory is shared.
    return newInstance();
  }

  public static PrintActivityViewModel_Factory create() {
    return INSTANCE;
  }

  public static PrintActivityViewModel newInstance() {
    return new PrintActivityViewModel();
  }
}
