/*
 * Robolectric tests of holiday calendar data and of how it moves reminders. CalendarData.refresh
 * fetches a year only after privacy consent, and specialType then answers per date. Served data
 * that turns a day into a workday re-times a saved alarm both in the database and in AlarmManager.
 * CalendarSchedulePolicy is driven through a fake Actions to check which reminders it sends again.
 */
package com.lemon.clock.calendar

import a7.CalendarStatus
import android.app.AlarmManager
import android.content.Context
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.service.ClockManager
import com.lemon.clock.testing.AlarmTesting
import com.lemon.clock.utils.TimeCalUtils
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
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
        // With consent at 0, the refresh reports UNAVAILABLE without fetching anything.
        assertEquals(CalendarStatus.UNAVAILABLE, runBlocking { CalendarData.refresh(2025) }.status)

        DataShare.putValue("first_open_privacy", 1)
        val status = runBlocking { CalendarData.refresh(2025) }.status
        assertTrue(status == CalendarStatus.OK || status == CalendarStatus.CACHED)
        // In the 2025 data, 1 October gives 2, Sunday 28 September gives 1, and 9 October gives
        // null because it is an ordinary day.
        assertEquals(2, CalendarData.specialType(GregorianCalendar(2025, Calendar.OCTOBER, 1).time))
        assertEquals(1, CalendarData.specialType(GregorianCalendar(2025, Calendar.SEPTEMBER, 28).time))
        assertNull(CalendarData.specialType(GregorianCalendar(2025, Calendar.OCTOBER, 9).time))
    }

    /** The app's classes read the device clock (instrumented), set to Saturday 2026-01-03 10:00. */
    @Test
    @Config(instrumentedPackages = ["com.lemon.clock", "ej.tallalio"])
    fun servedAdjustedWorkdayMovesAStatutoryWorkdayAlarm() {
        SystemClock.setCurrentTimeMillis(GregorianCalendar(2026, Calendar.JANUARY, 3, 10, 0).timeInMillis)
        AlarmTesting.resetDatabase()
        val context = RuntimeEnvironment.getApplication()
        // Saved before any data is served, a 法定工作日 07:00 alarm goes by the fixed table: Monday 01-05.
        val alarm = AlarmTesting.alarm(id = 1, hour = 7, repeatMode = 65536)
        alarm.nextTime = TimeCalUtils.getNextAlarmTime(alarm)
        assertEquals(GregorianCalendar(2026, Calendar.JANUARY, 5, 7, 0).timeInMillis, alarm.nextTime)
        // The alarm is stored and scheduled before consent, so the later refresh has a row to
        // compare and update.
        AlarmTesting.io { RemindDatabase.get().alarmDao.insert_1(alarm) }
        ClockManager.getInstance(context).sendAlarm(alarm)

        // The served data makes Sunday 01-04 a workday: the sync stores and schedules that day.
        DataShare.putValue("first_open_privacy", 1)
        CalendarData.init(context)
        runBlocking { CalendarData.refresh(2026) }
        val sunday = GregorianCalendar(2026, Calendar.JANUARY, 4, 7, 0).timeInMillis
        // The refresh re-times the alarm away from the test thread, so the test polls the stored
        // nextTime until it becomes Sunday 07:00.
        AlarmTesting.waitFor { AlarmTesting.io { RemindDatabase.get().alarmDao.getCalendarAlarm(1) }!!.nextTime == sunday }
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single() also proves that the Monday trigger was replaced, not kept beside the new one.
        assertEquals(sunday, alarms.scheduledAlarms.single().triggerAtTime)
    }

    /**
     * An open NormalRemind with the given id, repeat scope and next time; every other constructor
     * field is fixed.
     */
    private fun reminder(id: Int, scope: Int, time: Long) = NormalRemind(
        id, "r$id", time, true, 1, 2, true, true, true, true, true, true, false, true,
        "", 1, "", 0L, false, scope, 0, 24, 0, 0, 0, 0, -1, 0, 0L, 0, 0
    )

    @Test
    fun onlyHolidayDependentRemindersBeyondTheGuardAreRescheduled() {
        // A fixed now, passed to the policy as its clock, keeps the one-minute guard exact:
        // reminder 4 at now + 30 s falls inside it.
        val now = 1_000_000_000L
        val reminders = mapOf(
            1 to reminder(1, 65536, now + 3600_000),     // statutory workdays: moved
            2 to reminder(2, 16777216, now + 3600_000),  // rest days: moved
            3 to reminder(3, 256, now + 3600_000),       // plain workdays: not holiday-dependent
            4 to reminder(4, 65536, now + 30_000),       // inside the one-minute guard
            5 to reminder(5, 65536, now + 3600_000).apply { isOpen = false }
        )
        // Reminder 2's next time equals its current one, yet the expected result still lists it,
        // so a holiday-dependent reminder is sent again even when its time does not change.
        val next = mapOf(1 to now + 7200_000, 2 to now + 3600_000, 3 to now + 7200_000, 4 to now + 7200_000, 5 to now + 7200_000)
        val sent = ArrayList<Pair<Int, Long>>()
        // The fake has no alarms, so only the reminder path runs; transaction runs the block
        // directly and sendReminder records each send.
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
        // Only 1 and 2 are sent: 3's scope does not depend on holidays, 4 is within a minute of
        // now, and 5 is closed.
        assertEquals(listOf(1 to now + 7200_000, 2 to now + 3600_000), sent)
    }
}
