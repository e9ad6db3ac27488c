/*
 * Supplies PrinterListViewModel objects that need no dependencies: create always returns the one
 * shared factory, and each get builds a fresh view model.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.list;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class PrinterListViewModel_Factory implements Factory<PrinterListViewModel> {
  @Override
  public PrinterListViewModel get() {
    return newInstance();
  }

  public static PrinterListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrinterListViewModel newInstance() {
    return new PrinterListViewModel();
  }

  /**
   * The nested holder class is initialised on the first create call, so the JVM builds the single
   * factory lazily and only once.
   */
  private static final class InstanceHolder {
    static final PrinterListViewModel_Factory INSTANCE = new PrinterListViewModel_Factory();
  }
}
