package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;
import androidx.lifecycle.ViewModelProvider;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.fenrovex.pixus.AppFragmentNavigator;
import jp.co.fenrovex.pixus.AppFragmentNavigator_Factory;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.data.remote.NetModule;
import jp.co.fenrovex.pixus.domain.DomainModule;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.CategoryFragment;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.home.HomeFragment;
import jp.co.fenrovex.pixus.presentation.home.HomeFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CategoryFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_HomeFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_RegistrationInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SaveFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_TemplateFragmentInjector;
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment;
import jp.co.fenrovex.pixus.presentation.save.SaveFragment;
import jp.co.fenrovex.vendor_extra.common.UtilModule;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

/**
 * The raw Provider casts in the fragment subcomponents rely on these suppressions. A Provider of a
 * concrete fragment is not a Provider of CoreFragment<?>, so the casts widen it without a checked
 * conversion.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final DbModule dbModule;

  private final RecycledViewPoolModule recycledViewPoolModule;

  private Provider<AppViewModelFactory> appViewModelFactoryProvider;

  public static final class Builder {
    private DbModule dbModule;

    private DomainModule domainModule;

    private NetModule netModule;

    private RecycledViewPoolModule recycledViewPoolModule;

    private FirebaseAnalyticsModule firebaseAnalyticsModule;

    private Builder() {
    }

    /**
     * Null still throws here, but the module is not stored. Passing one changes nothing in the
     * built component.
     */
    @Deprecated
    public DaggerAppComponent.Builder applicationContextModule(ApplicationContextModule module) {
      Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAppComponent.Builder domainModule(DomainModule module) {
      domainModule = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAppComponent.Builder netModule(NetModule module) {
      netModule = Preconditions.checkNotNull(module);
      return this;
    }

    public DaggerAppComponent.Builder dbModule(DbModule module) {
      dbModule = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Like applicationContextModule, this only rejects null and then drops the module.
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
     * Domain, net, recycled-view-pool and analytics modules fall back to fresh default instances
     * when unset. DbModule has no fallback: build() throws IllegalStateException if dbModule(...)
     * was never called.
     */
    public AppComponent build() {
      if (domainModule == null) {
        domainModule = new DomainModule();
      }
      if (netModule == null) {
        netModule = new NetModule();
      }
      Preconditions.checkBuilderRequirement(dbModule, DbModule.class);
      if (recycledViewPoolModule == null) {
        recycledViewPoolModule = new RecycledViewPoolModule();
      }
      if (firebaseAnalyticsModule == null) {
        firebaseAnalyticsModule = new FirebaseAnalyticsModule();
      }
      return new DaggerAppComponent(domainModule, netModule, dbModule, recycledViewPoolModule,
          firebaseAnalyticsModule);
    }
  }

  // Makes one activity subcomponent per MainActivity instance. A null activity fails here with a
  // NullPointerException before anything is built.
  private final class MainActivitySubcomponentFactory implements AppModule_MainActivityInjector.MainActivitySubcomponent.Factory {
    @Override
    public AppModule_MainActivityInjector.MainActivitySubcomponent create(MainActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  // Holds the fragment factories for MainActivity. Each fragment subcomponent reaches the
  // ActivityNavigator and the dispatching injector through this enclosing instance.
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<ActivityNavigator> navigatorProvider;

    private Provider<MainActivity> arg0Provider;

    /**
     * Each fragment factory below follows the same rule. It rejects a null fragment and builds a
     * new subcomponent bound to that single fragment instance.
     */
    private final class HomeFragmentSubcomponentFactory implements MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent create(
          HomeFragment instance) {
        Preconditions.checkNotNull(instance);
        return new HomeFragmentSubcomponentImpl(instance);
      }
    }

    private final class CategoryFragmentSubcomponentFactory implements MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CategoryFragmentInjector.CategoryFragmentSubcomponent create(
          CategoryFragment instance) {
        Preconditions.checkNotNull(instance);
        return new CategoryFragmentSubcomponentImpl(instance);
      }
    }

    private final class TemplateFragmentSubcomponentFactory implements MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent create(
          TemplateFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TemplateFragmentSubcomponentImpl(instance);
      }
    }

    private final class SaveFragmentSubcomponentFactory implements MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent create(
          SaveFragment instance) {
        Preconditions.checkNotNull(instance);
        return new SaveFragmentSubcomponentImpl(instance);
      }
    }

    private final class MAM_RI_RegistrationFragmentSubcomponentFactory implements MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent create(
          RegistrationFragment instance) {
        Preconditions.checkNotNull(instance);
        return new MAM_RI_RegistrationFragmentSubcomponentImpl(instance);
      }
    }

    /**
     * Per-fragment graph: the FragmentNavigator here belongs to this fragment only. It is separate
     * from the activity-level ActivityNavigator.
     */
    private final class HomeFragmentSubcomponentImpl implements MainActivityModule_HomeFragmentInjector.HomeFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;

      private Provider<HomeFragment> arg0Provider;

      private Provider<CoreFragment<?>> fragmentProvider;

      private Provider<FragmentNavigator> navigatorProvider;

      private HomeFragmentSubcomponentImpl(HomeFragment instance) {

        initialize(instance);
      }

      /**
       * The chain runs from inside out. The fragment is wrapped as a provider, memoized as a
       * CoreFragment<?>, handed to the AppFragmentNavigator factory, and the result is memoized
       * again. Every get() on navigatorProvider therefore returns one navigator built for this
       * fragment. InstanceFactory.create rejects a null fragment.
       */
      private void initialize(final HomeFragment instance) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      /**
       * The AndroidInjector goes in first and the fragment-specific fields last. Every step is a
       * setter on the fragment, so the instance passed in is changed in place and returned.
       */
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(instance, getHomeViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // Qualified with the outer class because this subcomponent's own navigatorProvider, the
        // FragmentNavigator, shadows the activity's ActivityNavigator provider.
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // The preference repo is requested from dbModule on each injection. Nothing here caches
        // it, so any sharing depends on that module.
        HomeFragment_MembersInjector.injectPref(instance, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
        // The rating script comes from the enclosing activity subcomponent, not from this
        // fragment's graph.
        HomeFragment_MembersInjector.injectAppRatingScript(instance, MainActivitySubcomponentImpl.this.getAppRatingScript());
        return instance;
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

      /**
       * Same wiring as the home fragment: one memoized FragmentNavigator bound to this category
       * fragment.
       */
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
        CoreFragment_MembersInjector.injectViewModel(instance, getCategoryViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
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

      /**
       * Same wiring as the home fragment: one memoized FragmentNavigator bound to this save
       * fragment.
       */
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
        CoreFragment_MembersInjector.injectViewModel(instance, getSaveViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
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
        // Same wiring as the home fragment: one memoized FragmentNavigator bound to this template
        // fragment.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(TemplateFragment fragment) {
        injectTemplateFragment(fragment);
      }

      private TemplateFragment injectTemplateFragment(TemplateFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(instance, getTemplateViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        // provideRecycledViewPool is called on every injection with the component's single module
        // instance. Whether fragments share a pool depends on what that method returns.
        TemplateFragment_MembersInjector.injectMRecycledViewPool(instance, RecycledViewPoolModule_ProvideRecycledViewPoolFactory.provideRecycledViewPool(recycledViewPoolModule));
        return instance;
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
        // Same wiring as the home fragment: one memoized FragmentNavigator bound to this
        // registration fragment.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(instance))))));
      }

      @Override
      public void inject(RegistrationFragment fragment) {
        injectRegistrationFragment(fragment);
      }

      private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
        FragmentX_MembersInjector.injectAndroidInjector(instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(instance, getRegistrationViewModel());
        CoreFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        // Same outer-class qualification as in the home fragment. Without it this would resolve to
        // the fragment-level FragmentNavigator provider.
        BaseFragment_MembersInjector.injectActivityNavigator(instance, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return instance;
      }
    }
  }
}
