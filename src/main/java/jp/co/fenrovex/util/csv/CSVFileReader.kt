/*
 * Builds a CSVReader from a CsvReaderContext configured by the optional init block.
 */
package jp.co.fenrovex.util.csv

fun csvReader(init: CsvReaderContext.() -> Unit = {}): CSVReader {
    val context = CsvReaderContext()
    init(context)
    return CSVReader(context)
}
