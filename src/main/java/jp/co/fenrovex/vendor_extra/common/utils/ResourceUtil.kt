package jp.co.fenrovex.vendor_extra.common.utils

import android.content.Context

/**
 * Resource helpers, provided by UtilModule; no member is used yet.
 */
class ResourceUtil(val context: Context)
