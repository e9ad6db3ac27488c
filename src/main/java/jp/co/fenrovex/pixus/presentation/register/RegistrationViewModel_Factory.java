/*
 * Produces RegistrationViewModel objects: get() builds one with the no-argument constructor, then
 * sets its contact and register use cases through RegistrationViewModel_MembersInjector's static
 * setters. Both fields are set before the object reaches the caller.
 */
package jp.co.fenrovex.pixus.presentation.register;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  public RegistrationViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  /**
   * Returns a new view model on each call. Each provider is asked once per call, and an exception
   * from either one means no instance is returned.
   */
  @Override
  public RegistrationViewModel get() {
    RegistrationViewModel instance = newInstance();
    RegistrationViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    RegistrationViewModel_MembersInjector.injectRegisterUseCase(instance, registerUseCaseProvider.get());
    return instance;
  }

  public static RegistrationViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider) {
    return new RegistrationViewModel_Factory(contactUseCaseProvider, registerUseCaseProvider);
  }

  /**
   * Returns an instance with no use cases set; code that calls this instead of get() must inject
   * them itself.
   */
  public static RegistrationViewModel newInstance() {
    return new RegistrationViewModel();
  }
}
