package jp.co.fenrovex.util.date

import jp.co.fenrovex.util.getCanChi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

class DateRulesTest {
    private fun at(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0): Calendar =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute) }

    @Test
    fun newYearSeasonStartsOnNovember1() {
        assertFalse(DateUtil.comparedToOctober31(2024, at(2024, Calendar.OCTOBER, 31, 23, 59)))
        assertTrue(DateUtil.comparedToOctober31(2024, at(2024, Calendar.NOVEMBER, 1)))
        assertTrue(DateUtil.comparedToOctober31(2023, at(2024, Calendar.JANUARY, 1)))
        assertEquals(2024, DateUtil.getCurrentMourningYear(at(2024, Calendar.OCTOBER, 31, 12)))
        assertEquals(2025, DateUtil.getCurrentMourningYear(at(2024, Calendar.NOVEMBER, 1)))
        assertEquals(2025, DateUtil.getCurrentMourningYear(at(2024, Calendar.DECEMBER, 31)))
    }

    @Test
    fun bannerShowsInsideItsWindowOnly() {
        val now = at(2024, Calendar.MARCH, 10, 12).time
        assertTrue(DateUtil.checkExpirationBanner("2024-03-01 00:00:00", "2024-03-10 12:00:00", now))
        assertTrue(DateUtil.checkExpirationBanner("2024/03/10", "2024/03/10", now))
        assertTrue(DateUtil.checkExpirationBanner("", "20240311", now))
        assertFalse(DateUtil.checkExpirationBanner("2024-03-10 12:01:00", "", now))
        assertFalse(DateUtil.checkExpirationBanner("2024-01-01", "2024-03-09", now))
        assertFalse(DateUtil.checkExpirationBanner("someday", "", now))
    }

    @Test
    fun zodiacOfTheYear() {
        assertEquals("甲子", getCanChi(1984))
        assertEquals("甲辰", getCanChi(2024))
        assertEquals("乙巳", getCanChi(2025))
        assertEquals("癸亥", getCanChi(2043))
    }
}
