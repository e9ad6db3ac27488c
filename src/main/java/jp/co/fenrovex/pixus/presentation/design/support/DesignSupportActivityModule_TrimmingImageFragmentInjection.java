/*
 * Registers a subcomponent for TrimmingFragment so that dagger.android can inject it. The binding
 * adds the subcomponent's factory to the map, keyed by fragment class, that the dispatching
 * injector reads when the fragment asks to be injected.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragment;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * This module exists to inject fragment in design activity.
 */
@Module(subcomponents = DesignSupportActivityModule_TrimmingImageFragmentInjection.TrimmingFragmentSubcomponent.class)
public abstract class DesignSupportActivityModule_TrimmingImageFragmentInjection {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private DesignSupportActivityModule_TrimmingImageFragmentInjection() {}

    /**
     * Matching uses the exact runtime class, so TrimmingFragmentVer2 or any other subclass needs
     * an entry of its own.
     */
    @ClassKey(TrimmingFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrimmingFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {TrimmingModule.class})
    @PerFragment
    public interface TrimmingFragmentSubcomponent extends AndroidInjector<TrimmingFragment> {

        // Declared without public, so this factory is visible only inside this package, which
        // still holds the binding method that uses it.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrimmingFragment> { }

    }
}
