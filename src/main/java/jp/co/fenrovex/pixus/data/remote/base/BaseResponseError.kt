/*
 * Error response combining a numeric code, a message and a BaseErrorData.
 */
package jp.co.fenrovex.pixus.data.remote.base

data class BaseResponseError(
    var code: Int,
    var message: String,
    var data: BaseErrorData
)
