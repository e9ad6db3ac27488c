/*
 * Checks that the ten row functions sort kana into their rows, with each character in at most one
 * row, across hiragana, katakana, half-width, small and voiced forms.
 */
package jp.co.fenrovex.util

import org.junit.Assert.assertEquals
import org.junit.Test

class KanaRowTest {
    /**
     * The index 0 to 9 is a row's position, matching the keys of expected below.
     */
    private val rows = listOf<(Char) -> Boolean>(
        ::checkHeaderOne, ::checkHeaderTwo, ::checkHeaderThree, ::checkHeaderFour, ::checkHeaderFive,
        ::checkHeaderSix, ::checkHeaderSeven, ::checkHeaderEight, ::checkHeaderNine, ::checkHeaderTen
    )

    /** Index of the only row that takes c, or -1 when none does; fails when two rows take it. */
    private fun rowOf(c: Char): Int {
        // Asks all ten functions, so a character taken by two rows fails the size check.
        val hits = rows.indices.filter { rows[it](c) }
        assertEquals("rows of $c", true, hits.size <= 1)
        return hits.firstOrNull() ?: -1
    }

    @Test
    fun everyFormOfAKanaOpensItsRow() {
        val expected = mapOf(
            0 to "あおぁゔアォヴｱｵｧ", 1 to "かこがごカゴヵヶｶｺ", 2 to "さそざぞサゾｻｿ",
            3 to "たとだどっタドッﾀｯ", 4 to "なのナノﾅﾉ", 5 to "はほばぼぱぽハボポﾊﾎ",
            6 to "まもマモﾏﾓ", 7 to "やよゃょヤョﾔｮ", 8 to "らろラロﾗﾛ", 9 to "わをんゐゑゎワヲンヰヷｦﾜﾝ"
        )
        // For example, ゔ must be taken by row 0 and by no other row.
        expected.forEach { (row, chars) -> chars.forEach { assertEquals("$it", row, rowOf(it)) } }
    }

    /**
     * The long mark ー, the middle dot, a kanji, a space and Latin letters, digits and symbols
     * belong to no row.
     */
    @Test
    fun otherCharactersOpenNoRow() {
        "Aa1#ー・山 ".forEach { assertEquals("$it", -1, rowOf(it)) }
    }

    @Test
    fun extensionAndPlainFormsAgree() {
        "あカﾀンA".forEach {
            // Only rows one, four and ten are compared between the two call forms.
            assertEquals(checkHeaderOne(it), it.checkHeaderOne())
            assertEquals(checkHeaderFour(it), it.checkHeaderFour())
            assertEquals(checkHeaderTen(it), it.checkHeaderTen())
        }
    }
}
