/*
 * Exception whose message is the raw value of a remote status code, optionally paired with an
 * error message text.
 */
package jp.co.fenrovex.pixus.data.remote.base.exception

import jp.co.fenrovex.pixus.data.RemoteStatusCd

class ApiResponseFailureException(
    val statusCode: RemoteStatusCd,
    val errorMessage: String? = null
) : RuntimeException(statusCode.rawValue)
