/*
 * Hooks DesignSupportActivity into dagger.android's class-keyed injector map. The bound factory
 * creates a @PerActivity subcomponent built from DesignSupportActivityModule, and that
 * subcomponent injects the activity. Scoped bindings in that module therefore live as long as one
 * subcomponent instance.
 */
package jp.co.fenrovex.pixus.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivity;
import jp.co.fenrovex.pixus.presentation.design.support.DesignSupportActivityModule;
import jp.co.fenrovex.vendor_extra.core.di.PerActivity;

@dagger.Module(subcomponents = AppModule_DesignSupportActivityInjector.DesignSupportActivitySubcomponent.class)
public abstract class AppModule_DesignSupportActivityInjector {
    private AppModule_DesignSupportActivityInjector() {}

    /**
     * The map key must be exactly DesignSupportActivity.class, because injection looks up the
     * factory by the concrete class of the activity.
     */
    @Binds
    @IntoMap
    @ClassKey(DesignSupportActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DesignSupportActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = {DesignSupportActivityModule.class})
    public interface DesignSupportActivitySubcomponent extends AndroidInjector<DesignSupportActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DesignSupportActivity> {
        }
    }
}
