package jp.co.fenrovex.vendor_extra.common.extension

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.vendor_extra.common.api.ApiConfig
import jp.co.fenrovex.vendor_extra.common.api.ApiException

/**
 * Callbacks of dispatchAndSubscribe. Each may be left out; a failure goes to both doOnError and
 * doShowError when both are set.
 */
class SingleCallback<T> {
    internal var onSuccess: ((T) -> Unit)? = null
    internal var onError: ((Throwable) -> Unit)? = null
    internal var onShowError: ((String) -> Unit)? = null

    fun doOnSuccess(action: (T) -> Unit) {
        onSuccess = action
    }

    fun doOnError(action: (Throwable) -> Unit) {
        onError = action
    }

    /**
     * Gets the message to show for a failure: an ApiException's own message, or
     * ApiConfig.defaultErrorMessage for any other error.
     */
    fun doShowError(action: (String) -> Unit) {
        onShowError = action
    }
}

/**
 * Runs the Single on the io scheduler and calls back on the main thread, so the callbacks may set
 * LiveData values and touch views.
 */
fun <T> Single<T>.dispatchAndSubscribe(callback: SingleCallback<T>.() -> Unit): Disposable {
    val handlers = SingleCallback<T>().apply(callback)
    return subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ handlers.onSuccess?.invoke(it) }, { error ->
            handlers.onError?.invoke(error)
            handlers.onShowError?.invoke((error as? ApiException)?.errorMessage ?: ApiConfig.defaultErrorMessage)
        })
}

/**
 * The `dispatchAndSubscribe(single) { }` form of the above.
 */
@JvmName("dispatchAndSubscribeOf")
fun <T> dispatchAndSubscribe(single: Single<T>, callback: SingleCallback<T>.() -> Unit): Disposable =
    single.dispatchAndSubscribe(callback)
