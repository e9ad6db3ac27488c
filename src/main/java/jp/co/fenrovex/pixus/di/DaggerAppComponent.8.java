package jp.co.fenrovex.pixus.di;

import androidx.fragment.app.FragmentX_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import jp.co.fenrovex.pixus.AppFragmentNavigator;
import jp.co.fenrovex.pixus.AppFragmentNavigator_Factory;
import jp.co.fenrovex.pixus.data.local.DbModule;
import jp.co.fenrovex.pixus.data.local.DbModule_ProvideSharedPreferenceRepoFactory;
import jp.co.fenrovex.pixus.presentation.addgroup.CreateGroupFragment;
import jp.co.fenrovex.pixus.presentation.base.fragment.BaseFragment_MembersInjector;
import jp.co.fenrovex.pixus.presentation.category.main.CategoryMainFragment;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopFragment;
import jp.co.fenrovex.pixus.presentation.category.top.CategoryTopViewModel;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupFragment;
import jp.co.fenrovex.pixus.presentation.importcontact.ImportContactFragment;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppFragment;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppViewModel;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationViewModel;
import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_AddressListPrintPreviewFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CategoryMainFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CategoryTopFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_CreateNameNewGroupFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_ImportContactFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_InformationAppFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SelectAddressFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule_SubInformationFragmentInjector;
import jp.co.fenrovex.pixus.presentation.main.MainActivity_MembersInjector;
import jp.co.fenrovex.pixus.presentation.previewaddress.AddressPrintPreviewFragment;
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator;
import jp.co.fenrovex.vendor_extra.core.FragmentNavigator;
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment;
import jp.co.fenrovex.vendor_extra.core.view.CoreFragment_MembersInjector;
import jp.co.fenrovex.vendor_extra.core.viewmodel.AppViewModelFactory;

