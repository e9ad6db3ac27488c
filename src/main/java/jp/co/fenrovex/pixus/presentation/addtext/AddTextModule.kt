/*
 * Lets code that asks for the core types CoreActivity and ActivityNavigator receive
 * AddTextActivity and AppActivityNavigator.
 */
package jp.co.fenrovex.pixus.presentation.addtext

import dagger.Binds
import dagger.Module

import jp.co.fenrovex.pixus.AppActivityNavigator
import jp.co.fenrovex.vendor_extra.core.ActivityNavigator
import jp.co.fenrovex.vendor_extra.core.di.PerActivity
import jp.co.fenrovex.vendor_extra.core.view.CoreActivity

@Module
abstract class AddTextModule {
    /**
     * Both bindings are scoped per activity, one instance for each AddTextActivity.
     */
    @Binds
    @PerActivity
    abstract fun navigator(navigator: AppActivityNavigator): ActivityNavigator

    /**
     * AppActivityNavigator_Factory reads CoreActivity from its provider, so this binding is how
     * AddTextActivity reaches the navigator.
     */
    @Binds
    @PerActivity
    abstract fun activity(activity: AddTextActivity): CoreActivity<*>
}
