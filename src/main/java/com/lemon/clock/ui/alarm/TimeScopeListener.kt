/*
 * Copies the day, hour and minute picked in the time scope popup into the fragment's alarm, then
 * redraws the time view; mAlarm must be non-null or this throws.
 */
package com.lemon.clock.ui.alarm

import com.lemon.clock.weight.AlarmDescTimeScopePopupWindow

internal class TimeScopeListener(private val fragment: AlarmDescEditFragment) :
    AlarmDescTimeScopePopupWindow.OnMenuItemClickListener {
    override fun onItemClick(day: Int, hour: Int, minute: Int) {
        fragment.mAlarm!!.day = day
        fragment.mAlarm!!.hour = hour
        fragment.mAlarm!!.minute = minute
        fragment.updateTimeView()
    }
}
