package com.lemon.clock.manager

import com.lemon.clock.vo.Weather
import com.lemon.clock.vo.Weathers
import java.util.Calendar
import java.util.TimeZone

/**
 * Pure weather freshness decisions and same-day speech rules.
 */
object WeatherPolicy {
    /**
     * 30 min = 1,800,000 ms, the default max age for getWeather.
     */
    const val FRESH_MS: Long = 30L * 60L * 1000L
    /**
     * 5 min = 300,000 ms.
     */
    const val PAGE_FRESH_MS: Long = 5L * 60L * 1000L

    /**
     * Complete means both today and tomorrow are present. This gates saving, cache use and
     * resolve.
     */
    fun hasData(weathers: Weathers?): Boolean {
        return weathers?.todayWeather != null && weathers.tomorrowWeather != null
    }

    /**
     * This compares calendar days in timeZone, not 24-hour spans: 23:59 and 00:01 the next day
     * differ.
     */
    fun isSameDay(a: Long, b: Long, timeZone: TimeZone = TimeZone.getDefault()): Boolean {
        val left = Calendar.getInstance(timeZone)
        left.timeInMillis = a
        val right = Calendar.getInstance(timeZone)
        right.timeInMillis = b
        return left.get(Calendar.YEAR) == right.get(Calendar.YEAR) &&
            left.get(Calendar.DAY_OF_YEAR) == right.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * It returns null for a null cache, missing requestTime, incomplete data or another day.
     */
    fun usable(cached: Weathers?, now: Long, timeZone: TimeZone = TimeZone.getDefault()): Weathers? {
        val requestTime = cached?.requestTime ?: return null
        return if (hasData(cached) && isSameDay(requestTime, now, timeZone)) cached else null
    }

    fun isFresh(
        cached: Weathers?,
        now: Long,
        maxAgeMs: Long,
        timeZone: TimeZone = TimeZone.getDefault(),
    ): Boolean {
        val fresh = usable(cached, now, timeZone) ?: return false
        // A future requestTime gives a negative age and is not fresh. A maxAgeMs of 0 or less is
        // never fresh.
        val age = now - fresh.requestTime!!
        return age in 0 until maxAgeMs
    }

    /**
     * A successful online result is consumed directly. Complete cached weather from the same
     * day is the only fallback, and the online result's error message is preserved.
     */
    fun resolve(
        fresh: Weathers,
        cached: Weathers?,
        now: Long,
        timeZone: TimeZone = TimeZone.getDefault(),
    ): Weathers {
        if (hasData(fresh)) return fresh

        val cachedWeather = usable(cached, now, timeZone) ?: return fresh
        return cachedWeather.copy(errorMessage = fresh.errorMessage)
    }

    /**
     * Uses the same-day cache when there is one. Otherwise, if the cache was requested the day
     * before, its tomorrow forecast is spoken as today's weather without current temperature
     * and humidity. In every other case no weather should be spoken.
     */
    fun forSpeech(
        cached: Weathers?,
        now: Long,
        timeZone: TimeZone = TimeZone.getDefault(),
    ): Weathers? {
        val sameDay = usable(cached, now, timeZone)
        if (sameDay != null) {
            return sameDay
        }

        val requestTime = cached?.requestTime ?: return null
        val tomorrow = cached.tomorrowWeather ?: return null
        // Adding to DAY_OF_YEAR rolls over the year end, so Dec 31 becomes Jan 1.
        val scheduledDay = Calendar.getInstance(timeZone).apply {
            timeInMillis = requestTime
            add(Calendar.DAY_OF_YEAR, 1)
        }.timeInMillis
        if (!isSameDay(scheduledDay, now, timeZone)) {
            return null
        }

        // The original requestTime is kept, so usable never treats this result as same-day.
        return Weathers(
            todayWeather = tomorrow.copy(currentTemp = null, humidity = null),
            tomorrowWeather = null,
            requestTime = requestTime,
            errorMessage = null,
        )
    }
}
