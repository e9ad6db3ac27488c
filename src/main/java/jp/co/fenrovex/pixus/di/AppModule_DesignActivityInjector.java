/*
 * Makes DesignActivity injectable through dagger.android. Its subcomponent factory is bound into
 * the class-keyed injector map, and each injection request for a DesignActivity goes through that
 * factory. The factory creates a @PerActivity subcomponent assembled from DesignModule, and that
 * subcomponent injects the activity.
 */
package jp.co.fenrovex.pixus.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.design.DesignActivity;
import jp.co.fenrovex.pixus.presentation.design.DesignModule;
import jp.co.fenrovex.vendor_extra.core.di.PerActivity;

@dagger.Module(subcomponents = AppModule_DesignActivityInjector.DesignActivitySubcomponent.class)
public abstract class AppModule_DesignActivityInjector {
    private AppModule_DesignActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(DesignActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            DesignActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = {DesignModule.class})
    public interface DesignActivitySubcomponent extends AndroidInjector<DesignActivity> {

        // Calling create(activity) on this factory yields the subcomponent whose inject call fills
        // that activity.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DesignActivity> {
        }
    }
}
