/*
 * Maps an update response with no payload to a Completable. A successful statusCode completes the
 * stream, and any other code errors with ApiResponseFailureException carrying that code.
 */
package jp.co.fenrovex.pixus.data.remote.base.rx_mapper

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import jp.co.fenrovex.pixus.data.RemoteStatusCd
import jp.co.fenrovex.pixus.data.remote.base.BaseNewApiUpdateResponse
import jp.co.fenrovex.pixus.data.remote.base.exception.ApiResponseFailureException

class ThrowableAPIFailureSingleFlatMapperCompletable :
    Function<BaseNewApiUpdateResponse, CompletableSource> {

    override fun apply(t: BaseNewApiUpdateResponse): CompletableSource {
        // Even if the response holds an error message, it is not read here, so downstream handlers
        // get only the status code.
        val cd = RemoteStatusCd.of(t.statusCode)
        return if (cd.isSuccess)
            Completable.complete()
        else
            Completable.error(ApiResponseFailureException(cd))
    }
}
