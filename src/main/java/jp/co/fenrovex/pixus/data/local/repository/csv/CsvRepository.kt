/*
 * Contract for writing a row-by-column table of strings to a file as a Completable.
 */
package jp.co.fenrovex.pixus.data.local.repository.csv

import io.reactivex.Completable

interface CsvRepository {
    fun exportCSV(rows: ArrayList<ArrayList<String>>, pathFile: String): Completable
}
