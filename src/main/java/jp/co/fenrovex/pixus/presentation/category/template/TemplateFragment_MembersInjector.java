/*
 * Fills the injectable fields of a TemplateFragment from six providers kept since construction.
 * injectMembers first sets the members handled by the FragmentX, CoreFragment and BaseFragment
 * injectors: the Android injector, the view-model factory, a TemplateViewModel, the fragment
 * navigator and the activity navigator. It then sets the fragment's own
 * RecyclerView.RecycledViewPool through injectMRecycledViewPool. Each provider is queried once per
 * injection, so whether several fragments end up with the same pool or view model depends on how
 * the providers are bound.
 */
package jp.co.fenrovex.pixus.presentation.category.template;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class TemplateFragment_MembersInjector implements MembersInjector<TemplateFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TemplateViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  /**
   * Source of the view pool, the one member this injector writes itself instead of delegating to
   * an ancestor injector.
   */
  private final Provider<RecyclerView.RecycledViewPool> mRecycledViewPoolProvider;

  /**
   * Keeps all six providers unqueried; nothing is resolved until injectMembers is called.
   */
  public TemplateFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TemplateViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RecyclerView.RecycledViewPool> mRecycledViewPoolProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
    this.mRecycledViewPoolProvider = mRecycledViewPoolProvider;
  }

  /**
   * Static counterpart of the constructor, with the pool provider last as in the constructor.
   */
  public static MembersInjector<TemplateFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TemplateViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider,
      Provider<RecyclerView.RecycledViewPool> mRecycledViewPoolProvider) {
    return new TemplateFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider, mRecycledViewPoolProvider);
  }

  @Override
  public void injectMembers(TemplateFragment instance) {
    // Values are read and written in order, so if a provider throws, every field after it,
    // including the pool, stays unset.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
    // The pool is set after every inherited member, so it is the last field to become available.
    injectMRecycledViewPool(instance, mRecycledViewPoolProvider.get());
  }

  /**
   * Writes the mRecycledViewPool field directly, so it must stay non-private and in this package;
   * the pool is stored as given and replaces any earlier one.
   */
  public static void injectMRecycledViewPool(TemplateFragment instance,
      RecyclerView.RecycledViewPool mRecycledViewPool) {
    instance.mRecycledViewPool = mRecycledViewPool;
  }
}
