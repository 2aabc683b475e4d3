package com.lemon.clock.calendar

import a7.CalendarStatus
import org.robolectric.RuntimeEnvironment
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.NormalRemind
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.GregorianCalendar

/** T5: holiday days are fetched once privacy is accepted; holiday-dependent reminders are moved. */
@RunWith(RobolectricTestRunner::class)
class HolidaySyncTest {

    @Test
    fun fetchedHolidayDaysAreLookedUpByDate() {
        val context = RuntimeEnvironment.getApplication()
        CalendarData.init(context)
        // Without privacy consent nothing is fetched.
        DataShare.putValue("first_open_privacy", 0)
        assertEquals(CalendarStatus.UNAVAILABLE, runBlocking { CalendarData.refresh(2025) }.status)

        DataShare.putValue("first_open_privacy", 1)
        val status = runBlocking { CalendarData.refresh(2025) }.status
        assertTrue(status == CalendarStatus.OK || status == CalendarStatus.CACHED)
        assertEquals(2, CalendarData.specialType(GregorianCalendar(2025, Calendar.OCTOBER, 1).time))
        assertEquals(1, CalendarData.specialType(GregorianCalendar(2025, Calendar.SEPTEMBER, 28).time))
        assertNull(CalendarData.specialType(GregorianCalendar(2025, Calendar.OCTOBER, 9).time))
    }

    private fun reminder(id: Int, scope: Int, time: Long) = NormalRemind(
        id, "r$id", time, true, 1, 2, true, true, true, true, true, true, false, true,
        "", 1, "", 0L, false, scope, 0, 24, 0, 0, 0, 0, -1, 0, 0L, 0, 0
    )

    @Test
    fun onlyHolidayDependentRemindersBeyondTheGuardAreRescheduled() {
        val now = 1_000_000_000L
        val reminders = mapOf(
            1 to reminder(1, 65536, now + 3600_000),     // statutory workdays: moved
            2 to reminder(2, 16777216, now + 3600_000),  // rest days: moved
            3 to reminder(3, 256, now + 3600_000),       // plain workdays: not holiday-dependent
            4 to reminder(4, 65536, now + 30_000),       // inside the one-minute guard
            5 to reminder(5, 65536, now + 3600_000).apply { isOpen = false }
        )
        val next = mapOf(1 to now + 7200_000, 2 to now + 3600_000, 3 to now + 7200_000, 4 to now + 7200_000, 5 to now + 7200_000)
        val sent = ArrayList<Pair<Int, Long>>()
        val actions = object : CalendarSchedulePolicy.Actions {
            override fun alarmIds() = emptyList<Int>()
            override fun reminderIds() = reminders.keys.toList()
            override fun alarm(id: Int): Alarm? = null
            override fun reminder(id: Int) = reminders[id]
            override fun nextAlarm(alarm: Alarm) = 0L
            override fun nextReminder(reminder: NormalRemind) = next.getValue(reminder.id)
            override fun compareAndSetAlarm(alarm: Alarm, next: Long) = false
            override fun sendAlarm(alarm: Alarm) {}
            override fun sendReminder(reminder: NormalRemind, at: Long) { sent.add(reminder.id to at) }
            override fun transaction(block: () -> Unit) = block()
        }
        CalendarSchedulePolicy(actions) { now }.refresh()
        assertEquals(listOf(1 to now + 7200_000, 2 to now + 3600_000), sent)
    }
}
