/*
 * Writes the two use-case dependencies of a ReceiverListViewModel straight into its fields.
 * injectMembers pulls one value from each provider and passes it to the static setters.
 * ReceiverListViewModel_Factory calls the same setters directly, so renaming those fields or
 * hiding them from this package breaks both classes.
 */
package jp.co.fenrovex.pixus.presentation.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCase;

public final class ReceiverListViewModel_MembersInjector implements MembersInjector<ReceiverListViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<CsvUserCase> csvUserCaseProvider;

  public ReceiverListViewModel_MembersInjector(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<CsvUserCase> csvUserCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.csvUserCaseProvider = csvUserCaseProvider;
  }

  public static MembersInjector<ReceiverListViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<CsvUserCase> csvUserCaseProvider) {
    return new ReceiverListViewModel_MembersInjector(contactUseCaseProvider, csvUserCaseProvider);
  }

  /**
   * The contact use case is set before the CSV one. If the CSV provider throws, the contact field
   * stays set.
   */
  @Override
  public void injectMembers(ReceiverListViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
    injectCsvUserCase(instance, csvUserCaseProvider.get());
  }

  /**
   * A plain field write with no null check; a second call overwrites the earlier value.
   */
  public static void injectContactUseCase(ReceiverListViewModel instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectCsvUserCase(ReceiverListViewModel instance,
      CsvUserCase csvUserCase) {
    instance.csvUserCase = csvUserCase;
  }
}
