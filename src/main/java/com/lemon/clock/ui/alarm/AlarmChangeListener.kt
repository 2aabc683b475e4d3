/*
 * Reacts to an alarm's on/off toggle in the list by recomputing its next trigger time, then saving
 * the alarm through the fragment's view model on an IO coroutine.
 */
package com.lemon.clock.ui.alarm

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmChangeListener(private val fragment: AlarmFragment) : AlarmAdapter.OnChangeListener {
    override fun onChange(clockModel: Alarm) {
        if (clockModel.isOpen) {
            fragment.showCustomPermissionDialog(true)
            if (clockModel.type == 1) {
                // Type 1 counts from the current time. For example, day 0, hour 1 and minute 30
                // gives now plus 5,400,000 ms.
                clockModel.nextTime = (clockModel.day * 24 * 60 * 60 * 1000
                        + clockModel.hour * 60 * 60 * 1000
                        + clockModel.minute * 60 * 1000
                        + System.currentTimeMillis())
            } else {
                // Stored as the editor's save stores it, so the holiday sync sees the alarm too.
                clockModel.nextTime = TimeCalUtils.getNextAlarmTime(clockModel)
            }

        } else {
            // A switched-off alarm is saved with zero as its next time.
            clockModel.nextTime = 0L
        }
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            fragment.alarmViewModel!!.updateAlarm(clockModel)
        }
    }
}
