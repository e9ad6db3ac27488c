/*
 * Converts Japanese text between forms: ASCII to or from full width, hiragana and katakana letter
 * by letter, digits to kanji numerals, hyphens to the long vowel mark, plus a count of non-empty
 * lines. convertToFullWidthJP can run convertDash before its shift.
 */
package jp.co.fenrovex.vendor_extra.common.extension

object Converter {

    // Shifts printable ASCII into the full-width forms block (offset 0xFEE0)
    fun convertToFullWidthJP(input: String?, needConvertDash: Boolean = false): String? {
        // Null becomes an empty string, so the result is never null; spaces go to U+3000 first,
        // since shifting 0x20 would give U+FF00.
        return (if (input != null){
            if (needConvertDash) convertDash(input).toString() else input
        }
        else ""
                ).replace(" ", "　")
            .replace(Regex("[\\u0020-\\u007E]")) { i -> (i.value[0].code + 65248).toChar().toString() }
    }

    fun convertToHalfWidthJP(input: String?): String? {
        // U+3000 lies outside this range, so ideographic spaces stay as they are.
        return input?.replace(Regex("[\\uFF00-\\uFF5E]")) { i ->
            (i.value[0].code - 65248).toChar().toString()
        }
    }

    fun toKatakana(c: Char): Char {
        // Adds 0x60, e.g. あ U+3042 becomes ア U+30A2.
        return c + if (isHiragana(c)) 0x60 else 0x0
    }

    // Hiragana for each half-width katakana letter from U+FF66 to U+FF9D, in code point order
    private const val HALF_WIDTH_KATAKANA_TO_HIRAGANA =
        "をぁぃぅぇぉゃゅょっーあいうえおかきくけこさしすせそたちつてとなにぬねのはひふへほまみむめもやゆよらりるれろわん"

    fun toHiragana(c: Char): Char {
        return when {
            isFullWidthKatakana(c) -> c - 0x60
            // Half-width katakana follows its own order, so each letter is looked up in a table
            isHalfWidthKatakana(c) -> HALF_WIDTH_KATAKANA_TO_HIRAGANA[c - '\uFF66']
            else -> c
        }
    }

    fun convertKanjiNumber(input: String?): String? {
        // Each digit is replaced on its own, so "2024" gives "二〇二四", not a positional kanji
        // number.
        return input?.replace("0", "\u3007")?.replace("1", "\u4E00")?.replace("2", "\u4E8C")
            ?.replace("3", "\u4E09")?.replace("4", "\u56DB")?.replace("5", "\u4E94")
            ?.replace("6", "\u516D")?.replace("7", "\u4E03")?.replace("8", "\u516B")
            ?.replace("9", "\u4E5D")
    }

    fun convertDash(input: String?): String? {
        return input?.replace("-", "ー")
    }

    private fun isFullWidthKatakana(c: Char): Boolean {
        return c in '\u30A1'..'\u30FE'
    }

    private fun isHalfWidthKatakana(c: Char): Boolean {
        return c in '\uFF66'..'\uFF9D'
    }

    private fun isHiragana(c: Char): Boolean {
        return c in '\u3041'..'\u309E'
    }

    fun String.getColumnOfTextVertical(characterSplit: String = System.lineSeparator()): Int {
        // Empty pieces are dropped, so "a\n\nb" counts 2 and an empty string counts 0.
        return this.split(characterSplit).filter { it.isNotEmpty() }.size

    }
}
