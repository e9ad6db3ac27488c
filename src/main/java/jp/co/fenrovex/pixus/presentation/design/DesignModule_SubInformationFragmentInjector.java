/*
 * Makes SubInformationFragment injectable through the class-keyed factory map: the dispatching
 * Android injector looks the factory up by the fragment's runtime class and builds a
 * SubInformationFragmentSubcomponent from it.
 */
package jp.co.fenrovex.pixus.presentation.design;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * Registers the injector subcomponent for {@link SubInformationFragment}.
 */
@dagger.Module(subcomponents = DesignModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.class)
public abstract class DesignModule_SubInformationFragmentInjector {
    private DesignModule_SubInformationFragmentInjector() {}

    /**
     * Binds rather than provides: Dagger hands out the subcomponent's own Factory as the map
     * value, so no method body is needed.
     */
    @Binds
    @ClassKey(SubInformationFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubInformationFragmentSubcomponent.Factory factory);

    /**
     * Scoped PerFragment, with SubInformationFragmentModule as its only module and a nested
     * Factory that the map binding above refers to.
     */
    @Subcomponent(modules = {SubInformationFragmentModule.class})
    @PerFragment
    public interface SubInformationFragmentSubcomponent extends AndroidInjector<SubInformationFragment> {
        /**
         * generate AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubInformationFragment> {}
    }
}
