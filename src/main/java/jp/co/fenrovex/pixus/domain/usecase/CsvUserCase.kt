package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Completable

/**
 * Each inner list holds one row's cell values, written to pathFile.
 */
interface CsvUserCase {
    /**
     * Contact: export rows to csv file
     */
    fun exportCSV(rows: ArrayList<ArrayList<String>>, pathFile: String): Completable
}
