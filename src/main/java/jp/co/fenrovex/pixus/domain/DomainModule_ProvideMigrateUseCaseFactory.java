/*
 * Builds MigrateContactUseCase from a MigrateRepository and a ContactRepository. get() resolves
 * both through their providers, passes them to DomainModule.provideMigrateUseCase via the static
 * helper, and rejects a null result. Nothing is resolved at construction, and no instance is kept
 * between calls.
 */
package jp.co.fenrovex.pixus.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository;
import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepository;
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCase;

public final class DomainModule_ProvideMigrateUseCaseFactory implements Factory<MigrateContactUseCase> {
  private final DomainModule module;

  private final Provider<MigrateRepository> migrateRepositoryProvider;

  private final Provider<ContactRepository> contactRepositoryProvider;

  public DomainModule_ProvideMigrateUseCaseFactory(
      DomainModule module,
      Provider<MigrateRepository> migrateRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    this.module = module;
    this.migrateRepositoryProvider = migrateRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public MigrateContactUseCase get() {
    // Arguments are evaluated left to right: the migrate repository provider runs first and the
    // contact repository provider second, so an exception from the first stops the call.
    return provideMigrateUseCase(
        module, migrateRepositoryProvider.get(), contactRepositoryProvider.get());
  }

  public static DomainModule_ProvideMigrateUseCaseFactory create(
      DomainModule module,
      Provider<MigrateRepository> migrateRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider) {
    return new DomainModule_ProvideMigrateUseCaseFactory(
        module, migrateRepositoryProvider, contactRepositoryProvider);
  }

  /**
   * Parameter order mirrors provideMigrateUseCase, and callers already holding both repositories
   * can use this without providers.
   */
  public static MigrateContactUseCase provideMigrateUseCase(
      DomainModule instance,
      MigrateRepository migrateRepository,
      ContactRepository contactRepository) {
    // A null throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMigrateUseCase(migrateRepository, contactRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
