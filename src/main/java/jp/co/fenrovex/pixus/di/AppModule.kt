/*
 * Registers, for each listed activity, a generated Dagger subcomponent that dagger.android uses to
 * inject that activity. Each subcomponent is a child of the root component, so it sees the
 * singleton bindings plus the module named in its annotation. Its @PerActivity bindings last for
 * one activity instance. The ViewModel bindings are included at this level, so they resolve in the
 * root graph and not in any activity subcomponent.
 */
package jp.co.fenrovex.pixus.di

import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity
import jp.co.fenrovex.pixus.presentation.addtext.AddTextModule
import jp.co.fenrovex.pixus.presentation.design.DesignActivity
import jp.co.fenrovex.pixus.presentation.design.DesignModule
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoModule
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule
import jp.co.fenrovex.pixus.presentation.main.MainActivity
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule
import jp.co.fenrovex.pixus.presentation.print.PrintActivity
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule
import jp.co.fenrovex.vendor_extra.core.di.PerActivity

/**
 * この[AppModule]は必ず必要になるModuleを管理する（Activity等）
 * 他のModuleはこのものをIncludeさせDIさせる
 */
@Suppress("unused")
@Module(includes = [
    AndroidSupportInjectionModule::class, AppViewModelModule::class
])
abstract class AppModule {
    /**
     * An activity absent from this list has no injector factory, so injecting it through
     * dagger.android throws at runtime.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    abstract fun mainActivityInjector(): MainActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [DesignModule::class])
    abstract fun designActivityInjector(): DesignActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [AddTextModule::class])
    abstract fun addTextActivityInjector(): AddTextActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [PrintActivityModule::class])
    abstract fun printActivityInjector(): PrintActivity

    @PerActivity
    @ContributesAndroidInjector(modules = [PhotoModule::class])
    abstract fun photoActivityInjector(): PhotoActivity

    /**
     * To add an activity, add another method like these; its return type selects which activity
     * the new subcomponent injects.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [DesignSupportActivityModule::class])
    abstract fun designSupportActivityInjector(): DesignSupportActivity
}
