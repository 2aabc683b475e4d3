package com.lemon.clock.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import ej.tallalio.easyclock.AlarmTools
import ej.tallalio.model.ClockModel

/**
 * Sets, replaces and cancels the AlarmManager entries of alarms and reminds. Each entry starts
 * ClockLiveService with the action it handles and the item under "bundle_key". The request code
 * is the item's id inside a range per kind, so a new send replaces the old entry and a cancel
 * reaches it.
 */
class ClockManager private constructor(context: Context) {

    private val context: Context = context.applicationContext
    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    companion object {
        /** ClockLiveService, named so that this scheduler builds without the service's own dependencies. */
        private const val LIVE_SERVICE = "com.lemon.clock.service.ClockLiveService"

        const val ACTION_ALARM_CLOCK = "action_intent_alarm_clock"
        const val ACTION_HOUR_REMIND = "action_intent_hour_remind"
        const val ACTION_HALF_HOUR_REMIND = "action_intent_half_hour_remind"
        const val ACTION_NORMAL_REMIND = "action_intent_normal_remind"
        const val ACTION_DELAY_NORMAL_REMIND = "action_intent_delay_normal_remind"

        private const val REQUEST_HOUR_REMIND = 0x20000000
        private const val REQUEST_HALF_HOUR_REMIND = 0x28000000
        private const val REQUEST_NORMAL_REMIND = 0x30000000
        private const val REQUEST_DELAY_NORMAL_REMIND = 0x38000000

        @Volatile
        private var instance: ClockManager? = null

        @JvmStatic
        fun getInstance(context: Context): ClockManager {
            return instance ?: synchronized(this) {
                instance ?: ClockManager(context).also { instance = it }
            }
        }
    }

    private fun liveServiceIntent(action: String, key: String?, bundle: Bundle?): Intent {
        val intent = Intent().setClassName(context, LIVE_SERVICE)
        intent.action = action
        if (key != null && bundle != null) intent.putExtra(key, bundle)
        return intent
    }

