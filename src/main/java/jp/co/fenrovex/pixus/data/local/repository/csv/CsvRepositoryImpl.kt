package jp.co.fenrovex.pixus.data.local.repository.csv

import com.github.doyaaaaaken.kotlincsv.dsl.csvWriter
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File

class CsvRepositoryImpl : CsvRepository {

    /**
     * - The first index of the arrayList is row index.
     * - The second index of the arrayList is column index.
     */
    override fun exportCSV(rows: ArrayList<ArrayList<String>>, pathFile: String): Completable {
        // Writing runs on the io scheduler. The result is delivered on the main thread.
        return Completable.create { emitter ->
            val file = File(pathFile)
            csvWriter().writeAll(rows, file)
            // Completes only if a regular file exists at the path after writing. An exception from
            // writeAll ends the Completable with an error.
            if (file.isFile) {
                emitter.onComplete()
            } else {
                emitter.onError(Throwable("Export error"))
            }
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
