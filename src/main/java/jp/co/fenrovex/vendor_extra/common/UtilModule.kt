/*
 * Supplies Dagger with utility objects, each wrapping the Context passed to the module's
 * constructor.
 */
package jp.co.fenrovex.vendor_extra.common

import android.content.Context
import dagger.Module
import dagger.Provides
import jp.co.fenrovex.vendor_extra.common.utils.DeviceUtil
import jp.co.fenrovex.vendor_extra.common.utils.NetworkUtil
import jp.co.fenrovex.vendor_extra.common.utils.ResourceUtil

/**
 * Define utils instance provider
 */
@Module
class UtilModule(val context: Context) {

    /**
     * No scope annotation is present, so each injection calls this method and gets a new
     * NetworkUtil instance.
     */
    @Provides
    fun provideNetworkUtil(): NetworkUtil {
        return NetworkUtil(context)
    }

    @Provides
    fun provideResourceUtil(): ResourceUtil {
        return ResourceUtil(context)
    }

    @Provides
    fun provideDeviceUtil(): DeviceUtil {
        return DeviceUtil(context)
    }
}
