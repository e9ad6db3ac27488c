/*
 * Assembles ContactUseCase from two repositories. get() takes a ContactRepository and a
 * SharedPreferenceRepository from their providers, then DomainModule.provideContactUseCase
 * receives both and its result is null-checked. The constructor and create only keep the module
 * and the two providers, and every get() resolves both dependencies anew and calls the module
 * again.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository;
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;

public final class DomainModule_ProvideContactUseCaseFactory implements Factory<ContactUseCase> {
  private final DomainModule module;

  private final Provider<ContactRepository> contactRepositoryProvider;

  private final Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider;

  public DomainModule_ProvideContactUseCaseFactory(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    this.module = module;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.sharedPreferenceRepositoryProvider = sharedPreferenceRepositoryProvider;
  }

  @Override
  public ContactUseCase get() {
    // Java evaluates arguments left to right, so the ContactRepository provider is queried before
    // the SharedPreferenceRepository one; a failure in the first skips the second.
    return provideContactUseCase(
        module, contactRepositoryProvider.get(), sharedPreferenceRepositoryProvider.get());
  }

  public static DomainModule_ProvideContactUseCaseFactory create(
      DomainModule module,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<SharedPreferenceRepository> sharedPreferenceRepositoryProvider) {
    return new DomainModule_ProvideContactUseCaseFactory(
        module, contactRepositoryProvider, sharedPreferenceRepositoryProvider);
  }

  /**
   * Argument order must match provideContactUseCase: contact repository first, preference
   * repository second.
   */
  public static ContactUseCase provideContactUseCase(
      DomainModule instance,
      ContactRepository contactRepository,
      SharedPreferenceRepository sharedPreferenceRepository) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideContactUseCase(contactRepository, sharedPreferenceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
