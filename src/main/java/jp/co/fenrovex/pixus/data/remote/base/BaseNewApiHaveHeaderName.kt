/*
 * Response base that adds a nullable headerName beside statusCode and result.
 */
package jp.co.fenrovex.pixus.data.remote.base

abstract class BaseNewApiHaveHeaderName<R> : BaseNewApiResponse<R>() {
    val headerName: String? = null
}
