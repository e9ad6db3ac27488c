/*
 * Registers EditGroupFragment for injection through the activity's graph. The factory below is
 * keyed by EditGroupFragment.class, and the subcomponent it creates uses EditGroupFragmentModule
 * to satisfy the fragment's injected fields.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupFragment;
import jp.co.fenrovex.pixus.presentation.editgroup.EditGroupFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_SelectAddressFragmentInjector.EditGroupFragmentSubcomponent.class)
public abstract class MainActivityModule_SelectAddressFragmentInjector {
    private MainActivityModule_SelectAddressFragmentInjector() {
    }

    /**
     * Binding the concrete Factory to the wildcard AndroidInjector.Factory type is what lets one
     * map hold factories for many fragment types side by side.
     */
    @Binds
    @IntoMap
    @ClassKey(EditGroupFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditGroupFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = EditGroupFragmentModule.class)
    public interface EditGroupFragmentSubcomponent extends AndroidInjector<EditGroupFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditGroupFragment> {
        }
    }
}
