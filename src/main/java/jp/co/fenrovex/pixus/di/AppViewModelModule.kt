/*
 * Fills a Dagger multibound map with one entry per ViewModel class, each mapping that class to a
 * provider for that ViewModel. It also binds ViewModelProvider.Factory to AppViewModelFactory as
 * one instance per root component. Because this module sits in the root component, each ViewModel
 * listed here can depend only on bindings visible there, not on activity-scoped ones. Dagger
 * checks the whole map at compile time, so a repeated key or a ViewModel it cannot construct stops
 * the build.
 */
package jp.co.fenrovex.pixus.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import javax.inject.Singleton

import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel
import jp.co.fenrovex.pixus.presentation.addtext.AddTextViewModel
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageViewModel
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopViewModel
import jp.co.fenrovex.pixus.presentation.design.DesignViewModel
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoViewModel
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailViewModel
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportViewModel
import jp.co.fenrovex.pixus.presentation.design.support.SupportViewModel
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingViewModel
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel
import jp.co.fenrovex.pixus.presentation.infor.InformationAppViewModel
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel
import jp.co.fenrovex.pixus.presentation.main.MainViewModel
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel
import jp.co.fenrovex.pixus.presentation.print.PrintActivityViewModel
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListViewModel
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel
import jp.co.fenrovex.vendor_extra.core.di.ViewModelKey
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory

/**
 * Dagger reads these abstract signatures instead of calling them, so each parameter type must be a
 * subclass of the ViewModel return type.
 */
@Suppress("unused")
@Module
abstract class AppViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun mainViewModel(viewModelMain: MainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun homeViewModel(viewModel: HomeViewModel): ViewModel

    /**
     * The method name mentions an activity, but the entry is keyed by DesignSupportViewModel;
     * SupportViewModel below gets its own separate key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DesignSupportViewModel::class)
    abstract fun designSupportActivityViewModel(viewModel: DesignSupportViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    abstract fun supportActivityViewModel(viewModel: SupportViewModel): ViewModel

    /**
     * CategoryViewModel, CategoryMainViewModel, CategoryTopViewModel and TemplateViewModel are
     * four separate keys, each resolving only to its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CategoryViewModel::class)
    abstract fun categoryViewModel(viewModelCategory: CategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CategoryMainViewModel::class)
    abstract fun categoryMainViewModel(viewModel: CategoryMainViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CategoryTopViewModel::class)
    abstract fun categoryTopViewModel(viewModel: CategoryTopViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TemplateViewModel::class)
    abstract fun templateViewModel(viewModel: TemplateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DesignViewModel::class)
    abstract fun designViewModel(viewModelDesign: DesignViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StickerDetailViewModel::class)
    abstract fun stickerDetailViewModel(viewModel: StickerDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PenDetailViewModel::class)
    abstract fun penDetailViewModel(viewModel: PenDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AddTextViewModel::class)
    abstract fun addTextViewModel(viewModelAddText: AddTextViewModel): ViewModel



    // フォト画面
    @Binds
    @IntoMap
    @ViewModelKey(PhotoViewModel::class)
    abstract fun photoViewModel(viewModelPhoto: PhotoViewModel): ViewModel


    /**
     * TrimmingViewModel, like every entry here, needs a binding that Dagger can build in the root
     * graph, or compilation fails.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TrimmingViewModel::class)
    abstract fun trimmingViewModel(viewModel: TrimmingViewModel): ViewModel




    // 出力画面
    @Binds
    @IntoMap
    @ViewModelKey(SaveViewModel::class)
    abstract fun saveViewModel(viewModelSave: SaveViewModel): ViewModel

    /**
     * PrintActivityViewModel is keyed apart from PrinterListViewModel and PrintViewModel, so each
     * of the three print-related keys resolves to its own class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrintActivityViewModel::class)
    abstract fun printActivityViewModel(viewModelPrint: PrintActivityViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RegistrationViewModel::class)
    abstract fun registrationViewModel(viewModelRegistration: RegistrationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrinterListViewModel::class)
    abstract fun printerListViewModel(viewModel: PrinterListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrintViewModel::class)
    abstract fun printViewModel(viewModel: PrintViewModel): ViewModel










    /**
     * Only the key and the parameter type matter: addressViewModel registers AddressTopViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressTopViewModel::class)
    abstract fun addressViewModel(topViewModel: AddressTopViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CreateGroupViewModel::class)
    abstract fun createNameGroupViewModel(viewModelCreateGroup: CreateGroupViewModel): ViewModel

    /**
     * Despite the method name, this entry is keyed by EditGroupViewModel; renaming the method
     * would not change any lookup.
     */
    @Binds
    @IntoMap
    @ViewModelKey(EditGroupViewModel::class)
    abstract fun selectAddressViewModel(viewModelEditGroup: EditGroupViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SenderAddressListViewModel::class)
    abstract fun senderListViewModel(senderViewModel: SenderAddressListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ReceiverListViewModel::class)
    abstract fun receiverListViewModel(receiverViewModel: ReceiverListViewModel): ViewModel

    /**
     * AtenaPreviewViewModel and AtenaPreviewViewModelVer2 are separate keys, so both can be
     * requested and neither replaces the other.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AtenaPreviewViewModel::class)
    abstract fun atenaPreviewViewModel(viewModelAtena: AtenaPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AtenaPreviewViewModelVer2::class)
    abstract fun atenaPreviewViewModelVer2(viewModelAtena: AtenaPreviewViewModelVer2): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ImportContactViewModel::class)
    abstract fun importContactViewModel(viewModel: ImportContactViewModel): ViewModel

    /**
     * A second binding with the same key, for example another AddressPrintPreviewViewModel entry,
     * would fail the build as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AddressPrintPreviewViewModel::class)
    abstract fun addressListPrintPreviewViewModel(addressViewModel: AddressPrintPreviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AtenaPageViewModel::class)
    abstract fun atenaPageViewModel(viewModelAtenaPage: AtenaPageViewModel): ViewModel

    /**
     * Adding a screen's ViewModel takes another method in this pattern; nothing else in this
     * module needs to change.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InformationAppViewModel::class)
    abstract fun informationAppViewModel(viewModel: InformationAppViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubInformationViewModel::class)
    abstract fun subInformationViewModel(viewModelSubInformation: SubInformationViewModel): ViewModel

    @Binds
    @Singleton
    abstract fun viewModelFactory(factory: AppViewModelFactory): ViewModelProvider.Factory
}
