/*
 * Produces StickerDetailViewModel instances in two steps: newInstance calls the no-argument
 * constructor, and get then fills the TemplateUseCase field through the static helper of the
 * members injector.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;

public final class StickerDetailViewModel_Factory implements Factory<StickerDetailViewModel> {
  private final Provider<TemplateUseCase> templateUserCaseProvider;

  public StickerDetailViewModel_Factory(Provider<TemplateUseCase> templateUserCaseProvider) {
    this.templateUserCaseProvider = templateUserCaseProvider;
  }

  @Override
  public StickerDetailViewModel get() {
    StickerDetailViewModel instance = newInstance();
    // The use case is assigned only after construction, so it is not yet set while the view
    // model's constructor runs. Each get() asks the provider again.
    StickerDetailViewModel_MembersInjector.injectTemplateUserCase(instance, templateUserCaseProvider.get());
    return instance;
  }

  public static StickerDetailViewModel_Factory create(
      Provider<TemplateUseCase> templateUserCaseProvider) {
    return new StickerDetailViewModel_Factory(templateUserCaseProvider);
  }

  public static StickerDetailViewModel newInstance() {
    return new StickerDetailViewModel();
  }
}
