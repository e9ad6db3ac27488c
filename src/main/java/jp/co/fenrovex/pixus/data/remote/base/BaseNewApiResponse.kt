/*
 * Response base with a nullable statusCode and a result that subclasses declare.
 */
package jp.co.fenrovex.pixus.data.remote.base

abstract class BaseNewApiResponse<R> {
    val statusCode: String? = null

    abstract var result: R
}
