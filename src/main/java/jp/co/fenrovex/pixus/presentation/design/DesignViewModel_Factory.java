/*
 * Creates DesignViewModel objects for Dagger: get calls the no-argument constructor through
 * newInstance, then sets the category, template, temp-save and sticker use case fields through
 * DesignViewModel_MembersInjector's static methods, with a fresh get from each of four providers.
 * The providers are fixed at construction or by create.
 */
package jp.co.fenrovex.pixus.presentation.design;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;
import jp.co.fenrovex.pixus.domain.usecase.StickerUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;

public final class DesignViewModel_Factory implements Factory<DesignViewModel> {
  private final Provider<CategoryUseCase> categoryUseCaseProvider;

  /**
   * Spelled templateUserCase to match the field and the injectTemplateUserCase method it feeds.
   */
  private final Provider<TemplateUseCase> templateUserCaseProvider;

  private final Provider<TempSaveUseCase> tempSaveUseCaseProvider;

  private final Provider<StickerUseCase> stickerUseCaseProvider;

  public DesignViewModel_Factory(Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<TemplateUseCase> templateUserCaseProvider,
      Provider<TempSaveUseCase> tempSaveUseCaseProvider,
      Provider<StickerUseCase> stickerUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
    this.templateUserCaseProvider = templateUserCaseProvider;
    this.tempSaveUseCaseProvider = tempSaveUseCaseProvider;
    this.stickerUseCaseProvider = stickerUseCaseProvider;
  }

  /**
   * Because the use cases are set only after construction, they are still null inside
   * DesignViewModel's constructor, so code there cannot use them.
   */
  @Override
  public DesignViewModel get() {
    DesignViewModel instance = newInstance();
    DesignViewModel_MembersInjector.injectCategoryUseCase(instance, categoryUseCaseProvider.get());
    DesignViewModel_MembersInjector.injectTemplateUserCase(instance, templateUserCaseProvider.get());
    DesignViewModel_MembersInjector.injectTempSaveUseCase(instance, tempSaveUseCaseProvider.get());
    DesignViewModel_MembersInjector.injectStickerUseCase(instance, stickerUseCaseProvider.get());
    return instance;
  }

  public static DesignViewModel_Factory create(Provider<CategoryUseCase> categoryUseCaseProvider,
      Provider<TemplateUseCase> templateUserCaseProvider,
      Provider<TempSaveUseCase> tempSaveUseCaseProvider,
      Provider<StickerUseCase> stickerUseCaseProvider) {
    return new DesignViewModel_Factory(categoryUseCaseProvider, templateUserCaseProvider, tempSaveUseCaseProvider, stickerUseCaseProvider);
  }

  /**
   * Returns a view model with none of the four fields set; a caller that uses it alone has to
   * inject them itself.
   */
  public static DesignViewModel newInstance() {
    return new DesignViewModel();
  }
}
