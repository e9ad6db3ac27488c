/*
 * Lets the component obtain CsvRepository through a Factory: get passes the held module to the
 * static provideCsvRepo, which the component may also call directly with a module of its own.
 */
package jp.co.fenrovex.pixus.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepository;

/**
 * Unscoped: every get() asks DbModule.provideCsvRepo for a new CsvRepository.
 */
public final class DbModule_ProvideCsvRepoFactory implements Factory<CsvRepository> {
  private final DbModule module;

  public DbModule_ProvideCsvRepoFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public CsvRepository get() {
    return provideCsvRepo(module);
  }

  public static DbModule_ProvideCsvRepoFactory create(DbModule module) {
    return new DbModule_ProvideCsvRepoFactory(module);
  }

  public static CsvRepository provideCsvRepo(DbModule instance) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCsvRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
