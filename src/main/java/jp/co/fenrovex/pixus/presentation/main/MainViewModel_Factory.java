/*
 * Supplies MainViewModel instances. get() constructs one with its no-argument constructor and then
 * sets its contactUseCase field, so the use case is not yet available while the constructor runs.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public MainViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public MainViewModel get() {
    MainViewModel instance = newInstance();
    MainViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    return instance;
  }

  public static MainViewModel_Factory create(Provider<ContactUseCase> contactUseCaseProvider) {
    return new MainViewModel_Factory(contactUseCaseProvider);
  }

  /**
   * Creates a bare instance with contactUseCase still unset; a caller that uses newInstance alone
   * must inject that field itself.
   */
  public static MainViewModel newInstance() {
    return new MainViewModel();
  }
}
