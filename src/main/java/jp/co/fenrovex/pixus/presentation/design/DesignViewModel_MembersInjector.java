/*
 * Sets the four use case fields of an existing DesignViewModel. Either injectMembers fills all
 * four from providers stored at construction or by create, or callers such as
 * DesignViewModel_Factory.get call the static inject methods one by one. Each static method
 * assigns a single field directly, so those fields must be reachable from this package.
 */
package jp.co.fenrovex.pixus.presentation.design;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;
import jp.co.fenrovex.pixus.domain.usecase.StickerUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;

public final class DesignViewModel_MembersInjector implements MembersInjector<DesignViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  private final Provider<TemplateUseCase> templateUserCaseProvider;

  private final Provider<TempSaveUseCase> tempSaveUseCaseProvider;

  private final Provider<StickerUseCase> stickerUseCaseProvider;

  public DesignViewModel_MembersInjector(
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<TemplateUseCase> templateUserCaseProvider,
      Provider<TempSaveUseCase> tempSaveUseCaseProvider,
      Provider<StickerUseCase> stickerUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.templateUserCaseProvider = templateUserCaseProvider;
    this.tempSaveUseCaseProvider = tempSaveUseCaseProvider;
    this.stickerUseCaseProvider = stickerUseCaseProvider;
  }

  public static MembersInjector<DesignViewModel> create(
      Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<TemplateUseCase> templateUserCaseProvider,
      Provider<TempSaveUseCase> tempSaveUseCaseProvider,
      Provider<StickerUseCase> stickerUseCaseProvider) {
    return new DesignViewModel_MembersInjector(categoryUseCaseProvider, templateUserCaseProvider, tempSaveUseCaseProvider, stickerUseCaseProvider);
  }

  /**
   * Same order and same per-call provider gets as DesignViewModel_Factory.get; if a provider
   * throws, the remaining use cases stay unset.
   */
  @Override
  public void injectMembers(DesignViewModel instance) {
    injectCategoryUseCase(instance, categoryUseCaseProvider.get());
    injectTemplateUserCase(instance, templateUserCaseProvider.get());
    injectTempSaveUseCase(instance, tempSaveUseCaseProvider.get());
    injectStickerUseCase(instance, stickerUseCaseProvider.get());
  }

  /**
   * Plain assignment with no check, so a null value simply leaves the field null, and calling
   * again replaces the earlier use case.
   */
  public static void injectCategoryUseCase(DesignViewModel instance,
      CategoryUseCase categoryUseCase) {
    instance.categoryUseCase = categoryUseCase;
  }

  public static void injectTemplateUserCase(DesignViewModel instance,
      TemplateUseCase templateUserCase) {
    instance.templateUserCase = templateUserCase;
  }

  public static void injectTempSaveUseCase(DesignViewModel instance,
      TempSaveUseCase tempSaveUseCase) {
    instance.tempSaveUseCase = tempSaveUseCase;
  }

  /**
   * Last field in both injection paths; nothing here reads the fields, so the order among the four
   * setters does not matter to this class.
   */
  public static void injectStickerUseCase(DesignViewModel instance,
      StickerUseCase stickerUseCase) {
    instance.stickerUseCase = stickerUseCase;
  }
}
