/*
 * Lets the activity's Dagger graph inject InformationAppFragment. The @Binds method adds the
 * nested subcomponent's factory to a map keyed by the fragment class. An injector that looks up
 * that class gets the factory, which builds a subcomponent from InformationAppFragmentModule and
 * fills the fragment's fields.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.infor.InformationAppFragment;
import jp.co.fenrovex.pixus.presentation.infor.InformationAppFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_InformationAppFragmentInjector.InformationAppFragmentSubcomponent.class)
public abstract class MainActivityModule_InformationAppFragmentInjector {
    private MainActivityModule_InformationAppFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(InformationAppFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InformationAppFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = InformationAppFragmentModule.class)
    public interface InformationAppFragmentSubcomponent extends AndroidInjector<InformationAppFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InformationAppFragment> {
        }
    }
}
