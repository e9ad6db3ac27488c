package jp.co.fenrovex.vendor_extra.common.api

/**
 * Define error code
 */
const val ERROR_CODE_GENERAL = 4000

/**
 * Device errors sit outside the 4000 range used for general and network codes.
 */
const val ERROR_CODE_DEVICE = 1001

const val ERROR_CODE_NETWORK = 4100

object ApiConfig {
    /**
     * Message shown for a failed request that brings no message of its own.
     */
    const val defaultErrorMessage = "通信エラーが発生しました。時間をおいて再度お試しください。"
}
