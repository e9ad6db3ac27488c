/*
 * Checks the character-class helpers in both their extension and plain-function forms, and how the
 * ruby fields combine three of them into a filter that keeps only katakana.
 */
package jp.co.fenrovex.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CharacterClassTest {
    @Test
    fun latinAndDigits() {
        assertTrue('A'.checkLatin() && checkLatin('z'))
        // Only half-width Latin letters pass; full-width Ａ, digits and hiragana fail.
        assertFalse(checkLatin('Ａ') || '1'.checkLatin() || 'あ'.checkLatin())
        assertTrue(checkLatinUpperCase('Z') && !'z'.checkLatinUpperCase())
        assertTrue('a'.checkLatinToLowerCase() && !checkLatinToLowerCase('A'))
        assertTrue('0'.checkNumber() && checkNumber('9'))
        assertFalse(checkNumber('１') || 'a'.checkNumber())
    }

    @Test
    fun hiragana() {
        // The small ぁ and the mark ゞ count as hiragana, while katakana, the long mark ー and Latin
        // letters do not.
        assertTrue('ぁ'.checkHiragana() && 'ん'.checkHiragana() && 'ゞ'.checkHiragana())
        assertFalse('ア'.checkHiragana() || 'ー'.checkHiragana() || 'a'.checkHiragana())
    }

    @Test
    fun rubyClasses() {
        assertTrue(isMultiByteKatakana("ヤマダー"))
        // Hiragana, half-width katakana and the empty string are not multi-byte katakana.
        assertFalse(isMultiByteKatakana("やまだ") || isMultiByteKatakana("ﾔﾏﾀﾞ") || isMultiByteKatakana(""))
        assertTrue(isHalfAlphaNumericOrHalfKatakana("ﾔﾏﾀﾞ") && isHalfAlphaNumericOrHalfKatakana("ab12"))
        assertFalse(isHalfAlphaNumericOrHalfKatakana("ヤ") || isHalfAlphaNumericOrHalfKatakana("!"))
        assertTrue(isLatinNumberSpecialCharacter("a1 !~"))
        assertFalse(isLatinNumberSpecialCharacter("ｱ") || isLatinNumberSpecialCharacter("Ａ"))
    }

    @Test
    fun rubyFilterKeepsOnlyKatakana() {
        // The rule of the ruby fields: katakana of either width stays, anything else goes.
        val kept = "ヤマ da12ﾀﾞ!やＡ".filter {
            (isMultiByteKatakana(it.toString()) || isHalfAlphaNumericOrHalfKatakana(it.toString())) &&
                !isLatinNumberSpecialCharacter(it.toString())
        }
        // Traced through the filter: ヤ and マ pass as full-width katakana; d, a, 1 and 2 pass the
        // half-width check but are removed as Latin letters or digits, and the space is removed
        // too; ﾀ and ﾞ stay; !, や and Ａ fail both checks.
        assertEquals("ヤマﾀﾞ", kept)
    }
}
