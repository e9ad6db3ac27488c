/*
 * Sets the contactUseCase field of a CreateGroupViewModel. It does this either from the held
 * provider through injectMembers or through the static injectContactUseCase, which
 * CreateGroupViewModel_Factory calls right after construction.
 */
package jp.co.fenrovex.pixus.presentation.addgroup;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class CreateGroupViewModel_MembersInjector implements MembersInjector<CreateGroupViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public CreateGroupViewModel_MembersInjector(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  public static MembersInjector<CreateGroupViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new CreateGroupViewModel_MembersInjector(contactUseCaseProvider);
  }

  @Override
  public void injectMembers(CreateGroupViewModel instance) {
    // A new value is drawn on each call, so injecting the same view model twice replaces its
    // earlier use case.
    injectContactUseCase(instance, contactUseCaseProvider.get());
  }

  public static void injectContactUseCase(CreateGroupViewModel instance,
      ContactUseCase contactUseCase) {
    // This is a plain field write, so the field must be visible to this package, and a null
    // argument is stored unchanged.
    instance.contactUseCase = contactUseCase;
  }
}
