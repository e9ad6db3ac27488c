/*
 * Reads from a BufferedReader one line at a time with its terminator kept; CR, LF, CRLF, U+2028,
 * U+2029 and U+0085 each end a line, and a final unterminated line is returned as read.
 */
package jp.co.fenrovex.util.csv

import java.io.BufferedReader
import java.io.Closeable

/**
 * 改行文字を含めて1行ずつ読み込む
 */
class BufferedLineReader(private val br: BufferedReader) : Closeable {
    fun readLineWithTerminator(): String? {
        val sb = StringBuilder()
        do {
            val ci = br.read()
            // 末尾に達し、何も読んでいなければnull
            if (ci == -1) {
                return if (sb.isEmpty()) null else sb.toString()
            }
            val c = ci.toChar()
            sb.append(c)
            when (c) {
                '\r' -> {
                    // CRLFの場合は続く\nも行に含める
                    br.mark(1)
                    val cn = br.read()
                    if (cn != -1) {
                        if (cn.toChar() != '\n') {
                            // Pushes back the character read after a lone CR, so "a\rb" yields
                            // "a\r" and then "b".
                            br.reset()
                        } else {
                            sb.append('\n')
                        }
                    }
                    return sb.toString()
                }
                '\n', '\u2028', '\u2029', '\u0085' -> return sb.toString()
            }
        } while (true)
    }

    override fun close() {
        br.close()
    }
}
