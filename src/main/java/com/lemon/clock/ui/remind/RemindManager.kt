/*
 * Schedules and cancels exact wake-up alarms that broadcast circle reminders to
 * CircleRemindReceiver and hour reminders to HourRemindReceiver. Each alarm is a broadcast
 * PendingIntent keyed by the reminder id, so a later cancel with the same id and receiver replaces
 * or removes it. The send methods build the intent with the reminder stored in a "data" bundle
 * under "clock", compute a delay, and pass it to sendAlarmForApi. That method adds the delay to
 * the current clock time. A single shared instance is created lazily from the first context passed
 * in.
 */
package com.lemon.clock.ui.remind

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import com.lemon.clock.receiver.CircleRemindReceiver
import com.lemon.clock.receiver.HourRemindReceiver
import com.lemon.clock.utils.AlarmTimeUtils
import com.lemon.clock.vo.CircleRemind
import com.lemon.clock.vo.HourRemind
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RemindManager(private val context: Context) {

    private val alarmManager: AlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    companion object {
        /**
         * Holds the first Context given to getInstance for the life of the process.
         */
        private var remindManager: RemindManager? = null
        fun getInstance(context: Context): RemindManager {
            if (remindManager == null) {
                synchronized(this) {
                    if (remindManager == null) {
                        remindManager = RemindManager(context)
                    }
                }
            }
            return remindManager!!
        }
    }

    /**
     * time is a delay in milliseconds, not an absolute time. On versions below KITKAT neither
     * branch runs and no alarm is set.
     */
    private fun sendAlarmForApi(time: Long, pendingIntent: PendingIntent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pendingIntent)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + time, pendingIntent)
        }
    }

    /**
     * Cancelling matches by request code and receiver class only, because PendingIntent matching
     * ignores extras. A bare intent is therefore enough to find the alarm set by
     * sendCircleRemindClock.
     */
    fun cancelCircleClock(circleRemind: CircleRemind) {
        val intent = Intent(context, CircleRemindReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, circleRemind.id, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
    }

    fun cancelHourClock(hourRemind: HourRemind) {
        val intent = Intent(context, HourRemindReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(context, hourRemind.id, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        alarmManager.cancel(pendingIntent)
    }

    fun sendCircleRemindClock(circleRemind: CircleRemind) {
        // Any pending alarm for this id is cleared first, so a reminder whose next time is not
        // positive ends up with no alarm at all.
        cancelCircleClock(circleRemind)
        val intent = Intent(context, CircleRemindReceiver::class.java)
        intent.putExtra("interval_time", circleRemind.intervalTime)
        val bundle = Bundle()
        val cmClock: CircleRemind = circleRemind
        bundle.putSerializable("clock", cmClock)
        intent.putExtra("data", bundle)
        val pendingIntent = PendingIntent.getBroadcast(context, circleRemind.id, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        Log.e("111111", "check=${circleRemind.remindCheck}...remindText=${circleRemind.remindText}")
        val time = AlarmTimeUtils.getNextAlarmTime(circleRemind)
        Log.e("111111", "time=${time}")
        // A zero or negative result from getNextAlarmTime means nothing is scheduled.
        if (time > 0) sendAlarmForApi(time, pendingIntent)
    }

    /**
     * Throws if hourRemind.time does not parse as "HH:mm" once it is joined to the date.
     */
    @Throws(ParseException::class)
    fun sendHourRemindClock(hourRemind: HourRemind, nowTime: Long) {
        val intent = Intent(context, HourRemindReceiver::class.java)
        val bundle = Bundle()
        bundle.putParcelable("clock", hourRemind)
        intent.putExtra("data", bundle)
        val pendingIntent = PendingIntent.getBroadcast(context, hourRemind.id, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val time: String
        // isNext moves the target to the same clock time on the day after nowTime.
        if (hourRemind.isNext) {
            val aCalendar = Calendar.getInstance()
            aCalendar.timeInMillis = nowTime
            aCalendar.add(Calendar.DATE, 1)
            time = simpleDateFormat1.format(aCalendar.timeInMillis)+" "+hourRemind.time
        } else {
            time = simpleDateFormat1.format(nowTime)+" "+hourRemind.time
        }
        // The joined string, such as a date plus " 09:00", is read in the device's default time
        // zone.
        val date: Date = simpleDateFormat.parse(time)
        val value = date.time - nowTime
        if (value > 0) {
            sendAlarmForApi(value, pendingIntent)
        } else {
            // A target at or before nowTime is pushed forward one day. For example, with nowTime
            // at 18:00 and a time of "09:00" today, value is −9 h and the delay becomes 15 h.
            val time1 = value + 1000 * 60 * 60 * 24
            sendAlarmForApi(time1, pendingIntent)
        }
    }

    fun sendHourRemindClock2(hourRemind: HourRemind) {
        cancelHourClock(hourRemind)
        val intent = Intent(context, HourRemindReceiver::class.java)
        val bundle = Bundle()
        bundle.putParcelable("clock", hourRemind)
        intent.putExtra("data", bundle)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            hourRemind.id,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Sets the next firing exactly 24 hours from now, for a reminder that has just fired.
        sendAlarmForApi(1000L * 60 * 60 * 24, pendingIntent)
    }

    /**
     * Methods use these formatters only after construction, so declaring them after the methods
     * causes no problem.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd")

}
