/*
 * Exports string rows to a CSV file at the given path by handing both to the CSV repository.
 */
package jp.co.fenrovex.pixus.domain.usecase

import io.reactivex.Completable
import jp.co.fenrovex.pixus.data.local.repository.csv.CsvRepository

class CsvUserCaseImpl(private val csvRepository: CsvRepository) : CsvUserCase {
    override fun exportCSV(rows: ArrayList<ArrayList<String>>, pathFile: String): Completable =
            csvRepository.exportCSV(rows, pathFile)
}
