/*
 * Fetches banners from the remote repository on a new thread and converts the response to banner
 * models with BannerMapper.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository
import jp.co.fenrovex.pixus.domain.model.BannerModel
import jp.co.fenrovex.pixus.domain.usecase.mapper.BannerMapper

class BannerUseCaseImpl(
        private val remoteRepository: RemoteRepository) : BannerUseCase {

    override fun getBanner(): Single<List<BannerModel>> {
        return remoteRepository.getApiBanner()
                .subscribeOn(Schedulers.newThread())
                .map {
                    // Runs on the thread the response arrives on; an exception thrown here reaches
                    // the subscriber as the Single's error.
                    BannerMapper.map(it)
                }
    }
}
