package jp.co.fenrovex.pixus.data.local.realm

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.realm.Realm
import io.realm.exceptions.RealmException

/**
 * Same transaction handling as CompletableOnSubscribeRealm, but it emits the value returned by
 * get().
 */
abstract class SingleOnSubscribeRealm<T> : SingleOnSubscribe<T> {

    override fun subscribe(emitter: SingleEmitter<T>) {
        var realm: Realm? = null
        try {
            realm = Realm.getDefaultInstance()
        } catch (e: Exception) {
            emitter.onError(e)
        }

        // The open failed and the error was already emitted, so there is nothing to close.
        if (realm == null) {
            return
        }

        realm.beginTransaction()

        try {
            val data=  this.get(realm)
            realm.commitTransaction()
            // Changes are committed even when no value is produced. A null result ends the
            // Single with NoSuchElementException, so subscribers are never left waiting.
            if (data == null) {
                emitter.onError(NoSuchElementException("No data"))
            } else {
                emitter.onSuccess(data)
            }
        } catch (e: RuntimeException) {
            emitter.onError(RealmException("Error during transaction.",e))

            realm.cancelTransaction()
        } catch (e: Error) {
            emitter.onError(e)
            try {
                realm.cancelTransaction()
            } catch (ignore: IllegalStateException) {
                emitter.onError(ignore)
            }
        } finally {
            realm.close()
        }
    }

    /**
     * Called when the realm instance is opened. [.subscribe] will call
     * [Realm.commitTransaction] automatically after this method returns.
     *
     * @param realm the realm instance
     * @return the object of T
     */
    abstract fun get(realm: Realm): T?
}
