/*
 * Adds PrintActivity to dagger.android's class-keyed injector map. The bound factory takes the
 * activity instance and returns a @PerActivity subcomponent from PrintActivityModule, whose inject
 * method supplies the activity's dependencies.
 */
package jp.co.fenrovex.pixus.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.print.PrintActivity;
import jp.co.fenrovex.pixus.presentation.print.PrintActivityModule;
import jp.co.fenrovex.vendor_extra.core.di.PerActivity;

@dagger.Module(subcomponents = AppModule_PrintActivityInjector.PrintActivitySubcomponent.class)
public abstract class AppModule_PrintActivityInjector {
    private AppModule_PrintActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(PrintActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PrintActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = {PrintActivityModule.class})
    public interface PrintActivitySubcomponent extends AndroidInjector<PrintActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PrintActivity> {
        }
    }
}
