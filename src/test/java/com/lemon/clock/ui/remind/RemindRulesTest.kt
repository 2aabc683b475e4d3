package com.lemon.clock.ui.remind

import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.manager.WeatherPolicy
import com.lemon.clock.manager.WeatherStore
import com.lemon.clock.ui.calendar.DateUtils
import com.lemon.clock.utils.AlarmTimeUtils
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.CircleRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weather
import com.lemon.clock.vo.Weathers
import dev.calnotia.android.toolbox.timer.CountDownTimer
import ej.tallalio.calendar.AlkLunar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar

/** The rules the remind jobs rest on: next times, lunar names, countdown arithmetic, weather cache. */
@RunWith(RobolectricTestRunner::class)
class RemindRulesTest {
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")
    private val timeFormat = SimpleDateFormat("HH:mm")

    private fun circle(mode: Int, repeat: Boolean, start: Long, endDate: Long, endTime: String = "23:59") =
        CircleRemind(1, "喝水", true, timeFormat.format(start), endTime, "", repeat,
            dateFormat.format(start), dateFormat.format(endDate), 0, 0, 0, 0, mode, "", false)

    @Test
    fun intervalReminderNextTime() {
        val now = System.currentTimeMillis()
        val day = 24 * 3600 * 1000L
        // Every day since two days ago, 1 h (and half a minute, as it is kept to the minute) from now on
        // the clock: next is today, about 1 h ahead.
        val daily = AlarmTimeUtils.getNextAlarmTime(circle(2, true, now - 2 * day + 3630_000, now + 5 * day))
        assertTrue(daily in 59 * 60_000L..61 * 60_000L)
        // Every 30 min in a window that started yesterday and runs to tomorrow.
        val window = AlarmTimeUtils.getNextAlarmTime(
            circle(3, true, now - day, now + day, timeFormat.format(now + 2 * 3600_000)))
        assertTrue(window in 1..30 * 60_000L)
        // Weekly, first time already past the last day: nothing more to ring.
        assertEquals(-1L, AlarmTimeUtils.getNextAlarmTime(circle(1, true, now - 10 * day, now - 2 * day)))
    }

    private fun at(month: Int, day: Int, hour: Int, minute: Int) = GregorianCalendar(2026, month, day, hour, minute).timeInMillis

    /** The app's classes read the device clock (instrumented), set to 2026-03-01 10:00. */
    @Test
    @Config(instrumentedPackages = ["com.lemon.clock", "ej.tallalio"])
    fun monthlyReminderKeepsItsDayAndEndsOnItsLastDate() {
        val now = at(Calendar.MARCH, 1, 10, 0)
        SystemClock.setCurrentTimeMillis(now)
        // Every month from 01-31 09:00: after February's last day comes 03-31, not 03-28.
        val monthly = circle(0, true, at(Calendar.JANUARY, 31, 9, 0), at(Calendar.DECEMBER, 31, 0, 0))
        assertEquals(at(Calendar.MARCH, 31, 9, 0), now + AlarmTimeUtils.getNextAlarmTime(monthly))
        // Ending on 03-15: 03-31 is past the end, so nothing more rings.
        assertEquals(-1L, AlarmTimeUtils.getNextAlarmTime(circle(0, true, at(Calendar.JANUARY, 31, 9, 0), at(Calendar.MARCH, 15, 0, 0))))
    }

    /** Device clock at 2026-01-03 23:30: an hourly 08:00–24:00 reminder's next tick would be past midnight. */
    @Test
    @Config(instrumentedPackages = ["com.lemon.clock", "ej.tallalio"])
    fun repeatPastTheWindowEndRestartsAtTheClockTimeNextDay() {
        val now = at(Calendar.JANUARY, 3, 23, 30)
        SystemClock.setCurrentTimeMillis(now)
        val hourly = normal(1, 8, 0).apply {
            time = at(Calendar.JANUARY, 3, 8, 0); repeatModel = 1; remindTimeScopeStart = 8; remindTimeScopeEnd = 24
        }
        val next = now + TimeCalUtils.getNormalRemindBetweenTime(RuntimeEnvironment.getApplication(), hourly)
        assertEquals(at(Calendar.JANUARY, 4, 8, 0), next)
    }

