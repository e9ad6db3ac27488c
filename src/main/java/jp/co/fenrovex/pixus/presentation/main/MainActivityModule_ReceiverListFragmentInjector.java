/*
 * Registers ReceiverAddressListFragment for injection through the activity's graph. Dagger
 * collects the factory bound below into a class-keyed map. When a ReceiverAddressListFragment asks
 * to be injected, the lookup uses its class, the factory creates a subcomponent with
 * ReceiverListFragmentModule, and that subcomponent sets the fragment's fields.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.receiver.ReceiverAddressListFragment;
import jp.co.fenrovex.pixus.presentation.receiver.ReceiverListFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_ReceiverListFragmentInjector.ReceiverAddressListFragmentSubcomponent.class)
public abstract class MainActivityModule_ReceiverListFragmentInjector {
    private MainActivityModule_ReceiverListFragmentInjector() {
    }

    /**
     * A second binding under the same ClassKey in the same map would make Dagger reject the graph,
     * so each fragment class may be registered only once.
     */
    @Binds
    @IntoMap
    @ClassKey(ReceiverAddressListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReceiverAddressListFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = ReceiverListFragmentModule.class)
    public interface ReceiverAddressListFragmentSubcomponent extends AndroidInjector<ReceiverAddressListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ReceiverAddressListFragment> {
        }
    }
}
