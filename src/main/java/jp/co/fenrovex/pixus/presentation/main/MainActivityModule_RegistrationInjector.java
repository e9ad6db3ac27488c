/*
 * Makes RegistrationFragment injectable from the activity's graph. The factory of the nested
 * subcomponent is added to a map keyed by RegistrationFragment.class. The subcomponent it creates
 * draws its bindings from RegistrationFragmentModule plus whatever the enclosing graph exposes.
 */
package jp.co.fenrovex.pixus.presentation.main;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment;
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

@dagger.Module(subcomponents = MainActivityModule_RegistrationInjector.RegistrationFragmentSubcomponent.class)
public abstract class MainActivityModule_RegistrationInjector {
    /**
     * The constructor is private and every method is abstract, so Dagger reads this class only for
     * its annotations.
     */
    private MainActivityModule_RegistrationInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(RegistrationFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegistrationFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent(modules = RegistrationFragmentModule.class)
    public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
        }
    }
}
