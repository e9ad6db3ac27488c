/*
 * Sets the two use-case fields on an existing AtenaPreviewViewModel. injectMembers resolves both
 * providers when it runs and passes each value to a static setter. AtenaPreviewViewModel_Factory
 * calls the same setters, so the field writes are defined in one place.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AtenaPreviewViewModel_MembersInjector implements MembersInjector<AtenaPreviewViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<AtenaUseCase> atenaUseCaseProvider;

  public AtenaPreviewViewModel_MembersInjector(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<AtenaUseCase> atenaUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.atenaUseCaseProvider = atenaUseCaseProvider;
  }

  public static MembersInjector<AtenaPreviewViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<AtenaUseCase> atenaUseCaseProvider) {
    return new AtenaPreviewViewModel_MembersInjector(contactUseCaseProvider, atenaUseCaseProvider);
  }

  @Override
  public void injectMembers(AtenaPreviewViewModel instance) {
    // The contact use case is set before the atena use case; neither setter reads the other field.
    injectContactUseCase(instance, contactUseCaseProvider.get());
    injectAtenaUseCase(instance, atenaUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so contactUseCase must be visible within this package; it is
   * static so the factory can call it without an injector instance.
   */
  public static void injectContactUseCase(AtenaPreviewViewModel instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectAtenaUseCase(AtenaPreviewViewModel instance,
      AtenaUseCase atenaUseCase) {
    instance.atenaUseCase = atenaUseCase;
  }
}
