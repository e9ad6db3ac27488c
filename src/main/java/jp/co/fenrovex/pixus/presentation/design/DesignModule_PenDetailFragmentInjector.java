/*
 * Puts PenDetailFragment's injector into the class-keyed map of AndroidInjector factories, so that
 * a DispatchingAndroidInjector holding that map can build a PenDetailFragmentSubcomponent for each
 * such fragment it injects.
 */
package jp.co.fenrovex.pixus.presentation.design;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailFragment;
import jp.co.fenrovex.pixus.presentation.design.dialog.pen.fragment.PenDetailFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * Registers the injector subcomponent for {@link PenDetailFragment}.
 */
@dagger.Module(subcomponents = DesignModule_PenDetailFragmentInjector.PenDetailFragmentSubcomponent.class)
public abstract class DesignModule_PenDetailFragmentInjector {
    private DesignModule_PenDetailFragmentInjector() {}

    /**
     * The key is the fragment class itself, so a second binding with the same key in the same map
     * would clash; the wildcard return type lets factories for different classes share one map.
     */
    @Binds
    @ClassKey(PenDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PenDetailFragmentSubcomponent.Factory factory);

    @Subcomponent(modules = {PenDetailFragmentModule.class})
    @PerFragment
    public interface PenDetailFragmentSubcomponent extends AndroidInjector<PenDetailFragment> {
        /**
         * generate AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PenDetailFragment> {}
    }
}
