package ej.tallalio.easyclock

import ej.tallalio.model.ClockModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/**
 * The statutory-holiday rules the app's home badge, widgets and alarms use. The table is loaded by
 * the application's start (ClockApplication runs AlarmTools.init).
 */
@RunWith(RobolectricTestRunner::class)
class AlarmToolsTest {

    private fun day(year: Int, month: Int, dayOfMonth: Int, hour: Int = 12): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, dayOfMonth, hour, 0)
        return calendar.time
    }

    private fun repeating(repeatMode: Int) = ClockModel().apply {
        isRepeat = true
        this.repeatMode = repeatMode
        time = "07:30"
    }

    /** Walks the days from now up to the returned ring time: it is the first day the rule accepts. */
    private fun assertFirstDay(next: Date?, rule: (Date) -> Boolean) {
        assertNotNull(next)
        val now = Date()
        assertTrue(next!!.after(now))
        assertEquals(7, next.hours)
        assertEquals(30, next.minutes)
        assertTrue(rule(next))
        val earlier = Calendar.getInstance()
        earlier.time = next
        earlier.add(Calendar.DATE, -1)
        while (earlier.time.after(now)) {
            assertFalse(rule(earlier.time))
            earlier.add(Calendar.DATE, -1)
        }
    }

    @Test
    fun holidayTableMarksDaysOffAndMakeUpWorkdaysWhateverTheHour() {
        assertTrue(AlarmTools.isXiu(day(2025, 10, 1)))
        assertFalse(AlarmTools.isBan(day(2025, 10, 1)))
        assertTrue(AlarmTools.isXiu(day(2026, 2, 17, 0)))
        assertTrue(AlarmTools.isXiu(day(2026, 2, 17, 23)))
        // Sunday 2025-09-28 is a make-up working day
        assertTrue(AlarmTools.isBan(day(2025, 9, 28)))
        assertFalse(AlarmTools.isXiu(day(2025, 9, 28)))
        // an ordinary Thursday is neither
        assertFalse(AlarmTools.isXiu(day(2025, 10, 9)))
        assertFalse(AlarmTools.isBan(day(2025, 10, 9)))
    }

    @Test
    fun nextAlarmTimeFollowsTheRepeatRule() {
        // workdays without holidays: make-up days ring, Monday to Friday unless a day off
        assertFirstDay(AlarmTools.calNextAlarmTime(repeating(AlarmTools.REPEAT_WORKDAY_WITHOUT_FESTIVAL))) {
            AlarmTools.isBan(it) || (it.day in 1..5 && !AlarmTools.isXiu(it))
        }
        // rest days: days off ring, Saturday and Sunday unless a make-up day
        assertFirstDay(AlarmTools.calNextAlarmTime(repeating(AlarmTools.REPEAT_FESTIVAL))) {
            AlarmTools.isXiu(it) || ((it.day == 0 || it.day == 6) && !AlarmTools.isBan(it))
        }
        // custom Monday + Sunday
        val custom = AlarmTools.REPEAT_CUSTOM or (1 shl 24) or 1
        assertFirstDay(AlarmTools.calNextAlarmTime(repeating(custom))) { it.day == 1 || it.day == 0 }
        // a one-off alarm rings within the next 24 hours
        val once = ClockModel().apply { isRepeat = false; time = "07:30" }
        val next = AlarmTools.calNextAlarmTime(once)
        assertFirstDay(next) { true }
    }
}
