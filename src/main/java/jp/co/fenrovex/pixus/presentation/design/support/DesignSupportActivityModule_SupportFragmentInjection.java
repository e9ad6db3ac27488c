/*
 * Registers a subcomponent for FragmentSupport so that dagger.android can inject it. Its factory
 * is bound into the map, keyed by fragment class, that the dispatching injector reads when the
 * fragment is injected.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@Module(subcomponents = DesignSupportActivityModule_SupportFragmentInjection.FragmentSupportSubcomponent.class)
public abstract class DesignSupportActivityModule_SupportFragmentInjection {

    /**
     * Never instantiated; only the annotations matter to Dagger.
     */
    private DesignSupportActivityModule_SupportFragmentInjection() {}

    /**
     * The entry serves only the exact FragmentSupport class, not subclasses of it.
     */
    @ClassKey(FragmentSupport.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            FragmentSupportSubcomponent.Factory factory);

    /**
     * Each injected fragment gets its own subcomponent, so PerFragment bindings in
     * SupportFragmentModule are shared only within that fragment.
     */
    @Subcomponent(modules = {SupportFragmentModule.class})
    @PerFragment
    public interface FragmentSupportSubcomponent extends AndroidInjector<FragmentSupport> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<FragmentSupport> { }

    }
}
