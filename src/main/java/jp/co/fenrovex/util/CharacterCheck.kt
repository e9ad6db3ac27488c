package jp.co.fenrovex.util

/**
 * Character rules for the address book: which kana row (あ行…わ行) a name opens, and the
 * character classes of ruby input.
 *
 * Most checks are called both as `c.checkX()` and as `checkX(c)`. Both forms live here; the plain
 * ones carry a @JvmName so the two do not clash on the JVM.
 */

// The hiragana that each half-width katakana ｦ..ﾝ (U+FF66..U+FF9D) stands for, in code order.
private const val HALF_WIDTH_AS_HIRAGANA = "をぁぃぅぇぉゃゅょっーあいうえおかきくけこさしすせそたちつてとなにぬねのはひふへほまみむめもやゆよらりるれろわん"

// The ten kana rows in hiragana, with their small, voiced and semi-voiced forms.
private const val ROW_A = "あいうえおぁぃぅぇぉゔ"
private const val ROW_KA = "かきくけこがぎぐげごゕゖ"
private const val ROW_SA = "さしすせそざじずぜぞ"
private const val ROW_TA = "たちつてとだぢづでどっ"
private const val ROW_NA = "なにぬねの"
private const val ROW_HA = "はひふへほばびぶべぼぱぴぷぺぽ"
private const val ROW_MA = "まみむめも"
private const val ROW_YA = "やゆよゃゅょ"
private const val ROW_RA = "らりるれろ"
// ん and を are listed under わ, as in the usual 50-sound index.
private const val ROW_WA = "わゐゑをんゎ"

/**
 * Brings full-width and half-width katakana to hiragana so one table serves all three scripts.
 * ヷヸヹヺ (U+30F7..U+30FA) have no hiragana and become わ, the row they belong to. Anything else
 * is returned as it is.
 */
private fun toHiraganaForRow(c: Char): Char = when (c) {
    in '\u30A1'..'\u30F6' -> c - 0x60
    in '\u30F7'..'\u30FA' -> 'わ'
    in '\uFF66'..'\uFF9D' -> HALF_WIDTH_AS_HIRAGANA[c - '\uFF66']
    else -> c
}

private fun isInRow(c: Char, row: String): Boolean = row.indexOf(toHiraganaForRow(c)) >= 0

/** あ行 */
@JvmName("checkHeaderOneOf")
fun checkHeaderOne(c: Char): Boolean = isInRow(c, ROW_A)
fun Char.checkHeaderOne(): Boolean = checkHeaderOne(this)

/** か行 */
@JvmName("checkHeaderTwoOf")
fun checkHeaderTwo(c: Char): Boolean = isInRow(c, ROW_KA)
fun Char.checkHeaderTwo(): Boolean = checkHeaderTwo(this)

/** さ行 */
@JvmName("checkHeaderThreeOf")
fun checkHeaderThree(c: Char): Boolean = isInRow(c, ROW_SA)
fun Char.checkHeaderThree(): Boolean = checkHeaderThree(this)

/** た行 */
@JvmName("checkHeaderFourOf")
fun checkHeaderFour(c: Char): Boolean = isInRow(c, ROW_TA)
fun Char.checkHeaderFour(): Boolean = checkHeaderFour(this)

/** な行 */
@JvmName("checkHeaderFiveOf")
fun checkHeaderFive(c: Char): Boolean = isInRow(c, ROW_NA)
fun Char.checkHeaderFive(): Boolean = checkHeaderFive(this)

/** は行 */
@JvmName("checkHeaderSixOf")
fun checkHeaderSix(c: Char): Boolean = isInRow(c, ROW_HA)
fun Char.checkHeaderSix(): Boolean = checkHeaderSix(this)

/** ま行 */
@JvmName("checkHeaderSevenOf")
fun checkHeaderSeven(c: Char): Boolean = isInRow(c, ROW_MA)
fun Char.checkHeaderSeven(): Boolean = checkHeaderSeven(this)

/** や行 */
@JvmName("checkHeaderEightOf")
fun checkHeaderEight(c: Char): Boolean = isInRow(c, ROW_YA)
fun Char.checkHeaderEight(): Boolean = checkHeaderEight(this)

/** ら行 */
@JvmName("checkHeaderNineOf")
fun checkHeaderNine(c: Char): Boolean = isInRow(c, ROW_RA)
fun Char.checkHeaderNine(): Boolean = checkHeaderNine(this)

/** わ行 (with を and ん) */
@JvmName("checkHeaderTenOf")
fun checkHeaderTen(c: Char): Boolean = isInRow(c, ROW_WA)
fun Char.checkHeaderTen(): Boolean = checkHeaderTen(this)

/** Half-width Latin letter, either case. */
@JvmName("checkLatinOf")
fun checkLatin(c: Char): Boolean = checkLatinUpperCase(c) || checkLatinToLowerCase(c)
fun Char.checkLatin(): Boolean = checkLatin(this)

/** A to Z */
@JvmName("checkLatinUpperCaseOf")
fun checkLatinUpperCase(c: Char): Boolean = c in 'A'..'Z'
fun Char.checkLatinUpperCase(): Boolean = checkLatinUpperCase(this)

/** a to z */
@JvmName("checkLatinToLowerCaseOf")
fun checkLatinToLowerCase(c: Char): Boolean = c in 'a'..'z'
fun Char.checkLatinToLowerCase(): Boolean = checkLatinToLowerCase(this)

/** 0 to 9 */
@JvmName("checkNumberOf")
fun checkNumber(c: Char): Boolean = c in '0'..'9'
fun Char.checkNumber(): Boolean = checkNumber(this)

/** Hiragana, small kana and the iteration marks ゝゞ included. */
fun Char.checkHiragana(): Boolean = this in '\u3041'..'\u3096' || this == 'ゝ' || this == 'ゞ'

/**
 * Every character is full-width katakana (U+30A0..U+30FF, with ー and ・). Empty text is false.
 */
fun isMultiByteKatakana(s: String): Boolean = s.isNotEmpty() && s.all { it in '\u30A0'..'\u30FF' }

/**
 * Every character is a half-width letter or digit, or half-width katakana (U+FF61..U+FF9F, with
 * its voicing marks). Empty text is false.
 */
fun isHalfAlphaNumericOrHalfKatakana(s: String): Boolean =
    s.isNotEmpty() && s.all { checkLatin(it) || checkNumber(it) || it in '\uFF61'..'\uFF9F' }

/**
 * Every character is printable ASCII: a Latin letter, a digit, a space or a symbol. Empty text is
 * false. Ruby input drops these, so with the two checks above only katakana stays.
 */
fun isLatinNumberSpecialCharacter(s: String): Boolean = s.isNotEmpty() && s.all { it in ' '..'~' }
