/*
 * Supplies the application Context by calling ApplicationContextModule.applicationContext() on a
 * held module instance and refusing a null result.
 */
package jp.co.fenrovex.pixus.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextModule_ApplicationContextFactory implements Factory<Context> {
  private final ApplicationContextModule module;

  public ApplicationContextModule_ApplicationContextFactory(ApplicationContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // Calls the module again on every get(); this class stores no Context itself.
    return applicationContext(module);
  }

  public static ApplicationContextModule_ApplicationContextFactory create(
      ApplicationContextModule module) {
    return new ApplicationContextModule_ApplicationContextFactory(module);
  }

  public static Context applicationContext(ApplicationContextModule instance) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.applicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
