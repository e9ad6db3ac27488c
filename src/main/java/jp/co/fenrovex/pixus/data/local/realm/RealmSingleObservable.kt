/*
 * Turns a lambda that reads from Realm into a Single, which runs the lambda in a transaction when
 * subscribed and emits its result.
 */
package jp.co.fenrovex.pixus.data.local.realm

import io.reactivex.Single
import io.realm.Realm

abstract class RealmSingleObservable private constructor() {
    companion object {
        /**
         * If function returns null, the Single fails with NoSuchElementException.
         */
        fun <T> create(function: (Realm) -> T?): Single<T> {
            // The result passes through unchanged to the null check in SingleOnSubscribeRealm.
            return Single.create(object : SingleOnSubscribeRealm<T>() {
                override fun get(realm: Realm): T? {
                    return function(realm)
                }
            })
        }
    }
}
