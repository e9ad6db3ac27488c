/*
 * Injects a StickerDetailFragment with five dependencies, one taken from each stored provider. The
 * assignments go through the static helpers of the FragmentX, CoreFragment and BaseFragment
 * injectors. Providers are only stored by create and the constructor, and they are queried afresh
 * each time injectMembers runs. The fragment receives both a ViewModelProvider.Factory and a ready
 * StickerDetailViewModel, along with a fragment navigator and a separate activity navigator.
 */
package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;

public final class StickerDetailFragment_MembersInjector implements MembersInjector<StickerDetailFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Yields a StickerDetailViewModel that is set straight on the fragment, separately from the
   * ViewModelProvider.Factory held in the field before it.
   */
  private final Provider<StickerDetailViewModel> viewModelProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<ActivityNavigator> activityNavigatorProvider;

  public StickerDetailFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StickerDetailViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.activityNavigatorProvider = activityNavigatorProvider;
  }

  public static MembersInjector<StickerDetailFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<StickerDetailViewModel> viewModelProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<ActivityNavigator> activityNavigatorProvider) {
    return new StickerDetailFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, viewModelProvider, navigatorProvider, activityNavigatorProvider);
  }

  @Override
  public void injectMembers(StickerDetailFragment instance) {
    // Order follows the type hierarchy: the FragmentX helper first, then the CoreFragment helpers,
    // and the BaseFragment helper last. Because each get() is called in turn, an exception thrown
    // by a later provider leaves the earlier fields already assigned.
    FragmentX_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    CoreFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    CoreFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    // The activity navigator is a field apart from the FragmentNavigator set just before it, and
    // it is written through the BaseFragment helper rather than the CoreFragment helper.
    BaseFragment_MembersInjector.injectActivityNavigator(instance, activityNavigatorProvider.get());
  }
}
