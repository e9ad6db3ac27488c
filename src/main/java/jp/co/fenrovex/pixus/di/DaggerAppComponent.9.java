package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.fenrovex.pixus.AppFragmentNavigator;
import jp.co.fenrovex.pixus.AppFragmentNavigator_Factory;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.presentation.address.AddressTopFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.AtenaPreviewFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragment;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageFragmentVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.page.AtenaPageViewModel;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2;
import jp.co.fenrovex.pixus.presentation.atena_preview.preview_ver2.AtenaPreviewFragmentVer2_MembersInjector;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragment;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AddressFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPageFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPageFragmentVer2Injector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPreviewFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AtenaPreviewFragmentVer2Injector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_ImportContactFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_ReceiverListFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SenderListFragmentInjector;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverAddressListFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

/**
 * Root component. Fragment injection is nested three levels: this component, then the MainActivity
 * subcomponent, then one subcomponent per fragment instance. Inner classes reach outer bindings
 * through the qualified outer this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  private final DbModule dbModule;

  /**
   * Activity-level subcomponent. Its navigatorProvider is the ActivityNavigator handed to every
   * fragment below it as the activity navigator.
   */
  private final class MainActivitySubcomponentImpl
      implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;
    private Provider<ActivityNavigator> navigatorProvider;

    /**
     * Built once per SenderAddressListFragment instance. Its providers, and the navigator cached
     * in them, live only as long as this object.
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

      /**
       * The unchecked casts below widen a fragment-typed provider to Provider<CoreFragment<?>>.
       * This holds only because every fragment wired here extends CoreFragment, and the compiler
       * cannot check that through a raw type.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final SenderAddressListFragment instance) {
        // Each provider wraps the one built before it, so these four assignments must stay in this
        // order. Moving one up would capture a field that is still null.
        this.arg0Provider = InstanceFactory.create(instance);

        // Passes the fragment itself to AppFragmentNavigator_Factory, which takes a
        // CoreFragment<?> provider, so the navigator is bound to this one fragment.
        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        // DoubleCheck caches the first navigator, so every later get() on this subcomponent
        // returns the same AppFragmentNavigator. Using appFragmentNavigatorProvider directly would
        // build a new one on each get().
        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(SenderAddressListFragment fragment) {
        injectSenderAddressListFragment(fragment);
      }

      /**
       * Fills every injected member of the fragment and returns the same object it was given. The
       * caller in inject ignores the result.
       */
      private SenderAddressListFragment injectSenderAddressListFragment(
          SenderAddressListFragment instance) {
        // Gives the fragment the activity subcomponent's dispatching injector, so fragments nested
        // inside it are injected through the MainActivity bindings.
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        // The view model factory and view model come from the outer DaggerAppComponent, not from
        // this activity subcomponent.
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getSenderAddressListViewModel());
        // Two different navigators are injected here. navigatorProvider is this fragment's own
        // cached AppFragmentNavigator. The next statement reads the activity's ActivityNavigator.
        // The inner field shadows the outer one of the same name, so the
        // MainActivitySubcomponentImpl.this qualifier must stay.
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // The preference repo is requested from dbModule on every injection, and nothing in this
        // class caches it. Whether two fragments share one instance depends on DbModule alone.
        SenderAddressListFragment_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        return instance;
      }
    }

    /**
     * Each create call yields a new subcomponent, so two fragment instances never share a
     * navigator.
     */
    private final class MAM_SLFI_SenderAddressListFragmentSubcomponentFactory
        implements MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent create(
          SenderAddressListFragment fragment) {
        // Rejects a null fragment with a NullPointerException before any provider is built. The
        // instance held by arg0Provider is therefore never null.
        Preconditions.checkNotNull(fragment);
        return new MAM_SLFI_SenderAddressListFragmentSubcomponentImpl(fragment);
      }
    }

    private final class ReceiverAddressListFragmentSubcomponentFactory
        implements MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent create(
          ReceiverAddressListFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ReceiverAddressListFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same wiring as the sender-list subcomponent, but no preference repo is injected.
     */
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

        // The unchecked widening to CoreFragment<?> relies on ReceiverAddressListFragment
        // extending CoreFragment.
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
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getReceiverListViewModel());
        // Fragment-level navigator from this subcomponent. The next statement uses the
        // activity-level one.
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    private final class ImportContactFragmentSubcomponentFactory
        implements MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_ImportContactFragmentInjector.ImportContactFragmentSubcomponent create(
          ImportContactFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new ImportContactFragmentSubcomponentImpl(fragment);
      }
    }

    private final class AtenaPreviewFragmentSubcomponentFactory
        implements MainActivityModule_AtenaPreviewFragmentInjector.AtenaPreviewFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AtenaPreviewFragmentInjector.AtenaPreviewFragmentSubcomponent create(
          AtenaPreviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AtenaPreviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same wiring as the sender-list subcomponent, including the preference repo.
     */
    private final class AtenaPreviewFragmentSubcomponentImpl
        implements MainActivityModule_AtenaPreviewFragmentInjector.AtenaPreviewFragmentSubcomponent {
      private Provider<AtenaPreviewFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private AtenaPreviewFragmentSubcomponentImpl(AtenaPreviewFragment instance) {
        initialize(instance);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final AtenaPreviewFragment instance) {
        this.arg0Provider = InstanceFactory.create(instance);

        this.fragmentProvider = DoubleCheck.provider((Provider) arg0Provider);

        this.appFragmentNavigatorProvider = AppFragmentNavigator_Factory
            .create(fragmentProvider);

        this.navigatorProvider = DoubleCheck.provider((Provider) appFragmentNavigatorProvider);
      }

      @Override
      public void inject(AtenaPreviewFragment fragment) {
        injectAtenaPreviewFragment(fragment);
      }

      private AtenaPreviewFragment injectAtenaPreviewFragment(AtenaPreviewFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance,
            DaggerAppComponent.this.appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getAtenaPreviewViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // Only the sender-list fragment and the two preview fragments receive the preference repo
        // in this component.
        AtenaPreviewFragment_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        return instance;
      }
    }

    private final class AtenaPreviewFragmentVer2SubcomponentFactory
        implements MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent.Factory {
      @Override
      public MainActivityModule_AtenaPreviewFragmentVer2Injector.AtenaPreviewFragmentVer2Subcomponent create(
          AtenaPreviewFragmentVer2 fragment) {
        Preconditions.checkNotNull(fragment);
        return new AtenaPreviewFragmentVer2SubcomponentImpl(fragment);
      }
    }

    /**
     * Kept separate from AtenaPreviewFragmentSubcomponentImpl because it injects a different view
     * model and preference injector.
     */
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
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getAtenaPreviewViewModelVer2());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // Uses the Ver2 members injector. The Ver1 injectPref does not accept this fragment type.
        AtenaPreviewFragmentVer2_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        return instance;
      }
    }

    private final class AtenaPageFragmentSubcomponentFactory
        implements MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AtenaPageFragmentInjector.AtenaPageFragmentSubcomponent create(
          AtenaPageFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AtenaPageFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * The page fragments get no preference repo, and their view model is not taken from
     * DaggerAppComponent.
     */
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
        // A fresh AtenaPageViewModel is constructed on every injection, with no provider or cache.
        // Two AtenaPageFragment instances never share one, and re-injecting the same fragment
        // replaces its view model.
        CoreFragment_MembersInjector.injectViewModel(instance,
            new AtenaPageViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    private final class AtenaPageFragmentVer2SubcomponentFactory
        implements MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent.Factory {
      @Override
      public MainActivityModule_AtenaPageFragmentVer2Injector.AtenaPageFragmentVer2Subcomponent create(
          AtenaPageFragmentVer2 fragment) {
        Preconditions.checkNotNull(fragment);
        return new AtenaPageFragmentVer2SubcomponentImpl(fragment);
      }
    }

    /**
     * Wired like AtenaPageFragmentSubcomponentImpl, with the same view model class.
     */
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
        // Also a new AtenaPageViewModel per injection. It is not shared with the non-Ver2 page
        // fragment.
        CoreFragment_MembersInjector.injectViewModel(instance,
            new AtenaPageViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }

    private final class AddressTopFragmentSubcomponentFactory
        implements MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AddressFragmentInjector.AddressTopFragmentSubcomponent create(
          AddressTopFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddressTopFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same wiring as the receiver-list subcomponent: no preference repo, and the view model comes
     * from the outer component.
     */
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

        // As in the other subcomponents, this navigator is cached per AddressTopFragment instance.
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
        // getAddressTopViewModel is called on every injection. Whether repeated calls return the
        // same view model depends on that getter.
        CoreFragment_MembersInjector.injectViewModel(instance,
            DaggerAppComponent.this.getAddressTopViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance,
            MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }

}
