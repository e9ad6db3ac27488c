/*
 * Root Dagger component, scoped @Singleton, that joins the app-wide modules into one graph. Dagger
 * generates its implementation, and singleton-scoped bindings last as long as this component
 * instance.
 */
package jp.co.fenrovex.pixus.di

import dagger.Component
import dagger.android.AndroidInjector

import javax.inject.Singleton

import jp.co.fenrovex.CanonApp
import jp.co.fenrovex.pixus.data.local.DbModule
import jp.co.fenrovex.pixus.data.remote.NetModule
import jp.co.fenrovex.pixus.domain.DomainModule
import jp.co.fenrovex.vendor_extra.common.UtilModule

/**
 * 最親DI
 */
@Singleton
@Component(
    modules = [
        AppModule::class, // İçinde AndroidSupportInjectionModule olan burdan DispatchingAndroidInjector:<Activity> gelir.
        ApplicationContextModule::class,
        DomainModule::class,
        NetModule::class,
        DbModule::class,
        UtilModule::class,
        RecycledViewPoolModule::class,
        FirebaseAnalyticsModule::class
    ]
)
interface AppComponent : AndroidInjector<CanonApp> {
    /**
     * Fills CanonApp's injected members from this graph; those members stay unset until this call
     * has run.
     */
    override fun inject(app: CanonApp)
}
