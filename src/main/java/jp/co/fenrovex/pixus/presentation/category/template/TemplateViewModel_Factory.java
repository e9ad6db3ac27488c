/*
 * Creates a TemplateViewModel with its no-argument constructor, then sets its templateUserCase
 * field through TemplateViewModel_MembersInjector, querying the stored TemplateUseCase provider
 * once for each get call.
 */
package jp.co.fenrovex.pixus.presentation.category.template;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;

public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<TemplateUseCase> templateUserCaseProvider;

  public TemplateViewModel_Factory(Provider<TemplateUseCase> templateUserCaseProvider) {
    this.templateUserCaseProvider = templateUserCaseProvider;
  }

  @Override
  public TemplateViewModel get() {
    // The use case is assigned only after construction, so the view model's constructor sees the
    // field unset.
    TemplateViewModel instance = newInstance();
    TemplateViewModel_MembersInjector.injectTemplateUserCase(instance, templateUserCaseProvider.get());
    return instance;
  }

  public static TemplateViewModel_Factory create(
      Provider<TemplateUseCase> templateUserCaseProvider) {
    return new TemplateViewModel_Factory(templateUserCaseProvider);
  }

  /**
   * Bare construction; the templateUserCase field is left for the caller to set.
   */
  public static TemplateViewModel newInstance() {
    return new TemplateViewModel();
  }
}
