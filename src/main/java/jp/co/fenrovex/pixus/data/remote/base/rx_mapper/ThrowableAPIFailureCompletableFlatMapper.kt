/*
 * Turns a BaseResponse into a Completable for use with flatMapCompletable. A present error object
 * fails the stream with ApiResponseFailureException, and a null error completes it.
 */
package jp.co.fenrovex.pixus.data.remote.base.rx_mapper

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

import jp.co.fenrovex.pixus.data.RemoteStatusCd
import jp.co.fenrovex.pixus.data.remote.base.BaseResponse
import jp.co.fenrovex.pixus.data.remote.base.exception.ApiResponseFailureException

class ThrowableAPIFailureCompletableFlatMapper<R> :
    Function<BaseResponse<R>, CompletableSource> {
    override fun apply(t: BaseResponse<R>): CompletableSource {
        // Inside run, code belongs to the error object. It is converted to a string and parsed by
        // RemoteStatusCd.of. No errorMessage is passed, so the exception's errorMessage stays
        // null.
        return t.error?.run {
            Completable.error(
                ApiResponseFailureException(
                    RemoteStatusCd.of(
                        code.toString()
                    )
                )
            )
        } ?: Completable.complete()
    }
}
