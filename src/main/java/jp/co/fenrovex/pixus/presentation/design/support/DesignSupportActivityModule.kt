/*
 * Dagger module for DesignSupportActivity. It exposes the activity as CoreActivity<*> and
 * AppActivityNavigator as ActivityNavigator, both scoped per activity. It also generates a
 * subcomponent injector for each fragment hosted here. Each injector installs its own module, so
 * fragment bindings such as SupportFragmentModule's navigator live in a per-fragment scope nested
 * under these activity bindings. Adding a fragment to this activity's navigation without an
 * injector entry here leaves it with no way to be injected.
 */
package jp.co.fenrovex.pixus.presentation.design.support

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragment
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragmentVer2
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingModule
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingModuleVer2
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragmentModule
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListModule
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerActivity
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

/**
 * [DesignSupportActivityModule]
 *
 * DesignSupportActivity 用 DI モジュール
 *
 */
@Module
abstract class DesignSupportActivityModule {

    /**
     * Lets base code that depends on CoreActivity<*> receive this activity without knowing its
     * concrete type, with one instance per activity scope.
     */
    @PerActivity
    @Binds
    abstract fun activity(activity: DesignSupportActivity) : CoreActivity<*>

    /**
     * The cast in DesignSupportActivity depends on this binding. Binding a different
     * ActivityNavigator implementation here would make that cast fail on first use.
     */
    @PerActivity
    @Binds
    abstract fun navigator(navigator: AppActivityNavigator): ActivityNavigator

    /**
     * トリミング画面Fragment
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [TrimmingModule::class])
    abstract fun trimmingImageFragmentInjection(): TrimmingFragment

    /**
     * トリミング画面ver2 Fragment
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [TrimmingModuleVer2::class])
    abstract fun trimmingImageFragmentVer2Injection(): TrimmingFragmentVer2

    /**
     * Injector for SenderAddressListFragment, configured by SenderAddressListModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [SenderAddressListModule::class])
    abstract fun senderListFragmentInjection(): SenderAddressListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [RegistrationFragmentModule::class])
    abstract fun senderRegisterFragmentInjection(): RegistrationFragment

    /**
     * Injector for SubInformationFragment, whose bindings come from SubInformationFragmentModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [SubInformationFragmentModule::class])
    abstract fun helpFragmentInjection(): SubInformationFragment

    /**
     * FragmentSupport gets its CoreFragment and FragmentNavigator bindings from
     * SupportFragmentModule.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [SupportFragmentModule::class])
    abstract fun supportFragmentInjection(): FragmentSupport

}
