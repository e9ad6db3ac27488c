package jp.co.fenrovex.vendor_extra.common.utils

import android.content.Context

/**
 * Device helpers, provided by UtilModule; no member is used yet.
 */
class DeviceUtil(val context: Context)
