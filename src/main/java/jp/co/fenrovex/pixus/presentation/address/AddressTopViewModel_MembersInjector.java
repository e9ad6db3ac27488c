/*
 * Sets the contactUseCase field of an AddressTopViewModel. It does so either through injectMembers
 * with the held provider or through the static injectContactUseCase, which
 * AddressTopViewModel_Factory calls after construction.
 */
package jp.co.fenrovex.pixus.presentation.address;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AddressTopViewModel_MembersInjector implements MembersInjector<AddressTopViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public AddressTopViewModel_MembersInjector(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  public static MembersInjector<AddressTopViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new AddressTopViewModel_MembersInjector(contactUseCaseProvider);
  }

  @Override
  public void injectMembers(AddressTopViewModel instance) {
    // A new use case is drawn from the provider on each call, and a repeated injection overwrites
    // the previous one.
    injectContactUseCase(instance, contactUseCaseProvider.get());
  }

  public static void injectContactUseCase(AddressTopViewModel instance,
      ContactUseCase contactUseCase) {
    // This direct assignment needs the field to be visible to this package, and it stores null
    // unchanged.
    instance.contactUseCase = contactUseCase;
  }
}
