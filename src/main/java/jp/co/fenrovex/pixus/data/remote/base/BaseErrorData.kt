/*
 * Holds the nullable kb_error value carried inside a BaseResponseError.
 */
package jp.co.fenrovex.pixus.data.remote.base

data class BaseErrorData(
    var kb_error: String?
)
