/*
 * Handles temporary saves of designs and writes design bitmaps to disk. save and update each build
 * a DesignTempSaveItem and pass it to the same TempSaveRepository.save, returning the repository's
 * stream unchanged. The two bitmap methods do the file writing on the io scheduler and deliver the
 * result to a caller-supplied observer on the Android main thread. Because they subscribe at once,
 * the caller keeps and disposes that observer.
 */
package jp.co.fenrovex.pixus.domain.usecase

import android.graphics.Bitmap

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import jp.co.fenrovex.pixus.data.local.repository.design.TempSaveRepository
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem
import jp.co.fenrovex.pixus.presentation.design.DesignUtil

class TempSaveUseCaseImpl(private val tempSaveRepository: TempSaveRepository) :
        TempSaveUseCase {

        /**
         * When designSavedId is null, a fresh random UUID string becomes the id, so a first save
         * gets a new key while passing an existing id reuses it; the Single's value is whatever
         * the repository emits.
         */
        override fun save(
                designSavedId: String?,
                folderPathInput: String,
                createdDate: String,
                updatedDate: String,
                json: String,
                coverWidth: Int,
                coverHeight: Int
        ): Single<String> {
                val designDataTempSave = DesignTempSaveItem(
                        designSavedId ?: UUID.randomUUID().toString(),
                        folderPathInput,
                        createdDate,
                        updatedDate, json, coverWidth, coverHeight
                )

                return tempSaveRepository.save(designDataTempSave)
        }

        override fun update(
                id: String,
                designDataTempSave: DesignTempSaveItem
        ): Single<String> {
                // Every field is copied from designDataTempSave except the id, which is replaced
                // by the id argument, so the item's own id is ignored.
                val designTempSaveItem = DesignTempSaveItem(
                        id,
                        designDataTempSave.folderPath,
                        designDataTempSave.createdDate,
                        designDataTempSave.updatedDate,
                        designDataTempSave.json,
                        designDataTempSave.width,
                        designDataTempSave.height
                )

                return tempSaveRepository.save(designTempSaveItem)
        }

        override fun fetchTempItems(): Single<List<DesignTempSaveItem>> {

                return tempSaveRepository.fetchTempItems()
        }

        override fun delete(id: String): Completable {
                return tempSaveRepository.delete(id)
        }

        override fun createDesignThumb(
                folderPath: String,
                bitmap: Bitmap,
                subscriber: DisposableCompletableObserver
        ) {
                // onComplete fires only after bitmapToFile returns; if it throws,
                // Completable.create routes the exception to the subscriber's onError instead.
                Completable.create { emitter ->
                        DesignUtil.bitmapToFile(bitmap,folderPath)
                        emitter.onComplete()
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber)
        }

        override fun saveBitmapDrawToFolder(
                folderPathInput: String,
                bitmapFile: Bitmap,
                fileName: String,
                subscriber: DisposableSingleObserver<String>
        ) {
                // The success value is the fileName argument itself, emitted after the write, not
                // a path produced by the write.
                Single.create<String> { emitter ->
                        DesignUtil.bitmapFromDrawViewToFile(bitmapFile, folderPathInput, fileName)
                        emitter.onSuccess(fileName)
                }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscriber)
        }
}
