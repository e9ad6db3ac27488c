/*
 * Fills the androidInjector field of an already built FragmentX with a DispatchingAndroidInjector
 * taken from a provider. injectMembers asks the provider for a value on each call and passes it to
 * the static helper, which other generated code can also call directly with a value it already
 * holds.
 */
package androidx.fragment.app;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FragmentX_MembersInjector implements MembersInjector<FragmentX> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public FragmentX_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<FragmentX> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new FragmentX_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(FragmentX instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(FragmentX instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }
}
