/*
 * Supplies CoreViewModel without arguments: create hands out one static factory, and get and
 * newInstance both construct a fresh instance every time.
 */
package jp.co.fenrovex.vendor_extra.core.viewmodel;

import dagger.internal.Factory;

public final class CoreViewModel_Factory implements Factory<CoreViewModel> {
    private static final CoreViewModel_Factory INSTANCE = new CoreViewModel_Factory();

    @Override
    public CoreViewModel get() {
        return new CoreViewModel();
    }

    public static CoreViewModel_Factory create() {
        return INSTANCE;
    }

    public static CoreViewModel newInstance() {
        return new CoreViewModel();
    }
}
