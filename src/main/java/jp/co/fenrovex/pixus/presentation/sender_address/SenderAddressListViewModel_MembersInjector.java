/*
 * Sets the contactUseCase field on an existing SenderAddressListViewModel. The instance method
 * draws a value from the provider on each call. The static injectContactUseCase takes the value
 * directly, and SenderAddressListViewModel_Factory calls it right after construction.
 */
package jp.co.fenrovex.pixus.presentation.sender_address;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class SenderAddressListViewModel_MembersInjector implements MembersInjector<SenderAddressListViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public SenderAddressListViewModel_MembersInjector(
      Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  public static MembersInjector<SenderAddressListViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new SenderAddressListViewModel_MembersInjector(contactUseCaseProvider);
  }

  @Override
  public void injectMembers(SenderAddressListViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
  }

  public static void injectContactUseCase(SenderAddressListViewModel instance,
      ContactUseCase contactUseCase) {
    // Overwrites any previous value, and a null argument is stored as it is.
    instance.contactUseCase = contactUseCase;
  }
}
