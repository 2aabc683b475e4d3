package com.lemon.clock.service

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.os.SystemClock
import com.lemon.clock.testing.AlarmTesting
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.HourRemind
import ej.tallalio.easyclock.AlarmTools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** Scheduling rules: one AlarmManager entry per alarm, its time, snooze, cancel; next ring times. */
@RunWith(RobolectricTestRunner::class)
class ClockManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)

    @Before
    fun setUp() = AlarmTesting.resetDatabase()

    @Test
    fun alarmIsSetReplacedBySnoozeAndCancelled() {
        val now = System.currentTimeMillis()
        val alarm = AlarmTesting.alarm(id = 5, hour = 7, nextTime = now + 3_600_000L)
        val manager = ClockManager.getInstance(app)

        manager.sendAlarm(alarm)
        assertEquals(now + 3_600_000L, alarms.scheduledAlarms.single().triggerAtTime)

        // Snooze: the same alarm rings again at nextTanShuiTime; the entry is replaced, not added.
        alarm.isTanShui = true
        alarm.nextTanShuiTime = now + alarm.putOffTime
        alarm.nextTime = 0
        manager.sendAlarm(alarm)
        val snoozed = alarms.scheduledAlarms.single()
        assertEquals(now + 600_000L, snoozed.triggerAtTime)

        // Firing it starts the live service with the alarm.
        snoozed.operation!!.send()
        val started = shadowOf(app).nextStartedService
        assertEquals(ClockLiveService::class.java.name, started.component!!.className)
        assertEquals("action_intent_alarm_clock", started.action)
        assertEquals(5, started.getBundleExtra("bundle_key")!!.getParcelable<Alarm>("clock_model_key")!!.id)

        manager.cancelAlarm(alarm)
        assertTrue(alarms.scheduledAlarms.isEmpty())

        // A time already past schedules nothing.
        manager.sendAlarm(AlarmTesting.alarm(id = 6, hour = 7, nextTime = now - 1000L))
        assertTrue(alarms.scheduledAlarms.isEmpty())
    }

    /** The app's classes read the device clock (instrumented), set to 2026-01-03 10:20. */
    @Test
    @Config(instrumentedPackages = ["com.lemon.clock", "ej.tallalio"])
    fun hourChimeIsSetForTheNextWholeOrHalfHour() {
        SystemClock.setCurrentTimeMillis(GregorianCalendar(2026, Calendar.JANUARY, 3, 10, 20).timeInMillis)
        val chime = HourRemind(1, "10:00", false, true, true, true, true, true, false, true, "", 0, false, false, false)
        val manager = ClockManager.getInstance(app)
        manager.sendHourRemindClock(chime)
        assertEquals(GregorianCalendar(2026, Calendar.JANUARY, 3, 11, 0).timeInMillis, alarms.scheduledAlarms.single().triggerAtTime)
        manager.sendHourRemindClock(chime.copy(halfRemind = true))
        assertEquals(GregorianCalendar(2026, Calendar.JANUARY, 3, 10, 30).timeInMillis, alarms.scheduledAlarms.single().triggerAtTime)
    }

    private fun at(dayOffset: Int, hour: Int, minute: Int): Long = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_YEAR, dayOffset)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    @Test
    fun nextRingTimeFollowsTheRepeatMode() {
        val now = System.currentTimeMillis()
        val passed = Calendar.getInstance().apply { timeInMillis = now - 60_000L }
        val h = passed[Calendar.HOUR_OF_DAY]
        val m = passed[Calendar.MINUTE]
        // The time passed a minute ago: once and daily ring tomorrow.
        val tomorrow = at(if (at(0, h, m) > now) 0 else 1, h, m)
        assertEquals(tomorrow, TimeCalUtils.getNextAlarmTime(AlarmTesting.alarm(1, h, m, isRepeat = false)))
        assertEquals(tomorrow, TimeCalUtils.getNextAlarmTime(AlarmTesting.alarm(1, h, m, repeatMode = 1)))

        // Weekly: only tomorrow's weekday is set (Monday 0x1000000 ... Sunday 0x1).
        val weekIndex = (Calendar.getInstance().apply { timeInMillis = tomorrow }[Calendar.DAY_OF_WEEK] + 5) % 7
        val weekly = 0x10000000 or (0x1000000 shr (4 * weekIndex))
        assertEquals(tomorrow, TimeCalUtils.getNextAlarmTime(AlarmTesting.alarm(1, h, m, repeatMode = weekly)))

        // Every 3 days from a start day stored as yyyy + zero-based month + dd: today was a ring
        // day, so the next one is three days on.
        val today = Calendar.getInstance()
        val day = String.format("%04d%02d%02d", today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH]).toInt()
        val every3 = AlarmTesting.alarm(1, h, m, repeatMode = 3).also { it.day = day }
        val start = at(0, h, m)
        assertEquals(if (start > now) start else start + 3 * TimeCalUtils.DAY_MILLIS, TimeCalUtils.getNextAlarmTime(every3))

        // Statutory workdays / holidays: the first later day the holiday table calls a workday
        // (or a rest day) and no earlier one.
        for ((mode, isWorkday) in listOf(65536 to true, 16777216 to false)) {
            val next = TimeCalUtils.getNextAlarmTime(AlarmTesting.alarm(1, h, m, repeatMode = mode))
            var d = at(0, h, m)
            while (d <= now) d += TimeCalUtils.DAY_MILLIS
            fun workday(t: Long) = AlarmTools.isBan(Date(t)) || (!AlarmTools.isXiu(Date(t)) && !AlarmTools.isWeekend(Date(t)))
            while (workday(d) != isWorkday) d += TimeCalUtils.DAY_MILLIS
            assertEquals("mode $mode", d, next)
        }
    }
}
