/*
 * Reports connectivity through the platform ConnectivityManager, looked up from the context given
 * at construction.
 */
package jp.co.fenrovex.vendor_extra.common.utils

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil(private val context: Context) {

    /**
     * True when the device has a connected network.
     */
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // No manager or no active network reads as false.
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
