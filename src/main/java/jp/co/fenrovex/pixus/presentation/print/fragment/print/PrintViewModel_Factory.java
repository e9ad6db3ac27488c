/*
 * Builds PrintViewModel objects for injection. get makes an instance with the no-argument
 * constructor and then writes its contact use case, print use case and preference repository
 * through the static setters of PrintViewModel_MembersInjector. Each get takes new values from the
 * three providers.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCase;

@SuppressWarnings("ALL")
public final class PrintViewModel_Factory implements Factory<PrintViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<PrintUseCase> printUseCaseProvider;

  private final Provider<SharedPreferenceRepository> prefProvider;

  /**
   * Keeps the three providers; nothing is resolved until get is called.
   */
  public PrintViewModel_Factory(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<PrintUseCase> printUseCaseProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.printUseCaseProvider = printUseCaseProvider;
    this.prefProvider = prefProvider;
  }

  /**
   * The fields are assigned after the constructor has returned, so code in the PrintViewModel
   * constructor still sees them as null.
   */
  @Override
  public PrintViewModel get() {
    PrintViewModel instance = newInstance();
    PrintViewModel_MembersInjector.injectContactUseCase(instance, contactUseCaseProvider.get());
    PrintViewModel_MembersInjector.injectPrintUseCase(instance, printUseCaseProvider.get());
    PrintViewModel_MembersInjector.injectPref(instance, prefProvider.get());
    return instance;
  }

  /**
   * Static factory method matching the constructor's arguments.
   */
  public static PrintViewModel_Factory create(Provider<ContactUseCase> contactUseCaseProvider,
      Provider<PrintUseCase> printUseCaseProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    return new PrintViewModel_Factory(contactUseCaseProvider, printUseCaseProvider, prefProvider);
  }

  /**
   * Builds a bare view model with all three injected fields unset.
   */
  public static PrintViewModel newInstance() {
    return new PrintViewModel();
  }
}
