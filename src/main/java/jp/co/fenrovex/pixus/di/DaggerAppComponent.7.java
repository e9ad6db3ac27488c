package jp.co.fenrovex.pixus.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import jp.co.fenrovex.pixus.AppActivityNavigator;
import jp.co.fenrovex.pixus.AppActivityNavigator_Factory;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupFragment;
import jp.co.fenrovex.pixus.presentation.address.AddressTopFragment;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragmentVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2;
import jp.co.fenrovex.pixus.presentation.category.CategoryFragment;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragment;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopFragment;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupFragment;
import jp.co.fenrovex.pixus.presentation.home.HomeFragment;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragment;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AddressFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AddressListPrintPreviewFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPageFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPageFragmentVer2Injector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPreviewFragmentInjector;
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
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewFragment;
import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverAddressListFragment;
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment;
import jp.co.fenrovex.pixus.presentation.review.AppRatingScript;
import jp.co.fenrovex.pixus.presentation.save.SaveFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity;

/**
 * Root injection component. It holds the DbModule and the providers for the activity subcomponent
 * factories. MainActivitySubcomponentImpl is a non-static inner class, so it reads these fields
 * through DaggerAppComponent.this rather than copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  private final DbModule dbModule;

  /**
   * These activity-level providers are not final and are not set in a constructor here. The
   * MainActivity subcomponent reads them only when it builds its injector map, so they must be
   * assigned before any MainActivity is injected.
   */
  private Provider<AppModule_MainActivityInjector.MainActivitySubcomponent.Factory>
      mainActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory>
      designActivitySubcomponentFactoryProvider;

  private Provider<AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory>
      designSupportActivitySubcomponentFactoryProvider;

  private Provider<AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory>
      addTextActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory>
      photoActivitySubcomponentFactoryProvider;

  private Provider<AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory>
      printActivitySubcomponentFactoryProvider;

  /**
   * One instance per MainActivity. Each instance keeps its own activity, navigator and fragment
   * factory providers, so nothing here is shared between two MainActivity instances.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    /**
     * Always returns the exact MainActivity passed to the constructor.
     */
    private Provider<MainActivity> arg0Provider;

    private Provider<CoreActivity<?>> activityProvider;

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

    private Provider<MainActivityModule_AtenaPreviewFragmentInjector.AtenaPreviewFragmentSubcomponent.Factory>
        atenaPreviewFragmentSubcomponentFactoryProvider;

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
     * Unscoped provider for the navigator, built from activityProvider.
     */
    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    /**
     * Scoped provider. The first get() creates the AppActivityNavigator and every later get() on
     * this subcomponent returns that same object.
     */
    private Provider<ActivityNavigator> navigatorProvider;

    /**
     * All providers are assigned in initialize before the constructor returns. None of them is
     * null once the subcomponent exists.
     */
    private MainActivitySubcomponentImpl(MainActivity mainActivityParam) {

      initialize(mainActivityParam);
    }

    /**
     * Maps each concrete activity or fragment class to the provider of its subcomponent factory.
     * The presized capacity of 26 equals the number of entries: 6 activities plus 20 fragments.
     * Keep the two in step when adding or removing an entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts are needed because Java generics are invariant. A Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. The six
      // activity entries read the outer component's fields at call time, not when this
      // subcomponent was constructed.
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
          .put(AtenaPreviewFragment.class, (Provider) atenaPreviewFragmentSubcomponentFactoryProvider)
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
     * Lookup is by the runtime class of the object being injected. A type missing from the
     * class-keyed map has no injector. DispatchingAndroidInjector.inject then throws
     * IllegalArgumentException instead of skipping it. The second argument is the string-keyed
     * map, which is empty here. The map is rebuilt on every call, so each caller gets a fresh
     * injector over the same providers.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<Class<?>, Provider<
                  AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Not cached: every call builds a new AppRatingScript around a repo provided from the outer
     * component's dbModule.
     */
    private AppRatingScript getAppRatingScript() {
      return new AppRatingScript(DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(DaggerAppComponent.this.dbModule));
    }

    /**
     * Order matters in the last four assignments. AppActivityNavigator_Factory.create captures
     * activityProvider when it is called, so activityProvider must already be assigned at that
     * point. Likewise navigatorProvider wraps whatever appActivityNavigatorProvider holds at that
     * moment.
     */
    private void initialize(final MainActivity mainActivityParam) {
      // Each get() on a fragment factory provider returns a new factory object. Nothing is
      // memoized, so two lookups for the same fragment class give distinct factories.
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
      this.atenaPreviewFragmentSubcomponentFactoryProvider =
          new Provider<MainActivityModule_AtenaPreviewFragmentInjector
              .AtenaPreviewFragmentSubcomponent.Factory>() {
            @Override
            public MainActivityModule_AtenaPreviewFragmentInjector
                .AtenaPreviewFragmentSubcomponent.Factory
                get() {
              return new AtenaPreviewFragmentSubcomponentFactory();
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
      // Wraps the constructor argument. Any later inject call with a different MainActivity still
      // sees this instance through activityProvider and the navigator.
      this.arg0Provider = InstanceFactory.create(mainActivityParam);
      // The raw cast lets the MainActivity provider serve as the CoreActivity<?> provider.
      // DoubleCheck memoizes the first get() with thread-safe double-checked locking.
      this.activityProvider = DoubleCheck.provider((Provider) arg0Provider);
      this.appActivityNavigatorProvider =
          AppActivityNavigator_Factory.create(MainActivitySubcomponentImpl.this.activityProvider);
      // This memoized navigator is the one meant to be shared. Callers that use
      // appActivityNavigatorProvider directly get no such caching from this class.
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    /**
     * Injection is delegated to injectMainActivity. The argument is not checked against the
     * activity this subcomponent was created for.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }
  }
}
