/*
 * Sets the contactUseCase field of an AddressPrintPreviewViewModel that already exists.
 * injectMembers reads the provider on each call, and the view model's factory calls the static
 * helper directly, so both paths assign the field the same way.
 */
package jp.co.fenrovex.pixus.presentation.previewaddress;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AddressPrintPreviewViewModel_MembersInjector implements MembersInjector<AddressPrintPreviewViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public AddressPrintPreviewViewModel_MembersInjector(
      Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  public static MembersInjector<AddressPrintPreviewViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new AddressPrintPreviewViewModel_MembersInjector(contactUseCaseProvider);
  }

  @Override
  public void injectMembers(AddressPrintPreviewViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
  }

  /**
   * Writes the field directly with no null check, so that field cannot be private.
   */
  public static void injectContactUseCase(AddressPrintPreviewViewModel instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }
}
