/*
 * Retrofit endpoint that sends zipCode as the zipcode query parameter and emits one
 * AddressResponse or an error.
 */
package jp.co.fenrovex.pixus.data.remote.rest

import io.reactivex.Single

import jp.co.fenrovex.pixus.data.remote.repository.entity.AddressResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ZipCodeApiClient {

    @GET("api")
    fun getAddressByCode(
        @Query("zipcode") zipCode: String
    ): Single<AddressResponse>
}
