package com.lemon.clock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lemon.clock.service.ClockManagerService
import com.lemon.clock.ui.remind.RemindManager
import com.lemon.clock.vo.HourRemind

/**
 * Fires for an hourly chime set by RemindManager (bundle "data" holding the HourRemind as
 * "clock"). An open chime is handed to ClockManagerService, which rings and speaks it; the same
 * chime is then set again for the next day.
 */
class HourRemindReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val hourRemind: HourRemind = intent.getBundleExtra("data")?.getParcelable("clock") ?: return
        if (hourRemind.isOpen) {
            val serviceIntent = Intent(context, ClockManagerService::class.java)
            serviceIntent.action = "action_intent_hour_remind"
            val bundle = Bundle()
            bundle.putParcelable("hour_remind_key", hourRemind)
            serviceIntent.putExtra("bundle_key", bundle)
            try {
                context.startService(serviceIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        RemindManager.getInstance(context).sendHourRemindClock2(hourRemind)
    }
}
