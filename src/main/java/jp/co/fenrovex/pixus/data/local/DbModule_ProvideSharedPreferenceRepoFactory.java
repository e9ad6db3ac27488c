/*
 * Factory for SharedPreferenceRepository: the DbModule given to create is kept, and each get
 * forwards it to the static provideSharedPreferenceRepo, which returns the module's result only if
 * it is not null.
 */
package jp.co.fenrovex.pixus.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;

/**
 * Unscoped: every get() asks DbModule.provideSharedPreferenceRepo for a new SharedPreferenceRepository.
 */
public final class DbModule_ProvideSharedPreferenceRepoFactory implements Factory<SharedPreferenceRepository> {
  private final DbModule module;

  public DbModule_ProvideSharedPreferenceRepoFactory(DbModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferenceRepository get() {
    return provideSharedPreferenceRepo(module);
  }

  public static DbModule_ProvideSharedPreferenceRepoFactory create(DbModule module) {
    return new DbModule_ProvideSharedPreferenceRepoFactory(module);
  }

  public static SharedPreferenceRepository provideSharedPreferenceRepo(DbModule instance) {
    // A null result throws a NullPointerException with this message, so callers never receive
    // null.
    return Preconditions.checkNotNull(instance.provideSharedPreferenceRepo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
