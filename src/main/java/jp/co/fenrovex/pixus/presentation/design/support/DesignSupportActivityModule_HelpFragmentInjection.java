/*
 * Registers a subcomponent for SubInformationFragment so that dagger.android can inject that
 * fragment. The @Binds @IntoMap method places the subcomponent's factory into the map, keyed by
 * fragment class, that a DispatchingAndroidInjector reads when a fragment asks to be injected.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * This module exists to inject activity fragment.
 */
@Module(subcomponents = DesignSupportActivityModule_HelpFragmentInjection.SubInformationFragmentSubcomponent.class)
public abstract class DesignSupportActivityModule_HelpFragmentInjection {

    /**
     * Never instantiated; Dagger only reads the annotations on this class.
     */
    private DesignSupportActivityModule_HelpFragmentInjection() {}

    /**
     * The key is matched against the fragment's exact class, so a subclass of
     * SubInformationFragment finds no entry through this binding.
     */
    @ClassKey(SubInformationFragment.class)
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
        SubInformationFragmentSubcomponent.Factory factory);

    /**
     * Each injection builds one subcomponent for that fragment. PerFragment bindings in
     * SubInformationFragmentModule live only as long as that subcomponent instance.
     */
    @Subcomponent(modules = SubInformationFragmentModule.class)
    @PerFragment
    public interface SubInformationFragmentSubcomponent extends AndroidInjector<SubInformationFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<SubInformationFragment> {}
    }

}
