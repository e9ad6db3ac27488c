/*
 * Exposes DbModule.providePrintRepo as a Factory: the module is fixed at construction, and every
 * get runs the static providePrintRepo, which guards against a null result.
 */
package jp.co.fenrovex.pixus.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepository;

/**
 * Unscoped: every get() asks DbModule.providePrintRepo for a new PrintRepository.
 */
public final class DbModule_ProvidePrintRepoFactory implements Factory<PrintRepository> {
  private final DbModule module;

  public DbModule_ProvidePrintRepoFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public PrintRepository get() {
    return providePrintRepo(module);
  }

  public static DbModule_ProvidePrintRepoFactory create(DbModule module) {
    return new DbModule_ProvidePrintRepoFactory(module);
  }

  public static PrintRepository providePrintRepo(DbModule instance) {
    // The message names the rule broken: a @Provides method not marked @Nullable returned null.
    return Preconditions.checkNotNull(instance.providePrintRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
