/*
 * Builds ReceiverListViewModel objects: get() creates one through the no-argument constructor,
 * then sets its contact and CSV use-case fields through the static helpers of
 * ReceiverListViewModel_MembersInjector. Both fields are filled before the instance is returned.
 */
package jp.co.fenrovex.pixus.presentation.receiver;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCase;

public final class ReceiverListViewModel_Factory implements Factory<ReceiverListViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<CsvUserCase> csvUserCaseProvider;

  public ReceiverListViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<CsvUserCase> csvUserCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.csvUserCaseProvider = csvUserCaseProvider;
  }

  /**
   * Returns a new view model on every call and queries each provider once. If a provider throws,
   * no instance is returned.
   */
  @Override
  public ReceiverListViewModel get() {
    ReceiverListViewModel instance = newInstance();
    ReceiverListViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    ReceiverListViewModel_MembersInjector.injectCsvUserCase(instance, csvUserCaseProvider.get());
    return instance;
  }

  public static ReceiverListViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<CsvUserCase> csvUserCaseProvider) {
    return new ReceiverListViewModel_Factory(contactUseCaseProvider, csvUserCaseProvider);
  }

  /**
   * Gives back a bare view model with neither use case set; any caller other than get() must
   * inject them itself.
   */
  public static ReceiverListViewModel newInstance() {
    return new ReceiverListViewModel();
  }
}
