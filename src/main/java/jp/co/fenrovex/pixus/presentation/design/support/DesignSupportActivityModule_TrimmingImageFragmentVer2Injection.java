/*
 * Registers a subcomponent for TrimmingFragmentVer2 so that dagger.android can inject it. The
 * binding adds the subcomponent's factory to the map, keyed by fragment class, that the
 * dispatching injector reads on injection.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingFragmentVer2;
import jp.co.fenrovex.pixus.presentation.design.trimming.TrimmingModuleVer2;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * This module exists to inject fragment in design activity.
 */
@Module(subcomponents = DesignSupportActivityModule_TrimmingImageFragmentVer2Injection.TrimmingFragmentVer2Subcomponent.class)
public abstract class DesignSupportActivityModule_TrimmingImageFragmentVer2Injection {

    /**
     * Never instantiated; Dagger reads only the annotations.
     */
    private DesignSupportActivityModule_TrimmingImageFragmentVer2Injection() {}

    /**
     * Keyed separately from the TrimmingFragment entry, because lookup uses the exact class and
     * each class maps to exactly one factory.
     */
    @ClassKey(TrimmingFragmentVer2.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            TrimmingFragmentVer2Subcomponent.Factory factory);

    /**
     * One subcomponent per injected fragment, so PerFragment bindings from TrimmingModuleVer2 are
     * scoped to that fragment instance.
     */
    @Subcomponent(modules = {TrimmingModuleVer2.class})
    @PerFragment
    public interface TrimmingFragmentVer2Subcomponent extends AndroidInjector<TrimmingFragmentVer2> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TrimmingFragmentVer2> { }

    }
}
