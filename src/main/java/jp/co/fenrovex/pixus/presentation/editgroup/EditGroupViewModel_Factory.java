/*
 * Creates a new EditGroupViewModel on every get call with its no-argument constructor. It then
 * sets the view model's contact use case field through the member injector, using a value drawn
 * from the provider at that moment.
 */
package jp.co.fenrovex.pixus.presentation.editgroup;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class EditGroupViewModel_Factory implements Factory<EditGroupViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  public EditGroupViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
  }

  @Override
  public EditGroupViewModel get() {
    EditGroupViewModel instance = newInstance();
    // The use case is set only after construction, so it is still unset while the constructor
    // runs.
    EditGroupViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    return instance;
  }

  public static EditGroupViewModel_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider) {
    return new EditGroupViewModel_Factory(contactUseCaseProvider);
  }

  public static EditGroupViewModel newInstance() {
    return new EditGroupViewModel();
  }
}
