/*
 * Response base that adds a nullable errorMessage beside statusCode and result.
 */
package jp.co.fenrovex.pixus.data.remote.base

abstract class BaseNewApiHaveErrorMessage<R> : BaseNewApiResponse<R>() {

    val errorMessage: String? = null
}
