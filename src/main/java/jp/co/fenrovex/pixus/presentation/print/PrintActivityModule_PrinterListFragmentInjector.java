/*
 * Sets up injection for PrinterListFragment through its own subcomponent. When such a fragment is
 * injected, the class-keyed map entry added below leads to the subcomponent factory, which creates
 * one subcomponent carrying the bindings of PrinterListFragmentModule; objects bound with
 * @PerFragment are shared only inside that subcomponent.
 */
package jp.co.fenrovex.pixus.presentation.print;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListFragment;
import jp.co.fenrovex.pixus.presentation.print.fragment.list.PrinterListFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * Module for {@link PrinterListFragment}. Binds the fragment's injector factory so Dagger can inject it.
 */
@dagger.Module(subcomponents = PrintActivityModule_PrinterListFragmentInjector.PrinterListFragmentSubcomponent.class)
public abstract class PrintActivityModule_PrinterListFragmentInjector {
    private PrintActivityModule_PrinterListFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(PrinterListFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PrinterListFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = PrinterListFragmentModule.class)
    @PerFragment
    public interface PrinterListFragmentSubcomponent extends AndroidInjector<PrinterListFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrinterListFragment> {
        }
    }
}
