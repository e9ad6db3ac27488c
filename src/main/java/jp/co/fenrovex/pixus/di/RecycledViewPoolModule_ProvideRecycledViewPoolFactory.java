/*
 * Provides a RecyclerView.RecycledViewPool by calling
 * RecycledViewPoolModule.provideRecycledViewPool(), through either get() or the static helper, and
 * then rejecting null.
 */
package jp.co.fenrovex.pixus.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecycledViewPoolModule_ProvideRecycledViewPoolFactory implements Factory<RecyclerView.RecycledViewPool> {
  private final RecycledViewPoolModule module;

  public RecycledViewPoolModule_ProvideRecycledViewPoolFactory(RecycledViewPoolModule module) {
    this.module = module;
  }

  @Override
  public RecyclerView.RecycledViewPool get() {
    // This factory keeps no pool, so whether callers share one pool depends on the module method
    // or on scoping applied by the component.
    return provideRecycledViewPool(module);
  }

  public static RecycledViewPoolModule_ProvideRecycledViewPoolFactory create(
      RecycledViewPoolModule module) {
    return new RecycledViewPoolModule_ProvideRecycledViewPoolFactory(module);
  }

  public static RecyclerView.RecycledViewPool provideRecycledViewPool(
      RecycledViewPoolModule instance) {
    // A null here throws NullPointerException.
    return Preconditions.checkNotNull(instance.provideRecycledViewPool(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
