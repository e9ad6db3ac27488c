package jp.co.fenrovex.pixus.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.main.MainActivity;
import jp.co.fenrovex.pixus.presentation.main.MainActivityModule;
import jp.co.fenrovex.vendor_extra.core.di.PerActivity;

/**
 * Without this subcomponent listing, MainActivitySubcomponent.Factory would have no binding and
 * the map entry below would not resolve.
 */
@dagger.Module(subcomponents = AppModule_MainActivityInjector.MainActivitySubcomponent.class)
public abstract class AppModule_MainActivityInjector {
    private AppModule_MainActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MainActivitySubcomponent.Factory builder);

    /**
     * Bindings from MainActivityModule are visible only within this subcomponent, not to other
     * activities.
     */
    @PerActivity
    @Subcomponent(modules = {MainActivityModule.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MainActivity> {
        }
    }
}
