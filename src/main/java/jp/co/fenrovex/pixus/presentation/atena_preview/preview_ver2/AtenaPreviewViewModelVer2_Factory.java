/*
 * Creates AtenaPreviewViewModelVer2 objects. get() calls the no-argument constructor and then sets
 * contactUseCase and atenaUseCase through the static setters of
 * AtenaPreviewViewModelVer2_MembersInjector. Each get() therefore returns a new view model whose
 * two use cases come from the providers at that moment.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AtenaPreviewViewModelVer2_Factory implements Factory<AtenaPreviewViewModelVer2> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<AtenaUseCase> atenaUseCaseProvider;

  public AtenaPreviewViewModelVer2_Factory(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<AtenaUseCase> atenaUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.atenaUseCaseProvider = atenaUseCaseProvider;
  }

  @Override
  public AtenaPreviewViewModelVer2 get() {
    // Construction comes first because the setters need an existing object to write into.
    AtenaPreviewViewModelVer2 instance = newInstance();
    AtenaPreviewViewModelVer2_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    AtenaPreviewViewModelVer2_MembersInjector.injectAtenaUseCase(instance, atenaUseCaseProvider.get());
    return instance;
  }

  public static AtenaPreviewViewModelVer2_Factory create(
      Provider<ContactUseCase> contactUseCaseProvider, Provider<AtenaUseCase> atenaUseCaseProvider) {
    return new AtenaPreviewViewModelVer2_Factory(contactUseCaseProvider, atenaUseCaseProvider);
  }

  /**
   * Returns a view model with neither use case set; a caller that uses this directly must inject
   * both itself.
   */
  public static AtenaPreviewViewModelVer2 newInstance() {
    return new AtenaPreviewViewModelVer2();
  }
}
