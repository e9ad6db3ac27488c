/*
 * Produces SenderAddressListViewModel instances. get() constructs one with no arguments, then sets
 * its contactUseCase field through SenderAddressListViewModel_MembersInjector, fetching the use
 * case from the stored provider each time.
 */
package jp.co.fenrovex.pixus.presentation.sender_address;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class SenderAddressListViewModel_Factory implements Factory<SenderAddressListViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public SenderAddressListViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public SenderAddressListViewModel get() {
    // A new view model is created on every get(), and contactUseCase stays unset until the
    // injection on the next line.
    SenderAddressListViewModel instance = newInstance();
    SenderAddressListViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    return instance;
  }

  public static SenderAddressListViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new SenderAddressListViewModel_Factory(contactUseCaseProvider);
  }

  /**
   * Returns a bare instance with no fields injected.
   */
  public static SenderAddressListViewModel newInstance() {
    return new SenderAddressListViewModel();
  }
}
