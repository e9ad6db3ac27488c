/*
 * Adds TemplateFragment to the activity's class-keyed injector map. The factory bound below
 * creates a subcomponent configured by TemplateFragmentModule, which then injects the fragment.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragment;
import jp.co.fenrovex.pixus.presentation.category.template.TemplateFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_TemplateFragmentInjector.TemplateFragmentSubcomponent.class)
public abstract class MainActivityModule_TemplateFragmentInjector {
    private MainActivityModule_TemplateFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(TemplateFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemplateFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = TemplateFragmentModule.class)
    public interface TemplateFragmentSubcomponent extends AndroidInjector<TemplateFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<TemplateFragment> {
        }
    }
}
