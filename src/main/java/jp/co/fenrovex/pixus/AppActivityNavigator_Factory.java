package jp.co.fenrovex.pixus;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.fenrovex.vendor_extra.core.view.CoreActivity;

/**
 * Builds AppActivityNavigator by passing the activity to its constructor. The component wraps this
 * factory in DoubleCheck, so one navigator serves each activity.
 */
public final class AppActivityNavigator_Factory implements Factory<AppActivityNavigator> {
  private final Provider<CoreActivity<?>> activityProvider;

  public AppActivityNavigator_Factory(Provider<CoreActivity<?>> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppActivityNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static AppActivityNavigator_Factory create(Provider<CoreActivity<?>> activityProvider) {
    return new AppActivityNavigator_Factory(activityProvider);
  }

  public static AppActivityNavigator newInstance(CoreActivity<?> activity) {
    return new AppActivityNavigator(activity);
  }
}