    private fun servicePendingIntent(requestCode: Int, intent: Intent): PendingIntent {
        val flags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(context, requestCode, intent, flags)
        } else {
            PendingIntent.getService(context, requestCode, intent, flags)
        }
    }

    /** Exact wake-up at the absolute time [triggerAt]. */
    private fun setExact(triggerAt: Long, pendingIntent: PendingIntent, alarmClock: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else if (alarmClock) {
            alarmManager.setAlarmClock(AlarmManager.AlarmClockInfo(triggerAt, pendingIntent), pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    private fun cancel(requestCode: Int, action: String) {
        val pendingIntent = servicePendingIntent(requestCode, liveServiceIntent(action, null, null))
        alarmManager.cancel(pendingIntent)
    }

    /**
     * Rings [alarm] at its nextTime, or at nextTanShuiTime while it is snoozed. A time that has
     * already passed only clears the entry.
     */
    fun sendAlarm(alarm: Alarm) {
        if (TimeCalUtils.getAlarmBetweenTime(alarm) <= 0) {
            cancelAlarm(alarm)
            return
        }
        // The same choice getAlarmBetweenTime makes, kept as the exact instant.
        val triggerAt = if (alarm.isTanShui && alarm.nextTanShuiTime > 0) alarm.nextTanShuiTime else alarm.nextTime
        val bundle = Bundle()
        bundle.putParcelable("clock_model_key", alarm)
        val pendingIntent = servicePendingIntent(alarm.id, liveServiceIntent(ACTION_ALARM_CLOCK, "bundle_key", bundle))
        setExact(triggerAt, pendingIntent, true)
    }

    fun cancelAlarm(alarm: Alarm) {
        cancel(alarm.id, ACTION_ALARM_CLOCK)
    }

    /** Old-database alarm: opens AlarmActivity at the model's next ring time. */
    fun sendAlarm(clockModel: ClockModel) {
        val intent = Intent().setClassName(context, "com.lemon.clock.ui.alarm.AlarmActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val bundle = Bundle()
        bundle.putSerializable("alarm_key", clockModel)
        intent.putExtra("bundle_key", bundle)
        intent.putExtra("alarm_id_key", clockModel.id)
        val pendingIntent = PendingIntent.getActivity(
            context, clockModel.id.hashCode(), intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        setExact(AlarmTools.calNextAlarmTime(clockModel).time, pendingIntent, true)
    }

    /** Next whole (or, with halfRemind, half) hour. ClockLiveService tells the two apart. */
    fun sendHourRemindClock(hourRemind: HourRemind) {
        val bundle = Bundle()
        bundle.putParcelable("hour_remind_key", hourRemind)
        val pendingIntent = servicePendingIntent(
            REQUEST_HOUR_REMIND + hourRemind.id,
            liveServiceIntent(ACTION_HOUR_REMIND, "bundle_key", bundle)
        )
        setExact(TimeCalUtils.getHourRemindNextBetweenTime(hourRemind), pendingIntent, false)
    }

    fun cancelHourClock(hourRemind: HourRemind) {
        cancel(REQUEST_HOUR_REMIND + hourRemind.id, ACTION_HOUR_REMIND)
    }

    /** The separate half-hour entry of earlier versions. */
    fun cancelHourClock2(hourRemind: HourRemind) {
        cancel(REQUEST_HALF_HOUR_REMIND + hourRemind.id, ACTION_HALF_HOUR_REMIND)
    }

    private fun sendNormalRemindAt(normalRemind: NormalRemind, triggerAt: Long) {
        val bundle = Bundle()
        bundle.putParcelable("normal_remind_key", normalRemind)
        val pendingIntent = servicePendingIntent(
            REQUEST_NORMAL_REMIND + normalRemind.id,
            liveServiceIntent(ACTION_NORMAL_REMIND, "bundle_key", bundle)
        )
        setExact(triggerAt, pendingIntent, false)
    }

    /** First time of [normalRemind]: its own time, or the first repeat slot from now on. */
    fun sendNormalRemindClock(normalRemind: NormalRemind) {
        val between = TimeCalUtils.getNormalRemindStartBetweenTime(context, normalRemind)
        if (between <= 0) {
            cancelNormalRemindClock(normalRemind)
            return
        }
        sendNormalRemindAt(normalRemind, System.currentTimeMillis() + between)
    }

    /** The slot after the one that has just fired. */
    fun sendNormalRemindClockRepeat(normalRemind: NormalRemind) {
        val between = TimeCalUtils.getNormalRemindBetweenTime(context, normalRemind)
        if (between <= 0) return
        sendNormalRemindAt(normalRemind, System.currentTimeMillis() + between)
    }

    /** Calendar refresh: [at] was computed by the caller (epoch millis). */
    fun sendCalendarReminderAt(normalRemind: NormalRemind, at: Long) {
        sendNormalRemindAt(normalRemind, at)
    }

    fun cancelNormalRemindClock(normalRemind: NormalRemind) {
        cancel(REQUEST_NORMAL_REMIND + normalRemind.id, ACTION_NORMAL_REMIND)
    }

    /** Rings [normalRemind] again delayTime ms from now. */
    fun sendNormalRemindDelayClock(normalRemind: NormalRemind) {
        val bundle = Bundle()
        bundle.putParcelable("normal_remind_key", normalRemind)
        val pendingIntent = servicePendingIntent(
            REQUEST_DELAY_NORMAL_REMIND + normalRemind.id,
            liveServiceIntent(ACTION_DELAY_NORMAL_REMIND, "bundle_key", bundle)
        )
        setExact(System.currentTimeMillis() + normalRemind.delayTime, pendingIntent, false)
    }

    fun cancelNormalRemindDelayClock(normalRemind: NormalRemind) {
        cancel(REQUEST_DELAY_NORMAL_REMIND + normalRemind.id, ACTION_DELAY_NORMAL_REMIND)
    }
}
