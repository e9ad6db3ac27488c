/*
 * Sets the templateUserCase field of a TemplateViewModel, either with a provider value through
 * injectMembers or with a caller-supplied value through the static injectTemplateUserCase, which
 * the matching factory also uses.
 */
package jp.co.fenrovex.pixus.presentation.category.template;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;

public final class TemplateViewModel_MembersInjector implements MembersInjector<TemplateViewModel> {
  private final Provider<TemplateUseCase> templateUserCaseProvider;

  public TemplateViewModel_MembersInjector(Provider<TemplateUseCase> templateUserCaseProvider) {
    this.templateUserCaseProvider = templateUserCaseProvider;
  }

  public static MembersInjector<TemplateViewModel> create(
      Provider<TemplateUseCase> templateUserCaseProvider) {
    return new TemplateViewModel_MembersInjector(templateUserCaseProvider);
  }

  @Override
  public void injectMembers(TemplateViewModel instance) {
    // The provider is queried once per call and its value goes straight to the static helper.
    injectTemplateUserCase(instance, templateUserCaseProvider.get());
  }

  /**
   * Writes the field from outside the class, which needs it to stay non-private and in this
   * package; the value is stored as given and overwrites any earlier one.
   */
  public static void injectTemplateUserCase(TemplateViewModel instance,
      TemplateUseCase templateUserCase) {
    instance.templateUserCase = templateUserCase;
  }
}
