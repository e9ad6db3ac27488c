/*
 * Wraps DbModule so Dagger can request a MigrateRepository: get calls the static
 * provideMigrateRepo with the stored module, and the static method can serve callers that already
 * hold a module.
 */
package jp.co.fenrovex.pixus.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepository;

/**
 * Unscoped: every get() asks DbModule.provideMigrateRepo for a new MigrateRepository.
 */
public final class DbModule_ProvideMigrateRepoFactory implements Factory<MigrateRepository> {
  private final DbModule module;

  public DbModule_ProvideMigrateRepoFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public MigrateRepository get() {
    return provideMigrateRepo(module);
  }

  public static DbModule_ProvideMigrateRepoFactory create(DbModule module) {
    return new DbModule_ProvideMigrateRepoFactory(module);
  }

  public static MigrateRepository provideMigrateRepo(DbModule instance) {
    // Null from provideMigrateRepo throws a NullPointerException here instead of reaching an
    // injected field.
    return Preconditions.checkNotNull(instance.provideMigrateRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
