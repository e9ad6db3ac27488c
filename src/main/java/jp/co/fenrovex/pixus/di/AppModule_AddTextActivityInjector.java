/*
 * Registers AddTextActivity with dagger.android. The @Binds method puts the subcomponent factory
 * into the injector map under AddTextActivity.class. Injecting that activity therefore reaches
 * this factory, which builds a @PerActivity subcomponent from AddTextModule to fill the activity's
 * fields.
 */
package jp.co.fenrovex.pixus.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.addtext.AddTextActivity;
import jp.co.fenrovex.pixus.presentation.addtext.AddTextModule;
import jp.co.fenrovex.vendor_extra.core.di.PerActivity;

@dagger.Module(subcomponents = AppModule_AddTextActivityInjector.AddTextActivitySubcomponent.class)
public abstract class AppModule_AddTextActivityInjector {
    /**
     * Never instantiated; Dagger only reads the abstract binding and the annotations.
     */
    private AppModule_AddTextActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(AddTextActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            AddTextActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = {AddTextModule.class})
    public interface AddTextActivitySubcomponent extends AndroidInjector<AddTextActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AddTextActivity> {
        }
    }
}
