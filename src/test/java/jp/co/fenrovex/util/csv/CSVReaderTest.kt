/*
 * Checks that readAllWithHeaderNotThrowDuplicateHeader turns a file into one map per data row
 * keyed by header names, and does not throw on a repeated header.
 */
package jp.co.fenrovex.util.csv

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class CSVReaderTest {
    @Test
    fun readsRowsAsHeaderMapsWithQuotedFields() {
        val file = File.createTempFile("contacts", ".csv")
        try {
            // The BOM is not part of the first key, quoted fields keep commas, CRLF and doubled
            // quotes, and the blank line gives no row.
            file.writeText(
                "\uFEFF姓,名,住所,メモ\r\n" +
                    "山田,太郎,\"東京都, 千代田区\",\"1行目\r\n2行目\"\r\n" +
                    "\r\n" +
                    "鈴木,\"\"\"花子\"\"\",,\"\"\r\n" +
                    "佐藤,次郎\r\n",
                Charsets.UTF_8
            )
            val rows = csvReader().readAllWithHeaderNotThrowDuplicateHeader(file)
            assertEquals(3, rows.size)
            assertEquals(
                mapOf("姓" to "山田", "名" to "太郎", "住所" to "東京都, 千代田区", "メモ" to "1行目\r\n2行目"),
                rows[0]
            )
            assertEquals(mapOf("姓" to "鈴木", "名" to "\"花子\"", "住所" to "", "メモ" to ""), rows[1])
            // A row shorter than the header maps only its own columns.
            assertEquals(mapOf("姓" to "佐藤", "名" to "次郎"), rows[2])
        } finally {
            file.delete()
        }
    }

    @Test
    fun repeatedHeaderDoesNotFail() {
        val file = File.createTempFile("dup", ".csv")
        try {
            file.writeText("a,b,a\n1,2,3\n")
            // The later column of a repeated name wins, so a maps to 3.
            assertEquals(listOf(mapOf("a" to "3", "b" to "2")), csvReader().readAllWithHeaderNotThrowDuplicateHeader(file))
        } finally {
            file.delete()
        }
    }
}
