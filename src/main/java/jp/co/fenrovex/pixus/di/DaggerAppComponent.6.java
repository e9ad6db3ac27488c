package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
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
import jp.co.fenrovex.pixus.AppActivityNavigator;
import jp.co.fenrovex.pixus.AppActivityNavigator_Factory;
import jp.co.fenrovex.pixus.AppFragmentNavigator;
import jp.co.fenrovex.pixus.AppFragmentNavigator_Factory;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignModule_PenDetailFragmentInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignModule_StickerDetailFragmentInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignModule_SubInformationFragmentInjector;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailFragment;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailFragment;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailViewModel;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel;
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
import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

/**
 * Top-level graph for the app. The two modules are fixed at construction; every Provider field
 * below is assigned after that, so none can be read before the component is fully built.
 */
public final class DaggerAppComponent implements AppComponent {
  private final FirebaseAnalyticsModule firebaseAnalyticsModule;

  private final DbModule dbModule;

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
   * Read by every activity and fragment injection below, so it must be assigned before any
   * subcomponent's inject() runs.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  /**
   * Gives DesignActivity its own subcomponent. A null activity fails in checkNotNull with a
   * NullPointerException before any binding is touched.
   */
  private final class DesignActivitySubcomponentFactory
      implements AppModule_DesignActivityInjector.DesignActivitySubcomponent.Factory {
    @Override
    public AppModule_DesignActivityInjector.DesignActivitySubcomponent create(
        DesignActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DesignActivitySubcomponentImpl(instance);
    }
  }

