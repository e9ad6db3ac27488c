/*
 * Registers a fragment-scoped subcomponent that injects PrintFragment. The bound method adds the
 * subcomponent's factory to a map keyed by fragment class, and a DispatchingAndroidInjector picks
 * that factory when a PrintFragment asks to be injected. Each subcomponent it creates installs
 * PrintFragmentModule, and @PerFragment bindings live only as long as that one subcomponent.
 */
package jp.co.fenrovex.pixus.presentation.print;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintFragment;
import jp.co.fenrovex.pixus.presentation.print.fragment.print.PrintFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * Module for {@link PrintFragment}. Binds the fragment's injector factory so Dagger can inject it.
 */
@dagger.Module(subcomponents = PrintActivityModule_PrintFragmentInjector.PrintFragmentSubcomponent.class)
public abstract class PrintActivityModule_PrintFragmentInjector {
    private PrintActivityModule_PrintFragmentInjector() {
    }

    /**
     * Dagger rejects a second map entry under the same class key.
     */
    @Binds
    @IntoMap
    @ClassKey(PrintFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrintFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PrintFragmentModule.class)
    @PerFragment
    public interface PrintFragmentSubcomponent extends AndroidInjector<PrintFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrintFragment> {
        }
    }
}
