/*
 * Writes a ContactUseCase from a Dagger provider into an existing ImportContactViewModel. The
 * static injectContactUseCase is shared with ImportContactViewModel_Factory, which calls it right
 * after construction.
 */
package jp.co.fenrovex.pixus.presentation.importcontact;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class ImportContactViewModel_MembersInjector implements MembersInjector<ImportContactViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public ImportContactViewModel_MembersInjector(
      Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  public static MembersInjector<ImportContactViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new ImportContactViewModel_MembersInjector(contactUseCaseProvider);
  }

  @Override
  public void injectMembers(ImportContactViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so contactUseCase must be reachable from this
   * package and a null argument is stored as is.
   */
  public static void injectContactUseCase(ImportContactViewModel instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }
}
