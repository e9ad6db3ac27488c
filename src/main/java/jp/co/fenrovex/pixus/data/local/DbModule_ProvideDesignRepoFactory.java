/*
 * Hands TempSaveRepository to Dagger through a Factory whose get delegates to the static
 * provideDesignRepo, using the module given to create or the constructor.
 */
package jp.co.fenrovex.pixus.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepository;

/**
 * Unscoped: every get() asks DbModule.provideDesignRepo for a new TempSaveRepository.
 */
public final class DbModule_ProvideDesignRepoFactory implements Factory<TempSaveRepository> {
  private final DbModule module;

  public DbModule_ProvideDesignRepoFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public TempSaveRepository get() {
    return provideDesignRepo(module);
  }

  public static DbModule_ProvideDesignRepoFactory create(DbModule module) {
    return new DbModule_ProvideDesignRepoFactory(module);
  }

  public static TempSaveRepository provideDesignRepo(DbModule instance) {
    // The module's result is returned unchanged when present; a null stops injection with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideDesignRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
