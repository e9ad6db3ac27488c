/*
 * Sets the CategoryUseCase field of a CategoryViewModel, either from a stored provider through
 * injectMembers or from a caller-supplied value through the static injectCategoryUseCase, which
 * the view-model factory calls as well.
 */
package jp.co.fenrovex.pixus.presentation.category;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;

public final class CategoryViewModel_MembersInjector implements MembersInjector<CategoryViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public CategoryViewModel_MembersInjector(Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  public static MembersInjector<CategoryViewModel> create(
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new CategoryViewModel_MembersInjector(categoryUseCaseProvider);
  }

  @Override
  public void injectMembers(CategoryViewModel instance) {
    // Queries the provider once per call and passes the value to the static helper below.
    injectCategoryUseCase(instance, categoryUseCaseProvider.get());
  }

  /**
   * Writes the field directly from another class, so it must stay non-private and in this package;
   * the value is stored as given and replaces any earlier one.
   */
  public static void injectCategoryUseCase(CategoryViewModel instance,
      CategoryUseCase categoryUseCase) {
    instance.categoryUseCase = categoryUseCase;
  }
}
