/*
 * Sets the contact use case field of an existing EditGroupViewModel from a stored provider. The
 * view model's factory also calls the static injectContactUseCase directly, right after
 * construction.
 */
package jp.co.fenrovex.pixus.presentation.editgroup;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class EditGroupViewModel_MembersInjector implements MembersInjector<EditGroupViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public EditGroupViewModel_MembersInjector(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  public static MembersInjector<EditGroupViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new EditGroupViewModel_MembersInjector(contactUseCaseProvider);
  }

  @Override
  public void injectMembers(EditGroupViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
  }

  public static void injectContactUseCase(EditGroupViewModel instance,
      ContactUseCase contactUseCase) {
    // Direct field assignment needs contactUseCase to be accessible from this package, and a later
    // injection simply overwrites the earlier value.
    instance.contactUseCase = contactUseCase;
  }
}
