package jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppFragmentNavigator
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment

@Module
abstract class StickerDetailFragmentModule {

    /**
     * Supplies StickerDetailFragment wherever CoreFragment<*> is requested, with one instance per
     * fragment scope.
     */
    @PerFragment
    @Binds
    abstract fun fragment(stickerDetailFragment: StickerDetailFragment): CoreFragment<*>

    /**
     * Provide fragment navigator
     *
     * @param appFragmentNavigator
     * @return [FragmentNavigator]
     */
    @PerFragment
    @Binds
    abstract fun navigator(appFragmentNavigator: AppFragmentNavigator): FragmentNavigator
}
