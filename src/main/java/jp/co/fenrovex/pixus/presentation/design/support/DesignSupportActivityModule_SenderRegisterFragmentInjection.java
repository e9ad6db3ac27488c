/*
 * Registers a subcomponent for RegistrationFragment so that dagger.android can inject it. The
 * binding method adds the subcomponent's factory to the map, keyed by fragment class, that the
 * dispatching injector consults when that fragment asks for injection.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.register.RegistrationFragment;
import jp.co.fenrovex.pixus.presentation.register.RegistrationFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * This module exists to inject activity fragment.
 */
@Module(subcomponents = DesignSupportActivityModule_SenderRegisterFragmentInjection.RegistrationFragmentSubcomponent.class)
public abstract class DesignSupportActivityModule_SenderRegisterFragmentInjection {
		/**
		 * Never instantiated; Dagger only reads the annotations and the abstract binding.
		 */
		private DesignSupportActivityModule_SenderRegisterFragmentInjection() {}

		/**
		 * The key must equal the fragment's runtime class exactly, so a subclass of
		 * RegistrationFragment is not matched by this entry.
		 */
		@ClassKey(RegistrationFragment.class)
		@Binds
		@IntoMap
		abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
				RegistrationFragmentSubcomponent.Factory factory);


		/**
		 * One subcomponent instance is built per injected fragment, so PerFragment bindings from
		 * RegistrationFragmentModule are scoped to that single fragment.
		 */
		@Subcomponent(modules = {RegistrationFragmentModule.class})
		@PerFragment
		public interface RegistrationFragmentSubcomponent
				extends AndroidInjector<RegistrationFragment> {

				@Subcomponent.Factory
				public interface Factory extends AndroidInjector.Factory<RegistrationFragment> { }

		}
}
