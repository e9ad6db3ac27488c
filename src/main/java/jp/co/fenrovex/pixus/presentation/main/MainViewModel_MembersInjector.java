/*
 * Sets MainViewModel's contactUseCase on an instance that already exists. injectMembers pulls one
 * ContactUseCase from the provider per call. The static injectContactUseCase performs the same
 * assignment that MainViewModel_Factory uses after construction.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class MainViewModel_MembersInjector implements MembersInjector<MainViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public MainViewModel_MembersInjector(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  public static MembersInjector<MainViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new MainViewModel_MembersInjector(contactUseCaseProvider);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so a later call replaces any previously injected use case.
   */
  public static void injectContactUseCase(MainViewModel instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }
}
