/*
 * Copies the hour and minute picked in the time popup into the alarm, then redraws the time view.
 * mAlarm must already be non-null.
 */
package com.lemon.clock.ui.alarm

import com.lemon.clock.weight.AlarmTimeScopePopupWindow

class AlarmEditFragmentTimeScopeListener(val fragment: AlarmEditFragment) : AlarmTimeScopePopupWindow.OnMenuItemClickListener {
    override fun onItemClick(hour: Int, minute: Int) {
        fragment.mAlarm!!.hour = hour
        fragment.mAlarm!!.minute = minute
        fragment.updateTimeView()
    }
}
