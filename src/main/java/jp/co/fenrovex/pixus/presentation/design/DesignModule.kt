/*
 * Dagger module for the design activity. It binds DesignActivity as CoreActivity and
 * AppActivityNavigator as ActivityNavigator in activity scope. @ContributesAndroidInjector
 * generates a fragment subcomponent for the pen detail, sticker detail and sub-information
 * fragments, each installing its own module. Those fragments can then be injected while hosted by
 * this activity.
 */
package jp.co.fenrovex.pixus.presentation.design

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailFragment
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailFragmentModule
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailFragment
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailFragmentModule
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerActivity
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

@Module
abstract class DesignModule {

  @Binds
  @PerActivity
  abstract fun activity(mainActivity: DesignActivity): CoreActivity<*>

  @Binds
  @PerActivity
  abstract fun navigator(appActivityNavigator: AppActivityNavigator): ActivityNavigator

  @PerFragment
  @ContributesAndroidInjector(
      modules = [
        PenDetailFragmentModule::class
      ]
  )
  abstract fun penDetailFragmentInjector(): PenDetailFragment

  @PerFragment
  @ContributesAndroidInjector(
      modules = [
        StickerDetailFragmentModule::class
      ]
  )
  abstract fun stickerDetailFragmentInjector(): StickerDetailFragment

  @PerFragment
  @ContributesAndroidInjector(
      modules = [
        SubInformationFragmentModule::class
      ]
  )
  abstract fun subInformationFragmentInjector(): SubInformationFragment
}
