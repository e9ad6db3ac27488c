/*
 * Builds the application's object graph and fills activities and fragments with their
 * dependencies. DbModule, NetModule and DomainModule providers are chained into repositories, use
 * cases and view models. Small subcomponents each set one screen's fields and build that screen's
 * navigator. The Builder must be given a DbModule before build(); the other modules default to new
 * instances, and the constructor then runs initialize() once to connect every provider. Injecting
 * the application hands it a dispatcher keyed by six activity classes. The main, design,
 * design-support and print activity subcomponents add their own fragment factories to that set,
 * while the text and photo activities reuse the app-level six. Use cases, network clients and the
 * view model factory are held once per component through DoubleCheck, while each view model handed
 * straight to a fragment is new on every injection.
 */
package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import jp.co.fenrovex.CanonApp;
import jp.co.fenrovex.CanonApp_MembersInjector;
import jp.co.fenrovex.pixus.AppActivityNavigator;
import jp.co.fenrovex.pixus.AppActivityNavigator_Factory;
import jp.co.fenrovex.pixus.AppFragmentNavigator;
import jp.co.fenrovex.pixus.AppFragmentNavigator_Factory;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideContactRepoFactory;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideCsvRepoFactory;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideDesignRepoFactory;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideMigrateRepoFactory;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvidePrintRepoFactory;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository;
import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepository;
import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepository;
import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepository;
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepository;
import jp.co.fenrovex.pixus.data.remote.NetModule;
import jp.co.fenrovex.pixus.data.remote.NetModule_ProvideApiClientFactory;
import jp.co.fenrovex.pixus.data.remote.NetModule_ProvideOkHttpClientFactory;
import jp.co.fenrovex.pixus.data.remote.NetModule_ProvideRemoteRepository2Factory;
import jp.co.fenrovex.pixus.data.remote.NetModule_ProvideRemoteRepositoryFactory;
import jp.co.fenrovex.pixus.data.remote.NetModule_ProvideZipCodeApiClientFactory;
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeRemoteRepository;
import jp.co.fenrovex.pixus.data.remote.rest.ApiClient;
import jp.co.fenrovex.pixus.data.remote.rest.ZipCodeApiClient;
import jp.co.fenrovex.pixus.domain.DomainModule;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideAtenaUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideBannerUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideCategoryUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideContactUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideCsvUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideHomeUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideMigrateUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvidePrintUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideRegisterUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideStickerUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideTempSaveUseCaseFactory;
import jp.co.fenrovex.pixus.domain.DomainModule_ProvideTemplateUseCaseFactory;
import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase;
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCase;
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCase;
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCase;
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCase;
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase;
import jp.co.fenrovex.pixus.domain.usecase.StickerUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCase;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupFragment;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.address.AddressTopFragment;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextViewModel;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragmentVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageViewModel;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2_MembersInjector;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2_MembersInjector;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.CategoryFragment;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragment;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopFragment;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopViewModel;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignModule_PenDetailFragmentInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignModule_StickerDetailFragmentInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignModule_SubInformationFragmentInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignViewModel;
import jp.co.fenrovex.pixus.presentation.design.DesignViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoViewModel;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailFragment;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailFragment;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailViewModel;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_HelpFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SenderListFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SenderRegisterFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SupportFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_TrimmingImageFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_TrimmingImageFragmentVer2Injection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportViewModel;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.support.FragmentSupport;
import jp.co.fenrovex.pixus.presentation.design.support.SupportViewModel;
import jp.co.fenrovex.pixus.presentation.design.support.SupportViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragment;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragmentVer2;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingViewModel;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupFragment;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.home.HomeFragment;
import jp.co.fenrovex.pixus.presentation.home.HomeFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragment;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppFragment;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppViewModel;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AddressFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AddressListPrintPreviewFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPageFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPageFragmentVer2Injector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPreviewFragmentVer2Injector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CategoryFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CategoryMainFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CategoryTopFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CreateNameNewGroupFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_HomeFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_ImportContactFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_InformationAppFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_ReceiverListFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_RegistrationInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SaveFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SelectAddressFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SenderListFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SubInformationFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_TemplateFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivity_MembersInjector;
import jp.co.fenrovex.pixus.presentation.main.MainViewModel;
import jp.co.fenrovex.pixus.presentation.main.MainViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewFragment;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_PrintFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_PrinterListFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_SubInformationFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityViewModel;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListFragment;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListViewModel;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintFragment;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverAddressListFragment;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment;
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel;
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.review.AppRatingScript;
import jp.co.fenrovex.pixus.presentation.save.SaveFragment;
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel;
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel_MembersInjector;
import jp.co.fenrovex.vendor_extra.common.UtilModule;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory_Factory;

import okhttp3.OkHttpClient;

