/*
 * Gives SenderAddressListFragment an entry in the activity's class-keyed injector map. When the
 * fragment is injected, its class selects the factory bound here, which builds a subcomponent from
 * SenderAddressListModule. That subcomponent can also use bindings of the enclosing graph.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_SenderListFragmentInjector.SenderAddressListFragmentSubcomponent.class)
public abstract class MainActivityModule_SenderListFragmentInjector {
    private MainActivityModule_SenderListFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SenderAddressListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SenderAddressListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = SenderAddressListModule.class)
    public interface SenderAddressListFragmentSubcomponent extends AndroidInjector<SenderAddressListFragment> {
        /**
         * Dagger implements this factory; its create method takes the fragment instance and
         * returns the subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SenderAddressListFragment> {
        }
    }
}
