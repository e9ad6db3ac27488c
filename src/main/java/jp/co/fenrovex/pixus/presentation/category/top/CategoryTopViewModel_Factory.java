/*
 * Builds CategoryTopViewModel with its no-argument constructor; create always returns the one
 * shared factory, while get and newInstance return a new view model on each call.
 */
package jp.co.fenrovex.pixus.presentation.category.top;

import dagger.internal.Factory;

public final class CategoryTopViewModel_Factory implements Factory<CategoryTopViewModel> {
  @Override
  public CategoryTopViewModel get() {
    return newInstance();
  }

  public static CategoryTopViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryTopViewModel newInstance() {
    return new CategoryTopViewModel();
  }

  private static final class InstanceHolder {
    private static final CategoryTopViewModel_Factory INSTANCE = new CategoryTopViewModel_Factory();
  }
}
