/*
 * Builds an AddressTopViewModel with its no-argument constructor and then sets its ContactUseCase
 * through AddressTopViewModel_MembersInjector.
 */
package jp.co.fenrovex.pixus.presentation.address;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AddressTopViewModel_Factory implements Factory<AddressTopViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public AddressTopViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public AddressTopViewModel get() {
    // The new instance has no contactUseCase until the next line, so its constructor cannot use
    // that field.
    AddressTopViewModel instance = newInstance();
    AddressTopViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    return instance;
  }

  public static AddressTopViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new AddressTopViewModel_Factory(contactUseCaseProvider);
  }

  /**
   * newInstance alone leaves contactUseCase at its default, because field injection happens only
   * in get().
   */
  public static AddressTopViewModel newInstance() {
    return new AddressTopViewModel();
  }
}
