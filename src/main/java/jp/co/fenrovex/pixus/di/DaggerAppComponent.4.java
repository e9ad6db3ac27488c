package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;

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
import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_HelpFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SenderListFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SenderRegisterFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SupportFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_TrimmingImageFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_TrimmingImageFragmentVer2Injection;
import jp.co.fenrovex.pixus.presentation.design.support.FragmentSupport;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragment;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragmentVer2;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_PrintFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule_PrinterListFragmentInjector;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListFragment;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListViewModel;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintFragment;
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

/**
 * Root object graph of the app. It holds one factory provider per activity type, and each of those
 * providers builds a fresh subcomponent for every activity instance it is given.
 */
public final class DaggerAppComponent implements AppComponent {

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

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private final FirebaseAnalyticsModule firebaseAnalyticsModule;

  private final class PrintActivitySubcomponentFactory implements
            AppModule_PrintActivityInjector.PrintActivitySubcomponent.Factory {
    @Override
    public AppModule_PrintActivityInjector.PrintActivitySubcomponent create(
            PrintActivity activity) {
      // A null activity throws NullPointerException here, before any subcomponent state is built.
      Preconditions.checkNotNull(activity);
      return new PrintActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Graph for one PrintActivity instance. Its two fragment subcomponents read this object's
   * navigatorProvider and injector, so they share its activity-level navigator.
   */
  private final class PrintActivitySubcomponentImpl
            implements AppModule_PrintActivityInjector.PrintActivitySubcomponent {
    private Provider<PrintActivity> arg0Provider;

    private Provider<ActivityNavigator> navigatorProvider;

      /**
       * Builds a new PrintFragment graph per fragment instance, so each fragment gets its own
       * memoized navigator.
       */
      private final class PrintFragmentSubcomponentFactory implements
              PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.Factory {
        @Override
        public PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent create(
                PrintFragment fragment) {
          // Rejects a null fragment with NullPointerException rather than wrapping null in the
          // instance provider.
          Preconditions.checkNotNull(fragment);
          return new PrintFragmentSubcomponentImpl(fragment);
        }
      }

      private final class PrintFragmentSubcomponentImpl
              implements PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent {
        private PrintFragmentSubcomponentImpl(PrintFragment fragment) {
          initialize(fragment);
        }

        /**
         * Each provider here is built from the one assigned just before it. Moving a line up would
         * pass a still-null field into the next factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final PrintFragment fragment) {
          this.arg0Provider = InstanceFactory.create(fragment);
          // DoubleCheck memoizes, so every get() in this subcomponent returns the same fragment.
          // The raw cast widens Provider<PrintFragment> to Provider<CoreFragment<?>>.
          this.fragmentProvider =
              DoubleCheck.provider((Provider) arg0Provider);
          this.appFragmentNavigatorProvider =
              AppFragmentNavigator_Factory.create(fragmentProvider);
          // Memoized, so the fragment and anything else asking this subcomponent for a
          // FragmentNavigator see one AppFragmentNavigator per fragment instance.
          this.navigatorProvider =
              DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
        }

        @Override
        public void inject(PrintFragment fragment) {
          injectPrintFragment(fragment);
        }

        /**
         * Sets fields on an already constructed fragment and returns the same instance. Nothing is
         * created except through the providers and calls below.
         */
        private PrintFragment injectPrintFragment(PrintFragment instance) {
          // This uses the enclosing activity's injector, so fragments nested under this one
          // resolve through the PrintActivity graph.
          FragmentX_MembersInjector.injectAndroidInjector(instance,
              DaggerAppComponent.PrintActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
          CoreFragment_MembersInjector.injectViewModelFactory(instance,
              DaggerAppComponent.this.appViewModelFactoryProvider.get());
          // The view model comes from the root component, not from the view model factory injected
          // just above.
          CoreFragment_MembersInjector.injectViewModel(instance,
              DaggerAppComponent.this.getPrintViewModel());
          CoreFragment_MembersInjector.injectNavigator(instance,
              navigatorProvider.get());
          // The fragment also receives the activity-level navigator, which is shared with its
          // sibling fragments in the same PrintActivity. It does not get the fragment-level
          // navigator injected above.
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

      private final class PrinterListFragmentSubcomponentFactory implements
              PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.Factory {
        @Override
        public PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent create(
                PrinterListFragment fragment) {
          Preconditions.checkNotNull(fragment);
          return new PrinterListFragmentSubcomponentImpl(fragment);
        }
      }

      /**
       * Same shape as the PrintFragment graph. Only the view model source differs.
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
          // This cast is raw here, while the PrintFragment graph passes the provider directly. The
          // resulting factory is the same.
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
          // A new PrinterListViewModel is built on every inject call. It is not shared through the
          // view model factory or the root component.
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
  }

  /**
   * Same pattern as the other activity factories: one subcomponent per PhotoActivity instance, and
   * a null activity throws.
   */
  private final class PhotoActivitySubcomponentFactory implements
            AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.Factory {
    @Override
    public AppModule_PhotoActivityInjector.PhotoActivitySubcomponent create(
            PhotoActivity activity) {
      Preconditions.checkNotNull(activity);
      return new PhotoActivitySubcomponentImpl(activity);
    }
  }

  private final class PhotoActivitySubcomponentImpl
            implements AppModule_PhotoActivityInjector.PhotoActivitySubcomponent {
    private PhotoActivitySubcomponentImpl(PhotoActivity activity) {
      initialize(activity);
    }

    /**
     * Order matters as in the fragment graphs: instance, then memoized activity, then navigator
     * built from it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PhotoActivity activity) {
      this.arg0Provider = InstanceFactory.create(activity);
      this.activityProvider =
          DoubleCheck.provider((Provider) arg0Provider);
      this.appActivityNavigatorProvider =
          AppActivityNavigator_Factory.create(activityProvider);
      // Memoized so that the activity keeps a single AppActivityNavigator for the life of this
      // subcomponent.
      this.navigatorProvider =
          DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    @Override
    public void inject(PhotoActivity activity) {
      injectPhotoActivity(activity);
    }

    private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
      // Activities receive the root injector, so their fragments can only resolve types registered
      // at the root level.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance,
          DaggerAppComponent.this.getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance,
          DaggerAppComponent.this.appViewModelFactoryProvider.get());
      // The module method is called on every injection. No Provider caches the value in this
      // class.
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

  private final class AddTextActivitySubcomponentFactory implements
            AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.Factory {
    @Override
    public AppModule_AddTextActivityInjector.AddTextActivitySubcomponent create(
            AddTextActivity activity) {
      Preconditions.checkNotNull(activity);
      return new AddTextActivitySubcomponentImpl(activity);
    }
  }

  /**
   * Same wiring as the PhotoActivity graph, keyed to AddTextActivity.
   */
  private final class AddTextActivitySubcomponentImpl
            implements AppModule_AddTextActivityInjector.AddTextActivitySubcomponent {
    private AddTextActivitySubcomponentImpl(AddTextActivity activity) {
      initialize(activity);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddTextActivity activity) {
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

  /**
   * DesignSupportActivity graph. Unlike the other activity graphs, it registers its own fragment
   * factories in an injector map.
   */
  private final class DesignSupportActivitySubcomponentImpl
            implements AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent {
    private DesignSupportActivitySubcomponentImpl(DesignSupportActivity activity) {
      initialize(activity);
    }

    // Activity injectors from the app component plus the fragment injectors of this activity
    @SuppressWarnings("unchecked")
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The 12 is the capacity for the 12 entries below: 6 activities and 6 fragments. Keys are
      // exact classes, so a subclass that is not listed is not found in a lookup. When entries are
      // added or removed, keep the count in step.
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
     * Each call builds a new map and a new dispatching injector. Nothing is cached between calls.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Only class-keyed bindings exist. The string-keyed map is always empty.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(),
          Collections.emptyMap());
    }

    private Provider<DesignSupportActivity> arg0Provider;

    private Provider<CoreActivity<?>> activityProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    /**
     * Read when the map is built. If this field is still null then, the entry maps the fragment
     * class to null.
     */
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
  }
}
