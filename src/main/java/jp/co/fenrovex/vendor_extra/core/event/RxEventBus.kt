package jp.co.fenrovex.vendor_extra.core.event

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide event bus. An event reaches only the listeners subscribed when it is published.
 */
object RxEventBus {

    private val publisher = PublishSubject.create<Any>().toSerialized()

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    /**
     * Emits the published events that are instances of type.
     */
    fun <T> listen(type: Class<T>): Observable<T> = publisher.ofType(type)
}
