/*
 * Adds an injector for StickerDetailFragment to Dagger's map of AndroidInjector factories keyed by
 * class, letting the dispatching injector create a StickerDetailFragmentSubcomponent whenever such
 * a fragment asks to be injected.
 */
package jp.co.fenrovex.pixus.presentation.design;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailFragment;
import jp.co.fenrovex.pixus.presentation.design.dialog.illust.sticker.fragment.StickerDetailFragmentModule;
import jp.co.fenrovex.vendor_extra.core.di.PerFragment;

/**
 * Registers the injector subcomponent for {@link StickerDetailFragment}.
 */
@dagger.Module(subcomponents = DesignModule_StickerDetailFragmentInjector.StickerDetailFragmentSubcomponent.class)
public abstract class DesignModule_StickerDetailFragmentInjector {
    /**
     * The class only holds Dagger declarations, so the private constructor keeps it from being
     * instantiated.
     */
    private DesignModule_StickerDetailFragmentInjector() {}

    @Binds
    @ClassKey(StickerDetailFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StickerDetailFragmentSubcomponent.Factory factory);

    /**
     * Adds the StickerDetailFragmentModule bindings and carries the PerFragment scope, so its
     * scoped objects live as long as that one subcomponent instance.
     */
    @Subcomponent(modules = {StickerDetailFragmentModule.class})
    @PerFragment
    public interface StickerDetailFragmentSubcomponent extends AndroidInjector<StickerDetailFragment> {
        /**
         * generate AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<StickerDetailFragment> {}
    }
}
