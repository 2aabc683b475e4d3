/*
 * Checks whether anything can still fire: a checked hourly remind, any open alarm, a pending
 * normal remind or the power-remind setting. If one does, it shows the custom permission dialog on
 * the main thread and sends ClockLiveService the update-notification action. remindViewModel must
 * be non-null.
 */
package com.lemon.clock.ui

import android.content.Intent
import android.os.Build

import com.lemon.clock.service.ClockLiveService

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OnCreateRemindLambda(private val activity: MainActivity) {

    suspend operator fun invoke() {
        var isShowOpen = false

        // Hourly reminds count only when they exist and the stored check state is exactly 1.
        if (activity.remindViewModel!!.getHourReminds() != null
            && DataShare.getValue("hour_remind_check_state", 0) == 1){
            isShowOpen = true
        }
        val alarm = activity.remindViewModel!!.getAlarms()
        alarm.forEach {
            if (it.isOpen){
                isShowOpen = true
            }
        }
        val remind = activity.remindViewModel!!.getNormalReminds()
        remind.forEach {
            // A remind counts when it is open or delayed. An open remind must also be repeating or
            // not yet due, while a closed remind with delayOpen counts regardless of its time.
            if ((it.isOpen || it.delayOpen) && (!it.isOpen || it.time >= System.currentTimeMillis() || it.isRepeat)){
                isShowOpen = true
            }
        }

        val isOpen = DataShare.getValue("power_remind_state", false)
        if (isOpen){
            isShowOpen = true
        }

        withContext(Dispatchers.Main) {
            if (isShowOpen){
                activity.showCustomPermissionDialog()
                val intent = Intent(activity, ClockLiveService::class.java)
                intent.action = "action_update_notification"
                // From Android O on, the service is started through startForegroundService; older
                // versions use startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    activity.startForegroundService(intent)
                } else {
                    activity.startService(intent)
                }
            }

        }
    }
}
