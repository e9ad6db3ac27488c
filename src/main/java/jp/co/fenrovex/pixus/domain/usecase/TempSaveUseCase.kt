package jp.co.fenrovex.pixus.domain.usecase

import android.graphics.Bitmap
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.observers.DisposableSingleObserver
import jp.co.fenrovex.pixus.domain.model.design.DesignTempSaveItem

/**
 * Temp-saved designs: save and update emit a String, delete only completes, and fetch returns
 * every item. The Bitmap methods report through observers the caller supplies and disposes. When
 * saving, the width and height travel alongside the json and the timestamps, which are all passed
 * as strings.
 */
interface TempSaveUseCase {

    /**
     * Design: save temp item
     */
    fun save(designSavedId: String?,
             folderPathInput: String,
             createdDate: String,
             updatedDate: String,
             json: String,
             coverWidth: Int,
             coverHeight: Int): Single<String>


    /**
     * Design: update temp saved item
     */
    fun update(id: String,
               designDataTempSave: DesignTempSaveItem): Single<String>


    /**
     * Design: delete temp saved item
     */
    fun delete(id: String): Completable

    /**
     * Design: fetch temp saved items
     */
    fun fetchTempItems(): Single<List<DesignTempSaveItem>>

    /**
     * Design: save Bitmap to folder
     */
    fun saveBitmapDrawToFolder(folderPathInput: String,
                               bitmapFile: Bitmap,
                               fileName: String,
                               subscriber: DisposableSingleObserver<String>)

    /**
     * Design: create thumb for view gallery design
     */
    fun createDesignThumb(folderPath: String, bitmap: Bitmap, subscriber: DisposableCompletableObserver)
}
