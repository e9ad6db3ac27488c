package jp.co.fenrovex.pixus.presentation.sender_address.csv

import android.content.Context
import android.net.wifi.WifiManager

/**
 * Device checks that need no screen: the application context is taken from the running process.
 */
object Utils {

    /**
     * True when the device's Wi-Fi is switched on; false when it is off or cannot be read.
     */
    fun isWifiEnable(): Boolean {
        val context = currentApplication() ?: return false
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wifiManager?.isWifiEnabled == true
    }

    private fun currentApplication(): Context? = try {
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as? Context
    } catch (e: Exception) {
        null
    }
}
