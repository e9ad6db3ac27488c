/*
 * Checks the statusCode of a BaseNewApiResponse. On success the same response object is re-emitted
 * unchanged, so the chain keeps its payload. Any other code fails the Single with
 * ApiResponseFailureException.
 */
package jp.co.fenrovex.pixus.data.remote.base.rx_mapper

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import jp.co.fenrovex.pixus.data.RemoteStatusCd
import jp.co.fenrovex.pixus.data.remote.base.BaseNewApiHaveErrorMessage
import jp.co.fenrovex.pixus.data.remote.base.BaseNewApiResponse
import jp.co.fenrovex.pixus.data.remote.base.exception.ApiResponseFailureException

class ThrowableAPIFailureSingleFlatMapper<R> :
    Function<BaseNewApiResponse<R>, SingleSource<BaseNewApiResponse<R>>> {

    override fun apply(t: BaseNewApiResponse<R>): SingleSource<BaseNewApiResponse<R>> {
        // statusCode is parsed once, and the result serves both the success test and the
        // exception, so the error carries the same code that failed the check.
        val cd = RemoteStatusCd.of(t.statusCode)
        return if (cd.isSuccess)
            Single.just(t)
        else {
            // Only responses that also implement BaseNewApiHaveErrorMessage carry their
            // errorMessage into the exception. Every other type raises it with errorMessage left
            // null.
            when (t) {
                is BaseNewApiHaveErrorMessage -> Single.error(
                    ApiResponseFailureException(
                        cd,
                        t.errorMessage
                    )
                )
                else -> Single.error(ApiResponseFailureException(cd))
            }
        }
    }
}
