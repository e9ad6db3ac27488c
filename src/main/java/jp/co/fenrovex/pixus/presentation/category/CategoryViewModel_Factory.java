/*
 * Builds a CategoryViewModel in two steps: newInstance runs the no-argument constructor, and then
 * the CategoryUseCase field is set through CategoryViewModel_MembersInjector.
 */
package jp.co.fenrovex.pixus.presentation.category;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public CategoryViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The use case is assigned only after the constructor returns, so code in the constructor sees
    // the field still unset.
    CategoryViewModel instance = newInstance();
    CategoryViewModel_MembersInjector.injectCategoryUseCase(instance, categoryUseCaseProvider.get());
    return instance;
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new CategoryViewModel_Factory(categoryUseCaseProvider);
  }

  /**
   * Construction alone with no dependencies; the caller must set the use case afterwards.
   */
  public static CategoryViewModel newInstance() {
    return new CategoryViewModel();
  }
}
