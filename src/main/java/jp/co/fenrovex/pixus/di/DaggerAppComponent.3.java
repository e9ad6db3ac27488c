package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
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
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.domain.usecase.AtenaUseCase;
import jp.co.fenrovex.pixus.domain.usecase.BannerUseCase;
import jp.co.fenrovex.pixus.domain.usecase.CategoryUseCase;
import jp.co.fenrovex.pixus.domain.usecase.ContactUseCase;
import jp.co.fenrovex.pixus.domain.usecase.CsvUserCase;
import jp.co.fenrovex.pixus.domain.usecase.HomeSettingUseCase;
import jp.co.fenrovex.pixus.domain.usecase.PrintUseCase;
import jp.co.fenrovex.pixus.domain.usecase.RegisterUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TempSaveUseCase;
import jp.co.fenrovex.pixus.domain.usecase.TemplateUseCase;
import jp.co.fenrovex.pixus.domain.usecase.migrate.MigrateContactUseCase;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel;
import jp.co.fenrovex.pixus.presentation.address.AddressTopViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewViewModelVer2_MembersInjector;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel;
import jp.co.fenrovex.pixus.presentation.category.CategoryViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel;
import jp.co.fenrovex.pixus.presentation.home.HomeViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_PrintFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_PrinterListFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_SubInformationFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListFragment;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintFragment;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel;
import jp.co.fenrovex.pixus.presentation.register.RegistrationViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel;
import jp.co.fenrovex.pixus.presentation.save.SaveViewModel_MembersInjector;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListViewModel_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

