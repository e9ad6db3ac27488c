/*
 * Fetches home settings from the remote repository on a new thread and passes the response entity
 * through unmapped.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository
import jp.co.fenrovex.pixus.data.remote.repository.entity.HomeSettingResponse

class HomeSettingUseCaseImpl(
        private val remoteRepository: RemoteRepository) : HomeSettingUseCase {

    override fun getSetting(): Single<HomeSettingResponse> {
        // Adds no observeOn, so the thread that delivers the result is not switched here.
        return remoteRepository.getHomeSetting().subscribeOn(Schedulers.newThread())
    }
}
