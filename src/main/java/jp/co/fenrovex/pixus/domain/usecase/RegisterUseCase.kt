package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import jp.co.fenrovex.pixus.domain.model.AddressModel

/**
 * Resolves a zip code to an address, delivered as a Single.
 */
interface RegisterUseCase {
    /**
     * Contact: get address by zip code
     */
    fun getAddress(zipCode: String): Single<AddressModel>
}
