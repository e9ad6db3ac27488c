/*
 * Adapts DbModule's provideContactRepo to Dagger's Provider interface: create wraps a module, get
 * forwards to the static provideContactRepo, and that method lets no null through. Whether
 * instances repeat is up to DbModule and any scoping the component adds.
 */
package jp.co.fenrovex.pixus.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository;

/**
 * Unscoped: every get() asks DbModule.provideContactRepo for a new ContactRepository.
 */
public final class DbModule_ProvideContactRepoFactory implements Factory<ContactRepository> {
  private final DbModule module;

  public DbModule_ProvideContactRepoFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public ContactRepository get() {
    return provideContactRepo(module);
  }

  public static DbModule_ProvideContactRepoFactory create(DbModule module) {
    return new DbModule_ProvideContactRepoFactory(module);
  }

  public static ContactRepository provideContactRepo(DbModule instance) {
    // checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideContactRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
