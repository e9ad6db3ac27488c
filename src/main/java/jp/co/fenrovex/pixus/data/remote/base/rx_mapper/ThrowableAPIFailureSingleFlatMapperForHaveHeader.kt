/*
 * Applies the same status check as ThrowableAPIFailureSingleFlatMapper to responses typed
 * BaseNewApiHaveHeaderName. On success it re-emits the response unchanged.
 */
package jp.co.fenrovex.pixus.data.remote.base.rx_mapper

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

import jp.co.fenrovex.pixus.data.RemoteStatusCd
import jp.co.fenrovex.pixus.data.remote.base.BaseNewApiHaveHeaderName
import jp.co.fenrovex.pixus.data.remote.base.exception.ApiResponseFailureException

class ThrowableAPIFailureSingleFlatMapperForHaveHeader<R> :
    Function<BaseNewApiHaveHeaderName<R>, SingleSource<BaseNewApiHaveHeaderName<R>>> {

    override fun apply(t: BaseNewApiHaveHeaderName<R>): SingleSource<BaseNewApiHaveHeaderName<R>> {
        val cd = RemoteStatusCd.of(t.statusCode)
        // A failing code yields an exception without errorMessage, since no message field is read
        // from this response type.
        return if (cd.isSuccess)
            Single.just(t)
        else
            Single.error(ApiResponseFailureException(cd))
    }
}
