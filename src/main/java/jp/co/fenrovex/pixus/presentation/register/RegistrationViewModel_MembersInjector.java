/*
 * Writes a RegistrationViewModel's contact and register use cases directly into its fields.
 * injectMembers takes one value from each provider and passes it to the two static setters.
 * RegistrationViewModel_Factory also calls those setters, so changing the fields' names or making
 * them inaccessible from this package breaks both classes.
 */
package jp.co.fenrovex.pixus.presentation.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase;

public final class RegistrationViewModel_MembersInjector implements MembersInjector<RegistrationViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  public RegistrationViewModel_MembersInjector(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
  }

  public static MembersInjector<RegistrationViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider) {
    return new RegistrationViewModel_MembersInjector(contactUseCaseProvider, registerUseCaseProvider);
  }

  /**
   * The contact use case is written first. If the register provider then throws, the view model
   * keeps the contact use case but not the register one.
   */
  @Override
  public void injectMembers(RegistrationViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
    injectRegisterUseCase(instance, registerUseCaseProvider.get());
  }

  /**
   * Stores the argument as is, null included; calling again replaces the earlier value.
   */
  public static void injectContactUseCase(RegistrationViewModel instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectRegisterUseCase(RegistrationViewModel instance,
      RegisterUseCase registerUseCase) {
    instance.registerUseCase = registerUseCase;
  }
}
