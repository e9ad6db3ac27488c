/*
 * Creates AddressPrintPreviewViewModel instances: each get() builds a new one through the
 * no-argument constructor and then sets its contactUseCase field from the provider.
 */
package jp.co.fenrovex.pixus.presentation.previewaddress;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AddressPrintPreviewViewModel_Factory implements Factory<AddressPrintPreviewViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public AddressPrintPreviewViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public AddressPrintPreviewViewModel get() {
    // Construction comes before injection, so contactUseCase is still unset while the constructor
    // runs; newInstance on its own returns a view model whose field is never filled.
    AddressPrintPreviewViewModel instance = newInstance();
    AddressPrintPreviewViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    return instance;
  }

  public static AddressPrintPreviewViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new AddressPrintPreviewViewModel_Factory(contactUseCaseProvider);
  }

  public static AddressPrintPreviewViewModel newInstance() {
    return new AddressPrintPreviewViewModel();
  }
}
