/*
 * Creates a CategoryMainViewModel with its no-argument constructor, then sets its CategoryUseCase
 * field through CategoryMainViewModel_MembersInjector, querying the stored provider once for each
 * get call.
 */
package jp.co.fenrovex.pixus.presentation.category.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;

public final class CategoryMainViewModel_Factory implements Factory<CategoryMainViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  public CategoryMainViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public CategoryMainViewModel get() {
    // The field is written after construction, so the view model's constructor cannot rely on the
    // use case being present.
    CategoryMainViewModel instance = newInstance();
    CategoryMainViewModel_MembersInjector.injectCategoryUseCase(instance, categoryUseCaseProvider.get());
    return instance;
  }

  public static CategoryMainViewModel_Factory create(
      Provider<CategoryUseCase> categoryUseCaseProvider) {
    return new CategoryMainViewModel_Factory(categoryUseCaseProvider);
  }

  /**
   * Returns a view model with no use case set; the caller is responsible for injecting it.
   */
  public static CategoryMainViewModel newInstance() {
    return new CategoryMainViewModel();
  }
}
