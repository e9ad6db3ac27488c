package jp.co.fenrovex.pixus.di;
import androidx.lifecycle.ViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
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
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextViewModel;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageViewModel;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2_Factory;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopViewModel;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.DesignViewModel;
import jp.co.fenrovex.pixus.presentation.design.DesignViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoViewModel;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailViewModel;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportViewModel;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.support.SupportViewModel;
import jp.co.fenrovex.pixus.presentation.design.support.SupportViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingViewModel;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppViewModel;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.main.MainViewModel;
import jp.co.fenrovex.pixus.presentation.main.MainViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityViewModel;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityViewModel_Factory;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListViewModel;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListViewModel_Factory;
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
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory_Factory;

import okhttp3.OkHttpClient;

/**
 * Root injection graph for the app. initialize() wires every binding once, and each Provider field
 * then hands out instances on demand. Fields wrapped in DoubleCheck keep one instance per
 * component; all others build a new object on every get().
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Each activity subcomponent factory is reached through a Provider, so a subcomponent is only
  // built when an activity is actually injected.
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory> designActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory> designSupportActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory> addTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory> photoActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory> printActivitySubcomponentFactoryProvider;

  private Provider<MainViewModel> mainViewModelProvider;

  private Provider<DesignViewModel> designViewModelProvider;

  private Provider<HomeViewModel> homeViewModelProvider;

  private Provider<CategoryViewModel> categoryViewModelProvider;

  private Provider<TemplateViewModel> templateViewModelProvider;

  private Provider<StickerDetailViewModel> stickerDetailViewModelProvider;

  private Provider<SaveViewModel> saveViewModelProvider;

  private Provider<PrintViewModel> printViewModelProvider;

  private Provider<SenderAddressListViewModel> senderAddressListViewModelProvider;

  private Provider<RegistrationViewModel> registrationViewModelProvider;

  private Provider<AtenaPreviewViewModel> atenaPreviewViewModelProvider;

  private Provider<AtenaPreviewViewModelVer2> atenaPreviewViewModelVer2Provider;

  private Provider<AddressTopViewModel> addressTopViewModelProvider;

  private Provider<ReceiverListViewModel> receiverListViewModelProvider;

  private Provider<ImportContactViewModel> importContactViewModelProvider;

  private Provider<CategoryMainViewModel> categoryMainViewModelProvider;

  private Provider<AddressPrintPreviewViewModel> addressPrintPreviewViewModelProvider;

  private Provider<CreateGroupViewModel> createGroupViewModelProvider;

  private Provider<EditGroupViewModel> editGroupViewModelProvider;

  // Keyed by ViewModel class so that AppViewModelFactory can look up the provider for whatever
  // class it is asked to create.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  // Repository providers from DbModule are not wrapped in DoubleCheck, so every get() calls the
  // module again. Use cases that are wrapped keep the repository they received on their first
  // get().
  private Provider<ContactRepository> provideContactRepoProvider;

  private Provider<SharedPreferenceRepository> provideSharedPreferenceRepoProvider;

  private Provider<ContactUseCase> provideContactUseCaseProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<RemoteRepository> provideRemoteRepositoryProvider;

  private Provider<CategoryUseCase> provideCategoryUseCaseProvider;

  private Provider<TemplateUseCase> provideTemplateUseCaseProvider;

  private Provider<TempSaveRepository> provideDesignRepoProvider;

  private Provider<TempSaveUseCase> provideTempSaveUseCaseProvider;

  private Provider<StickerUseCase> provideStickerUseCaseProvider;

  private Provider<MigrateRepository> provideMigrateRepoProvider;

  private Provider<MigrateContactUseCase> provideMigrateUseCaseProvider;

  private Provider<HomeSettingUseCase> provideHomeUseCaseProvider;

  private Provider<BannerUseCase> provideBannerUseCaseProvider;

  private Provider<PrintRepository> providePrintRepoProvider;

  private Provider<PrintUseCase> providePrintUseCaseProvider;

  private Provider<ZipCodeApiClient> provideZipCodeApiClientProvider;

  private Provider<ZipCodeRemoteRepository> provideRemoteRepository2Provider;

  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  private Provider<AtenaUseCase> provideAtenaUseCaseProvider;

  private Provider<CsvRepository> provideCsvRepoProvider;

  private Provider<CsvUserCase> provideCsvUseCaseProvider;

  // Assignment order matters. Each create(...) call captures the Provider objects passed to it at
  // that moment. A field must be assigned before any later line passes it on, or the consumer
  // holds null and fails on its first get(). For example, provideContactRepoProvider must be set
  // before both the contact and the migrate use-case providers.
  @SuppressWarnings("unchecked")
  private void initialize(final DomainModule domainModuleParam, final NetModule netModuleParam,
      final DbModule dbModuleParam, final RecycledViewPoolModule recycledViewPoolModuleParam,
      final FirebaseAnalyticsModule firebaseAnalyticsModuleParam) {
    // Every get() returns a fresh factory. The factory is an inner class, so it holds this
    // component and the subcomponents it creates can reach the providers below.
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
    // The contact repository and the preference repository are shared inputs. The contact
    // repository also feeds the migrate use case, and the preference repository feeds the home,
    // print and atena bindings, so both are assigned first.
    this.provideContactRepoProvider = DbModule_ProvideContactRepoFactory.create(dbModuleParam);
    this.provideSharedPreferenceRepoProvider = DbModule_ProvideSharedPreferenceRepoFactory.create(dbModuleParam);
    // Memoized: every view model that takes ContactUseCase gets the same instance, created lazily
    // on the first get().
    this.provideContactUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideContactUseCaseFactory.create(domainModuleParam, provideContactRepoProvider, provideSharedPreferenceRepoProvider));
    // View model providers stay unscoped, so each get() builds a new view model. Any reuse across
    // screens depends on whoever calls the factory, not on this graph.
    this.mainViewModelProvider = MainViewModel_Factory.create(provideContactUseCaseProvider);
    // One OkHttpClient for the component. ApiClient is built from it, and RemoteRepository is
    // built from ApiClient, so these three lines must stay in this order.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(netModuleParam));
    this.provideApiClientProvider = DoubleCheck.provider(NetModule_ProvideApiClientFactory.create(netModuleParam, provideOkHttpClientProvider));
    this.provideRemoteRepositoryProvider = DoubleCheck.provider(NetModule_ProvideRemoteRepositoryFactory.create(netModuleParam, provideApiClientProvider));
    // Category, template, sticker, home and banner use cases all read from the single memoized
    // RemoteRepository above.
    this.provideCategoryUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCategoryUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    this.provideTemplateUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideTemplateUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    this.provideDesignRepoProvider = DbModule_ProvideDesignRepoFactory.create(dbModuleParam);
    this.provideTempSaveUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideTempSaveUseCaseFactory.create(domainModuleParam, provideDesignRepoProvider));
    this.provideStickerUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideStickerUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    // Takes four memoized use cases, so two DesignViewModel instances share the same use-case
    // objects.
    this.designViewModelProvider = DesignViewModel_Factory.create(provideCategoryUseCaseProvider, provideTemplateUseCaseProvider, provideTempSaveUseCaseProvider, provideStickerUseCaseProvider);
    this.provideMigrateRepoProvider = DbModule_ProvideMigrateRepoFactory.create(dbModuleParam);
    this.provideMigrateUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideMigrateUseCaseFactory.create(domainModuleParam, provideMigrateRepoProvider, provideContactRepoProvider));
    this.provideHomeUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideHomeUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    this.provideBannerUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideBannerUseCaseFactory.create(domainModuleParam, provideRemoteRepositoryProvider));
    // The preference repository is passed unscoped here, so this view model gets its own
    // repository instance rather than one held by a use case.
    this.homeViewModelProvider = HomeViewModel_Factory.create(provideMigrateUseCaseProvider, provideHomeUseCaseProvider, provideSharedPreferenceRepoProvider, provideBannerUseCaseProvider);
    this.categoryViewModelProvider = CategoryViewModel_Factory.create(provideCategoryUseCaseProvider);
    this.templateViewModelProvider = TemplateViewModel_Factory.create(provideTemplateUseCaseProvider);
    this.stickerDetailViewModelProvider = StickerDetailViewModel_Factory.create(provideTemplateUseCaseProvider);
    this.saveViewModelProvider = SaveViewModel_Factory.create(provideTempSaveUseCaseProvider);
    this.providePrintRepoProvider = DbModule_ProvidePrintRepoFactory.create(dbModuleParam);
    this.providePrintUseCaseProvider = DoubleCheck.provider(DomainModule_ProvidePrintUseCaseFactory.create(domainModuleParam, providePrintRepoProvider));
    this.printViewModelProvider = PrintViewModel_Factory.create(provideContactUseCaseProvider, providePrintUseCaseProvider, provideSharedPreferenceRepoProvider);
    this.senderAddressListViewModelProvider = SenderAddressListViewModel_Factory.create(provideContactUseCaseProvider);
    // The zip code client is created from the module alone and is not given
    // provideOkHttpClientProvider. RemoteRepository2 and the register use case are chained from
    // it, in this order.
    this.provideZipCodeApiClientProvider = DoubleCheck.provider(NetModule_ProvideZipCodeApiClientFactory.create(netModuleParam));
    this.provideRemoteRepository2Provider = DoubleCheck.provider(NetModule_ProvideRemoteRepository2Factory.create(netModuleParam, provideZipCodeApiClientProvider));
    this.provideRegisterUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideRegisterUseCaseFactory.create(domainModuleParam, provideRemoteRepository2Provider));
    this.registrationViewModelProvider = RegistrationViewModel_Factory.create(provideContactUseCaseProvider, provideRegisterUseCaseProvider);
    // The atena use case depends only on preferences. It is shared by both atena preview view
    // models below.
    this.provideAtenaUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideAtenaUseCaseFactory.create(domainModuleParam, provideSharedPreferenceRepoProvider));
    this.atenaPreviewViewModelProvider = AtenaPreviewViewModel_Factory.create(provideContactUseCaseProvider, provideAtenaUseCaseProvider);
    this.atenaPreviewViewModelVer2Provider = AtenaPreviewViewModelVer2_Factory.create(provideContactUseCaseProvider, provideAtenaUseCaseProvider);
    this.addressTopViewModelProvider = AddressTopViewModel_Factory.create(provideContactUseCaseProvider);
    // The CSV repository is only reached through the CSV use case, which is used by
    // ReceiverListViewModel.
    this.provideCsvRepoProvider = DbModule_ProvideCsvRepoFactory.create(dbModuleParam);
    this.provideCsvUseCaseProvider = DoubleCheck.provider(DomainModule_ProvideCsvUseCaseFactory.create(domainModuleParam, provideCsvRepoProvider));
    this.receiverListViewModelProvider = ReceiverListViewModel_Factory.create(provideContactUseCaseProvider, provideCsvUseCaseProvider);
    this.importContactViewModelProvider = ImportContactViewModel_Factory.create(provideContactUseCaseProvider);
    this.categoryMainViewModelProvider = CategoryMainViewModel_Factory.create(provideCategoryUseCaseProvider);
    this.addressPrintPreviewViewModelProvider = AddressPrintPreviewViewModel_Factory.create(provideContactUseCaseProvider);
    this.createGroupViewModelProvider = CreateGroupViewModel_Factory.create(provideContactUseCaseProvider);
    this.editGroupViewModelProvider = EditGroupViewModel_Factory.create(provideContactUseCaseProvider);
    // Holds 31 entries; the builder is sized with that same count, so keep the number in step when
    // adding or removing a view model. The raw (Provider) casts are needed because Java generics
    // are invariant: Provider<MainViewModel> is not a Provider<ViewModel>, and the class-level
    // warning suppression covers these casts. View models with no dependencies are added with
    // their factory's create() inline instead of through a field. The map can only be built after
    // every view model provider above has been assigned.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(31).put(MainViewModel.class, (Provider) mainViewModelProvider).put(DesignViewModel.class, (Provider) designViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(CategoryViewModel.class, (Provider) categoryViewModelProvider).put(TemplateViewModel.class, (Provider) templateViewModelProvider).put(PhotoViewModel.class, (Provider) PhotoViewModel_Factory.create()).put(StickerDetailViewModel.class, (Provider) stickerDetailViewModelProvider).put(PenDetailViewModel.class, (Provider) PenDetailViewModel_Factory.create()).put(AddTextViewModel.class, (Provider) AddTextViewModel_Factory.create()).put(DesignSupportViewModel.class, (Provider) DesignSupportViewModel_Factory.create()).put(SupportViewModel.class, (Provider) SupportViewModel_Factory.create()).put(SaveViewModel.class, (Provider) saveViewModelProvider).put(PrintViewModel.class, (Provider) printViewModelProvider).put(PrinterListViewModel.class, (Provider) PrinterListViewModel_Factory.create()).put(PrintActivityViewModel.class, (Provider) PrintActivityViewModel_Factory.create()).put(SenderAddressListViewModel.class, (Provider) senderAddressListViewModelProvider).put(RegistrationViewModel.class, (Provider) registrationViewModelProvider).put(AtenaPreviewViewModel.class, (Provider) atenaPreviewViewModelProvider).put(AtenaPreviewViewModelVer2.class, (Provider) atenaPreviewViewModelVer2Provider).put(AtenaPageViewModel.class, (Provider) AtenaPageViewModel_Factory.create()).put(AddressTopViewModel.class, (Provider) addressTopViewModelProvider).put(ReceiverListViewModel.class, (Provider) receiverListViewModelProvider).put(ImportContactViewModel.class, (Provider) importContactViewModelProvider).put(CategoryTopViewModel.class, (Provider) CategoryTopViewModel_Factory.create()).put(CategoryMainViewModel.class, (Provider) categoryMainViewModelProvider).put(TrimmingViewModel.class, (Provider) TrimmingViewModel_Factory.create()).put(AddressPrintPreviewViewModel.class, (Provider) addressPrintPreviewViewModelProvider).put(InformationAppViewModel.class, (Provider) InformationAppViewModel_Factory.create()).put(SubInformationViewModel.class, (Provider) SubInformationViewModel_Factory.create()).put(CreateGroupViewModel.class, (Provider) createGroupViewModelProvider).put(EditGroupViewModel.class, (Provider) editGroupViewModelProvider).build();
    // A single AppViewModelFactory per component. It holds the map provider, not the view models,
    // so each view model is still created on request.
    this.appViewModelFactoryProvider = DoubleCheck.provider(AppViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  // Builds the subcomponent used to inject a PrintActivity. Each create() returns a new
  // subcomponent bound to the given activity instance.
  private final class PrintActivitySubcomponentFactory implements AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory {
    @Override
    public AppModule_PrintActivityInjector.PrintActivitySubcomponent create(PrintActivity activity) {
      // A null activity fails here with a NullPointerException, before any subcomponent state is
      // built.
      Preconditions.checkNotNull(activity);
      return new PrintActivitySubcomponentImpl(activity);
    }
  }

  // Same pattern for DesignActivity: one new subcomponent per create() call, bound to that
  // activity.
  private final class DesignActivitySubcomponentFactory implements AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory {
    @Override
    public AppModule_DesignActivityInjector.DesignActivitySubcomponent create(DesignActivity activity) {
      // A null activity fails here with a NullPointerException, so a subcomponent is never built
      // without its activity.
      Preconditions.checkNotNull(activity);
      return new DesignActivitySubcomponentImpl(activity);
    }
  }
}