    private fun normal(scope: Int, hour: Int, minute: Int): NormalRemind {
        val clock = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }
        return NormalRemind(
            0, "打卡", clock.timeInMillis, true, 1,
            2, true, true, true,
            true, true, true, false, true,
            "", 1, "",
            0L, false, scope, 0, 24,
            0, 0, 0, 0,
            -1, 0, 0L, 0, 0
        )
    }

    @Test
    fun repeatingReminderLandsOnAnAllowedDayAtItsClockTime() {
        val context = RuntimeEnvironment.getApplication()
        // Workdays (0x100) and a custom set holding only Sunday (0x10000000 | 0x1).
        for ((scope, allowed) in listOf(
            0x100 to setOf(Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY),
            (0x10000000 or 0x1) to setOf(Calendar.SUNDAY)
        )) {
            val before = System.currentTimeMillis()
            // The result is relative to the clock at the time of the call, so it is rounded to
            // the minute it names.
            val next = Math.round((before + TimeCalUtils.getNormalRemindStartBetweenTime(context, normal(scope, 8, 30))) / 60_000.0) * 60_000
            val at = Calendar.getInstance().apply { timeInMillis = next }
            assertTrue(next > before - 1000)
            assertTrue(next - before <= 8 * 24 * 3600_000L)
            assertTrue(at.get(Calendar.DAY_OF_WEEK) in allowed)
            assertEquals(8, at.get(Calendar.HOUR_OF_DAY))
            assertEquals(30, at.get(Calendar.MINUTE))
        }
    }

    @Test
    fun lunarDatesAndNames() {
        val springFestival = AlkLunar(GregorianCalendar(2024, Calendar.FEBRUARY, 10))
        assertEquals(2024, springFestival.year)
        assertEquals("正月初一", springFestival.toString3())
        // The day before still belongs to the old lunar year (腊月三十).
        val eve = AlkLunar(GregorianCalendar(2024, Calendar.FEBRUARY, 9))
        assertEquals(2023, eve.year)
        assertEquals("腊月三十", eve.toString3())
        assertEquals("八月十五", AlkLunar(GregorianCalendar(2023, Calendar.SEPTEMBER, 29)).toString3())

        assertEquals("甲辰年", DateUtils.getTrunkBranchYear(2024))
        assertEquals("癸卯年", DateUtils.getTrunkBranchYear(2023))
        assertEquals("丙寅月", DateUtils.getTrunkBranchMonth(2024, 1))
        assertEquals("辛酉月", DateUtils.getTrunkBranchMonth(2023, 8))
        assertEquals("冬月", DateUtils.getLunarMonth(11))
        assertEquals("初十", DateUtils.getLunarDay(10))
        assertEquals("廿一", DateUtils.getLunarDay(21))
        assertEquals("白羊座", DateUtils.getConstellations(GregorianCalendar(2024, Calendar.MARCH, 21).time))
        assertEquals("摩羯座", DateUtils.getConstellations(GregorianCalendar(2024, Calendar.DECEMBER, 25).time))
        assertEquals("摩羯座", DateUtils.getConstellations(GregorianCalendar(2024, Calendar.JANUARY, 10).time))
    }

    @Test
    fun countdownCountsOnlyRunningTime() {
        val events = ArrayList<String>()
        val timer = object : CountDownTimer(1000, 100) {
            override fun onTick(millisUntilFinished: Long) { events.add("tick $millisUntilFinished") }
            override fun onPause(millisUntilFinished: Long) { events.add("pause $millisUntilFinished") }
            override fun onResume(millisUntilFinished: Long) { events.add("resume $millisUntilFinished") }
            override fun onCancel(millisUntilFinished: Long) { events.add("cancel $millisUntilFinished") }
            override fun onFinish() { events.add("finish") }
        }
        val looper = shadowOf(Looper.getMainLooper())
        timer.start()
        looper.idleFor(Duration.ofMillis(350))
        assertEquals(listOf("tick 1000", "tick 900", "tick 800", "tick 700"), events)
        timer.pause()
        assertEquals("pause 650", events.last())
        looper.idleFor(Duration.ofSeconds(5))
        timer.resume()
        assertEquals("resume 650", events.last())
        looper.idleFor(Duration.ofSeconds(2))
        // The 5 s pause did not count: it finishes 650 ms after the resume, once.
        assertEquals(listOf("tick 0", "finish"), events.takeLast(2))
        assertEquals(1, events.count { it == "finish" })
        timer.cancel()
        assertFalse(events.any { it.startsWith("cancel") })
    }

    private fun weather(day: String) =
        Weather(null, "晴", null, "3", "6", "-5", null, null, null, null, day, null, null, "东城区")

    /** The app's classes read the device clock (instrumented), set to 2026-01-03 10:00, so WeatherManager's day is the test's. */
    @Test
    @Config(instrumentedPackages = ["com.lemon.clock", "ej.tallalio"])
    fun weatherCacheIsUsedOnlyWhenCompleteSameDayAndFresh() {
        val now = at(Calendar.JANUARY, 3, 10, 0)
        SystemClock.setCurrentTimeMillis(now)
        // Fetched 10 minutes ago, the same day.
        val complete = Weathers(weather("today"), weather("tomorrow"), now - 10 * 60_000, null)
        assertTrue(WeatherPolicy.isFresh(complete, now, WeatherPolicy.FRESH_MS))
        assertFalse(WeatherPolicy.isFresh(complete.copy(requestTime = now - 31 * 60_000), now, WeatherPolicy.FRESH_MS))
        assertFalse(WeatherPolicy.isFresh(complete.copy(tomorrowWeather = null), now, WeatherPolicy.FRESH_MS))
        assertNull(WeatherPolicy.usable(complete.copy(requestTime = now - 2 * 24 * 3600_000L), now))
        // A failed fetch falls back to the same-day cache but keeps the fetch's message.
        val failed = Weathers(null, null, now, "网络异常")
        assertEquals("网络异常", WeatherPolicy.resolve(failed, complete, now).errorMessage)
        assertSame(failed, WeatherPolicy.resolve(failed, null, now))

        // WeatherManager answers from the stored cache while it is fresh, without fetching.
        WeatherStore.save(complete)
        val context = RuntimeEnvironment.getApplication()
        val served = WeatherManager.getInstance().getWeather(context, "116.4", "39.9")
        assertEquals("东城区", served.todayWeather!!.countyName)
        assertEquals(complete.requestTime, served.requestTime)
    }
}
