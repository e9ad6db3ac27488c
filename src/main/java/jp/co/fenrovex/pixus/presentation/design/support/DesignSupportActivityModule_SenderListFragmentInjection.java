/*
 * Registers a subcomponent for SenderAddressListFragment, so that dagger.android can inject it.
 * The binding method adds the subcomponent's factory to the map, keyed by fragment class, that the
 * dispatching injector consults when the fragment requests injection.
 */
package jp.co.fenrovex.pixus.presentation.design.support;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListFragment;
import jp.co.fenrovex.pixus.presentation.sender_address.SenderAddressListModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * This module exists to inject activity fragment.
 */
@Module(subcomponents = DesignSupportActivityModule_SenderListFragmentInjection.SenderAddressListFragmentSubcomponent.class)
public abstract class DesignSupportActivityModule_SenderListFragmentInjection {
		/**
		 * Never instantiated; only the annotations and abstract bindings are read by Dagger.
		 */
		private DesignSupportActivityModule_SenderListFragmentInjection() {}

		/**
		 * The lookup uses the fragment's exact class, so only SenderAddressListFragment itself is
		 * served by this entry, not a subclass of it.
		 */
		@ClassKey(SenderAddressListFragment.class)
		@Binds
		@IntoMap
		abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
				SenderAddressListFragmentSubcomponent.Factory factory);


		/**
		 * A new subcomponent is made for each fragment injection, so PerFragment bindings from
		 * SenderAddressListModule are shared within one fragment and not across fragments.
		 */
		@Subcomponent(modules = {SenderAddressListModule.class})
		@PerFragment
		public interface SenderAddressListFragmentSubcomponent
				extends AndroidInjector<SenderAddressListFragment> {

				@Subcomponent.Factory
				public interface Factory extends AndroidInjector.Factory<SenderAddressListFragment> { }

		}
}
