/*
 * Keeps a CalendarView's holiday and workday marks in step with CalendarData for the shown year
 * and its two neighbours. Each load clamps and stores the year, cancels the previous fetch and
 * draws cached data at once. It then refreshes that year and redraws, and refreshes the
 * neighbouring years and redraws again, in the fragment's view lifecycle scope.
 */
package com.lemon.clock.ui.calendar

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lemon.clock.calendar.CalendarData
import ej.tallalio.alarmandreminder.cn.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CalendarSync(private val fragment: Fragment, private val calendar: CalendarView) {
    private var job: Job? = null
    private var year = calendar.selectedCalendar.year

    init {
        calendar.setOnMonthChangeListener { currentYear, _ ->
            load(currentYear)
        }

        // Runs during construction, so the fragment's view must already exist for
        // viewLifecycleOwner.
        load(year)
    }

    private fun render() {
        val map = HashMap<String, Calendar>()
        for (i in (year - 1)..(year + 1)) {
            CalendarData.local(i)
                ?.items
                ?.forEach {
                    // Expects dash-separated year, month and day numbers; any other shape throws.
                    val data = it.date.split('-').map { it.toInt() }
                    val calendar = Calendar()
                    calendar.year = data[0]
                    calendar.month = data[1]
                    calendar.day = data[2]
                    calendar.schemeColor = fragment.resources.getColor(R.color.calendar_scheme_color)
                    calendar.scheme = if (it?.type == 2) {
                        fragment.getString(R.string.calendar_holiday_mark)
                    } else {
                        fragment.getString(R.string.calendar_workday_mark)
                    }
                    // Keyed by the date's string, so a date listed twice keeps its last entry.
                    map[calendar.toString()] = calendar
                }
        }
        // Added over the fragment's fixed marks, so days the data does not list keep theirs.
        calendar.addSchemeDate(map)
    }

    fun load(target: Int) {
        // For example, 2300 becomes 2200, so only 2199 is refreshed as a neighbour.
        this.year = target.coerceIn(1900, 2200)
        // Cancelling stops an earlier year's fetch from redrawing after the shown month has moved
        // on.
        job?.cancel()
        render()
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            CalendarData.refresh(this@CalendarSync.year)
            render()
            if (this@CalendarSync.year > 1900) {
                CalendarData.refresh(this@CalendarSync.year - 1)
            }
            if (this@CalendarSync.year < 2200) {
                CalendarData.refresh(this@CalendarSync.year + 1)
            }
            render()
        }
    }
}
