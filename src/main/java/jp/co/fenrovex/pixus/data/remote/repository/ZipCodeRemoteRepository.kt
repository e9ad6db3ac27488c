/*
 * Looks up an address for a zip code string and emits it once as a Single.
 */
package jp.co.fenrovex.pixus.data.remote.repository

import io.reactivex.Single

import jp.co.fenrovex.pixus.data.remote.repository.entity.AddressResponse

interface ZipCodeRemoteRepository {
    fun getAddress(zipCode: String): Single<AddressResponse>
}
