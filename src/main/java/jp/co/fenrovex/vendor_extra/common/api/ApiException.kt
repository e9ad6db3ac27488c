package jp.co.fenrovex.vendor_extra.common.api

import android.os.Bundle

/**
 * Define exception which throw by API
 */
data class ApiException(
    val errorMessage: String = ApiConfig.defaultErrorMessage,
    val code: Int = ERROR_CODE_GENERAL,
    val dataBundle: Bundle? = null
) : Exception(errorMessage)
