/*
 * Dagger module for PrintActivity. It binds the activity as CoreActivity<*> and
 * AppActivityNavigator as ActivityNavigator, both scoped per activity. It also declares injectors
 * for three fragments, each scoped per fragment with its own module.
 */
package jp.co.fenrovex.pixus.presentation.print

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListFragment
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListFragmentModule
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintFragment
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintFragmentModule
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerActivity
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

@Module
abstract class PrintActivityModule {

    @PerActivity
    @Binds
    abstract fun activity(activity: PrintActivity): CoreActivity<*>

    @PerActivity
    @Binds
    abstract fun navigator(navigator: AppActivityNavigator): ActivityNavigator

    /**
     * ContributesAndroidInjector generates a subcomponent using the listed module, so
     * dagger.android can inject this fragment inside the activity's graph.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [PrinterListFragmentModule::class])
    abstract fun printerListFragmentInjector(): PrinterListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [PrintFragmentModule::class])
    abstract fun printFragmentInjector(): PrintFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SubInformationFragmentModule::class])
    abstract fun subInformationFragmentInjector(): SubInformationFragment
}
