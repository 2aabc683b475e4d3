/*
 * Keeps one calendar client that serves per-year holiday data for region "CN" from its cache and
 * can fetch fresh copies. init must run first; until then local and specialType return null and
 * refresh yields an UNAVAILABLE result with no data. refreshAsync starts one IO coroutine that
 * refreshes the current, previous and next year in turn. Whenever refresh sees a year's day list
 * change and a context is stored, it launches CalendarAlarmRefresh.refresh on the same scope so
 * dependent alarms get rescheduled.
 */
package com.lemon.clock.calendar

import a7.CalendarClient
import a7.CalendarResult
import a7.CalendarStatus
import a7.CalendarToken
import a7.CalendarYear
import android.content.Context
import com.lemon.clock.account.AccountConfig
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import s6.ClientConfig

/**
 * 节假日日历数据单例。
 *
 * 负责客户端初始化、本地缓存读取和联网刷新；数据变更时触发一次重排。
 * 预取当前年、前一年、后一年。
 */
object CalendarData {

    /**
     * Thirty days in milliseconds, 2,592,000,000; the Long literal keeps the product from
     * overflowing Int.
     */
    private const val TTL_MS = 30L * 24 * 60 * 60 * 1000

    /**
     * Volatile so callers of local, which are not synchronized, see the client that init assigned.
     */
    @Volatile private var client: CalendarClient? = null
    private var application: Context? = null
    /** 默认使用隐私授权状态。 */
    internal var privacyAccepted: () -> Boolean = AccountConfig::privacyAccepted
    /**
     * SupervisorJob keeps one failed refresh or alarm rescheduling from cancelling the scope's
     * other coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var refreshJob: Job? = null

    private val token: CalendarToken by lazy {
        val config = ClientConfig.instance()
        CalendarToken(config.appId, config.appVersion, config.channel, "alarmandreminder")
    }

    /** 初始化是幂等的，重复调用直接返回。 */
    @Synchronized
    fun init(context: Context) {
        if (client != null) return
        application = context.applicationContext
        val config = ClientConfig.instance()
        client = CalendarClient(
            baseUrl = "",
            cacheDir = "alarmandreminder",
            schemaVersion = config.appVersion,
            token = token,
            ttlMillis = TTL_MS
        )
    }

    fun local(year: Int): CalendarYear? = client?.yearData("CN", year)

    @JvmStatic
    fun specialType(date: Date): Int? {
        // Uses the default calendar, so the date is read in the device's time zone.
        val calendar = Calendar.getInstance().apply { time = date }
        val year = calendar.get(Calendar.YEAR)
        // Builds the lookup key as year-month-day, for example 2024-03-05, with ASCII digits
        // regardless of the device locale.
        val format = String.format(
            Locale.ROOT,
            "%04d-%02d-%02d",
            year,
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Returns null when the year is not cached or the date is not listed.
        return local(year)?.days()?.firstOrNull { it.date == format }?.value
    }

    suspend fun refresh(year: Int): CalendarResult {
        // Without privacy consent, no network request is made and only cached data is returned.
        if (!privacyAccepted()) return CalendarResult(CalendarStatus.UNAVAILABLE, local(year))
        val before = local(year)
        val result = client?.fetchYear("CN", year)
            ?: CalendarResult(CalendarStatus.UNAVAILABLE, null)
        // Compares the day lists by equality, so only a change in content triggers rescheduling.
        if (result.year?.days() != before?.days()) application?.let { onChanged(it) }
        return result
    }

    // 已有刷新任务在运行时不重复启动
    @Synchronized
    fun refreshAsync() {
        if (refreshJob?.isActive == true) return
        refreshJob = scope.launch {
            val currentYear = Calendar.getInstance()[Calendar.YEAR]
            // Years are fetched one after another and their results are discarded.
            listOf(currentYear, currentYear - 1, currentYear + 1).forEach { refresh(it) }
        }
    }

    private fun onChanged(context: Context) {
        scope.launch { CalendarAlarmRefresh.refresh(context) }
    }
}
