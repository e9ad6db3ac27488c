/*
 * Registers SubInformationFragment with the activity's injection map so the fragment can be
 * injected by its class. The factory bound below creates a SubInformationFragmentSubcomponent from
 * SubInformationFragmentModule, and that subcomponent's inject method sets the fragment's fields.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.class)
public abstract class MainActivityModule_SubInformationFragmentInjector {
    private MainActivityModule_SubInformationFragmentInjector() {
    }

    /**
     * Without this map entry, an injector dispatching by class would find no factory for
     * SubInformationFragment and fail with an error.
     */
    @Binds
    @IntoMap
    @ClassKey(SubInformationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubInformationFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = SubInformationFragmentModule.class)
    public interface SubInformationFragmentSubcomponent extends AndroidInjector<SubInformationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubInformationFragment> {
        }
    }
}