  private final class DesignSupportActivitySubcomponentFactory
      implements AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.Factory {
    @Override
    public AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent create(
        DesignSupportActivity instance) {
      Preconditions.checkNotNull(instance);
      return new DesignSupportActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Holds the bindings scoped to one DesignActivity instance. Its three fragment factories can
   * reach this activity's navigator and the app-wide factories from the outer component.
   */
  private final class DesignActivitySubcomponentImpl
      implements AppModule_DesignActivityInjector.DesignActivitySubcomponent {
    private Provider<DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent.Factory>
        stickerDetailFragmentSubcomponentFactoryProvider;

    private Provider<DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent.Factory>
        penDetailFragmentSubcomponentFactoryProvider;

    private Provider<DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory>
        subInformationFragmentSubcomponentFactoryProvider;

    /**
     * This is one cached reference per subcomponent, so the navigator below always wraps the same
     * activity.
     */
    private Provider<CoreActivity<?>> activityProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<DesignActivity> designActivityProvider;

    /**
     * All providers are wired here, once, so a subcomponent is complete as soon as the factory
     * returns it.
     */
    private DesignActivitySubcomponentImpl(DesignActivity instance) {
      initialize(instance);
    }

    /**
     * Joins the six activity factories from the outer component with this activity's three
     * fragment factories. That makes 9 entries, matching the initial capacity. A class left out of
     * this map cannot be injected through the dispatching injector built from it.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The raw (Provider) casts widen each typed factory provider to the map's value type.
      // Generics are erased, so this does not change the runtime objects.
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
     * A new DispatchingAndroidInjector is built on every call, so each injected object gets its
     * own instance backed by the same map. The empty second map means there are no string-keyed
     * factories.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.<Class<?>, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Order matters. Each provider wraps one assigned on an earlier line, and assigning out of
     * order would capture a null field.
     */
    private void initialize(final DesignActivity instance) {
      // The fragment factory providers return a new, stateless factory on every get(). Nothing is
      // cached because the factories hold no state.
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
              // DM_SIFI_ keeps this class apart from the SubInformationFragment subcomponent of
              // MainActivityModule. Both bind the same fragment type under different modules.
              return new DM_SIFI_SubInformationFragmentSubcomponentFactory();
            }
          };
      this.designActivityProvider = InstanceFactory.create(instance);
      // DoubleCheck caches the first value. Here that is the one DesignActivity passed in, exposed
      // as CoreActivity<?>.
      this.activityProvider = DoubleCheck.provider((Provider) designActivityProvider);
      this.appActivityNavigatorProvider =
          AppActivityNavigator_Factory.create(((Provider) activityProvider));
      // Cached, so the activity and all of its fragments share a single AppActivityNavigator for
      // this activity.
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    @Override
    public void inject(DesignActivity activity) {
      injectDesignActivity(activity);
    }

    /**
     * Fills every injected member of the activity. The view model factory is shared with the whole
     * app, while the analytics instance and shared-preference repo are requested from their
     * modules on each injection.
     */
    private DesignActivity injectDesignActivity(DesignActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(
          instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(
          instance,
          FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(
              firebaseAnalyticsModule));
      // This is the cached navigator from initialize(), so repeated injection reuses the same
      // instance.
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      DesignActivity_MembersInjector.injectMPref(
          instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
      return instance;
    }

    /**
     * Builds the subcomponent for one StickerDetailFragment. A null fragment throws before a
     * subcomponent is created.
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
     * Scoped to one StickerDetailFragment. It gets a fragment navigator of its own plus the
     * enclosing activity's navigator.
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

      /**
       * Same chain as the activity: the fragment is wrapped as CoreFragment<?>, and that cached
       * reference feeds an AppFragmentNavigator, which is cached in turn.
       */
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

      private StickerDetailFragment injectStickerDetailFragment(StickerDetailFragment instance) {
        // Uses the activity's injector map, so objects this fragment injects resolve through the
        // same 9 entries as the activity.
        FragmentX_MembersInjector.injectAndroidInjector(
            instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(
            instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(instance, getStickerDetailViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The outer navigatorProvider is named explicitly because this class has its own field of
        // the same name. Without the qualifier, the fragment navigator would be injected in place
        // of the activity's.
        BaseFragment_MembersInjector.injectActivityNavigator(
            instance, DesignActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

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

      /**
       * Each PenDetailFragment gets a navigator bound to that fragment, created once per
       * subcomponent.
       */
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
        // A new PenDetailViewModel is created on every injection. Nothing is cached, so
        // re-injecting the fragment replaces its view model.
        CoreFragment_MembersInjector.injectViewModel(instance, new PenDetailViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The activity-level navigator is shared by every fragment of this DesignActivity.
        BaseFragment_MembersInjector.injectActivityNavigator(
            instance, DesignActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Scoped to one SubInformationFragment hosted by DesignActivity.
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
        // A fresh SubInformationViewModel is created per injection, just like the pen detail
        // fragment.
        CoreFragment_MembersInjector.injectViewModel(instance, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The qualifier again selects the activity's navigator over this class's own
        // navigatorProvider.
        BaseFragment_MembersInjector.injectActivityNavigator(
            instance, DesignActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for one MainActivity. It holds 20 fragment factory providers plus the same
   * activity and navigator chain that DesignActivity uses.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory>
        homeFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent.Factory>
        importContactFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent.Factory>
        categoryFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent.Factory>
        addressTopFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent.Factory>
        registrationFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory>
        subInformationFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent.Factory>
        senderAddressListFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent.Factory>
        informationAppFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent.Factory>
        categoryMainFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent.Factory>
        templateFragmentSubcomponentFactoryProvider;

    /**
     * This binding sits under SelectAddressFragmentInjector but produces EditGroupFragment
     * subcomponents. The map key is taken from the subcomponent's fragment type, not from the
     * module method name.
     */
    private Provider<MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent.Factory>
        editGroupFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent.Factory>
        createGroupFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent.Factory>
        atenaPageFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent.Factory>
        atenaPageFragmentVer2SubcomponentFactoryProvider;

    private Provider<MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent.Factory>
        categoryTopFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent.Factory>
        saveFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AtenaPreviewFragmentInjector.AtenaPreviewFragmentSubcomponent.Factory>
        atenaPreviewFragmentSubcomponentFactoryProvider;

    private Provider<MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent.Factory>
        atenaPreviewFragmentVer2SubcomponentFactoryProvider;

    private Provider<MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent.Factory>
        receiverAddressListFragmentSubcomponentFactoryProvider;

    private Provider<
            MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent.Factory>
        addressPrintPreviewFragmentSubcomponentFactoryProvider;

    /**
     * The same activity, navigator and instance chain as in DesignActivitySubcomponentImpl. These
     * fields must be assigned in the same dependency order before use.
     */
    private Provider<CoreActivity<?>> activityProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<MainActivity> mainActivityProvider;
  }
}
