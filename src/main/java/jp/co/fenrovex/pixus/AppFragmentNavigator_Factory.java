package jp.co.fenrovex.pixus;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;

/**
 * Builds AppFragmentNavigator by passing the fragment to its constructor. The component wraps this
 * factory in DoubleCheck, so one navigator serves each fragment.
 */
public final class AppFragmentNavigator_Factory implements Factory<AppFragmentNavigator> {
  private final Provider<CoreFragment<?>> fragmentProvider;

  public AppFragmentNavigator_Factory(Provider<CoreFragment<?>> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AppFragmentNavigator get() {
    return newInstance(fragmentProvider.get());
  }

  public static AppFragmentNavigator_Factory create(Provider<CoreFragment<?>> fragmentProvider) {
    return new AppFragmentNavigator_Factory(fragmentProvider);
  }

  public static AppFragmentNavigator newInstance(CoreFragment<?> fragment) {
    return new AppFragmentNavigator(fragment);
  }
}
