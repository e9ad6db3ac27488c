/*
 * Event bus keyed by integer subject codes: publish pushes a message into that code's
 * PublishSubject and subscribe attaches a consumer to it, with the subject created on first use
 * either way. Each subscription goes into a CompositeDisposable stored under the lifecycle object
 * passed in, and unregister disposes that whole group. Subscribers only see messages published
 * after they subscribe.
 */
package jp.co.fenrovex.util.bus

import android.util.SparseArray
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import kotlin.annotation.AnnotationRetention

class RxBus {

    companion object {
        const val SUBJECT_GESTURE = 0
        const val SUBJECT_ANOTHER_SUBJECT = 1
        const val SUBJECT_NOTIFICATION_TOAST_SUBJECT = 2

        private val sSubjectMap = SparseArray<PublishSubject<Any>>()
        /**
         * Keyed by the lifecycle object's equals and hashCode; an entry lives until unregister is
         * called with it.
         */
        private val sSubscriptionsMap = HashMap<Any, CompositeDisposable>()

        @Retention(AnnotationRetention.SOURCE)
        annotation class Subject

        private fun RxBus() {}

        fun subscribe(subject: Int, lifecycle: Any, action: Consumer<Any>) {
            val subj = getSubject(subject)
            val disposable = subj.subscribe(action)
            getCompositeDisposable(lifecycle).add(disposable)
        }

        fun unregister(lifecycle: Any) {
            // Removing before disposing means a later subscribe with the same key gets a fresh
            // CompositeDisposable, since a disposed one would dispose anything added to it.
            val compositeDisposable = sSubscriptionsMap.remove(lifecycle)
            compositeDisposable?.dispose()
        }

        fun publish(subject: Int, message: Any) {
            getSubject(subject).onNext(message)
        }

        private fun getSubject(subjectCode: Int): PublishSubject<Any> {
            var subject = sSubjectMap.get(subjectCode)
            if (subject == null) {
                subject = PublishSubject.create()
                subject?.subscribeOn(AndroidSchedulers.mainThread())
                sSubjectMap.put(subjectCode, subject)
            }
            if (subject != null) {
                return subject
            } else {
                throw NullPointerException()
            }
        }

        private fun getCompositeDisposable(lifecycle: Any): CompositeDisposable {
            var compositeDisposable = sSubscriptionsMap[lifecycle]
            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
                sSubscriptionsMap[lifecycle] = compositeDisposable
            }
            return compositeDisposable
        }
    }
}
