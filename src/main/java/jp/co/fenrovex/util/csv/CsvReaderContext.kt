package jp.co.fenrovex.util.csv

import java.nio.charset.Charset

/**
 * Settings of a CSVReader. The defaults read the files that the address book export writes:
 * UTF-8, comma separated, fields quoted with '"' and a quote inside a field doubled.
 */
class CsvReaderContext {
    var charset: Charset = Charsets.UTF_8
    var delimiter: Char = ','
    var quoteChar: Char = '"'
}
