package jp.co.fenrovex.util

import android.graphics.Paint
import kotlin.math.min

/**
 * Number of lines of a sticker text: one more than its '\n' breaks, so text without a break is
 * one line.
 */
fun String.countEnter(): Int = count { it == '\n' } + 1

/**
 * Number of lines, with "\r\n", "\n" and "\r" each taken as one break. Text without a break is one
 * line, and a trailing break opens an empty last line.
 */
@JvmName("countEnterVer2Of")
fun countEnterVer2(text: String): Int = text.lines().size
fun String.countEnterVer2(): Int = countEnterVer2(this)

/**
 * Length of the longest line, in characters, with the same line breaks as countEnterVer2.
 */
fun String.countLongestLine(): Int = lines().maxOf { it.length }

/**
 * Text size in px at which the widest line of text fills targetWidth, kept no larger than the
 * height each line gets in targetHeight. The paint's own size is only the base of the scale and
 * stays as it is.
 */
fun getFitTextSize(paint: Paint, targetWidth: Int, targetHeight: Int, text: String): Float {
    val lines = text.lines()
    val widest = lines.maxOf { paint.measureText(it) }
    val heightPerLine = targetHeight.toFloat() / lines.size
    // Empty text measures 0; the height then decides alone.
    if (widest <= 0f) return heightPerLine
    return min(targetWidth / widest * paint.textSize, heightPerLine)
}
