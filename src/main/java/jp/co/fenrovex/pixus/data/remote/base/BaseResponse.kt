package jp.co.fenrovex.pixus.data.remote.base

/**
 * JSON-RPC 2.0 response: a result or, on failure, an error; both nullable because only one of
 * them comes back.
 */
open class BaseResponse<R>(
    var result: R? = null,
    var error: BaseResponseError? = null
)
