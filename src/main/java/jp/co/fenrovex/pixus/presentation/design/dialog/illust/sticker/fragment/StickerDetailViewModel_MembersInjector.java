/*
 * Sets the templateUserCase field of a StickerDetailViewModel. The value comes either from the
 * stored provider when injectMembers runs, or directly through the static injectTemplateUserCase,
 * which the view model factory calls right after construction.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;

public final class StickerDetailViewModel_MembersInjector implements MembersInjector<StickerDetailViewModel> {
  private final Provider<TemplateUseCase> templateUserCaseProvider;

  public StickerDetailViewModel_MembersInjector(
      Provider<TemplateUseCase> templateUserCaseProvider) {
    this.templateUserCaseProvider = templateUserCaseProvider;
  }

  public static MembersInjector<StickerDetailViewModel> create(
      Provider<TemplateUseCase> templateUserCaseProvider) {
    return new StickerDetailViewModel_MembersInjector(templateUserCaseProvider);
  }

  @Override
  public void injectMembers(StickerDetailViewModel instance) {
    injectTemplateUserCase(instance, templateUserCaseProvider.get());
  }

  public static void injectTemplateUserCase(StickerDetailViewModel instance,
      TemplateUseCase templateUserCase) {
    // Writes the field directly, so the field must be visible from this package. The value is
    // stored as given, and a null use case passes without any check.
    instance.templateUserCase = templateUserCase;
  }
}
