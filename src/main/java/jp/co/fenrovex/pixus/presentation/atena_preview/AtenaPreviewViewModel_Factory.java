/*
 * Produces AtenaPreviewViewModel instances by calling the no-argument constructor and then setting
 * the contact and atena use-case fields through AtenaPreviewViewModel_MembersInjector, so
 * construction and field injection both happen in one get call.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AtenaPreviewViewModel_Factory implements Factory<AtenaPreviewViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<AtenaUseCase> atenaUseCaseProvider;

  public AtenaPreviewViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<AtenaUseCase> atenaUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.atenaUseCaseProvider = atenaUseCaseProvider;
  }

  @Override
  public AtenaPreviewViewModel get() {
    AtenaPreviewViewModel instance = newInstance();
    AtenaPreviewViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    AtenaPreviewViewModel_MembersInjector.injectAtenaUseCase(instance, atenaUseCaseProvider.get());
    return instance;
  }

  public static AtenaPreviewViewModel_Factory create(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<AtenaUseCase> atenaUseCaseProvider) {
    return new AtenaPreviewViewModel_Factory(contactUseCaseProvider, atenaUseCaseProvider);
  }

  /**
   * Returns a bare view model with neither use case set by this code; a caller that uses it
   * directly must inject the two fields itself, as get does.
   */
  public static AtenaPreviewViewModel newInstance() {
    return new AtenaPreviewViewModel();
  }
}
