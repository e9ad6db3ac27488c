package jp.co.fenrovex.util.csv

import java.io.File

/**
 * Reads CSV files whose first row names the columns.
 */
class CSVReader(private val ctx: CsvReaderContext) {

    /**
     * One map per data row, from column name to cell. A repeated column name does not fail: the
     * later column wins. A row shorter than the header leaves its missing columns out of its map,
     * and cells past the header are dropped. Empty lines are skipped, and a byte order mark before
     * the first name is ignored.
     */
    fun readAllWithHeaderNotThrowDuplicateHeader(file: File): List<Map<String, String>> {
        val rows = file.inputStream().bufferedReader(ctx.charset).use { readRows(BufferedLineReader(it)) }
        if (rows.isEmpty()) return emptyList()
        val header = rows.first().toMutableList()
        header[0] = header[0].removePrefix("\uFEFF")
        return rows.drop(1).map { row ->
            val map = LinkedHashMap<String, String>()
            header.zip(row).forEach { (name, value) -> map[name] = value }
            map
        }
    }

    /**
     * Splits the text into rows of fields. A quoted field may hold the delimiter, doubled quotes
     * (read as one quote) and line breaks, which stay in the field as written.
     */
    private fun readRows(reader: BufferedLineReader): List<List<String>> {
        val rows = mutableListOf<List<String>>()
        var fields = mutableListOf<String>()
        val field = StringBuilder()
        var inQuotes = false
        // Whether the current field was quoted; a quoted empty field is still a field.
        var quoted = false
        while (true) {
            val line = reader.readLineWithTerminator() ?: break
            var i = 0
            while (i < line.length) {
                val c = line[i]
                if (inQuotes) {
                    if (c == ctx.quoteChar) {
                        if (i + 1 < line.length && line[i + 1] == ctx.quoteChar) {
                            field.append(c)
                            i++
                        } else {
                            inQuotes = false
                        }
                    } else {
                        field.append(c)
                    }
                } else when {
                    c == ctx.quoteChar && field.isEmpty() && !quoted -> {
                        inQuotes = true
                        quoted = true
                    }
                    c == ctx.delimiter -> {
                        fields.add(field.toString())
                        field.setLength(0)
                        quoted = false
                    }
                    c == '\r' || c == '\n' || c == '\u2028' || c == '\u2029' || c == '\u0085' -> {
                        // A line ends with its terminator, the same ones BufferedLineReader knows,
                        // so outside quotes the row ends here.
                        i = line.length
                        continue
                    }
                    else -> field.append(c)
                }
                i++
            }
            if (inQuotes) continue
            // A row of one empty unquoted field is an empty line.
            if (fields.isNotEmpty() || field.isNotEmpty() || quoted) {
                fields.add(field.toString())
                rows.add(fields)
            }
            fields = mutableListOf()
            field.setLength(0)
            quoted = false
        }
        // An unclosed quote at the end keeps what was read as the last field.
        if (inQuotes) {
            fields.add(field.toString())
            rows.add(fields)
        }
        return rows
    }
}
