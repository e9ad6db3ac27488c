/*
 * Declares a sticker list fetch and a sticker detail download that push results into an observer
 * the caller supplies instead of returning a Single.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.observers.DisposableSingleObserver
import jp.co.fenrovex.pixus.domain.model.StickerModel
import okhttp3.ResponseBody

interface StickerUseCase {
    /**
     * Sticker: get sticker list
     */
    fun getStickerList(subscriber: DisposableSingleObserver<StickerModel>)


    /**
     * Sticker: download template
     */
    fun downloadStickerDetail(id: String, subscriber: DisposableSingleObserver<ResponseBody>)
}
