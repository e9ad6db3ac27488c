/*
 * Wires the dependency graph for MainActivity and the fragments it hosts. Two @Binds methods
 * expose MainActivity as CoreActivity<*> and AppActivityNavigator as ActivityNavigator, both under
 * PerActivity scope, so the component that installs this module hands the same instances to
 * everything it creates. Each @ContributesAndroidInjector method makes Dagger generate a
 * PerFragment-scoped subcomponent for one fragment class and installs the named fragment module
 * into it. Those subcomponents are children of the component that installs this module, so
 * fragment modules can depend on the two activity-level bindings. A new fragment screen needs its
 * own method here, or this module gives Dagger no injector for it.
 */
package jp.co.fenrovex.pixus.presentation.main

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupFragment
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupFragmentModule
import jp.co.fenrovex.pixus.presentation.address.AddressTopFragment
import jp.co.fenrovex.pixus.presentation.address.AddressTopFragmentModule
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragment
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragmentVer2
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageModule
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageVer2Module
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewVer2Module
import jp.co.fenrovex.pixus.presentation.category.CategoryFragment
import jp.co.fenrovex.pixus.presentation.category.CategoryFragmentModule
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragment
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragmentModule
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragmentModule
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopFragment
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopFragmentModule
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupFragment
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupFragmentModule
import jp.co.fenrovex.pixus.presentation.home.HomeFragment
import jp.co.fenrovex.pixus.presentation.home.HomeFragmentModule
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragment
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragmentModule
import jp.co.fenrovex.pixus.presentation.infor.InformationAppFragment
import jp.co.fenrovex.pixus.presentation.infor.InformationAppFragmentModule
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewFragment
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewFragmentModule
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverAddressListFragment
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListFragmentModule
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragmentModule
import jp.co.fenrovex.pixus.presentation.save.SaveFragment
import jp.co.fenrovex.pixus.presentation.save.SaveFragmentModule
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListModule
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerActivity
import jp.co.fenrovex.vendor_extra.core.di.PerFragment
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

@Module
abstract class MainActivityModule {
    /**
     * Abstract with no body: Dagger answers requests for CoreActivity<*> with the MainActivity
     * instance already in the graph. The key is the star-projected type, so a request for
     * CoreActivity with a concrete type argument does not match this binding.
     */
    @Binds
    @PerActivity
    abstract fun activity(mainActivity: MainActivity): CoreActivity<*>

    /**
     * Lets callers ask for the ActivityNavigator interface and receive AppActivityNavigator, with
     * PerActivity keeping one navigator per activity component rather than one per injection site.
     */
    @Binds
    @PerActivity
    abstract fun navigator(appActivityNavigator: AppActivityNavigator): ActivityNavigator

    /**
     * The PerFragment annotation goes onto the generated subcomponent, so HomeFragmentModule may
     * hold PerFragment-scoped bindings that live as long as one injected fragment; without it
     * Dagger rejects such scoped bindings at compile time.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [HomeFragmentModule::class])
    abstract fun homeFragmentInjector(): HomeFragment

    /**
     * AtenaPageFragmentVer2 and AtenaPageFragment each get their own injector and module, so both
     * can be injected side by side and removing one affects only that class.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [AtenaPageVer2Module::class])
    abstract fun atenaPageFragmentVer2Injector(): AtenaPageFragmentVer2

    @PerFragment
    @ContributesAndroidInjector(modules = [AtenaPageModule::class])
    abstract fun atenaPageFragmentInjector(): AtenaPageFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [RegistrationFragmentModule::class])
    abstract fun registrationInjector(): RegistrationFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [TemplateFragmentModule::class])
    abstract fun templateFragmentInjector(): TemplateFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [CategoryFragmentModule::class])
    abstract fun categoryFragmentInjector(): CategoryFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SaveFragmentModule::class])
    abstract fun saveFragmentInjector(): SaveFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AtenaPreviewVer2Module::class])
    abstract fun atenaPreviewFragmentVer2Injector(): AtenaPreviewFragmentVer2

    /**
     * Dagger keys the injector on the return type, so this serves ReceiverAddressListFragment
     * whatever the method is called; renaming the method only changes the generated subcomponent's
     * class name.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [ReceiverListFragmentModule::class])
    abstract fun receiverListFragmentInjector(): ReceiverAddressListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AddressTopFragmentModule::class])
    abstract fun addressFragmentInjector(): AddressTopFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [CreateGroupFragmentModule::class])
    abstract fun createNameNewGroupFragmentInjector(): CreateGroupFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [ImportContactFragmentModule::class])
    abstract fun importContactFragmentInjector(): ImportContactFragment

    /**
     * As above, this injector serves EditGroupFragment with EditGroupFragmentModule, regardless of
     * the method name.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [EditGroupFragmentModule::class])
    abstract fun selectAddressFragmentInjector(): EditGroupFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SenderAddressListModule::class])
    abstract fun senderListFragmentInjector(): SenderAddressListFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [AddressPrintPreviewFragmentModule::class])
    abstract fun addressListPrintPreviewFragmentInjector(): AddressPrintPreviewFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [InformationAppFragmentModule::class])
    abstract fun informationAppFragmentInjector(): InformationAppFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [SubInformationFragmentModule::class])
    abstract fun subInformationFragmentInjector(): SubInformationFragment

    /**
     * CategoryTopFragment and CategoryMainFragment each get a separate subcomponent, so
     * PerFragment bindings from their modules are not shared between them or with
     * CategoryFragment.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = [CategoryTopFragmentModule::class])
    abstract fun categoryTopFragmentInjector(): CategoryTopFragment

    @PerFragment
    @ContributesAndroidInjector(modules = [CategoryMainFragmentModule::class])
    abstract fun categoryMainFragmentInjector(): CategoryMainFragment
}
