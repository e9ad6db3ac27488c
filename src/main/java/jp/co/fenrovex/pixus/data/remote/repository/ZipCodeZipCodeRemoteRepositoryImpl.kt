/*
 * Fetches an address from ZipCodeApiClient by zip code. The request runs on a new thread per
 * subscription, and the AddressResponse or error is delivered on the Android main thread.
 */
package jp.co.fenrovex.pixus.data.remote.repository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import jp.co.fenrovex.pixus.data.remote.repository.entity.AddressResponse
import jp.co.fenrovex.pixus.data.remote.rest.ZipCodeApiClient

class ZipCodeZipCodeRemoteRepositoryImpl(
    private val zipCodeApiClient: ZipCodeApiClient
) : ZipCodeRemoteRepository {
    /**
     * The zip code is passed through as given, with no trimming or format check.
     */
    override fun getAddress(zipCode: String): Single<AddressResponse> {
        return zipCodeApiClient.getAddressByCode(zipCode)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
