/*
 * Wires SaveFragment into the activity's injection map. The bound factory is found by the
 * fragment's class and creates a subcomponent configured by SaveFragmentModule, which then injects
 * the fragment's members.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.save.SaveFragment;
import jp.co.fenrovex.pixus.presentation.save.SaveFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_SaveFragmentInjector.SaveFragmentSubcomponent.class)
public abstract class MainActivityModule_SaveFragmentInjector {
    private MainActivityModule_SaveFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SaveFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SaveFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = SaveFragmentModule.class)
    public interface SaveFragmentSubcomponent extends AndroidInjector<SaveFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaveFragment> {
        }
    }
}
