/*
 * Checks that readLineWithTerminator keeps each line's ending (CRLF, CR or LF) and returns an
 * unterminated last line bare.
 */
package jp.co.fenrovex.util.csv

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.BufferedReader
import java.io.StringReader

class BufferedLineReaderTest {
    @Test
    fun keepsEachLineTerminator() {
        val reader = BufferedLineReader(BufferedReader(StringReader("a\r\nb\rc\nd")))
        // Reading stops at the first null.
        val lines = generateSequence { reader.readLineWithTerminator() }.toList()
        assertEquals(listOf("a\r\n", "b\r", "c\n", "d"), lines)
    }
}