/**
 * Raw Provider casts below let a provider of a concrete class stand where the maps and injectors
 * expect a provider of a supertype or of a wildcard value type. Both suppressed warnings come from
 * those casts.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Kept after construction because shared-preference repositories are fetched by calling
  // DbModule's provider method on this module directly, at each injection, rather than through a
  // cached provider. Whether those calls return one shared repository or new ones is decided
  // inside DbModule, not here.
  private final DbModule dbModule;

  // Read at every activity injection. Nothing here caches its result, so each activity receives
  // whatever the module method returns on that call.
  private final FirebaseAnalyticsModule firebaseAnalyticsModule;

  // Read only when a TemplateFragment is injected, to supply that fragment's RecycledViewPool
  // through the module's provider method.
  private final RecycledViewPoolModule recycledViewPoolModule;

  // Used only as a value in the view model map. No injector below hands a MainViewModel out
  // directly, so the map and AppViewModelFactory are its only route to callers.
  private Provider<MainViewModel> mainViewModelProvider;

  // Built from four cached use cases and, like MainViewModel, reachable only through the view
  // model map and AppViewModelFactory.
  private Provider<DesignViewModel> designViewModelProvider;

  // Map route for HomeViewModel. HomeFragment instead receives a separate instance from
  // getHomeViewModel, so the two routes never share one object.
  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<CategoryViewModel> categoryViewModelProvider;

  private Provider<TemplateViewModel> templateViewModelProvider;

  // Zip-code repository provider, on a chain kept apart from the ApiClient one and consumed only
  // by RegisterUseCase.
  private Provider<ZipCodeRemoteRepository> provideRemoteRepository2Provider;

  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  // Provider of the class-to-provider map holding 31 view model types. AppViewModelFactory is
  // given this provider, and each map value yields a view model of its key class when asked.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  // Wrapped in DoubleCheck, so every activity and fragment injected by this component and its
  // subcomponents receives the same AppViewModelFactory object.
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  // Each of the six activity factory providers returns a new, stateless factory on every get().
  // The factory then builds one subcomponent for each activity instance it is asked to inject.
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory> designActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory> designSupportActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory> addTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory> photoActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory> printActivitySubcomponentFactoryProvider;

  // Providers from here down to PrintViewModel exist so the view model map can build these types.
  // Fragments that inject such a view model directly go through the matching getX method instead
  // and get a separate instance.
  private Provider<SaveViewModel> saveViewModelProvider;

  private Provider<RegistrationViewModel> registrationViewModelProvider;

  private Provider<SenderAddressListViewModel> senderAddressListViewModelProvider;

  private Provider<AtenaPreviewViewModel> atenaPreviewViewModelProvider;

  private Provider<AtenaPreviewViewModelVer2> atenaPreviewViewModelVer2Provider;

  private Provider<AddressTopViewModel> addressTopViewModelProvider;

  private Provider<ReceiverListViewModel> receiverListViewModelProvider;

  private Provider<ImportContactViewModel> importContactViewModelProvider;

  private Provider<CategoryMainViewModel> categoryMainViewModelProvider;

  private Provider<AddressPrintPreviewViewModel> addressPrintPreviewViewModelProvider;

  private Provider<CreateGroupViewModel> createGroupViewModelProvider;

  private Provider<EditGroupViewModel> editGroupViewModelProvider;

  private Provider<StickerDetailViewModel> stickerDetailViewModelProvider;

  private Provider<PrintViewModel> printViewModelProvider;

  // Built on the cached OkHttpClient and itself cached, so a single ApiClient backs
  // RemoteRepository for the component's lifetime.
  private Provider<ApiClient> provideApiClientProvider;

  private Provider<AtenaUseCase> provideAtenaUseCaseProvider;

  private Provider<BannerUseCase> provideBannerUseCaseProvider;

  private Provider<CategoryUseCase> provideCategoryUseCaseProvider;

  // Not wrapped in DoubleCheck: each get() asks DbModule again. Whether ContactUseCase and
  // MigrateContactUseCase see the same repository object is therefore decided in DbModule.
  private Provider<ContactRepository> provideContactRepoProvider;

  private Provider<ContactUseCase> provideContactUseCaseProvider;

  private Provider<CsvRepository> provideCsvRepoProvider;

  private Provider<CsvUserCase> provideCsvUseCaseProvider;

  private Provider<TempSaveRepository> provideDesignRepoProvider;

  private Provider<HomeSettingUseCase> provideHomeUseCaseProvider;

  private Provider<MigrateRepository> provideMigrateRepoProvider;

  private Provider<MigrateContactUseCase> provideMigrateUseCaseProvider;

  // Cached once per component. The only consumer in this graph is the ApiClient provider.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PrintRepository> providePrintRepoProvider;

  private Provider<PrintUseCase> providePrintUseCaseProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  // Uncached like the other DbModule providers. It feeds ContactUseCase, AtenaUseCase and the map
  // routes of Home and Print view models, while field injections call the module method directly
  // instead.
  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepoProvider;

  private Provider<StickerUseCase> provideStickerUseCaseProvider;

  private Provider<TempSaveUseCase> provideTempSaveUseCaseProvider;

  private Provider<TemplateUseCase> provideTemplateUseCaseProvider;

  private Provider<ZipCodeApiClient> provideZipCodeApiClientProvider;

  // Private so that instances come only from Builder.build(), which has already filled in every
  // module. It stores the three modules still read after wiring, then connects all providers once.
  private DaggerAppComponent(DomainModule domainModuleParam, NetModule netModuleParam,
      DbModule dbModuleParam, RecycledViewPoolModule recycledViewPoolModuleParam,
      FirebaseAnalyticsModule firebaseAnalyticsModuleParam) {
    this.dbModule = dbModuleParam;
    this.firebaseAnalyticsModule = firebaseAnalyticsModuleParam;
    this.recycledViewPoolModule = recycledViewPoolModuleParam;
    // DomainModule and NetModule are passed here and never stored. After this call they are
    // reachable only through the factories that captured them inside initialize.
    initialize(domainModuleParam, netModuleParam, dbModuleParam, recycledViewPoolModuleParam, firebaseAnalyticsModuleParam);
  }

  // Start point for configuring modules. build() requires a DbModule and creates defaults for the
  // rest.
  public static Builder builder() {
    return new Builder();
  }

  // Activity class -> factory of its injector subcomponent
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Only the six activity types are keyed at this level, so a fragment handed to this dispatcher
    // has no factory and injection throws. Fragment entries live in the activity subcomponents'
    // maps.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
        .put(DesignActivity.class, (Provider) designActivitySubcomponentFactoryProvider)
        .put(DesignSupportActivity.class, (Provider) designSupportActivitySubcomponentFactoryProvider)
        .put(AddTextActivity.class, (Provider) addTextActivitySubcomponentFactoryProvider)
        .put(PhotoActivity.class, (Provider) photoActivitySubcomponentFactoryProvider)
        .put(PrintActivity.class, (Provider) printActivitySubcomponentFactoryProvider).build();
  }

  // A new map and a new dispatcher are built on every call. The string-keyed map is empty, so
  // lookups rely on the class keys alone.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The empty second argument means no name-keyed factories exist, so no key can clash with the
    // class-keyed entries when the dispatcher merges the two.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  // newInstance() calls the no-argument constructor, then injectHomeViewModel sets the fields.
  // Each call returns a distinct view model, not the one the map's homeViewModelProvider would
  // build.
  private HomeViewModel getHomeViewModel() {
    return injectHomeViewModel(HomeViewModel_Factory.newInstance());
  }

  // Fresh CategoryViewModel per call carrying the cached CategoryUseCase. CategoryFragment's
  // injector is its only caller.
  private CategoryViewModel getCategoryViewModel() {
    return injectCategoryViewModel(CategoryViewModel_Factory.newInstance());
  }

  // Fresh view model per TemplateFragment injection, field-injected with the cached
  // TemplateUseCase.
  private TemplateViewModel getTemplateViewModel() {
    return injectTemplateViewModel(TemplateViewModel_Factory.newInstance());
  }

  // Used when SaveFragment is injected. The TempSaveUseCase set on it is the single cached
  // instance, shared with DesignViewModel.
  private SaveViewModel getSaveViewModel() {
    return injectSaveViewModel(SaveViewModel_Factory.newInstance());
  }

  // Called by both RegistrationFragment injectors, the main activity's and the design-support
  // activity's. Each fragment gets its own view model over the shared use cases.
  private RegistrationViewModel getRegistrationViewModel() {
    return injectRegistrationViewModel(RegistrationViewModel_Factory.newInstance());
  }

  // Likewise shared by the two SenderAddressListFragment injectors. Each call yields a new
  // instance holding the one cached ContactUseCase.
  private SenderAddressListViewModel getSenderAddressListViewModel() {
    return injectSenderAddressListViewModel(SenderAddressListViewModel_Factory.newInstance());
  }

  private AtenaPreviewViewModel getAtenaPreviewViewModel() {
    return injectAtenaPreviewViewModel(AtenaPreviewViewModel_Factory.newInstance());
  }

  private AtenaPreviewViewModelVer2 getAtenaPreviewViewModelVer2() {
    return injectAtenaPreviewViewModelVer2(AtenaPreviewViewModelVer2_Factory.newInstance());
  }

  // Serves AddressTopFragment with a fresh view model tied to the cached ContactUseCase.
  private AddressTopViewModel getAddressTopViewModel() {
    return injectAddressTopViewModel(AddressTopViewModel_Factory.newInstance());
  }

  // ReceiverAddressListFragment's view model. Both injected use cases are cached, the view model
  // itself is not.
  private ReceiverListViewModel getReceiverListViewModel() {
    return injectReceiverListViewModel(ReceiverListViewModel_Factory.newInstance());
  }

  // New ImportContactViewModel per ImportContactFragment injection, holding the shared
  // ContactUseCase.
  private ImportContactViewModel getImportContactViewModel() {
    return injectImportContactViewModel(ImportContactViewModel_Factory.newInstance());
  }

  // CategoryMainFragment's view model. It receives the same CategoryUseCase object as
  // CategoryViewModel and DesignViewModel.
  private CategoryMainViewModel getCategoryMainViewModel() {
    return injectCategoryMainViewModel(CategoryMainViewModel_Factory.newInstance());
  }

  // Called only from AddressPrintPreviewFragment's injector; returns a new instance each time.
  private AddressPrintPreviewViewModel getAddressPrintPreviewViewModel() {
    return injectAddressPrintPreviewViewModel(AddressPrintPreviewViewModel_Factory.newInstance());
  }

  // CreateGroupFragment's view model, a new object per injection over the shared ContactUseCase.
  private CreateGroupViewModel getCreateGroupViewModel() {
    return injectCreateGroupViewModel(CreateGroupViewModel_Factory.newInstance());
  }

  // EditGroupFragment's view model, built the same way as the create-group one.
  private EditGroupViewModel getEditGroupViewModel() {
    return injectEditGroupViewModel(EditGroupViewModel_Factory.newInstance());
  }

  // Called from the design activity's StickerDetailFragment injector, not from the main activity.
  private StickerDetailViewModel getStickerDetailViewModel() {
    return injectStickerDetailViewModel(StickerDetailViewModel_Factory.newInstance());
  }

  // Called only by PrintFragment's injector inside the print activity subcomponent.
  private PrintViewModel getPrintViewModel() {
    return injectPrintViewModel(PrintViewModel_Factory.newInstance());
  }

  // Order matters: each factory captures the provider objects passed to its create(), so every
  // provider must be assigned before a later line passes it on. Moving a line above one of its
  // inputs would capture null instead of the provider.
  @SuppressWarnings("unchecked")
  private void initialize(final DomainModule domainModuleParam, final NetModule netModuleParam,
      final DbModule dbModuleParam, final RecycledViewPoolModule recycledViewPoolModuleParam,
      final FirebaseAnalyticsModule firebaseAnalyticsModuleParam) {
    // These anonymous providers keep factory creation lazy. No activity factory is built until a
    // dispatcher looks up that activity's class.
    this.mainActivitySubcomponentFactoryProvider = new Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>() {
      @Override
      public AppModule_MainActivityInjector.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.designActivitySubcomponentFactoryProvider = new Provider<AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory>() {
      @Override
      public AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory get() {
        return new DesignActivitySubcomponentFactory();
      }
    };
    this.designSupportActivitySubcomponentFactoryProvider = new Provider<AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory>() {
      @Override
      public AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory get(
          ) {
        return new DesignSupportActivitySubcomponentFactory();
      }
    };
    this.addTextActivitySubcomponentFactoryProvider = new Provider<AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory>() {
      @Override
      public AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory get() {
        return new AddTextActivitySubcomponentFactory();
      }
    };
    this.photoActivitySubcomponentFactoryProvider = new Provider<AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory get() {
        return new PhotoActivitySubcomponentFactory();
      }
    };
    this.printActivitySubcomponentFactoryProvider = new Provider<AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory>() {
      @Override
      public AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory get() {
        return new PrintActivitySubcomponentFactory();
      }
    };
    // DbModule providers are left uncached here. The use cases built on them are what get
    // DoubleCheck.
    this.provideContactRepoProvider = DbModule_ProvideContactRepoFactory.create(dbModuleParam);
    // Assigned before ContactUseCase because its factory, created next, captures this provider.
    this.provideSharedPreferenceRepoProvider = DbModule_ProvideSharedPreferenceRepoFactory.create(dbModuleParam);
    // This single cached ContactUseCase is shared by twelve view model types below, from
    // MainViewModel through EditGroupViewModel, and by the field injections that call its
    // provider.
    this.provideContactUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideContactUseCaseFactory.create(domainModuleParam, provideContactRepoProvider, provideSharedPreferenceRepoProvider));
    // MainViewModel's factory captures the cached use case provider, so every MainViewModel built
    // through the map sees the same ContactUseCase.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideContactUseCaseProvider);
    // Network chain: one OkHttpClient, one ApiClient built on it and one RemoteRepository built on
    // that, each cached. Every remote use case therefore talks through the same client.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam));
    // Must follow the OkHttpClient line, since its factory captures that provider.
    this.provideApiClientProvider = DoubleCheck.provider(NetModule_ProvideApiClientFactory.create(netModuleParam, provideOkHttpClientProvider));
    // The cached RemoteRepository feeds five use cases: category, template, sticker, home and
    // banner.
    this.provideRemoteRepositoryProvider = DoubleCheck.provider(NetModule_ProvideRemoteRepositoryFactory.create(netModuleParam, provideApiClientProvider));
    // CategoryUseCase is shared by DesignViewModel, CategoryViewModel and CategoryMainViewModel.
    this.provideCategoryUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCategoryUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    this.provideTemplateUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideTemplateUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    // Temp-save repository, uncached. Its cached use case serves DesignViewModel and
    // SaveViewModel.
    this.provideDesignRepoProvider = DbModule_ProvideDesignRepoFactory.create(dbModuleParam);
    // Cached, so the design screen and the save screen work with one TempSaveUseCase.
    this.provideTempSaveUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideTempSaveUseCaseFactory.create(domainModuleParam, provideDesignRepoProvider));
    this.provideStickerUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideStickerUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    // DesignViewModel's factory receives its four use case providers at creation, so all four must
    // already be assigned on the lines above.
    this.designViewModelProvider = DesignViewModel_Factory.create(provideCategoryUseCaseProvider, provideTemplateUseCaseProvider, provideTempSaveUseCaseProvider, provideStickerUseCaseProvider);
    // Migration repository, consumed only by the migrate use case on the next line.
    this.provideMigrateRepoProvider = DbModule_ProvideMigrateRepoFactory.create(dbModuleParam);
    // The migration use case takes both the migrate repository and the contact repository
    // provider, so it can reach both stores.
    this.provideMigrateUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideMigrateUseCaseFactory.create(domainModuleParam, provideMigrateRepoProvider, provideContactRepoProvider));
    // Home settings and banners come from the same cached RemoteRepository as the design-related
    // use cases.
    this.provideHomeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideHomeUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    this.provideBannerUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideBannerUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    // Same four collaborators that injectHomeViewModel sets by field, here passed to the factory
    // for the map route. The preference repository comes through the uncached provider.
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideMigrateUseCaseProvider, provideHomeUseCaseProvider, provideSharedPreferenceRepoProvider, provideBannerUseCaseProvider);
    this.categoryViewModelProvider = CategoryViewModel_Factory.create(provideCategoryUseCaseProvider);
    this.templateViewModelProvider = TemplateViewModel_Factory.create(provideTemplateUseCaseProvider);
    // StickerDetailViewModel is given TemplateUseCase here, matching what
    // injectStickerDetailViewModel sets. StickerUseCase goes only to DesignViewModel.
    this.stickerDetailViewModelProvider = StickerDetailViewModel_Factory.create(provideTemplateUseCaseProvider);
    this.saveViewModelProvider = SaveViewModel_Factory.create(provideTempSaveUseCaseProvider);
    // Print repository and its cached use case feed PrintViewModel alone.
    this.providePrintRepoProvider = DbModule_ProvidePrintRepoFactory.create(dbModuleParam);
    this.providePrintUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidePrintUseCaseFactory.create(domainModuleParam, providePrintRepoProvider));
    // PrintViewModel combines the shared ContactUseCase, the cached PrintUseCase and the
    // preference repository provider.
    this.printViewModelProvider = PrintViewModel_Factory.create(provideContactUseCaseProvider, providePrintUseCaseProvider, provideSharedPreferenceRepoProvider);
    this.senderAddressListViewModelProvider = SenderAddressListViewModel_Factory.create(provideContactUseCaseProvider);
    // The zip-code client takes nothing from this component's other providers, unlike ApiClient,
    // which is built on the cached OkHttpClient.
    this.provideZipCodeApiClientProvider = DoubleCheck.provider(NetModule_ProvideZipCodeApiClientFactory.create(netModuleParam));
    // ZipCodeRemoteRepository is cached and used only by RegisterUseCase on the next line.
    this.provideRemoteRepository2Provider = DoubleCheck.provider(NetModule_ProvideRemoteRepository2Factory.create(netModuleParam, provideZipCodeApiClientProvider));
    this.provideRegisterUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideRegisterUseCaseFactory.create(domainModuleParam, provideRemoteRepository2Provider));
    // RegistrationViewModel is the one view model that reaches the zip-code chain, through
    // RegisterUseCase.
    this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideContactUseCaseProvider, provideRegisterUseCaseProvider);
    // AtenaUseCase depends only on the preference repository provider.
    this.provideAtenaUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideAtenaUseCaseFactory.create(domainModuleParam, provideSharedPreferenceRepoProvider));
    this.atenaPreviewViewModelProvider = AtenaPreviewViewModel_Factory.create(provideContactUseCaseProvider, provideAtenaUseCaseProvider);
    // Both address-preview view model versions take the same two providers, so they see one
    // ContactUseCase and one AtenaUseCase.
    this.atenaPreviewViewModelVer2Provider = AtenaPreviewViewModelVer2_Factory.create(provideContactUseCaseProvider, provideAtenaUseCaseProvider);
    this.addressTopViewModelProvider = AddressTopViewModel_Factory.create(provideContactUseCaseProvider);
    // The CSV repository and its cached use case are used only by ReceiverListViewModel.
    this.provideCsvRepoProvider = DbModule_ProvideCsvRepoFactory.create(dbModuleParam);
    this.provideCsvUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCsvUseCaseFactory.create(domainModuleParam, provideCsvRepoProvider));
    // ReceiverListViewModel needs both the contact and CSV use cases, so both lines above must
    // come first.
    this.receiverListViewModelProvider = ReceiverListViewModel_Factory.create(provideContactUseCaseProvider, provideCsvUseCaseProvider);
    this.importContactViewModelProvider = ImportContactViewModel_Factory.create(provideContactUseCaseProvider);
    this.categoryMainViewModelProvider = CategoryMainViewModel_Factory.create(provideCategoryUseCaseProvider);
    this.addressPrintPreviewViewModelProvider = AddressPrintPreviewViewModel_Factory.create(provideContactUseCaseProvider);
    this.createGroupViewModelProvider = CreateGroupViewModel_Factory.create(provideContactUseCaseProvider);
    this.editGroupViewModelProvider = EditGroupViewModel_Factory.create(provideContactUseCaseProvider);
    // 31 entries: 19 point to providers assigned above, and 12 for view models with no
    // dependencies use a provider created inline. Each class key appears once. Because the map
    // holds providers, a view model is built only when the factory asks for its class.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(31).put(MainViewModel.class, (Provider) mainViewModelProvider).put(DesignViewModel.class, (Provider) designViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(TemplateViewModel.class, (Provider) templateViewModelProvider).put(PhotoViewModel.class, (Provider) PhotoViewModel_Factory.create()).put(StickerDetailViewModel.class, (Provider) stickerDetailViewModelProvider).put(PenDetailViewModel.class, (Provider) PenDetailViewModel_Factory.create()).put(AddTextViewModel.class, (Provider) AddTextViewModel_Factory.create()).put(DesignSupportViewModel.class, (Provider) DesignSupportViewModel_Factory.create()).put(SupportViewModel.class, (Provider) SupportViewModel_Factory.create()).put(SaveViewModel.class, (Provider) saveViewModelProvider).put(PrintViewModel.class, (Provider) printViewModelProvider).put(PrinterListViewModel.class, (Provider) PrinterListViewModel_Factory.create()).put(PrintActivityViewModel.class, (Provider) PrintActivityViewModel_Factory.create()).put(SenderAddressListViewModel.class, (Provider) senderAddressListViewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).put(AtenaPreviewViewModel.class, (Provider) atenaPreviewViewModelProvider).put(AtenaPreviewViewModelVer2.class, (Provider) atenaPreviewViewModelVer2Provider).put(AtenaPageViewModel.class, (Provider) AtenaPageViewModel_Factory.create()).put(AddressTopViewModel.class, (Provider) addressTopViewModelProvider).put(ReceiverListViewModel.class, (Provider) receiverListViewModelProvider).put(ImportContactViewModel.class, (Provider) importContactViewModelProvider).put(CategoryTopViewModel.class, (Provider) CategoryTopViewModel_Factory.create()).put(CategoryMainViewModel.class, (Provider) categoryMainViewModelProvider).put(TrimmingViewModel.class, (Provider) TrimmingViewModel_Factory.create()).put(AddressPrintPreviewViewModel.class, (Provider) addressPrintPreviewViewModelProvider).put(InformationAppViewModel.class, (Provider) InformationAppViewModel_Factory.create()).put(SubInformationViewModel.class, (Provider) SubInformationViewModel_Factory.create()).put(CreateGroupViewModel.class, (Provider) createGroupViewModelProvider).put(EditGroupViewModel.class, (Provider) editGroupViewModelProvider).build();
    // Created last because it captures the finished map provider. DoubleCheck keeps one
    // AppViewModelFactory for the whole component.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Injects the application object; all the work happens in the member-injection method below.
  @Override
  public void inject(CanonApp app) {
    injectCanonApp(app);
  }

  // Sets two fields on the application: the root dispatcher and a preference repository obtained
  // by calling DbModule directly.
  private CanonApp injectCanonApp(CanonApp instance) {
    // The application's dispatcher knows only the six activity factories. This is where an
    // activity's subcomponent is found by its class.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // A direct module call, not a provider; the application holds whatever DbModule returns at
    // this moment.
    CanonApp_MembersInjector.injectMPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
    return instance;
  }

  // get() on the cached providers returns the same use case objects that every HomeViewModel sees,
  // while the preference repository comes from a fresh DbModule call.
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectMigrateContactUseCase(instance, provideMigrateUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectHomeSettingUseCase(instance, provideHomeUseCaseProvider.get());
    // Preference repository by direct module call, unlike the map route, which goes through
    // provideSharedPreferenceRepoProvider.
    HomeViewModel_MembersInjector.injectMPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
    HomeViewModel_MembersInjector.injectBannerUseCase(instance, provideBannerUseCaseProvider.get());
    return instance;
  }

  // Sets the single cached CategoryUseCase; no other field is injected.
  private CategoryViewModel injectCategoryViewModel(CategoryViewModel instance) {
    CategoryViewModel_MembersInjector.injectCategoryUseCase(instance, provideCategoryUseCaseProvider.get());
    return instance;
  }

  // The setter name injectTemplateUserCase comes from the view model's injector; it receives the
  // cached TemplateUseCase.
  private TemplateViewModel injectTemplateViewModel(TemplateViewModel instance) {
    TemplateViewModel_MembersInjector.injectTemplateUserCase(instance, provideTemplateUseCaseProvider.get());
    return instance;
  }

  // Only the cached TempSaveUseCase is set here.
  private SaveViewModel injectSaveViewModel(SaveViewModel instance) {
    SaveViewModel_MembersInjector.injectTempSaveUseCase(instance, provideTempSaveUseCaseProvider.get());
    return instance;
  }

  // Sets the shared ContactUseCase and the zip-code-based RegisterUseCase, both cached.
  private RegistrationViewModel injectRegistrationViewModel(RegistrationViewModel instance) {
    RegistrationViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    RegistrationViewModel_MembersInjector.injectRegisterUseCase(instance, provideRegisterUseCaseProvider.get());
    return instance;
  }

  // One field: the shared ContactUseCase.
  private SenderAddressListViewModel injectSenderAddressListViewModel(SenderAddressListViewModel instance) {
    SenderAddressListViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  private AtenaPreviewViewModel injectAtenaPreviewViewModel(AtenaPreviewViewModel instance) {
    AtenaPreviewViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    AtenaPreviewViewModel_MembersInjector.injectAtenaUseCase(instance, provideAtenaUseCaseProvider.get());
    return instance;
  }

  // Fields match the constructor arguments given to AtenaPreviewViewModelVer2_Factory above, so
  // the map route and this route carry the same two use cases.
  private AtenaPreviewViewModelVer2 injectAtenaPreviewViewModelVer2(AtenaPreviewViewModelVer2 instance) {
    AtenaPreviewViewModelVer2_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    AtenaPreviewViewModelVer2_MembersInjector.injectAtenaUseCase(instance, provideAtenaUseCaseProvider.get());
    return instance;
  }

  // Sets the shared ContactUseCase on the address-top view model.
  private AddressTopViewModel injectAddressTopViewModel(AddressTopViewModel instance) {
    AddressTopViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  // ReceiverListViewModel is the one consumer of the cached CsvUserCase, alongside the shared
  // ContactUseCase.
  private ReceiverListViewModel injectReceiverListViewModel(ReceiverListViewModel instance) {
    ReceiverListViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    ReceiverListViewModel_MembersInjector.injectCsvUserCase(instance, provideCsvUseCaseProvider.get());
    return instance;
  }

  // Sets the shared ContactUseCase on the import view model.
  private ImportContactViewModel injectImportContactViewModel(ImportContactViewModel instance) {
    ImportContactViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  // Sets the same CategoryUseCase object used by the category and design view models.
  private CategoryMainViewModel injectCategoryMainViewModel(CategoryMainViewModel instance) {
    CategoryMainViewModel_MembersInjector.injectCategoryUseCase(instance, provideCategoryUseCaseProvider.get());
    return instance;
  }

  // Sets the shared ContactUseCase on the print-preview view model.
  private AddressPrintPreviewViewModel injectAddressPrintPreviewViewModel(AddressPrintPreviewViewModel instance) {
    AddressPrintPreviewViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  // Sets the shared ContactUseCase for group creation.
  private CreateGroupViewModel injectCreateGroupViewModel(CreateGroupViewModel instance) {
    CreateGroupViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  // Sets the shared ContactUseCase for group editing.
  private EditGroupViewModel injectEditGroupViewModel(EditGroupViewModel instance) {
    EditGroupViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  // Sets TemplateUseCase through injectTemplateUserCase; StickerUseCase is not injected into this
  // view model.
  private StickerDetailViewModel injectStickerDetailViewModel(StickerDetailViewModel instance) {
    StickerDetailViewModel_MembersInjector.injectTemplateUserCase(instance, provideTemplateUseCaseProvider.get());
    return instance;
  }

  // Three fields: the two cached use cases and a preference repository fetched from DbModule
  // directly.
  private PrintViewModel injectPrintViewModel(PrintViewModel instance) {
    PrintViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    PrintViewModel_MembersInjector.injectPrintUseCase(instance, providePrintUseCaseProvider.get());
    // Direct module call on each PrintViewModel injection, not the provider used by the map route.
    PrintViewModel_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
    return instance;
  }

  // Builds one MainActivitySubcomponentImpl per activity instance. checkNotNull throws
  // NullPointerException for a null activity before any provider is created.
  private final class MainActivitySubcomponentFactory implements AppModule_MainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity instance) {
      // Guards the InstanceFactory wrap inside the subcomponent, which would also reject null.
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  // Same shape for DesignActivity: a new subcomponent per call, bound to the activity passed in.
  private final class DesignActivitySubcomponentFactory implements AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory {
    @Override
    public AppModule_DesignActivityInjector.DesignActivitySubcomponent create(DesignActivity activity) {
      Preconditions.checkNotNull(activity);
      return new DesignActivitySubcomponentImpl(activity);
    }
  }

  // DesignSupportActivity's factory; the subcomponent it returns adds six fragment factories.
  private final class DesignSupportActivitySubcomponentFactory
      implements AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory {
    @Override
    public AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent create(
        DesignSupportActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DesignSupportActivitySubcomponentImpl(instance);
    }
  }

  // AddTextActivity's factory; its subcomponent declares no fragment factories of its own.
  private final class AddTextActivitySubcomponentFactory implements
            AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory {
    @Override
    public AppModule_AddTextActivityInjector.AddTextActivitySubcomponent create(
            AddTextActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTextActivitySubcomponentImpl(activity);
    }
  }

  // PhotoActivity's factory mirrors the text activity's: navigator wiring only, no fragment
  // entries.
  private final class PhotoActivitySubcomponentFactory implements
            AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory {
    @Override
    public AppModule_PhotoActivityInjector.PhotoActivitySubcomponent create(
            PhotoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoActivitySubcomponentImpl(activity);
    }
  }

  // PrintActivity's factory; its subcomponent contributes three fragment factories.
  private final class PrintActivitySubcomponentFactory implements AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory {
    @Override
    public AppModule_PrintActivityInjector.PrintActivitySubcomponent create(PrintActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PrintActivitySubcomponentImpl(activity);
    }
  }

  // Subcomponent for one MainActivity instance: owns that activity's navigator and the factories
  // for its nineteen fragment types. The nested fragment subcomponents read its fields and methods
  // through MainActivitySubcomponentImpl.this.
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Wraps the activity passed to the constructor; its value is fixed for the subcomponent's
     * lifetime.
     */
    private Provider<MainActivity> arg0Provider;

    /**
     * The same activity typed as CoreActivity<?>, the form that AppActivityNavigator_Factory
     * takes.
     */
    private Provider<CoreActivity<?>> activityProvider;

    /**
     * Fragment factory providers; as at app level, each get() returns a new stateless factory.
     */
    private Provider<MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent.Factory>
        templateFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent.Factory>
        saveFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent.Factory>
        registrationFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent.Factory>
        senderAddressListFragmentSubcomponentFactoryProvider;


    private Provider<MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent.Factory>
        atenaPreviewFragmentVer2SubcomponentFactoryProvider;

    private Provider<MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent.Factory>
        atenaPageFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent.Factory>
        atenaPageFragmentVer2SubcomponentFactoryProvider;

    private Provider<MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent.Factory>
        addressTopFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent.Factory>
        receiverAddressListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent.Factory>
        importContactFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent.Factory>
        categoryTopFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent.Factory>
        categoryMainFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent.Factory>
        informationAppFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory>
        subInformationFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent.Factory>
        addressPrintPreviewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent.Factory>
        createGroupFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent.Factory>
        editGroupFragmentSubcomponentFactoryProvider;

    /**
     * Unscoped: each get() would build a new AppActivityNavigator. The DoubleCheck in
     * navigatorProvider is what makes one navigator per activity.
     */
    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    /**
     * The single navigator for this activity. It is injected into the activity and into each of
     * its fragments as their activity navigator.
     */
    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<MainActivity> mainActivityProvider;

    /**
     * Delegates to initialize, which must finish before inject() reads navigatorProvider or the
     * factory providers.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

      initialize(mainActivityParam);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Twenty-five entries: the six app-level activity factories repeated, then the main
      // activity's nineteen fragment factories. Keeping the activity entries lets this dispatcher
      // still resolve activity types.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(
              26)
          .put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(DesignActivity.class, (Provider) designActivitySubcomponentFactoryProvider)
          .put(DesignSupportActivity.class, (Provider) designSupportActivitySubcomponentFactoryProvider)
          .put(AddTextActivity.class, (Provider) addTextActivitySubcomponentFactoryProvider)
          .put(PhotoActivity.class, (Provider) photoActivitySubcomponentFactoryProvider)
          .put(PrintActivity.class, (Provider) printActivitySubcomponentFactoryProvider)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentFactoryProvider)
          .put(CategoryFragment.class, (Provider) categoryFragmentSubcomponentFactoryProvider)
          .put(TemplateFragment.class, (Provider) templateFragmentSubcomponentFactoryProvider)
          .put(SaveFragment.class, (Provider) saveFragmentSubcomponentFactoryProvider)
          .put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentFactoryProvider)
          .put(SenderAddressListFragment.class, (Provider) senderAddressListFragmentSubcomponentFactoryProvider)
          .put(AtenaPreviewFragmentVer2.class, (Provider) atenaPreviewFragmentVer2SubcomponentFactoryProvider)
          .put(AtenaPageFragment.class, (Provider) atenaPageFragmentSubcomponentFactoryProvider)
          .put(AtenaPageFragmentVer2.class, (Provider) atenaPageFragmentVer2SubcomponentFactoryProvider)
          .put(AddressTopFragment.class, (Provider) addressTopFragmentSubcomponentFactoryProvider)
          .put(ReceiverAddressListFragment.class, (Provider) receiverAddressListFragmentSubcomponentFactoryProvider)
          .put(ImportContactFragment.class, (Provider) importContactFragmentSubcomponentFactoryProvider)
          .put(CategoryTopFragment.class, (Provider) categoryTopFragmentSubcomponentFactoryProvider)
          .put(CategoryMainFragment.class, (Provider) categoryMainFragmentSubcomponentFactoryProvider)
          .put(InformationAppFragment.class, (Provider) informationAppFragmentSubcomponentFactoryProvider)
          .put(SubInformationFragment.class, (Provider) subInformationFragmentSubcomponentFactoryProvider)
          .put(
              AddressPrintPreviewFragment.class,
              (Provider) addressPrintPreviewFragmentSubcomponentFactoryProvider)
          .put(CreateGroupFragment.class, (Provider) createGroupFragmentSubcomponentFactoryProvider)
          .put(EditGroupFragment.class, (Provider) editGroupFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Rebuilt on each call, like the app-level one, so the activity and each of its fragments
     * receive separate dispatcher objects with identical contents.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<
                  AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * New AppRatingScript per call over a preference repository fetched from DbModule, so
     * MainActivity and HomeFragment hold different script objects.
     */
    private AppRatingScript getAppRatingScript() {
      // DaggerAppComponent.this is spelled out to reach the outer component's dbModule field from
      // inside this subcomponent.
      return new AppRatingScript(DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(DaggerAppComponent.this.dbModule));
    }

    /**
     * Fragment factory providers come first, then the activity-to-navigator chain. The fragment
     * providers do not depend on the chain, so only the chain's own order matters.
     */
    private void initialize(final MainActivity mainActivityParam) {
      // Each fragment factory provider is an anonymous Provider; no fragment subcomponent exists
      // until its class is looked up.
      this.homeFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory get() {
              return new HomeFragmentSubcomponentFactory();
            }
          };
      this.categoryFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent
              .Factory>() {
            @Override
            public MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent.Factory
                get() {
              return new CategoryFragmentSubcomponentFactory();
            }
          };
      this.templateFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent
              .Factory>() {
            @Override
            public MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent.Factory
                get() {
              return new TemplateFragmentSubcomponentFactory();
            }
          };
      this.saveFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent.Factory get() {
              return new SaveFragmentSubcomponentFactory();
            }
          };
      this.registrationFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent
              .Factory>() {
            @Override
            public MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent.Factory
                get() {
              return new MAM_RI_RegistrationFragmentSubcomponentFactory();
            }
          };
      this.senderAddressListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_SenderListFragmentInjector
              .SenderAddressListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent
                .Factory
                get() {
              return new MAM_SLFI_SenderAddressListFragmentSubcomponentFactory();
            }
          };
      this.atenaPreviewFragmentVer2SubcomponentFactoryProvider =
          new Provider<MainActivityModule_AtenaPreviewFragmentVer2Injector
              .AtenaPreviewFragmentVer2Subcomponent.Factory>() {
            @Override
            public MainActivityModule_AtenaPreviewFragmentVer2Injector
                .AtenaPreviewFragmentVer2Subcomponent.Factory
                get() {
              return new AtenaPreviewFragmentVer2SubcomponentFactory();
            }
          };
      this.atenaPageFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent
              .Factory>() {
            @Override
            public MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent
                    .Factory
                get() {
              return new AtenaPageFragmentSubcomponentFactory();
            }
          };
      this.atenaPageFragmentVer2SubcomponentFactoryProvider =
          new Provider<
              MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent
                  .Factory>() {
            @Override
            public MainActivityModule_AtenaPageFragmentVer2Injector
                    .AtenaPageFragmentVer2Subcomponent.Factory
                get() {
              return new AtenaPageFragmentVer2SubcomponentFactory();
            }
          };
      this.addressTopFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent
              .Factory>() {
            @Override
            public MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent.Factory
                get() {
              return new AddressTopFragmentSubcomponentFactory();
            }
          };
      this.receiverAddressListFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ReceiverListFragmentInjector
              .ReceiverAddressListFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ReceiverListFragmentInjector
                .ReceiverAddressListFragmentSubcomponent.Factory
                get() {
              return new ReceiverAddressListFragmentSubcomponentFactory();
            }
          };
      this.importContactFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_ImportContactFragmentInjector
              .ImportContactFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_ImportContactFragmentInjector
                .ImportContactFragmentSubcomponent.Factory
                get() {
              return new ImportContactFragmentSubcomponentFactory();
            }
          };
      this.categoryTopFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CategoryTopFragmentInjector
              .CategoryTopFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CategoryTopFragmentInjector
                .CategoryTopFragmentSubcomponent.Factory
                get() {
              return new CategoryTopFragmentSubcomponentFactory();
            }
          };
      this.categoryMainFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CategoryMainFragmentInjector
              .CategoryMainFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CategoryMainFragmentInjector
                .CategoryMainFragmentSubcomponent.Factory
                get() {
              return new CategoryMainFragmentSubcomponentFactory();
            }
          };
      this.informationAppFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_InformationAppFragmentInjector
              .InformationAppFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_InformationAppFragmentInjector
                .InformationAppFragmentSubcomponent.Factory
                get() {
              return new InformationAppFragmentSubcomponentFactory();
            }
          };
      this.subInformationFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_SubInformationFragmentInjector
              .SubInformationFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_SubInformationFragmentInjector
                .SubInformationFragmentSubcomponent.Factory
                get() {
              return new MAM_SIFI_SubInformationFragmentSubcomponentFactory();
            }
          };
      this.addressPrintPreviewFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_AddressListPrintPreviewFragmentInjector
              .AddressPrintPreviewFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_AddressListPrintPreviewFragmentInjector
                .AddressPrintPreviewFragmentSubcomponent.Factory
                get() {
              return new AddressPrintPreviewFragmentSubcomponentFactory();
            }
          };
      this.createGroupFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_CreateNameNewGroupFragmentInjector
              .CreateGroupFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_CreateNameNewGroupFragmentInjector
                .CreateGroupFragmentSubcomponent.Factory
                get() {
              return new CreateGroupFragmentSubcomponentFactory();
            }
          };
      this.editGroupFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_SelectAddressFragmentInjector
              .EditGroupFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_SelectAddressFragmentInjector
                .EditGroupFragmentSubcomponent.Factory
                get() {
              return new EditGroupFragmentSubcomponentFactory();
            }
          };
      // Chain order: instance wrapper, cached CoreActivity view of it, navigator factory built on
      // that, then the cached navigator. Each step needs the provider assigned just before it.
      this.arg0Provider = InstanceFactory.create(mainActivityParam);
      // The raw cast lets a Provider<MainActivity> serve as Provider<CoreActivity<?>>; the cached
      // value is the activity itself.
      this.activityProvider = DoubleCheck.provider((Provider) arg0Provider);
      // MainActivitySubcomponentImpl.this.activityProvider names this subcomponent's field
      // explicitly; the factory captures it, so it must already be set.
      this.appActivityNavigatorProvider =
          AppActivityNavigator_Factory.create(MainActivitySubcomponentImpl.this.activityProvider);
      // Caching here gives exactly one AppActivityNavigator per main activity, whichever code asks
      // for it first.
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    /**
     * Called once per activity injection; it only delegates.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    /**
     * Fields set, in order: the dispatcher for fragments, the shared view model factory, the
     * analytics object, this activity's navigator, a new rating script and the preference
     * repository.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      // Unqualified, this call resolves to the subcomponent's own method, so the activity gets the
      // 25-entry map that includes its fragment factories.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      // The one cached AppViewModelFactory of the outer component, the same object every other
      // screen receives.
      CoreActivity_MembersInjector.injectViewModelFactory(activity, appViewModelFactoryProvider.get());
      // The analytics module method is called on every activity injection; nothing here caches its
      // return value.
      CoreActivity_MembersInjector.injectFirebaseAnalytics(activity, FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseAnalyticsModule));
      // navigatorProvider is cached, so this is the same object the fragments below receive as
      // their activity navigator.
      CoreActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      // A rating script built just for this injection; HomeFragment gets a different one.
      MainActivity_MembersInjector.injectAppRatingScript(activity, getAppRatingScript());
      // Direct DbModule call, so the activity's preference repository is whatever the module
      // returns at this point.
      MainActivity_MembersInjector.injectPref(activity, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
      return activity;
    }

    /**
     * InformationAppFragment's factory. checkNotNull throws for a null fragment; otherwise it
     * returns a new subcomponent per fragment instance.
     */
    private final class InformationAppFragmentSubcomponentFactory implements MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent create(InformationAppFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new InformationAppFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Fragment subcomponent that builds a navigator tied to this fragment and hands the fragment
     * the activity's shared objects.
     */
    private final class InformationAppFragmentSubcomponentImpl implements MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<InformationAppFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private InformationAppFragmentSubcomponentImpl(InformationAppFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(InformationAppFragment fragment) {
        // Assignments run innermost first: arg0Provider wraps the fragment, fragmentProvider
        // caches it as CoreFragment<?>, the navigator factory is built on that, and
        // navigatorProvider caches one FragmentNavigator for this fragment.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(InformationAppFragment fragment) {
        injectInformationAppFragment(fragment);
      }

      /**
       * The same five-step injection repeats in every fragment subcomponent below; only the view
       * model source and any extra fields differ.
       */
      private InformationAppFragment injectInformationAppFragment(InformationAppFragment fragment) {
        // Unqualified getDispatchingAndroidInjectorOfObject resolves to the innermost enclosing
        // class that declares it, MainActivitySubcomponentImpl, so this fragment's children see
        // the main activity's 25 entries.
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // Built with its constructor, not through newInstance or the map, and no fields are
        // injected into it.
        CoreFragment_MembersInjector.injectViewModel(fragment, new InformationAppViewModel());
        // Unqualified navigatorProvider is this fragment subcomponent's own field, giving a
        // FragmentNavigator tied to this fragment.
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        // Qualified to reach the activity-level navigator; every fragment of one main activity
        // receives the same object.
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * SubInformationFragment also has entries in the design, design-support and print activity
     * maps, each with its own subcomponent type. Which one runs depends on which dispatcher
     * handles the fragment; this one belongs to the main activity's.
     */
    private final class MAM_SIFI_SubInformationFragmentSubcomponentFactory implements MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent create(SubInformationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_SIFI_SubInformationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same wiring as the information fragment, with a constructor-built SubInformationViewModel.
     */
    private final class MAM_SIFI_SubInformationFragmentSubcomponentImpl implements MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<SubInformationFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private MAM_SIFI_SubInformationFragmentSubcomponentImpl(SubInformationFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(SubInformationFragment fragment) {
        // Same innermost-first chain as in the other fragment subcomponents, yielding one cached
        // navigator for this SubInformationFragment.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(SubInformationFragment fragment) {
        injectSubInformationFragment(fragment);
      }

      private SubInformationFragment injectSubInformationFragment(SubInformationFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // Constructor-built view model without field injection, as in the design, design-support
        // and print variants.
        CoreFragment_MembersInjector.injectViewModel(fragment, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the address print-preview fragment; rejects null and builds a fresh subcomponent
     * per call.
     */
    private final class AddressPrintPreviewFragmentSubcomponentFactory implements MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent create(AddressPrintPreviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddressPrintPreviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Differs from the information fragment only in taking its view model from
     * getAddressPrintPreviewViewModel.
     */
    private final class AddressPrintPreviewFragmentSubcomponentImpl implements MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<AddressPrintPreviewFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private AddressPrintPreviewFragmentSubcomponentImpl(AddressPrintPreviewFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(AddressPrintPreviewFragment fragment) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(AddressPrintPreviewFragment fragment) {
        injectAddressPrintPreviewFragment(fragment);
      }

      private AddressPrintPreviewFragment injectAddressPrintPreviewFragment(AddressPrintPreviewFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // getAddressPrintPreviewViewModel is a DaggerAppComponent method reached from this nested
        // class; it returns a new, field-injected view model on each injection.
        CoreFragment_MembersInjector.injectViewModel(fragment, getAddressPrintPreviewViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for the create-group fragment, bound under the CreateNameNewGroup injector type.
     */
    private final class CreateGroupFragmentSubcomponentFactory implements MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent create(CreateGroupFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreateGroupFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CreateGroupFragmentSubcomponentImpl implements MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<CreateGroupFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private CreateGroupFragmentSubcomponentImpl(CreateGroupFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(CreateGroupFragment fragment) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(CreateGroupFragment fragment) {
        injectCreateGroupFragment(fragment);
      }

      private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // New CreateGroupViewModel with the shared ContactUseCase set, built through the outer
        // component's getter.
        CoreFragment_MembersInjector.injectViewModel(fragment, getCreateGroupViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * Factory for EditGroupFragment, bound under the SelectAddress injector type.
     */
    private final class EditGroupFragmentSubcomponentFactory implements MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent create(EditGroupFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditGroupFragmentSubcomponentImpl(fragment);
      }
    }

    private final class EditGroupFragmentSubcomponentImpl implements MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<EditGroupFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private EditGroupFragmentSubcomponentImpl(EditGroupFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(EditGroupFragment fragment) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(EditGroupFragment fragment) {
        injectEditGroupFragment(fragment);
      }

      private EditGroupFragment injectEditGroupFragment(EditGroupFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // A new EditGroupViewModel per injection, holding the shared ContactUseCase.
        CoreFragment_MembersInjector.injectViewModel(fragment, getEditGroupViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * ImportContactFragment's factory; the fragment's subcomponent is created on each call.
     */
    private final class ImportContactFragmentSubcomponentFactory
        implements MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent create(
          ImportContactFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ImportContactFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ImportContactFragmentSubcomponentImpl implements MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<ImportContactFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private ImportContactFragmentSubcomponentImpl(ImportContactFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(ImportContactFragment fragment) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(ImportContactFragment fragment) {
        injectImportContactFragment(fragment);
      }

      private ImportContactFragment injectImportContactFragment(ImportContactFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // The import view model comes from the outer getter, so it carries the one cached
        // ContactUseCase.
        CoreFragment_MembersInjector.injectViewModel(fragment, getImportContactViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * CategoryMainFragment's factory, same pattern as the other fragment factories.
     */
    private final class CategoryMainFragmentSubcomponentFactory implements MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent create(CategoryMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryMainFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryMainFragmentSubcomponentImpl implements MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<CategoryMainFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private CategoryMainFragmentSubcomponentImpl(CategoryMainFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(CategoryMainFragment fragment) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(CategoryMainFragment fragment) {
        injectCategoryMainFragment(fragment);
      }

      private CategoryMainFragment injectCategoryMainFragment(CategoryMainFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // New CategoryMainViewModel per injection, sharing CategoryUseCase with the category and
        // design view models.
        CoreFragment_MembersInjector.injectViewModel(fragment, getCategoryMainViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * CategoryTopFragment's factory.
     */
    private final class CategoryTopFragmentSubcomponentFactory implements MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent create(CategoryTopFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryTopFragmentSubcomponentImpl(fragment);
      }
    }

    private final class CategoryTopFragmentSubcomponentImpl implements MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<CategoryTopFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      private Provider<FragmentNavigator> navigatorProvider;

      private CategoryTopFragmentSubcomponentImpl(CategoryTopFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(CategoryTopFragment fragment) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(CategoryTopFragment fragment) {
        injectCategoryTopFragment(fragment);
      }

      private CategoryTopFragment injectCategoryTopFragment(CategoryTopFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // Constructor-built CategoryTopViewModel; it has no injected fields here.
        CoreFragment_MembersInjector.injectViewModel(fragment, new CategoryTopViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * SenderAddressListFragment's factory inside the main activity; the design-support activity
     * has a separate one for the same fragment class.
     */
    private final class MAM_SLFI_SenderAddressListFragmentSubcomponentFactory
        implements MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent create(
          SenderAddressListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new MAM_SLFI_SenderAddressListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same chain as the one-line initializers elsewhere, written as four separate statements; it
     * adds a preference repository field during injection.
     */
    private final class MAM_SLFI_SenderAddressListFragmentSubcomponentImpl
        implements MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent {
      private Provider<SenderAddressListFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private MAM_SLFI_SenderAddressListFragmentSubcomponentImpl(
          SenderAddressListFragment instance) {
        initialize(instance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final SenderAddressListFragment instance) {
        // Wraps the fragment passed to the factory; InstanceFactory rejects null.
        this.arg0Provider = InstanceFactory.create(instance);

        // Cached view of the fragment as CoreFragment<?>, the type the navigator factory takes.
        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        // Must follow the line above, since the factory captures fragmentProvider.
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        // One FragmentNavigator per fragment instance, built on first get().
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(SenderAddressListFragment fragment) {
        injectSenderAddressListFragment(fragment);
      }

      private SenderAddressListFragment injectSenderAddressListFragment(
          SenderAddressListFragment instance) {
        // Explicitly qualified here, but it resolves to the same main-activity method that the
        // unqualified calls in sibling subcomponents reach.
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Fresh SenderAddressListViewModel per injection through the outer component's getter.
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getSenderAddressListViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // Extra field for this fragment: a preference repository fetched from DbModule at
        // injection time.
        SenderAddressListFragment_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        return instance;
      }
    }

    /**
     * ReceiverAddressListFragment's factory; a new subcomponent per fragment instance.
     */
    private final class ReceiverAddressListFragmentSubcomponentFactory
        implements MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent create(
          ReceiverAddressListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReceiverAddressListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReceiverAddressListFragmentSubcomponentImpl
        implements MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent {
      private Provider<ReceiverAddressListFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private ReceiverAddressListFragmentSubcomponentImpl(ReceiverAddressListFragment instance) {
        initialize(instance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ReceiverAddressListFragment instance) {
        this.arg0Provider = InstanceFactory.create(instance);

        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(ReceiverAddressListFragment fragment) {
        injectReceiverAddressListFragment(fragment);
      }

      private ReceiverAddressListFragment injectReceiverAddressListFragment(
          ReceiverAddressListFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // The receiver list view model carries both the contact and CSV use cases, each the single
        // cached object.
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getReceiverListViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for version 2 of the address preview fragment; the map has no entry for the first
     * version.
     */
    private final class AtenaPreviewFragmentVer2SubcomponentFactory
        implements MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent.Factory {
      @Override
      public MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent create(
          AtenaPreviewFragmentVer2 fragment) {
        Preconditions.checkNotNull(fragment);
        return new AtenaPreviewFragmentVer2SubcomponentImpl(fragment);
      }
    }

    private final class AtenaPreviewFragmentVer2SubcomponentImpl
        implements MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent {
      private Provider<AtenaPreviewFragmentVer2> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private AtenaPreviewFragmentVer2SubcomponentImpl(AtenaPreviewFragmentVer2 instance) {
        initialize(instance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AtenaPreviewFragmentVer2 instance) {
        this.arg0Provider = InstanceFactory.create(instance);

        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(AtenaPreviewFragmentVer2 fragment) {
        injectAtenaPreviewFragmentVer2(fragment);
      }

      private AtenaPreviewFragmentVer2 injectAtenaPreviewFragmentVer2(
          AtenaPreviewFragmentVer2 instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Uses the version-2 getter, so both use cases set on it match those the map route would
        // pass to its factory.
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getAtenaPreviewViewModelVer2());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // Extra preference repository field, fetched from DbModule directly on each injection.
        AtenaPreviewFragmentVer2_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        return instance;
      }
    }

    /**
     * AtenaPageFragment's factory; both page-fragment versions end up with the same kind of view
     * model.
     */
    private final class AtenaPageFragmentSubcomponentFactory
        implements MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent create(
          AtenaPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AtenaPageFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AtenaPageFragmentSubcomponentImpl
        implements MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent {
      private Provider<AtenaPageFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private AtenaPageFragmentSubcomponentImpl(AtenaPageFragment instance) {
        initialize(instance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AtenaPageFragment instance) {
        this.arg0Provider = InstanceFactory.create(instance);

        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(AtenaPageFragment fragment) {
        injectAtenaPageFragment(fragment);
      }

      private AtenaPageFragment injectAtenaPageFragment(AtenaPageFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Constructor-built AtenaPageViewModel with no injected fields.
        CoreFragment_MembersInjector.injectViewModel(instance,
            new AtenaPageViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for the version-2 page fragment, a separate map key from the first version.
     */
    private final class AtenaPageFragmentVer2SubcomponentFactory
        implements MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent.Factory {
      @Override
      public MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent create(
          AtenaPageFragmentVer2 fragment) {
        Preconditions.checkNotNull(fragment);
        return new AtenaPageFragmentVer2SubcomponentImpl(fragment);
      }
    }

    private final class AtenaPageFragmentVer2SubcomponentImpl
        implements MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent {
      private Provider<AtenaPageFragmentVer2> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private AtenaPageFragmentVer2SubcomponentImpl(AtenaPageFragmentVer2 instance) {
        initialize(instance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AtenaPageFragmentVer2 instance) {
        this.arg0Provider = InstanceFactory.create(instance);

        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(AtenaPageFragmentVer2 fragment) {
        injectAtenaPageFragmentVer2(fragment);
      }

      private AtenaPageFragmentVer2 injectAtenaPageFragmentVer2(AtenaPageFragmentVer2 instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Same constructor-built AtenaPageViewModel as the first page version.
        CoreFragment_MembersInjector.injectViewModel(instance,
            new AtenaPageViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * AddressTopFragment's factory, bound under the AddressFragment injector type.
     */
    private final class AddressTopFragmentSubcomponentFactory
        implements MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent create(
          AddressTopFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddressTopFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AddressTopFragmentSubcomponentImpl
        implements MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent {
      private Provider<AddressTopFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private AddressTopFragmentSubcomponentImpl(AddressTopFragment instance) {
        initialize(instance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AddressTopFragment instance) {
        this.arg0Provider = InstanceFactory.create(instance);

        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(AddressTopFragment fragment) {
        injectAddressTopFragment(fragment);
      }

      private AddressTopFragment injectAddressTopFragment(AddressTopFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // New AddressTopViewModel per injection via the outer getter.
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getAddressTopViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * HomeFragment's factory; each HomeFragment instance gets its own subcomponent and navigator.
     */
    private final class HomeFragmentSubcomponentFactory implements MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent create(
          HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Home fragment subcomponent, injecting the most fields of the main activity's fragments: the
     * shared five plus preferences and a rating script.
     */
    private final class HomeFragmentSubcomponentImpl implements MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<HomeFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private HomeFragmentSubcomponentImpl(HomeFragment instance) {

        initialize(instance);
      }

      private void initialize(final HomeFragment instance) {
        // Innermost-first chain: wrap, cache as CoreFragment<?>, build the navigator factory,
        // cache one navigator.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragment injectHomeFragment(HomeFragment instance) {
        // Dispatcher built from the main activity subcomponent's map, so the home fragment's
        // children resolve against its 25 entries.
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The cast does not change which object is passed: it is still the component's single
        // cached factory.
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // getHomeViewModel yields a new view model distinct from anything the factory's map would
        // build for HomeViewModel.
        CoreFragment_MembersInjector.injectViewModel(instance, getHomeViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // Preference repository by direct DbModule call at injection time.
        HomeFragment_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        // A rating script separate from the activity's, since getAppRatingScript builds a new one
        // per call.
        HomeFragment_MembersInjector.injectAppRatingScript(instance, MainActivitySubcomponentImpl.this.getAppRatingScript());
        return instance;
      }
    }

    /**
     * CategoryFragment's factory.
     */
    private final class CategoryFragmentSubcomponentFactory implements MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent create(
          CategoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class CategoryFragmentSubcomponentImpl implements MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<CategoryFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private CategoryFragmentSubcomponentImpl(CategoryFragment instance) {

        initialize(instance);
      }

      private void initialize(final CategoryFragment instance) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(CategoryFragment fragment) {
        injectCategoryFragment(fragment);
      }

      private CategoryFragment injectCategoryFragment(CategoryFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // New CategoryViewModel per injection holding the shared CategoryUseCase.
        CoreFragment_MembersInjector.injectViewModel(instance, getCategoryViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * TemplateFragment's factory.
     */
    private final class TemplateFragmentSubcomponentFactory implements MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent create(
          TemplateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TemplateFragmentSubcomponentImpl(instance);
      }
    }

    private final class TemplateFragmentSubcomponentImpl implements MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<TemplateFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private TemplateFragmentSubcomponentImpl(TemplateFragment instance) {

        initialize(instance);
      }

      private void initialize(final TemplateFragment instance) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(TemplateFragment fragment) {
        injectTemplateFragment(fragment);
      }

      private TemplateFragment injectTemplateFragment(TemplateFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // New TemplateViewModel per injection with the cached TemplateUseCase.
        CoreFragment_MembersInjector.injectViewModel(instance, getTemplateViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // Pool obtained from RecycledViewPoolModule on each injection; any sharing between
        // template fragments depends on what the module returns.
        TemplateFragment_MembersInjector.injectMRecycledViewPool(instance, RecycledViewPoolModule_ProvideRecycledViewPoolFactory.provideRecycledViewPool(recycledViewPoolModule));
        return instance;
      }
    }

    /**
     * SaveFragment's factory.
     */
    private final class SaveFragmentSubcomponentFactory implements MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent create(
          SaveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveFragmentSubcomponentImpl(instance);
      }
    }

    private final class SaveFragmentSubcomponentImpl implements MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<SaveFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private SaveFragmentSubcomponentImpl(SaveFragment instance) {

        initialize(instance);
      }

      private void initialize(final SaveFragment instance) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(SaveFragment fragment) {
        injectSaveFragment(fragment);
      }

      private SaveFragment injectSaveFragment(SaveFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // New SaveViewModel with the single TempSaveUseCase, the same one DesignViewModel uses.
        CoreFragment_MembersInjector.injectViewModel(instance, getSaveViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * RegistrationFragment's factory in the main activity; the design-support activity binds the
     * same class under a different injector type.
     */
    private final class MAM_RI_RegistrationFragmentSubcomponentFactory implements MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent create(
          RegistrationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MAM_RI_RegistrationFragmentSubcomponentImpl(instance);
      }
    }

    private final class MAM_RI_RegistrationFragmentSubcomponentImpl implements MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<RegistrationFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private MAM_RI_RegistrationFragmentSubcomponentImpl(RegistrationFragment instance) {

        initialize(instance);
      }

      private void initialize(final RegistrationFragment instance) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(RegistrationFragment fragment) {
        injectRegistrationFragment(fragment);
      }

      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // Fresh RegistrationViewModel per injection, carrying the cached contact and register use
        // cases.
        CoreFragment_MembersInjector.injectViewModel(instance, getRegistrationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }

  // Subcomponent for one DesignActivity: its navigator plus factories for three fragment types
  // opened inside it.
  private final class DesignActivitySubcomponentImpl
      implements AppModule_DesignActivityInjector.DesignActivitySubcomponent {
    private Provider<DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent.Factory>
        stickerDetailFragmentSubcomponentFactoryProvider;

    private Provider<DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent.Factory>
        penDetailFragmentSubcomponentFactoryProvider;

    private Provider<DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory>
        subInformationFragmentSubcomponentFactoryProvider;

    /**
     * The activity typed as CoreActivity<?>, filled from designActivityProvider in initialize.
     */
    private Provider<CoreActivity<?>> activityProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<DesignActivity> designActivityProvider;

    private DesignActivitySubcomponentImpl(DesignActivity instance) {
      initialize(instance);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Nine entries: the six activity factories from the outer component, then the sticker, pen
      // and sub-information fragment factories owned here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9)
          .put(
              MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              DesignActivity.class,
              (Provider) DaggerAppComponent.this.designActivitySubcomponentFactoryProvider)
          .put(
              DesignSupportActivity.class,
              (Provider) DaggerAppComponent.this.designSupportActivitySubcomponentFactoryProvider)
          .put(
              AddTextActivity.class,
              (Provider) DaggerAppComponent.this.addTextActivitySubcomponentFactoryProvider)
          .put(
              PhotoActivity.class,
              (Provider) DaggerAppComponent.this.photoActivitySubcomponentFactoryProvider)
          .put(
              PrintActivity.class,
              (Provider) DaggerAppComponent.this.printActivitySubcomponentFactoryProvider)
          .put(
              StickerDetailFragment.class,
              (Provider) stickerDetailFragmentSubcomponentFactoryProvider)
          .put(PenDetailFragment.class, (Provider) penDetailFragmentSubcomponentFactoryProvider)
          .put(
              SubInformationFragment.class,
              (Provider) subInformationFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Rebuilt on every call; the string-keyed map is empty here as well.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Fragment factory providers first, then the navigator chain; the two parts do not depend on
     * each other.
     */
    private void initialize(final DesignActivity instance) {
      this.stickerDetailFragmentSubcomponentFactoryProvider =
          new Provider<DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent.Factory>() {
            @Override
            public DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent.Factory
                get() {
              return new StickerDetailFragmentSubcomponentFactory();
            }
          };
      this.penDetailFragmentSubcomponentFactoryProvider =
          new Provider<DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent.Factory>() {
            @Override
            public DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent.Factory
                get() {
              return new PenDetailFragmentSubcomponentFactory();
            }
          };
      this.subInformationFragmentSubcomponentFactoryProvider =
          new Provider<DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory>() {
            @Override
            public DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory
                get() {
              return new DM_SIFI_SubInformationFragmentSubcomponentFactory();
            }
          };
      // Wraps the activity; the next two lines build on this provider, so it must come first.
      this.designActivityProvider = InstanceFactory.create(instance);
      // The raw cast lets the DesignActivity provider serve as Provider<CoreActivity<?>>.
      this.activityProvider = DoubleCheck.provider((Provider) designActivityProvider);
      // Navigator factory over the cached activity, itself cached on the next line so the activity
      // and its fragments share one navigator.
      this.appActivityNavigatorProvider =
          AppActivityNavigator_Factory.create(((Provider) activityProvider));
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    @Override
    public void inject(DesignActivity activity) {
      injectDesignActivity(activity);
    }

    /**
     * Same activity fields as the main activity, minus the rating script; the preference field is
     * DesignActivity's own.
     */
    private DesignActivity injectDesignActivity(DesignActivity instance) {
      // This subcomponent's dispatcher, so fragments of the design activity find the three
      // fragment factories declared here.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(
          instance,
          FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
              firebaseAnalyticsModule));
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      // Preference repository fetched from DbModule on each design activity injection.
      DesignActivity_MembersInjector.injectMPref(
          instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
      return instance;
    }

    /**
     * StickerDetailFragment's factory, reachable only through the design activity's dispatcher.
     */
    private final class StickerDetailFragmentSubcomponentFactory
        implements
            DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent.Factory {
      @Override
      public DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent create(
          StickerDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new StickerDetailFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * PenDetailFragment's factory; checkNotNull rejects a null fragment.
     */
    private final class PenDetailFragmentSubcomponentFactory
        implements
            DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent.Factory {
      @Override
      public DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent create(
          PenDetailFragment instance) {
        Preconditions.checkNotNull(instance);
        return new PenDetailFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Sub-information factory under DesignModule's injector type, distinct from the main, support
     * and print variants.
     */
    private final class DM_SIFI_SubInformationFragmentSubcomponentFactory
        implements
            DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory {
      @Override
      public DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent create(
          SubInformationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DM_SIFI_SubInformationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Sticker detail fragment subcomponent; same navigator chain as the main activity's fragments.
     */
    private final class StickerDetailFragmentSubcomponentImpl
        implements
            DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent {
      private Provider<StickerDetailFragment> stickerDetailFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private StickerDetailFragmentSubcomponentImpl(StickerDetailFragment instance) {
        initialize(instance);
      }

      private void initialize(final StickerDetailFragment instance) {
        this.stickerDetailFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) stickerDetailFragmentProvider);
        this.appFragmentNavigatorProvider =
            AppFragmentNavigator_Factory.create(((Provider) fragmentProvider));
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(StickerDetailFragment fragment) {
        injectStickerDetailFragment(fragment);
      }

      /**
       * Unqualified calls here resolve to DesignActivitySubcomponentImpl's dispatcher, giving the
       * sticker fragment's children the nine design-level entries.
       */
      private StickerDetailFragment injectStickerDetailFragment(StickerDetailFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // Field-injected view model from the outer getter, holding the cached TemplateUseCase.
        CoreFragment_MembersInjector.injectViewModel(instance, getStickerDetailViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(
            instance, DesignActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Pen detail fragment subcomponent.
     */
    private final class PenDetailFragmentSubcomponentImpl
        implements
            DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent {
      private Provider<PenDetailFragment> penDetailFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private PenDetailFragmentSubcomponentImpl(PenDetailFragment instance) {
        initialize(instance);
      }

      private void initialize(final PenDetailFragment instance) {
        this.penDetailFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) penDetailFragmentProvider);
        this.appFragmentNavigatorProvider =
            AppFragmentNavigator_Factory.create(((Provider) fragmentProvider));
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(PenDetailFragment fragment) {
        injectPenDetailFragment(fragment);
      }

      private PenDetailFragment injectPenDetailFragment(PenDetailFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // Constructor-built PenDetailViewModel without injected fields.
        CoreFragment_MembersInjector.injectViewModel(instance, new PenDetailViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(
            instance, DesignActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Sub-information fragment subcomponent for the design activity.
     */
    private final class DM_SIFI_SubInformationFragmentSubcomponentImpl
        implements
            DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent {
      private Provider<SubInformationFragment> subInformationFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private DM_SIFI_SubInformationFragmentSubcomponentImpl(SubInformationFragment instance) {
        initialize(instance);
      }

      private void initialize(final SubInformationFragment instance) {
        this.subInformationFragmentProvider = InstanceFactory.create(instance);
        this.fragmentProvider = DoubleCheck.provider((Provider) subInformationFragmentProvider);
        this.appFragmentNavigatorProvider =
            AppFragmentNavigator_Factory.create(((Provider) fragmentProvider));
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(SubInformationFragment fragment) {
        injectSubInformationFragment(fragment);
      }

      private SubInformationFragment injectSubInformationFragment(
          SubInformationFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // Constructor-built SubInformationViewModel, as in the other activities' variants.
        CoreFragment_MembersInjector.injectViewModel(instance, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(
            instance, DesignActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }

  // Subcomponent for one DesignSupportActivity: its navigator plus six fragment factories,
  // including second bindings for the sender list, registration and sub-information fragments.
  private final class DesignSupportActivitySubcomponentImpl implements AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent {
    private Provider<DesignSupportActivity> arg0Provider;

    private Provider<CoreActivity<?>> activityProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent.Factory>
        fragmentSupportSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent.Factory>
        registrationFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent.Factory>
        senderAddressListFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent.Factory>
        subInformationFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent.Factory>
        trimmingFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent.Factory>
        trimmingFragmentVer2SubcomponentFactoryProvider;

    private Provider<DesignSupportActivity> designSupportActivityProvider;

    /**
     * Delegates to initialize before any inject call reads the providers.
     */
    private DesignSupportActivitySubcomponentImpl(DesignSupportActivity designSupportActivityParam) {
      initialize(designSupportActivityParam);
    }

    // Activity injectors from the app component plus the fragment injectors of this activity
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Twelve entries: six activity factories from the outer component and six fragment factories
      // owned here.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(12)
          .put(MainActivity.class,
              (Provider) DaggerAppComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(DesignActivity.class,
              (Provider) DaggerAppComponent.this.designActivitySubcomponentFactoryProvider)
          .put(DesignSupportActivity.class,
              (Provider) DaggerAppComponent.this.designSupportActivitySubcomponentFactoryProvider)
          .put(AddTextActivity.class,
              (Provider) DaggerAppComponent.this.addTextActivitySubcomponentFactoryProvider)
          .put(PhotoActivity.class,
              (Provider) DaggerAppComponent.this.photoActivitySubcomponentFactoryProvider)
          .put(PrintActivity.class,
              (Provider) DaggerAppComponent.this.printActivitySubcomponentFactoryProvider)
          .put(FragmentSupport.class, (Provider) fragmentSupportSubcomponentFactoryProvider)
          .put(SenderAddressListFragment.class,
              (Provider) senderAddressListFragmentSubcomponentFactoryProvider)
          .put(RegistrationFragment.class, (Provider) registrationFragmentSubcomponentFactoryProvider)
          .put(TrimmingFragment.class, (Provider) trimmingFragmentSubcomponentFactoryProvider)
          .put(SubInformationFragment.class,
              (Provider) subInformationFragmentSubcomponentFactoryProvider)
          .put(TrimmingFragmentVer2.class, (Provider) trimmingFragmentVer2SubcomponentFactoryProvider)
          .build();
    }

    /**
     * New dispatcher per call; the empty name-keyed map leaves class keys as the only lookup.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    /**
     * Six fragment factory providers, then the navigator chain at the end.
     */
    private void initialize(final DesignSupportActivity designSupportActivityParam) {
      this.fragmentSupportSubcomponentFactoryProvider = new Provider<DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent.Factory>() {
        @Override
        public DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent.Factory get() {
          return new FragmentSupportSubcomponentFactory();
        }
      };
      this.senderAddressListFragmentSubcomponentFactoryProvider = new Provider<DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent.Factory>() {
        @Override
        public DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent.Factory get() {
          return new DSAM_SLFI_SenderAddressListFragmentSubcomponentFactory();
        }
      };
      this.registrationFragmentSubcomponentFactoryProvider = new Provider<DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent.Factory>() {
        @Override
        public DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent.Factory get() {
          return new DSAM_SRFI_RegistrationFragmentSubcomponentFactory();
        }
      };
      this.trimmingFragmentSubcomponentFactoryProvider = new Provider<DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent.Factory>() {
        @Override
        public DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent.Factory get() {
          return new TrimmingFragmentSubcomponentFactory();
        }
      };
      this.subInformationFragmentSubcomponentFactoryProvider = new Provider<DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent.Factory>() {
        @Override
        public DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent.Factory get() {
          return new DSAM_HFI_SubInformationFragmentSubcomponentFactory();
        }
      };
      this.trimmingFragmentVer2SubcomponentFactoryProvider = new Provider<DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent.Factory>() {
        @Override
        public DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent.Factory get() {
          return new TrimmingFragmentVer2SubcomponentFactory();
        }
      };
      // Navigator chain: wrap the activity, cache it as CoreActivity<?>, build the navigator
      // factory, cache one navigator.
      this.designSupportActivityProvider = InstanceFactory.create(designSupportActivityParam);
      this.activityProvider = DoubleCheck.provider((Provider) designSupportActivityProvider);
      this.appActivityNavigatorProvider = AppActivityNavigator_Factory.create(activityProvider);
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    @Override
    public void inject(DesignSupportActivity designSupportActivityParam) {
      injectDesignSupportActivity(designSupportActivityParam);
    }

    /**
     * Four fields only; this activity takes no preference repository.
     */
    private DesignSupportActivity injectDesignSupportActivity(DesignSupportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseAnalyticsModule));
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * FragmentSupport's factory.
     */
    private final class FragmentSupportSubcomponentFactory implements DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent create(FragmentSupport instance) {
        Preconditions.checkNotNull(instance);
        return new FragmentSupportSubcomponentImpl(instance);
      }
    }

    /**
     * Subcomponent for FragmentSupport with its own fragment navigator.
     */
    private final class FragmentSupportSubcomponentImpl implements DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent {
      private Provider<FragmentSupport> fragmentSupportProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private FragmentSupportSubcomponentImpl(FragmentSupport fragmentSupportParam) {
        initialize(fragmentSupportParam);
      }

      private void initialize(FragmentSupport fragmentSupportParam) {
        this.fragmentSupportProvider = InstanceFactory.create(fragmentSupportParam);
        this.fragmentProvider = DoubleCheck.provider((Provider) fragmentSupportProvider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(FragmentSupport fragmentSupportParam) {
        injectFragmentSupport(fragmentSupportParam);
      }

      private FragmentSupport injectFragmentSupport(FragmentSupport instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // Constructor-built SupportViewModel, no injected fields.
        CoreFragment_MembersInjector.injectViewModel(instance, new SupportViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Design-support binding for SenderAddressListFragment, used when this activity's dispatcher
     * handles the fragment.
     */
    private final class DSAM_SLFI_SenderAddressListFragmentSubcomponentFactory implements DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent create(SenderAddressListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DSAM_SLFI_SenderAddressListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same injection as the main activity's sender-list subcomponent, but its dispatcher and
     * activity navigator come from the design-support activity.
     */
    private final class DSAM_SLFI_SenderAddressListFragmentSubcomponentImpl implements DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent {
      private Provider<SenderAddressListFragment> senderAddressListFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private DSAM_SLFI_SenderAddressListFragmentSubcomponentImpl(SenderAddressListFragment senderAddressListFragmentParam) {
        initialize(senderAddressListFragmentParam);
      }

      private void initialize(SenderAddressListFragment senderAddressListFragmentParam) {
        this.senderAddressListFragmentProvider = InstanceFactory.create(senderAddressListFragmentParam);
        this.fragmentProvider = DoubleCheck.provider((Provider) senderAddressListFragmentProvider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(SenderAddressListFragment senderAddressListFragmentParam) {
        injectSenderAddressListFragment(senderAddressListFragmentParam);
      }

      private SenderAddressListFragment injectSenderAddressListFragment(SenderAddressListFragment instance) {
        // Resolves to DesignSupportActivitySubcomponentImpl's dispatcher, the twelve-entry map.
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // New view model per injection from the outer getter, holding the shared ContactUseCase.
        CoreFragment_MembersInjector.injectViewModel(instance, getSenderAddressListViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        // Preference repository fetched from DbModule directly, as in the main activity's variant.
        SenderAddressListFragment_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        return instance;
      }
    }

    /**
     * Design-support binding for RegistrationFragment, under the SenderRegister injector type.
     */
    private final class DSAM_SRFI_RegistrationFragmentSubcomponentFactory implements DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent create(RegistrationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DSAM_SRFI_RegistrationFragmentSubcomponentImpl(instance);
      }
    }

    private final class DSAM_SRFI_RegistrationFragmentSubcomponentImpl implements DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent {
      private Provider<RegistrationFragment> registrationFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private DSAM_SRFI_RegistrationFragmentSubcomponentImpl(RegistrationFragment registrationFragmentParam) {
        initialize(registrationFragmentParam);
      }

      private void initialize(RegistrationFragment registrationFragmentParam) {
        this.registrationFragmentProvider = InstanceFactory.create(registrationFragmentParam);
        this.fragmentProvider = DoubleCheck.provider((Provider) registrationFragmentProvider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(RegistrationFragment registrationFragmentParam) {
        injectRegistrationFragment(registrationFragmentParam);
      }

      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // Same getter the main activity's registration fragment uses, so both carry the one cached
        // RegisterUseCase.
        CoreFragment_MembersInjector.injectViewModel(instance, getRegistrationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * TrimmingFragment's factory.
     */
    private final class TrimmingFragmentSubcomponentFactory implements DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent create(TrimmingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TrimmingFragmentSubcomponentImpl(instance);
      }
    }

    private final class TrimmingFragmentSubcomponentImpl implements DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent {
      private Provider<TrimmingFragment> trimmingFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private TrimmingFragmentSubcomponentImpl(TrimmingFragment trimmingFragmentParam) {
        initialize(trimmingFragmentParam);
      }

      private void initialize(TrimmingFragment trimmingFragmentParam) {
        // Same innermost-first navigator chain, written as four statements.
        this.trimmingFragmentProvider = InstanceFactory.create(trimmingFragmentParam);
        this.fragmentProvider = DoubleCheck.provider((Provider) trimmingFragmentProvider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(TrimmingFragment trimmingFragmentParam) {
        injectTrimmingFragment(trimmingFragmentParam);
      }

      private TrimmingFragment injectTrimmingFragment(TrimmingFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // Constructor-built TrimmingViewModel; version 2 below builds the same type.
        CoreFragment_MembersInjector.injectViewModel(instance, new TrimmingViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Sub-information binding under the Help injector type of the design-support activity.
     */
    private final class DSAM_HFI_SubInformationFragmentSubcomponentFactory implements DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent create(SubInformationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DSAM_HFI_SubInformationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Sub-information fragment subcomponent whose activity navigator belongs to the design-support
     * activity.
     */
    private final class DSAM_HFI_SubInformationFragmentSubcomponentImpl implements DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent {
      private Provider<SubInformationFragment> subInformationFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private DSAM_HFI_SubInformationFragmentSubcomponentImpl(SubInformationFragment subInformationFragmentParam) {
        initialize(subInformationFragmentParam);
      }

      private void initialize(SubInformationFragment subInformationFragmentParam) {
        this.subInformationFragmentProvider = InstanceFactory.create(subInformationFragmentParam);
        this.fragmentProvider = DoubleCheck.provider((Provider) subInformationFragmentProvider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(SubInformationFragment subInformationFragmentParam) {
        injectSubInformationFragment(subInformationFragmentParam);
      }

      private SubInformationFragment injectSubInformationFragment(SubInformationFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // Constructor-built SubInformationViewModel with no injected fields.
        CoreFragment_MembersInjector.injectViewModel(instance, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Factory for version 2 of the trimming fragment, a separate map key from the first version.
     */
    private final class TrimmingFragmentVer2SubcomponentFactory implements DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent.Factory {
      @Override
      public DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent create(TrimmingFragmentVer2 instance) {
        Preconditions.checkNotNull(instance);
        return new TrimmingFragmentVer2SubcomponentImpl(instance);
      }
    }

    /**
     * Version-2 trimming subcomponent, wired like the first.
     */
    private final class TrimmingFragmentVer2SubcomponentImpl implements DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent {
      private Provider<TrimmingFragmentVer2> trimmingFragmentVer2Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private TrimmingFragmentVer2SubcomponentImpl(TrimmingFragmentVer2 trimmingFragmentVer2Param) {
        initialize(trimmingFragmentVer2Param);
      }

      private void initialize(TrimmingFragmentVer2 trimmingFragmentVer2Param) {
        this.trimmingFragmentVer2Provider = InstanceFactory.create(trimmingFragmentVer2Param);
        this.fragmentProvider = DoubleCheck.provider((Provider) trimmingFragmentVer2Provider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(TrimmingFragmentVer2 trimmingFragmentVer2Param) {
        injectTrimmingFragmentVer2(trimmingFragmentVer2Param);
      }

      private TrimmingFragmentVer2 injectTrimmingFragmentVer2(TrimmingFragmentVer2 instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // Same constructor-built TrimmingViewModel type as the first version.
        CoreFragment_MembersInjector.injectViewModel(instance, new TrimmingViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }

  // Subcomponent for AddTextActivity: only the activity's navigator chain, no fragment factories.
  private final class AddTextActivitySubcomponentImpl
            implements AppModule_AddTextActivityInjector.AddTextActivitySubcomponent {
    private AddTextActivitySubcomponentImpl(AddTextActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddTextActivity activity) {
      // The fields set here are declared at the bottom of the class; declaration order does not
      // matter for assignment inside a method.
      this.arg0Provider = InstanceFactory.create(activity);
      this.activityProvider =
          DoubleCheck.provider((Provider) arg0Provider);
      this.appActivityNavigatorProvider =
          AppActivityNavigator_Factory.create(activityProvider);
      this.navigatorProvider =
          DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    @Override
    public void inject(AddTextActivity activity) {
      injectAddTextActivity(activity);
    }

    private AddTextActivity injectAddTextActivity(AddTextActivity instance) {
      // Uses the app-level dispatcher, which has only the six activity entries, so no fragment
      // type can be dispatched from this activity.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance,
          DaggerAppComponent.this.appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(instance,
          FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
              DaggerAppComponent.this.firebaseAnalyticsModule));
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    private Provider<AddTextActivity> arg0Provider;

    private Provider<CoreActivity<?>> activityProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<ActivityNavigator> navigatorProvider;
  }

  // Subcomponent for PhotoActivity with the same shape as the text activity's.
  private final class PhotoActivitySubcomponentImpl
            implements AppModule_PhotoActivityInjector.PhotoActivitySubcomponent {
    private PhotoActivitySubcomponentImpl(PhotoActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoActivity activity) {
      this.arg0Provider = InstanceFactory.create(activity);
      this.activityProvider =
          DoubleCheck.provider((Provider) arg0Provider);
      this.appActivityNavigatorProvider =
          AppActivityNavigator_Factory.create(activityProvider);
      this.navigatorProvider =
          DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    @Override
    public void inject(PhotoActivity activity) {
      injectPhotoActivity(activity);
    }

    private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
      // Also the app-level dispatcher with activity entries only.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance,
          DaggerAppComponent.this.appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(instance,
          FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
              DaggerAppComponent.this.firebaseAnalyticsModule));
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    private Provider<PhotoActivity> arg0Provider;

    private Provider<CoreActivity<?>> activityProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<ActivityNavigator> navigatorProvider;
  }

  // Subcomponent for one PrintActivity: its navigator plus factories for the print, printer-list
  // and sub-information fragments.
  private final class PrintActivitySubcomponentImpl implements AppModule_PrintActivityInjector.PrintActivitySubcomponent {
    private Provider<PrintActivity> arg0Provider;

    private Provider<CoreActivity<?>> activityProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.Factory> printFragmentSubcomponentFactoryProvider;

    private Provider<PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.Factory> printerListFragmentSubcomponentFactoryProvider;

    private Provider<PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory> subInformationFragmentSubcomponentFactoryProvider;

    private PrintActivitySubcomponentImpl(PrintActivity activity) {

      initialize(activity);

    }

    // Injector factories for the app's activities plus this activity's fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Nine entries. The unqualified activity factory names resolve to DaggerAppComponent fields
      // because this class declares none of them; the qualified PrintActivity entry reads the same
      // kind of field.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(9).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider)
          .put(DesignActivity.class, (Provider) designActivitySubcomponentFactoryProvider)
          .put(DesignSupportActivity.class, (Provider) designSupportActivitySubcomponentFactoryProvider)
          .put(AddTextActivity.class, (Provider) addTextActivitySubcomponentFactoryProvider)
          .put(PhotoActivity.class, (Provider) photoActivitySubcomponentFactoryProvider)
          .put(PrintActivity.class, (Provider) DaggerAppComponent.this.printActivitySubcomponentFactoryProvider)
          .put(PrintFragment.class, (Provider) printFragmentSubcomponentFactoryProvider)
          .put(PrinterListFragment.class, (Provider) printerListFragmentSubcomponentFactoryProvider)
          .put(SubInformationFragment.class, (Provider) subInformationFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * New dispatcher per call over the nine-entry map.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Navigator chain first, then fragment factory providers; the two parts are independent.
     */
    private void initialize(final PrintActivity activity) {
      this.arg0Provider = InstanceFactory.create(activity);
      this.activityProvider = DoubleCheck.provider((Provider) arg0Provider);
      this.appActivityNavigatorProvider = AppActivityNavigator_Factory.create(activityProvider);
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
      // Each provider returns a new factory per get(); no fragment subcomponent exists until its
      // class is looked up.
      this.printFragmentSubcomponentFactoryProvider = new Provider<PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.Factory>() {
        @Override
        public PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.Factory get() {
          return new PrintFragmentSubcomponentFactory();
        }
      };
      this.printerListFragmentSubcomponentFactoryProvider = new Provider<PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.Factory>() {
        @Override
        public PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.Factory get() {
          return new PrinterListFragmentSubcomponentFactory();
        }
      };
      this.subInformationFragmentSubcomponentFactoryProvider = new Provider<PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory>() {
        @Override
        public PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory get() {
          return new PAM_SIFI_SubInformationFragmentSubcomponentFactory();
        }
      };
    }

    @Override
    public void inject(PrintActivity activity) {
      injectPrintActivity(activity);
    }

    /**
     * Four fields: dispatcher, shared view model factory, analytics object and this activity's
     * navigator.
     */
    private PrintActivity injectPrintActivity(PrintActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseAnalyticsModule));
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * PrintFragment's factory.
     */
    private final class PrintFragmentSubcomponentFactory implements PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.Factory {
      @Override
      public PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent create(PrintFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PrintFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Print fragment subcomponent; its provider fields are declared after its methods.
     */
    private final class PrintFragmentSubcomponentImpl
            implements PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent {
      private PrintFragmentSubcomponentImpl(PrintFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PrintFragment fragment) {
        this.arg0Provider = InstanceFactory.create(fragment);
        this.fragmentProvider =
            DoubleCheck.provider((Provider) arg0Provider);
        this.appFragmentNavigatorProvider =
            AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider =
            DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(PrintFragment fragment) {
        injectPrintFragment(fragment);
      }

      private PrintFragment injectPrintFragment(PrintFragment instance) {
        // Qualified with the outer class name to reach the print activity's dispatcher, the
        // nine-entry map.
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            DaggerAppComponent.PrintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // New PrintViewModel per injection, with cached contact and print use cases and a fresh
        // preference repository call.
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getPrintViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance,
            navigatorProvider.get());
        // The activity navigator comes from the print activity subcomponent, so all three print
        // fragments share it.
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            (ActivityNavigator) DaggerAppComponent.PrintActivitySubcomponentImpl.this.
                navigatorProvider.get());
        return instance;
      }

      private Provider<PrintFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;
    }

    /**
     * PrinterListFragment's factory.
     */
    private final class PrinterListFragmentSubcomponentFactory implements PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.Factory {
      @Override
      public PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent create(PrinterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PrinterListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Printer-list subcomponent wired like the print fragment one.
     */
    private final class PrinterListFragmentSubcomponentImpl
            implements PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent {
      private PrinterListFragmentSubcomponentImpl(PrinterListFragment fragment) {
        initialize(fragment);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PrinterListFragment fragment) {
        this.arg0Provider = InstanceFactory.create(fragment);
        this.fragmentProvider =
            DoubleCheck.provider((Provider) arg0Provider);
        this.appFragmentNavigatorProvider =
            AppFragmentNavigator_Factory.create((Provider) fragmentProvider);
        this.navigatorProvider =
            DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(PrinterListFragment fragment) {
        injectPrinterListFragment(fragment);
      }

      private PrinterListFragment injectPrinterListFragment(PrinterListFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            DaggerAppComponent.PrintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        // Constructor-built PrinterListViewModel with no injected fields.
        CoreFragment_MembersInjector.injectViewModel(instance, new PrinterListViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance,
            navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, (ActivityNavigator)
                DaggerAppComponent.PrintActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }

      private Provider<PrinterListFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;
    }

    /**
     * Print activity's sub-information factory, the fourth subcomponent type bound for
     * SubInformationFragment.
     */
    private final class PAM_SIFI_SubInformationFragmentSubcomponentFactory implements PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory {
      @Override
      public PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent create(SubInformationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PAM_SIFI_SubInformationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Sub-information subcomponent whose dispatcher and activity navigator belong to the print
     * activity.
     */
    private final class PAM_SIFI_SubInformationFragmentSubcomponentImpl implements PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent {
      private Provider<SubInformationFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private PAM_SIFI_SubInformationFragmentSubcomponentImpl(SubInformationFragment fragment) {

        initialize(fragment);

      }

      private void initialize(final SubInformationFragment fragment) {
        this.arg0Provider = InstanceFactory.create(fragment);
        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(SubInformationFragment fragment) {
        injectSubInformationFragment(fragment);
      }

      private SubInformationFragment injectSubInformationFragment(SubInformationFragment instance) {
        // Dispatcher from the print activity subcomponent, so this fragment's children see the
        // nine print-level entries.
        FragmentX_MembersInjector.injectAndroidInjector(instance, PrintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(instance, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, PrintActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }

  // Collects modules before build(); a setter called twice keeps the later module, and each setter
  // throws NullPointerException for null.
  public static final class Builder {
    private DbModule dbModule;

    private DomainModule domainModule;

    private NetModule netModule;

    private RecycledViewPoolModule recycledViewPoolModule;

    private FirebaseAnalyticsModule firebaseAnalyticsModule;

    private Builder() {
    }

    /**
     * Null-checks the module but does not store it; nothing in the component reads an
     * ApplicationContextModule.
     */
    @Deprecated
    public DaggerAppComponent.Builder applicationContextModule(ApplicationContextModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Stored and passed to initialize; if never set, build() creates a DomainModule with its
     * no-argument constructor.
     */
    public DaggerAppComponent.Builder domainModule(DomainModule module) {
      domainModule = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAppComponent.Builder netModule(NetModule module) {
      netModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The one required module: build() fails if this was never called.
     */
    public DaggerAppComponent.Builder dbModule(DbModule module) {
      dbModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Like applicationContextModule: null-checked, then discarded.
     */
    @Deprecated
    public DaggerAppComponent.Builder utilModule(UtilModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAppComponent.Builder recycledViewPoolModule(RecycledViewPoolModule module) {
      recycledViewPoolModule = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAppComponent.Builder firebaseAnalyticsModule(FirebaseAnalyticsModule module) {
      firebaseAnalyticsModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Fills in DomainModule, NetModule, RecycledViewPoolModule and FirebaseAnalyticsModule with
     * no-argument constructors when unset; DbModule has no default.
     */
    public AppComponent build() {
      // A default is created only when no module was set; a supplied module is never replaced.
      if (domainModule == null) {
        domainModule = new DomainModule();
      }
      if (netModule == null) {
        netModule = new NetModule();
      }
      // Throws IllegalStateException when dbModule was never set; the defaults created just above
      // are then discarded.
      Preconditions.checkBuilderRequirement(dbModule, DbModule.class);
      if (recycledViewPoolModule == null) {
        recycledViewPoolModule = new RecycledViewPoolModule();
      }
      if (firebaseAnalyticsModule == null) {
        firebaseAnalyticsModule = new FirebaseAnalyticsModule();
      }
      // Each build() returns a new component with its own caches, so two components would hold
      // separate use cases, clients and view model factories.
      return new DaggerAppComponent(domainModule, netModule, dbModule, recycledViewPoolModule,
          firebaseAnalyticsModule);
    }
  }
}
