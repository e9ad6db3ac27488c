/*
 * Wraps a plain lambda as a Completable that runs it inside a Realm write transaction; nothing
 * runs until the Completable is subscribed to.
 */
package jp.co.fenrovex.pixus.data.local.realm

import io.reactivex.Completable
import io.realm.Realm

abstract class RealmCompletableObservable private constructor() {
    companion object {
        fun create(consumer: (Realm) -> Unit): Completable {
            return Completable.create(object : CompletableOnSubscribeRealm() {
                override fun run(realm: Realm) {
                    consumer(realm)
                }
            })
        }
    }


}
