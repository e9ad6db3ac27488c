/*
 * Looks up the address for a zip code and maps the response to an AddressModel.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.data.remote.repository.ZipCodeRemoteRepository
import jp.co.fenrovex.pixus.domain.model.AddressModel
import jp.co.fenrovex.pixus.domain.usecase.mapper.AddressMapper

class RegisterUseCaseImpl(private val zipCodeRemoteRepository: ZipCodeRemoteRepository) : RegisterUseCase {

    override fun getAddress(zipCode: String): Single<AddressModel> {
        return zipCodeRemoteRepository.getAddress(zipCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Because observeOn comes before map, AddressMapper and the subscriber run on
                    // the Android main thread; only the repository subscription runs on the new
                    // thread.
                    AddressMapper.map(it)
                }
    }
}
