package ej.tallalio.calendar

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

/** Solar → lunar dates shown on the home screen, widgets and reminders and spoken by alarms. */
class AlkLunarTest {

    private fun lunar(year: Int, month: Int, day: Int): AlkLunar {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day, 8, 0)
        return AlkLunar(calendar.time)
    }

    @Test
    fun convertsAcrossNewYearAndLeapMonths() {
        // the lunar year turns at the Spring Festival, not on 1 January
        assertEquals("腊月廿九", lunar(2026, 2, 16).toString3())
        assertEquals(2025, lunar(2026, 2, 16).year)
        assertEquals("正月初一", lunar(2026, 2, 17).toString3())
        assertEquals(2026, lunar(2026, 2, 17).year)
        assertEquals("八月十五", lunar(2024, 9, 17).toString3())
        // 2025 has a leap sixth month, 2033 a leap eleventh
        assertEquals("六月三十", lunar(2025, 7, 24).toString3())
        assertEquals("闰六月初一", lunar(2025, 7, 25).toString3())
        assertEquals("七月初一", lunar(2025, 8, 23).toString3())
        assertEquals("闰冬月初一", lunar(2033, 12, 22).toString3())
        assertEquals("初十", lunar(2025, 2, 7).toString3().substring(2))
    }
}
