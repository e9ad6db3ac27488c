/*
 * Builds a CreateGroupViewModel through its no-argument constructor. It then sets the
 * ContactUseCase field through CreateGroupViewModel_MembersInjector, so the dependency is not
 * passed to the constructor.
 */
package jp.co.fenrovex.pixus.presentation.addgroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class CreateGroupViewModel_Factory implements Factory<CreateGroupViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public CreateGroupViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public CreateGroupViewModel get() {
    // contactUseCase is not yet set while the constructor runs, so the constructor cannot use it.
    CreateGroupViewModel instance = newInstance();
    CreateGroupViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    return instance;
  }

  public static CreateGroupViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new CreateGroupViewModel_Factory(contactUseCaseProvider);
  }

  /**
   * On its own this call skips field injection, and the returned view model still holds the
   * default for contactUseCase.
   */
  public static CreateGroupViewModel newInstance() {
    return new CreateGroupViewModel();
  }
}
