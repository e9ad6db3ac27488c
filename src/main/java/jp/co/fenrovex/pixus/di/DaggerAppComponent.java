package jp.co.fenrovex.pixus.di;
import androidx.lifecycle.ViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.repository.addressbook.ContactRepository;
import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepository;
import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepository;
import jp.co.fenrovex.pixus.data.local.repository.migratesql.MigrateRepository;
import jp.co.fenrovex.pixus.data.local.repository.preference.SharedPreferenceRepository;
import jp.co.fenrovex.pixus.data.local.repository.print.PrintRepository;
import jp.co.fenrovex.pixus.data.remote.NetModule;
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository;
import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeRemoteRepository;
import jp.co.fenrovex.pixus.data.remote.rest.ApiClient;
import jp.co.fenrovex.pixus.data.remote.rest.ZipCodeApiClient;
import jp.co.fenrovex.pixus.domain.DomainModule;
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
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2_Factory;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.DesignViewModel;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.main.MainViewModel;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel;
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel;
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel_Factory;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

import okhttp3.OkHttpClient;

/**
 * Application-wide component that holds the providers for view models, use cases, repositories and
 * per-activity injector factories. Instances come only from builder(), because the constructor is
 * private.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DbModule dbModule;

  private final FirebaseAnalyticsModule firebaseAnalyticsModule;

  private final RecycledViewPoolModule recycledViewPoolModule;

  /**
   * The provider fields are not final and are not set in the constructor body; they stay null
   * until initialize assigns them. Reading one before initialize returns gives null.
   */
  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<DesignViewModel> designViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<CategoryViewModel> categoryViewModelProvider;

  private Provider<TemplateViewModel> templateViewModelProvider;

  private Provider<ZipCodeRemoteRepository> provideRemoteRepository2Provider;

  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  /**
   * Keyed by the exact ViewModel class, with each value being the provider for that class.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory> designActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory> designSupportActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory> addTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory> photoActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory> printActivitySubcomponentFactoryProvider;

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

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<AtenaUseCase> provideAtenaUseCaseProvider;

  private Provider<BannerUseCase> provideBannerUseCaseProvider;

  private Provider<CategoryUseCase> provideCategoryUseCaseProvider;

  private Provider<ContactRepository> provideContactRepoProvider;

  private Provider<ContactUseCase> provideContactUseCaseProvider;

  private Provider<CsvRepository> provideCsvRepoProvider;

  private Provider<CsvUserCase> provideCsvUseCaseProvider;

  private Provider<TempSaveRepository> provideDesignRepoProvider;

  private Provider<HomeSettingUseCase> provideHomeUseCaseProvider;

  private Provider<MigrateRepository> provideMigrateRepoProvider;

  private Provider<MigrateContactUseCase> provideMigrateUseCaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<PrintRepository> providePrintRepoProvider;

  private Provider<PrintUseCase> providePrintUseCaseProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepoProvider;

  private Provider<StickerUseCase> provideStickerUseCaseProvider;

  private Provider<TempSaveUseCase> provideTempSaveUseCaseProvider;

  private Provider<TemplateUseCase> provideTemplateUseCaseProvider;

  private Provider<ZipCodeApiClient> provideZipCodeApiClientProvider;

  /**
   * Only DbModule, FirebaseAnalyticsModule and RecycledViewPoolModule are kept in fields.
   * DomainModule and NetModule are passed to initialize and are not stored, so nothing outside
   * that call can reach them.
   */
  private DaggerAppComponent(DomainModule domainModuleParam, NetModule netModuleParam,
      DbModule dbModuleParam, RecycledViewPoolModule recycledViewPoolModuleParam,
      FirebaseAnalyticsModule firebaseAnalyticsModuleParam) {
    // These fields are assigned before initialize runs, so they are already set for anything
    // initialize reads from them. Moving the assignments below the call would leave them null
    // during initialization.
    this.dbModule = dbModuleParam;
    this.firebaseAnalyticsModule = firebaseAnalyticsModuleParam;
    this.recycledViewPoolModule = recycledViewPoolModuleParam;
    initialize(domainModuleParam, netModuleParam, dbModuleParam, recycledViewPoolModuleParam, firebaseAnalyticsModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  // Activity class -> factory of its injector subcomponent
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The expected size 6 matches the six put calls below. Keep it in step when adding or removing
    // an activity so the map is sized correctly up front.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(6)
        .put(MainActivity.class, mainActivitySubcomponentFactoryProvider)
        .put(DesignActivity.class, designActivitySubcomponentFactoryProvider)
        .put(DesignSupportActivity.class, designSupportActivitySubcomponentFactoryProvider)
        .put(AddTextActivity.class, addTextActivitySubcomponentFactoryProvider)
        .put(PhotoActivity.class, photoActivitySubcomponentFactoryProvider)
        .put(PrintActivity.class, printActivitySubcomponentFactoryProvider).build();
  }

  /**
   * A new dispatching injector is built on each call from the class-keyed map above.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name, is empty. Lookups can only succeed through the
    // class-keyed entries, so an activity missing from that map cannot be injected by name
    // instead.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
        Collections.emptyMap());
  }

  /**
   * Nothing here caches the result. Each call goes through HomeViewModel_Factory.newInstance()
   * again and passes the new object to injectHomeViewModel before returning it. The other getters
   * below follow the same pattern for their own types.
   */
  private HomeViewModel getHomeViewModel() {
    return injectHomeViewModel(HomeViewModel_Factory.newInstance());
  }

  private CategoryViewModel getCategoryViewModel() {
    return injectCategoryViewModel(CategoryViewModel_Factory.newInstance());
  }

  private TemplateViewModel getTemplateViewModel() {
    return injectTemplateViewModel(TemplateViewModel_Factory.newInstance());
  }

  /**
   * Same newInstance-then-inject sequence as getHomeViewModel. A new SaveViewModel is produced on
   * every call.
   */
  private SaveViewModel getSaveViewModel() {
    return injectSaveViewModel(SaveViewModel_Factory.newInstance());
  }

  private RegistrationViewModel getRegistrationViewModel() {
    return injectRegistrationViewModel(RegistrationViewModel_Factory.newInstance());
  }

  private SenderAddressListViewModel getSenderAddressListViewModel() {
    return injectSenderAddressListViewModel(SenderAddressListViewModel_Factory.newInstance());
  }

  private AtenaPreviewViewModel getAtenaPreviewViewModel() {
    return injectAtenaPreviewViewModel(AtenaPreviewViewModel_Factory.newInstance());
  }

  /**
   * Separate from getAtenaPreviewViewModel. AtenaPreviewViewModelVer2 has its own provider field
   * and its own factory, so the two are built independently.
   */
  private AtenaPreviewViewModelVer2 getAtenaPreviewViewModelVer2() {
    return injectAtenaPreviewViewModelVer2(AtenaPreviewViewModelVer2_Factory.newInstance());
  }

  private AddressTopViewModel getAddressTopViewModel() {
    return injectAddressTopViewModel(AddressTopViewModel_Factory.newInstance());
  }

  private ReceiverListViewModel getReceiverListViewModel() {
    return injectReceiverListViewModel(ReceiverListViewModel_Factory.newInstance());
  }

  private ImportContactViewModel getImportContactViewModel() {
    return injectImportContactViewModel(ImportContactViewModel_Factory.newInstance());
  }

  private CategoryMainViewModel getCategoryMainViewModel() {
    return injectCategoryMainViewModel(CategoryMainViewModel_Factory.newInstance());
  }

  private AddressPrintPreviewViewModel getAddressPrintPreviewViewModel() {
    return injectAddressPrintPreviewViewModel(AddressPrintPreviewViewModel_Factory.newInstance());
  }

  private CreateGroupViewModel getCreateGroupViewModel() {
    return injectCreateGroupViewModel(CreateGroupViewModel_Factory.newInstance());
  }

  private EditGroupViewModel getEditGroupViewModel() {
    return injectEditGroupViewModel(EditGroupViewModel_Factory.newInstance());
  }

  private StickerDetailViewModel getStickerDetailViewModel() {
    return injectStickerDetailViewModel(StickerDetailViewModel_Factory.newInstance());
  }

  /**
   * PrintViewModel follows the same sequence. It has its own provider field, separate from the
   * PrintActivity injector factory used in the activity map.
   */
  private PrintViewModel getPrintViewModel() {
    return injectPrintViewModel(PrintViewModel_Factory.newInstance());
  }
}
