/*
 * Writes the three injected fields of a PrintViewModel. injectMembers resolves each provider once
 * and calls the matching static setter. The static setters are also called directly by
 * PrintViewModel_Factory after it constructs an instance, so both routes assign the fields the
 * same way.
 */
package jp.co.fenrovex.pixus.presentation.print.fragment.print;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCase;

/**
 * Suppresses all warnings for this class.
 */
@SuppressWarnings("ALL")
public final class PrintViewModel_MembersInjector implements MembersInjector<PrintViewModel> {
  private final Provider<ContactUseCase> contactUseCaseProvider;

  private final Provider<PrintUseCase> printUseCaseProvider;

  private final Provider<SharedPreferenceRepository> prefProvider;

  /**
   * Providers are kept and resolved only during injectMembers.
   */
  public PrintViewModel_MembersInjector(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<PrintUseCase> printUseCaseProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    this.contactUseCaseProvider = contactUseCaseProvider;
    this.printUseCaseProvider = printUseCaseProvider;
    this.prefProvider = prefProvider;
  }

  public static MembersInjector<PrintViewModel> create(
      Provider<ContactUseCase> contactUseCaseProvider,
      Provider<PrintUseCase> printUseCaseProvider,
      Provider<SharedPreferenceRepository> prefProvider) {
    return new PrintViewModel_MembersInjector(contactUseCaseProvider, printUseCaseProvider, prefProvider);
  }

  /**
   * Sets the contact use case first, then the print use case, then the preference repository,
   * fetching each value as it is needed.
   */
  @Override
  public void injectMembers(PrintViewModel instance) {
    injectContactUseCase(instance, contactUseCaseProvider.get());
    injectPrintUseCase(instance, printUseCaseProvider.get());
    injectPref(instance, prefProvider.get());
  }

  /**
   * The setters assign the fields directly, so those fields in PrintViewModel must stay visible
   * within this package.
   */
  public static void injectContactUseCase(PrintViewModel instance,
      ContactUseCase contactUseCase) {
    instance.contactUseCase = contactUseCase;
  }

  /**
   * Overwrites any print use case already set on the instance.
   */
  public static void injectPrintUseCase(PrintViewModel instance, PrintUseCase printUseCase) {
    instance.printUseCase = printUseCase;
  }

  /**
   * Stores the preference repository given, with no null check.
   */
  public static void injectPref(PrintViewModel instance, SharedPreferenceRepository pref) {
    instance.pref = pref;
  }
}
