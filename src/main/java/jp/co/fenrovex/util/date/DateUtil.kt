package jp.co.fenrovex.util.date

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Dates in the device's time zone. Each rule also has an internal form that takes "now", so the
 * rule can be checked at a fixed date.
 */
object DateUtil {

    /**
     * Formats that a banner's display_start and display_end may use. A form without a time of day
     * ends with its date, so such an end date still shows the banner all through that day.
     */
    private val BANNER_PATTERNS_WITH_TIME = listOf(
        "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", "yyyyMMddHHmmss"
    )
    private val BANNER_PATTERNS_DATE_ONLY = listOf("yyyy-MM-dd", "yyyy/MM/dd", "yyyyMMdd")

    fun getNowToString(pattern: String): String = SimpleDateFormat(pattern, Locale.JAPAN).format(Date())

    fun getCurrentYear(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * True once October 31 of year is over, i.e. from November 1 00:00 of that year on. New Year
     * cards written then are for the next year.
     */
    fun comparedToOctober31(year: Int): Boolean = comparedToOctober31(year, Calendar.getInstance())

    internal fun comparedToOctober31(year: Int, now: Calendar): Boolean {
        val november1 = (now.clone() as Calendar).apply {
            clear()
            set(year, Calendar.NOVEMBER, 1, 0, 0, 0)
        }
        return !now.before(november1)
    }

    /**
     * The year whose mourning notices count now: the current year, or the next one from November
     * on, the same rollover as the mourning rows of the registration screen.
     */
    fun getCurrentMourningYear(): Int = getCurrentMourningYear(Calendar.getInstance())

    internal fun getCurrentMourningYear(now: Calendar): Int {
        val year = now.get(Calendar.YEAR)
        return if (comparedToOctober31(year, now)) year + 1 else year
    }

    /**
     * True while now lies between start and end, both included. A blank bound leaves that side
     * open; a bound that no known format reads hides the banner.
     */
    fun checkExpirationBanner(start: String, end: String): Boolean =
        checkExpirationBanner(start, end, Date())

    internal fun checkExpirationBanner(start: String, end: String, now: Date): Boolean {
        val from = if (start.isBlank()) null else parseBannerDate(start.trim(), false) ?: return false
        val to = if (end.isBlank()) null else parseBannerDate(end.trim(), true) ?: return false
        return (from == null || !now.before(from)) && (to == null || !now.after(to))
    }

    /**
     * Reads a banner bound. With isEnd, a date without a time of day gives the last millisecond of
     * that day.
     */
    private fun parseBannerDate(text: String, isEnd: Boolean): Date? {
        parse(text, BANNER_PATTERNS_WITH_TIME)?.let { return it }
        val day = parse(text, BANNER_PATTERNS_DATE_ONLY) ?: return null
        if (!isEnd) return day
        return Calendar.getInstance().apply {
            time = day
            add(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MILLISECOND, -1)
        }.time
    }

    private fun parse(text: String, patterns: List<String>): Date? {
        patterns.forEach { pattern ->
            val format = SimpleDateFormat(pattern, Locale.JAPAN).apply { isLenient = false }
            val position = ParsePosition(0)
            val date = format.parse(text, position)
            // The whole text must match, so "2024-01-01 10:00" is not read as a bare date.
            if (date != null && position.index == text.length) return date
        }
        return null
    }
}
