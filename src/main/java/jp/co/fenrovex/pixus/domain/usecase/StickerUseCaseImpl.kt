/*
 * Starts sticker requests on the remote repository and subscribes the caller's observer directly,
 * so disposing that observer cancels the request.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.observers.DisposableSingleObserver
import jp.co.fenrovex.pixus.data.remote.repository.RemoteRepository
import jp.co.fenrovex.pixus.domain.model.StickerModel
import jp.co.fenrovex.pixus.domain.usecase.mapper.StickerMapper
import okhttp3.ResponseBody

class StickerUseCaseImpl(private val stickerRepository: RemoteRepository) : StickerUseCase {

    override fun getStickerList(subscriber: DisposableSingleObserver<StickerModel>) {
        // No subscribeOn is added; the request runs on whatever scheduler getStickerItem already
        // uses, or else on the calling thread.
        stickerRepository.getStickerItem().map { StickerMapper.toStickerModel(it) }.subscribe(subscriber)
    }

    override fun downloadStickerDetail(id: String, subscriber: DisposableSingleObserver<ResponseBody>) {
        stickerRepository.downloadTemplate(id).subscribe(subscriber)
    }
}
