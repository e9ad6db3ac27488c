/*
 * Lets SubInformationFragment, from the infor.sub package, be injected inside the print screen's
 * graph. The map entry keyed by SubInformationFragment.class points to the factory of a
 * @PerFragment subcomponent that installs SubInformationFragmentModule, so each injection builds
 * one subcomponent whose scoped objects stay with that fragment.
 */
package jp.co.fenrovex.pixus.presentation.print;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragment;
import jp.co.fenrovex.pixus.presentation.infor.sub.SubInformationFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * Module for {@link SubInformationFragment}. Binds the fragment's injector factory so Dagger can inject it.
 */
@dagger.Module(subcomponents = PrintActivityModule_SubInformationFragmentInjector.SubInformationFragmentSubcomponent.class)
public abstract class PrintActivityModule_SubInformationFragmentInjector {
    private PrintActivityModule_SubInformationFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(SubInformationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubInformationFragmentSubcomponent.Factory builder);

    /**
     * The nested Factory takes the fragment instance and returns the subcomponent that then
     * injects it.
     */
    @Subcomponent(modules = SubInformationFragmentModule.class)
    @PerFragment
    public interface SubInformationFragmentSubcomponent extends AndroidInjector<SubInformationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubInformationFragment> {
        }
    }
}
