/*
 * Binds PhotoActivity's injector factory into dagger.android's map keyed by activity class. A
 * PhotoActivity being injected is then served by a new @PerActivity subcomponent built from
 * PhotoModule.
 */
package jp.co.fenrovex.pixus.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoActivity;
import jp.co.fenrovex.pixus.presentation.design.camera.photo.PhotoModule;
import jp.co.fenrovex.vendor_extra.core.di.PerActivity;

@dagger.Module(subcomponents = AppModule_PhotoActivityInjector.PhotoActivitySubcomponent.class)
public abstract class AppModule_PhotoActivityInjector {
    private AppModule_PhotoActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(PhotoActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PhotoActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = {PhotoModule.class})
    public interface PhotoActivitySubcomponent extends AndroidInjector<PhotoActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PhotoActivity> {
        }
    }
}
