package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.fenrovex.pixus.AppActivityNavigator;
import jp.co.fenrovex.pixus.AppActivityNavigator_Factory;
import jp.co.fenrovex.pixus.AppFragmentNavigator;
import jp.co.fenrovex.pixus.AppFragmentNavigator_Factory;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_HelpFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SenderListFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SenderRegisterFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_SupportFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_TrimmingImageFragmentInjection;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule_TrimmingImageFragmentVer2Injection;
import jp.co.fenrovex.pixus.presentation.design.support.FragmentSupport;
import jp.co.fenrovex.pixus.presentation.design.support.SupportViewModel;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragment;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragmentVer2;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingViewModel;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel;
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

/**
 * Unchecked casts below widen providers of concrete activity and fragment types to providers of
 * CoreActivity, CoreFragment and navigator interfaces; Java generics are invariant, so the
 * widening needs a raw cast.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Not final and read at injection time, not when a subcomponent is built, so it must be assigned
   * before the first inject call on any subcomponent below.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  private final DbModule dbModule;

  private final FirebaseAnalyticsModule firebaseAnalyticsModule;

  /**
   * Object graph for one DesignSupportActivity instance: the activity, its ActivityNavigator, and
   * factories for the fragment subcomponents it can host. Everything cached here lives as long as
   * this object.
   */
  private final class DesignSupportActivitySubcomponentImpl implements AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent {
    private Provider<CoreActivity<?>> activityProvider;

    private Provider<DesignSupportActivity> designSupportActivityProvider;

    private Provider<AppActivityNavigator> appActivityNavigatorProvider;

    private Provider<DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent.Factory> fragmentSupportSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent.Factory> senderAddressListFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent.Factory> registrationFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent.Factory> trimmingFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent.Factory> subInformationFragmentSubcomponentFactoryProvider;

    private Provider<DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent.Factory> trimmingFragmentVer2SubcomponentFactoryProvider;

    private Provider<ActivityNavigator> navigatorProvider;

    /**
     * All providers are wired in the constructor, so inject can run immediately after
     * construction.
     */
    private DesignSupportActivitySubcomponentImpl(DesignSupportActivity designSupportActivityParam) {
      initialize(designSupportActivityParam);
    }

    /**
     * The six fragment factory providers are independent of the activity, so their order does not
     * matter. The last four assignments form a chain where each wraps the field assigned before
     * it, so moving one earlier would wrap a null provider.
     */
    private void initialize(final DesignSupportActivity designSupportActivityParam) {
      // Each get() builds a new factory. The factories hold no state beyond the enclosing
      // subcomponent, so separate copies behave the same.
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
      // Holds the exact activity passed to this subcomponent; every get() returns that same
      // object.
      this.designSupportActivityProvider = InstanceFactory.create(designSupportActivityParam);
      // Raw cast widens Provider<DesignSupportActivity> to Provider<CoreActivity<?>>, which
      // AppActivityNavigator_Factory expects.
      this.activityProvider = DoubleCheck.provider((Provider) designSupportActivityProvider);
      this.appActivityNavigatorProvider = AppActivityNavigator_Factory.create(activityProvider);
      // DoubleCheck caches the first navigator built. The activity and every fragment injected
      // through this subcomponent then share one AppActivityNavigator, not one per get().
      this.navigatorProvider = DoubleCheck.provider((Provider) appActivityNavigatorProvider);
    }

    @Override
    public void inject(DesignSupportActivity designSupportActivityParam) {
      injectDesignSupportActivity(designSupportActivityParam);
    }

    /**
     * Fields are filled in this order: android injector, view-model factory, analytics, navigator.
     * Each value is fetched when this runs, not when the subcomponent was built.
     */
    private DesignSupportActivity injectDesignSupportActivity(DesignSupportActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
      // The analytics module method is called on every injection. Nothing in this class caches its
      // result.
      CoreActivity_MembersInjector.injectFirebaseAnalytics(instance, FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseAnalyticsModule));
      CoreActivity_MembersInjector.injectNavigator(instance, navigatorProvider.get());
      return instance;
    }

    /**
     * Stateless bridge from a FragmentSupport to its own subcomponent. One subcomponent is built
     * per create call.
     */
    private final class FragmentSupportSubcomponentFactory implements DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent create(FragmentSupport instance) {
        // Rejects a null fragment with a NullPointerException before any provider is wired to it.
        // The other fragment factories below follow the same rule.
        Preconditions.checkNotNull(instance);
        return new FragmentSupportSubcomponentImpl(instance);
      }
    }

    /**
     * Per-fragment graph. Its navigatorProvider is bound to this fragment, and the activity
     * navigator comes from the enclosing subcomponent.
     */
    private final class FragmentSupportSubcomponentImpl implements DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent {
      private Provider<FragmentSupport> fragmentSupportProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private FragmentSupportSubcomponentImpl(FragmentSupport fragmentSupportParam) {
        initialize(fragmentSupportParam);
      }

      /**
       * Same chain as the activity: instance, then widened CoreFragment provider, then navigator
       * factory, then cached navigator. Each step reads the field set just before it.
       */
      private void initialize(FragmentSupport fragmentSupportParam) {
        this.fragmentSupportProvider = InstanceFactory.create(fragmentSupportParam);
        this.fragmentProvider = DoubleCheck.provider((Provider) fragmentSupportProvider);
        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider);
        // Caches one AppFragmentNavigator per fragment subcomponent, so repeated get() calls
        // within this fragment return the same navigator.
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(FragmentSupport fragmentSupportParam) {
        injectFragmentSupport(fragmentSupportParam);
      }

      /**
       * A fragment gets two navigators: its own FragmentNavigator and the activity-wide
       * ActivityNavigator shared by every fragment of this activity.
       */
      private FragmentSupport injectFragmentSupport(FragmentSupport instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // A new SupportViewModel is built on each inject call; it is not shared with other
        // fragments or earlier injections.
        CoreFragment_MembersInjector.injectViewModel(instance, new SupportViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // The qualifier is needed because this class has its own navigatorProvider field. Without
        // it, the name would resolve to the fragment-level provider instead of the activity's
        // cached navigator.
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Stateless bridge from a SenderAddressListFragment to its own subcomponent.
     */
    private final class DSAM_SLFI_SenderAddressListFragmentSubcomponentFactory implements DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent create(SenderAddressListFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DSAM_SLFI_SenderAddressListFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same wiring as the FragmentSupport graph, plus a preference repository field.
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

      /**
       * Only this fragment type also receives the preference repository, and it is injected last,
       * after both navigators.
       */
      private SenderAddressListFragment injectSenderAddressListFragment(SenderAddressListFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, appViewModelFactoryProvider.get());
        // The view model is fetched from the outer component on every injection, not created
        // inline.
        CoreFragment_MembersInjector.injectViewModel(instance, getSenderAddressListViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        // The module method is called on every injection, with no caching in this class.
        SenderAddressListFragment_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        return instance;
      }
    }

    /**
     * Stateless bridge from a RegistrationFragment to its own subcomponent.
     */
    private final class DSAM_SRFI_RegistrationFragmentSubcomponentFactory implements DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent create(RegistrationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DSAM_SRFI_RegistrationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same per-fragment wiring as the FragmentSupport graph.
     */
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
        // The view model comes from the outer component on every injection.
        CoreFragment_MembersInjector.injectViewModel(instance, getRegistrationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Stateless bridge from a TrimmingFragment to its own subcomponent.
     */
    private final class TrimmingFragmentSubcomponentFactory implements DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent create(TrimmingFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TrimmingFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same per-fragment wiring as the FragmentSupport graph.
     */
    private final class TrimmingFragmentSubcomponentImpl implements DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent {
      private Provider<TrimmingFragment> trimmingFragmentProvider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private TrimmingFragmentSubcomponentImpl(TrimmingFragment trimmingFragmentParam) {
        initialize(trimmingFragmentParam);
      }

      private void initialize(TrimmingFragment trimmingFragmentParam) {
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
        // A fresh TrimmingViewModel per injection. TrimmingFragment and TrimmingFragmentVer2 never
        // share an instance.
        CoreFragment_MembersInjector.injectViewModel(instance, new TrimmingViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Stateless bridge from a SubInformationFragment to its own subcomponent.
     */
    private final class DSAM_HFI_SubInformationFragmentSubcomponentFactory implements DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent.Factory {
      @Override
      public DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent create(SubInformationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new DSAM_HFI_SubInformationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Same per-fragment wiring as the FragmentSupport graph.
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
        // A fresh SubInformationViewModel is created on each inject call.
        CoreFragment_MembersInjector.injectViewModel(instance, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    /**
     * Stateless bridge from a TrimmingFragmentVer2 to its own subcomponent.
     */
    private final class TrimmingFragmentVer2SubcomponentFactory implements DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent.Factory {
      @Override
      public DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent create(TrimmingFragmentVer2 instance) {
        Preconditions.checkNotNull(instance);
        return new TrimmingFragmentVer2SubcomponentImpl(instance);
      }
    }

    /**
     * Same per-fragment wiring as the FragmentSupport graph. It is a separate graph from
     * TrimmingFragment even though both use TrimmingViewModel.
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
        // Uses the same view-model type as TrimmingFragment, but a new instance is built here on
        // each injection.
        CoreFragment_MembersInjector.injectViewModel(instance, new TrimmingViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, DesignSupportActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }
}
