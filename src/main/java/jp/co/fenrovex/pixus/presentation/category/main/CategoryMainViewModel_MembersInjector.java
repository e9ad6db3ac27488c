/*
 * Assigns the CategoryUseCase field of a CategoryMainViewModel, either through injectMembers using
 * the stored provider or through the static injectCategoryUseCase with a value the caller already
 * has, as the matching factory does.
 */
package jp.co.fenrovex.pixus.presentation.category.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;

public final class CategoryMainViewModel_MembersInjector implements MembersInjector<CategoryMainViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public CategoryMainViewModel_MembersInjector(Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  public static MembersInjector<CategoryMainViewModel> create(
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new CategoryMainViewModel_MembersInjector(categoryUseCaseProvider);
  }

  @Override
  public void injectMembers(CategoryMainViewModel instance) {
    // One provider query per call, then the same direct assignment the factory uses.
    injectCategoryUseCase(instance, categoryUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to stay non-private and in this package; any
   * value already there is overwritten.
   */
  public static void injectCategoryUseCase(CategoryMainViewModel instance,
      CategoryUseCase categoryUseCase) {
    instance.categoryUseCase = categoryUseCase;
  }
}
