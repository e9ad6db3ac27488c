/*
 * Creates ImportContactViewModel instances. get() builds one with the no-argument constructor and
 * sets its contactUseCase through ImportContactViewModel_MembersInjector, so each call yields a
 * new view model with that field filled.
 */
package jp.co.fenrovex.pixus.presentation.importcontact;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class ImportContactViewModel_Factory implements Factory<ImportContactViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public ImportContactViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public ImportContactViewModel get() {
    ImportContactViewModel instance = new ImportContactViewModel();
    ImportContactViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    return instance;
  }

  public static ImportContactViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new ImportContactViewModel_Factory(contactUseCaseProvider);
  }

  /**
   * Returns the view model without contactUseCase set by injection; it must be filled before use.
   */
  public static ImportContactViewModel newInstance() {
    return new ImportContactViewModel();
  }
}
