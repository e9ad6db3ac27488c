/*
 * Runs a subclass's write work inside one Realm transaction on the default instance and reports
 * the outcome to a Completable emitter. The subscribe method opens the instance, begins the
 * transaction, calls run, commits and then completes. If any of this fails, it signals an error
 * and cancels the transaction. Once the transaction has begun, the instance is closed on every
 * path.
 */
package jp.co.fenrovex.pixus.data.local.realm

import android.util.Log

import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import io.realm.Realm
import io.realm.exceptions.RealmException

abstract class CompletableOnSubscribeRealm : CompletableOnSubscribe {

    override fun subscribe(emitter: CompletableEmitter) {

        val realm: Realm

        try {
            realm = Realm.getDefaultInstance()
            if (realm == null){
                emitter.onError(NullPointerException("Realm Object is null"))
                return
            }
        } catch (e: Exception) {
            emitter.onError(e)
            return
        }

        realm.beginTransaction()

        try {
            this.run(realm)
            realm.commitTransaction()
            emitter.onComplete()
        } catch (e: RuntimeException) {
            // A RuntimeException from run or commit is logged, wrapped in a RealmException and
            // reported, and then the open transaction is rolled back.
            Log.e(this::class.simpleName, e.message, e)
            emitter.onError(RealmException("Error during transaction.", e))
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
     */
    abstract fun run(realm: Realm)

}
