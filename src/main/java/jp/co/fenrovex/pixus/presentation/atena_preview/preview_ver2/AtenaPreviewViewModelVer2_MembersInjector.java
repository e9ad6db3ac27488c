/*
 * Assigns the two use-case fields of an AtenaPreviewViewModelVer2 that already exists.
 * injectMembers reads each provider once per call and passes the values to the static setters
 * below. AtenaPreviewViewModelVer2_Factory calls the same setters right after constructing a view
 * model, so both paths set the fields the same way.
 */
package jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class AtenaPreviewViewModelVer2_MembersInjector implements MembersInjector<AtenaPreviewViewModelVer2> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<AtenaUseCase> atenaUseCaseProvider;

  public AtenaPreviewViewModelVer2_MembersInjector(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<AtenaUseCase> atenaUseCaseProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.atenaUseCaseProvider = atenaUseCaseProvider;
  }

  public static MembersInjector<AtenaPreviewViewModelVer2> create(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<AtenaUseCase> atenaUseCaseProvider) {
    return new AtenaPreviewViewModelVer2_MembersInjector(contactUseCaseProvider, atenaUseCaseProvider);
  }

  @Override
  public void injectMembers(AtenaPreviewViewModelVer2 instance) {
    // Contact use case first, then atena; each provider is queried anew on every call.
    injectContactUseCase(instance, contactUseCaseProvider.get());
    injectAtenaUseCase(instance, atenaUseCaseProvider.get());
  }

  /**
   * Plain field write: it overwrites any value already present and stores null unchanged.
   */
  public static void injectContactUseCase(AtenaPreviewViewModelVer2 instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  public static void injectAtenaUseCase(AtenaPreviewViewModelVer2 instance,
      AtenaUseCase atenaUseCase) {
    instance.atenaUseCase = atenaUseCase;
  }
}