/**
 * Root component. The view model factory provider and the two modules held here are shared by the
 * activity subcomponent and by every fragment subcomponent nested in it, so all screens draw from
 * the same provider.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read through get() on every injection and never captured once, so this provider's own caching
   * decides whether screens share one AppViewModelFactory.
   */
  private Provider<AppViewModelFactory> appViewModelFactoryProvider;
  private final DbModule dbModule;
  private final FirebaseAnalyticsModule firebaseAnalyticsModule;

  /**
   * Subcomponent for MainActivity. Its navigatorProvider supplies the ActivityNavigator, which
   * every nested fragment subcomponent also passes to its fragment as the activity navigator.
   */
  private final class MainActivitySubcomponentImpl implements AppModule_MainActivityInjector.MainActivitySubcomponent {
    private Provider<MainActivity> arg0Provider;
    private Provider<ActivityNavigator> navigatorProvider;

    /**
     * Fills the activity's fields and returns the same instance. Analytics and the preference repo
     * are requested from their modules on each call, not through a cached provider held here.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(activity, getDispatchingAndroidInjectorOfObject());
      CoreActivity_MembersInjector.injectViewModelFactory(activity, appViewModelFactoryProvider.get());
      CoreActivity_MembersInjector.injectFirebaseAnalytics(activity, FirebaseAnalyticsModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics(firebaseAnalyticsModule));
      CoreActivity_MembersInjector.injectNavigator(activity, navigatorProvider.get());
      MainActivity_MembersInjector.injectAppRatingScript(activity, getAppRatingScript());
      MainActivity_MembersInjector.injectPref(activity, DbModule_ProvideSharedPreferenceRepoFactory.provideSharedPreferenceRepo(dbModule));
      return activity;
    }

    /**
     * One subcomponent is built per InformationAppFragment instance, and its providers are bound
     * to that instance only.
     */
    private final class InformationAppFragmentSubcomponentImpl implements MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent {
      private Provider<AppFragmentNavigator> appFragmentNavigatorProvider;
      private Provider<InformationAppFragment> arg0Provider;
      private Provider<CoreFragment<?>> fragmentProvider;
      /**
       * Shadows the activity's navigatorProvider of the same name. The activity's provider has to
       * be reached as MainActivitySubcomponentImpl.this.navigatorProvider.
       */
      private Provider<FragmentNavigator> navigatorProvider;

      private InformationAppFragmentSubcomponentImpl(InformationAppFragment fragment) {
        initialize(fragment);
      }

      /**
       * Builds the chain from the inside out. The fragment is wrapped as a constant provider and
       * cached with DoubleCheck, then handed to AppFragmentNavigator_Factory, and the resulting
       * navigator provider is cached again. The first get() builds one navigator for this
       * fragment, and later calls return that same object. The raw casts let a provider of the
       * concrete fragment stand in for Provider<CoreFragment<?>>, and AppFragmentNavigator stand
       * in for FragmentNavigator. They rely on those subtype relations and are not checked at
       * runtime.
       */
      @SuppressWarnings({"unchecked", "rawtypes"})
      private void initialize(InformationAppFragment fragment) {
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      /**
       * The helper's return value is dropped because the fragment is filled in place.
       */
      @Override
      public void inject(InformationAppFragment fragment) {
        injectInformationAppFragment(fragment);
      }

      /**
       * The view model is created with new on every call, so injecting the same fragment again
       * replaces it with a fresh instance. The fragment navigator comes from this subcomponent and
       * the activity navigator from the enclosing one.
       */
      private InformationAppFragment injectInformationAppFragment(InformationAppFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(fragment, new InformationAppViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    private final class InformationAppFragmentSubcomponentFactory implements MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent create(InformationAppFragment fragment) {
        // A null fragment fails here with NullPointerException before any provider is wired.
        Preconditions.checkNotNull(fragment);
        return new InformationAppFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same layout as InformationAppFragmentSubcomponentImpl, bound to SubInformationFragment. Its
     * navigatorProvider likewise shadows the activity's.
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
        // Same chain: one cached navigator per SubInformationFragment instance.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(SubInformationFragment fragment) {
        injectSubInformationFragment(fragment);
      }

      private SubInformationFragment injectSubInformationFragment(SubInformationFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // A new view model on every injection.
        CoreFragment_MembersInjector.injectViewModel(fragment, new SubInformationViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        // The outer reference is explicit because the bare name would pick this subcomponent's
        // FragmentNavigator provider.
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    private final class MAM_SIFI_SubInformationFragmentSubcomponentFactory implements MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent create(SubInformationFragment fragment) {
        // Null is rejected before the subcomponent exists.
        Preconditions.checkNotNull(fragment);
        return new MAM_SIFI_SubInformationFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same layout, bound to AddressPrintPreviewFragment. It is registered under the
     * AddressListPrintPreview injector's subcomponent type.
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
        // Same chain: one cached navigator per AddressPrintPreviewFragment instance.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(AddressPrintPreviewFragment fragment) {
        injectAddressPrintPreviewFragment(fragment);
      }

      private AddressPrintPreviewFragment injectAddressPrintPreviewFragment(AddressPrintPreviewFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // The view model comes from getAddressPrintPreviewViewModel() rather than a direct new.
        CoreFragment_MembersInjector.injectViewModel(fragment, getAddressPrintPreviewViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    private final class AddressPrintPreviewFragmentSubcomponentFactory implements MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_AddressListPrintPreviewFragmentInjector.AddressPrintPreviewFragmentSubcomponent create(AddressPrintPreviewFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new AddressPrintPreviewFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same layout, bound to CreateGroupFragment and registered under the CreateNameNewGroup
     * injector's subcomponent type.
     */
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
        // Same chain: one cached navigator per CreateGroupFragment instance.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(CreateGroupFragment fragment) {
        injectCreateGroupFragment(fragment);
      }

      private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(fragment, getCreateGroupViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    private final class CreateGroupFragmentSubcomponentFactory implements MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CreateNameNewGroupFragmentInjector.CreateGroupFragmentSubcomponent create(CreateGroupFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CreateGroupFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Injects EditGroupFragment, but is registered under
     * MainActivityModule_SelectAddressFragmentInjector's subcomponent type. The factory below is
     * keyed the same way, so renaming one without the other breaks the binding.
     */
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
        // Same chain: one cached navigator per EditGroupFragment instance.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(EditGroupFragment fragment) {
        injectEditGroupFragment(fragment);
      }

      private EditGroupFragment injectEditGroupFragment(EditGroupFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(fragment, getEditGroupViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    private final class EditGroupFragmentSubcomponentFactory implements MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent create(EditGroupFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new EditGroupFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same layout, bound to ImportContactFragment.
     */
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
        // Same chain: one cached navigator per ImportContactFragment instance.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(ImportContactFragment fragment) {
        injectImportContactFragment(fragment);
      }

      private ImportContactFragment injectImportContactFragment(ImportContactFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(fragment, getImportContactViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    /**
     * Same layout, bound to CategoryMainFragment.
     */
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
        // Same chain: one cached navigator per CategoryMainFragment instance.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(CategoryMainFragment fragment) {
        injectCategoryMainFragment(fragment);
      }

      private CategoryMainFragment injectCategoryMainFragment(CategoryMainFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        CoreFragment_MembersInjector.injectViewModel(fragment, getCategoryMainViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    private final class CategoryMainFragmentSubcomponentFactory implements MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CategoryMainFragmentInjector.CategoryMainFragmentSubcomponent create(CategoryMainFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryMainFragmentSubcomponentImpl(fragment);
      }
    }

    /**
     * Same layout, bound to CategoryTopFragment.
     */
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
        // Same chain: one cached navigator per CategoryTopFragment instance.
        navigatorProvider = DoubleCheck.provider((Provider) (appFragmentNavigatorProvider = AppFragmentNavigator_Factory.create(fragmentProvider = DoubleCheck.provider((Provider) (arg0Provider = InstanceFactory.create(fragment))))));
      }

      @Override
      public void inject(CategoryTopFragment fragment) {
        injectCategoryTopFragment(fragment);
      }

      private CategoryTopFragment injectCategoryTopFragment(CategoryTopFragment fragment) {
        FragmentX_MembersInjector.injectAndroidInjector(fragment, getDispatchingAndroidInjectorOfObject());
        CoreFragment_MembersInjector.injectViewModelFactory(fragment, appViewModelFactoryProvider.get());
        // A new view model on every injection, as for the information screens.
        CoreFragment_MembersInjector.injectViewModel(fragment, new CategoryTopViewModel());
        CoreFragment_MembersInjector.injectNavigator(fragment, navigatorProvider.get());
        BaseFragment_MembersInjector.injectActivityNavigator(fragment, MainActivitySubcomponentImpl.this.navigatorProvider.get());
        return fragment;
      }
    }

    private final class CategoryTopFragmentSubcomponentFactory implements MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent.Factory {
      @Override
      public MainActivityModule_CategoryTopFragmentInjector.CategoryTopFragmentSubcomponent create(CategoryTopFragment fragment) {
        Preconditions.checkNotNull(fragment);
        return new CategoryTopFragmentSubcomponentImpl(fragment);
      }
    }
  }
}
