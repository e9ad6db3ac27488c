/*
 * Supplies BaseApiViewModel without arguments: create returns one shared factory, while get and
 * newInstance build a new view model on each call.
 */
package jp.co.fenrovex.vendor_extra.core.viewmodel;

import dagger.internal.Factory;

public final class BaseApiViewModel_Factory implements Factory<BaseApiViewModel> {
    private static final BaseApiViewModel_Factory INSTANCE = new BaseApiViewModel_Factory();

    @Override
    public BaseApiViewModel get() {
        return new BaseApiViewModel();
    }

    public static BaseApiViewModel_Factory create() {
        return INSTANCE;
    }

    public static BaseApiViewModel newInstance() {
        return new BaseApiViewModel();
    }
}