/**
 * Root component for the application. It holds one provider per use case and one subcomponent
 * factory per injectable activity, and the view model inject methods read from these. Each view
 * model gets whatever its provider returns at the moment it is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory> addTextActivitySubcomponentFactoryProvider;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private Provider<AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory> designActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory> designSupportActivitySubcomponentFactoryProvider;

  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory> photoActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory> printActivitySubcomponentFactoryProvider;

  private Provider<AtenaUseCase> provideAtenaUseCaseProvider;

  private Provider<BannerUseCase> provideBannerUseCaseProvider;

  private Provider<CategoryUseCase> provideCategoryUseCaseProvider;

  private Provider<ContactUseCase> provideContactUseCaseProvider;

  private Provider<CsvUserCase> provideCsvUseCaseProvider;

  private Provider<HomeSettingUseCase> provideHomeUseCaseProvider;

  private Provider<MigrateContactUseCase> provideMigrateUseCaseProvider;

  private Provider<PrintUseCase> providePrintUseCaseProvider;

  private Provider<RegisterUseCase> provideRegisterUseCaseProvider;

  private Provider<TempSaveUseCase> provideTempSaveUseCaseProvider;

  private Provider<TemplateUseCase> provideTemplateUseCaseProvider;

  /**
   * Called directly whenever a preference repository is needed. No provider sits in between, so
   * this class does no caching of the repository.
   */
  private final DbModule dbModule;

  /**
   * Called directly on every activity injection to obtain the analytics instance. Any sharing
   * depends on the module alone.
   */
  private final FirebaseAnalyticsModule firebaseAnalyticsModule;

  @Override
  public void inject(CanonApp app) {
    injectCanonApp(app);
  }

  /**
   * Sets the Android injector first, so that activity injection can run through the application.
   */
  private CanonApp injectCanonApp(CanonApp instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // A fresh module call happens on each injection, not a cached value.
    CanonApp_MembersInjector.injectMPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
    return instance;
  }

  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    // Each provider is read at injection time. Whether two view models share a use case depends on
    // that provider's own scoping.
    HomeViewModel_MembersInjector.injectMigrateContactUseCase(instance, provideMigrateUseCaseProvider.get());
    HomeViewModel_MembersInjector.injectHomeSettingUseCase(instance, provideHomeUseCaseProvider.get());
    // This is the same direct module call as in the application and PrintViewModel injection. No
    // provider is stored for the repository.
    HomeViewModel_MembersInjector.injectMPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
    HomeViewModel_MembersInjector.injectBannerUseCase(instance, provideBannerUseCaseProvider.get());
    return instance;
  }

  private CategoryViewModel injectCategoryViewModel(CategoryViewModel instance) {
    CategoryViewModel_MembersInjector.injectCategoryUseCase(instance, provideCategoryUseCaseProvider.get());
    return instance;
  }

  private TemplateViewModel injectTemplateViewModel(TemplateViewModel instance) {
    TemplateViewModel_MembersInjector.injectTemplateUserCase(instance, provideTemplateUseCaseProvider.get());
    return instance;
  }

  private SaveViewModel injectSaveViewModel(SaveViewModel instance) {
    SaveViewModel_MembersInjector.injectTempSaveUseCase(instance, provideTempSaveUseCaseProvider.get());
    return instance;
  }

  private RegistrationViewModel injectRegistrationViewModel(RegistrationViewModel instance) {
    RegistrationViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    RegistrationViewModel_MembersInjector.injectRegisterUseCase(instance, provideRegisterUseCaseProvider.get());
    return instance;
  }

  private SenderAddressListViewModel injectSenderAddressListViewModel(SenderAddressListViewModel instance) {
    SenderAddressListViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  private AtenaPreviewViewModel injectAtenaPreviewViewModel(AtenaPreviewViewModel instance) {
    AtenaPreviewViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    AtenaPreviewViewModel_MembersInjector.injectAtenaUseCase(instance, provideAtenaUseCaseProvider.get());
    return instance;
  }

  private AtenaPreviewViewModelVer2 injectAtenaPreviewViewModelVer2(AtenaPreviewViewModelVer2 instance) {
    AtenaPreviewViewModelVer2_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    AtenaPreviewViewModelVer2_MembersInjector.injectAtenaUseCase(instance, provideAtenaUseCaseProvider.get());
    return instance;
  }

  private AddressTopViewModel injectAddressTopViewModel(AddressTopViewModel instance) {
    AddressTopViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  private ReceiverListViewModel injectReceiverListViewModel(ReceiverListViewModel instance) {
    ReceiverListViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    ReceiverListViewModel_MembersInjector.injectCsvUserCase(instance, provideCsvUseCaseProvider.get());
    return instance;
  }

  private ImportContactViewModel injectImportContactViewModel(ImportContactViewModel instance) {
    ImportContactViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  private CategoryMainViewModel injectCategoryMainViewModel(CategoryMainViewModel instance) {
    CategoryMainViewModel_MembersInjector.injectCategoryUseCase(instance, provideCategoryUseCaseProvider.get());
    return instance;
  }

  private AddressPrintPreviewViewModel injectAddressPrintPreviewViewModel(AddressPrintPreviewViewModel instance) {
    AddressPrintPreviewViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  private CreateGroupViewModel injectCreateGroupViewModel(CreateGroupViewModel instance) {
    CreateGroupViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  private EditGroupViewModel injectEditGroupViewModel(EditGroupViewModel instance) {
    EditGroupViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    return instance;
  }

  private StickerDetailViewModel injectStickerDetailViewModel(StickerDetailViewModel instance) {
    StickerDetailViewModel_MembersInjector.injectTemplateUserCase(instance, provideTemplateUseCaseProvider.get());
    return instance;
  }

  private PrintViewModel injectPrintViewModel(PrintViewModel instance) {
    PrintViewModel_MembersInjector.injectContactUseCase(instance, provideContactUseCaseProvider.get());
    PrintViewModel_MembersInjector.injectPrintUseCase(instance, providePrintUseCaseProvider.get());
    PrintViewModel_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
    return instance;
  }

  /**
   * Created once per PrintActivity injection. As an inner class it reads the outer component's
   * providers for the view model factory, analytics module and activity factories.
   */
  private final class PrintActivitySubcomponentImpl implements AppModule_PrintActivityInjector.PrintActivitySubcomponent {
    private Provider<PrintActivity> arg0Provider;

    private Provider<CoreActivity<?>> activityProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.Factory> printFragmentSubcomponentFactoryProvider;

    private Provider<PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.Factory> printerListFragmentSubcomponentFactoryProvider;

    private Provider<PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory> subInformationFragmentSubcomponentFactoryProvider;

    /**
     * The only work done here is wiring providers. Nothing is injected until inject is called.
     */
    private PrintActivitySubcomponentImpl(PrintActivity activity) {

      initialize(activity);

    }

    // Injector factories for the app's activities plus this activity's fragments.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 9 is the 6 activity entries plus this activity's 3 fragment entries. A
      // fragment class missing from this map cannot be injected through this dispatcher. Keep the
      // count in step when entries are added.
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
     * The map and dispatcher are rebuilt on every call. The activity and each
     * SubInformationFragment injection each get their own dispatcher object, though with the same
     * entries.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // No string-keyed injector factories exist, so lookups rely only on the class-keyed map
      // above.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The order matters because each provider wraps the one assigned just before it. If
     * navigatorProvider were set before appActivityNavigatorProvider, it would wrap null.
     */
    private void initialize(final PrintActivity activity) {
      this.arg0Provider = InstanceFactory.create(activity);
      // The raw cast exposes the PrintActivity instance as a CoreActivity<?> for the navigator
      // factory.
      this.activityProvider = DoubleCheck.provider((Provider) arg0Provider);
      // This factory is not memoized itself. Each get() would build a new navigator.
      this.appActivityNavigatorProvider = AppActivityNavigator_Factory.create(activityProvider);
      // Memoizing here gives exactly one AppActivityNavigator per subcomponent. The activity and
      // its fragments then share a single navigator.
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
      // Each get() returns a new stateless factory. Every fragment subcomponent it creates is
      // still nested in this activity subcomponent.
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

    private PrintActivity injectPrintActivity(PrintActivity instance) {
      // The activity gets this subcomponent's dispatcher, so the fragments listed in the map above
      // can be injected from it.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The view model factory comes from the outer component, so it is shared across all
      // activities in the application.
      CoreActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseAnalyticsModule));
      // This is the memoized navigator. Fragments injected later from this subcomponent receive
      // this same instance as their activity navigator.
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * The fragment factories are inner classes of the activity subcomponent. That way each
     * fragment subcomponent reaches this activity's navigator and dispatcher.
     */
    private final class PrintFragmentSubcomponentFactory implements PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.Factory {
      @Override
      public PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent create(PrintFragment fragment) {
        // A null fragment throws NullPointerException here, before any subcomponent is built.
        Preconditions.checkNotNull(fragment);
        return new PrintFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PrinterListFragmentSubcomponentFactory implements PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.Factory {
      @Override
      public PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent create(PrinterListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PrinterListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class PAM_SIFI_SubInformationFragmentSubcomponentFactory implements PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory {
      @Override
      public PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent create(SubInformationFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new PAM_SIFI_SubInformationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Created once per SubInformationFragment injection. It keeps its own fragment navigator and
     * borrows the activity's navigator and dispatcher.
     */
    private final class PAM_SIFI_SubInformationFragmentSubcomponentImpl implements PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent {
      private Provider<SubInformationFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private PAM_SIFI_SubInformationFragmentSubcomponentImpl(SubInformationFragment fragment) {

        initialize(fragment);

      }

      /**
       * The order matters in the same way as in the activity's initialize. Each provider wraps the
       * previous one.
       */
      private void initialize(final SubInformationFragment fragment) {
        this.arg0Provider = InstanceFactory.create(fragment);
        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        // The memoized navigator means one AppFragmentNavigator per fragment subcomponent, bound
        // to that fragment only.
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(SubInformationFragment fragment) {
        injectSubInformationFragment(fragment);
      }

      private SubInformationFragment injectSubInformationFragment(SubInformationFragment instance) {
        // The enclosing activity's dispatcher is used here. Child fragments of this fragment can
        // be injected only if their class is in that activity-level map.
        FragmentX_MembersInjector.injectAndroidInjector(instance, PrintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        // The view model is constructed directly on every injection. It does not come from the
        // view model factory injected just above.
        CoreFragment_MembersInjector.injectViewModel(instance, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // This is the activity subcomponent's memoized navigator, the same instance injected into
        // the PrintActivity this subcomponent belongs to.
        BaseFragment_MembersInjector.injectActivityNavigator(instance, PrintActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }
}
