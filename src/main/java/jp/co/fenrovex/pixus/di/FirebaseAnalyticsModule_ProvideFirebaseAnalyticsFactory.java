/*
 * Provides FirebaseAnalytics to the object graph. Both get() and the static
 * provideFirebaseAnalytics end in FirebaseAnalyticsModule.provideFirebaseAnalytics(), and the
 * result is checked for null.
 */
package jp.co.fenrovex.pixus.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseAnalyticsModule module;

  public FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(FirebaseAnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // No instance is cached here, so each get() repeats the module call.
    return provideFirebaseAnalytics(module);
  }

  public static FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory create(
      FirebaseAnalyticsModule module) {
    return new FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseAnalyticsModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFirebaseAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
