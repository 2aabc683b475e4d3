/*
 * Turns clock and reminder times into millisecond delays from now and into display text. Alarm
 * delays parse a stored "yyyy-MM-dd HH:mm" string from a ClockModel, while hourly-reminder delays
 * take the hour from a HourRemind "HH:…" string and place it on a Calendar built from the current
 * time. Each delay method reads the clock once and subtracts that same instant, so a time already
 * passed gives a negative result. The string helpers split a span into day, hour, minute or second
 * parts, or map the digits of the current time onto image resources.
 */
package com.lemon.clock.utils

import android.content.Context
import android.text.TextUtils
import com.lemon.clock.vo.HourRemind
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.model.ClockModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeUtils {

    /**
     * 格式化，不足两位补0
     */
    fun formatTimeUnit1(unit: Int): String? {
        // Pads to two digits and adds a zero-minute suffix, e.g. 7 gives "07:00" and 13 gives
        // "13:00".
        var str = if (unit < 10) {
            "0$unit"
        } else {
            unit.toString()
        }
        str += ":00"
        return str
    }

    /**
     * 获取闹钟距离现在的时间
     * @return 毫秒
     */
    fun getAlarmTime(clockModel: ClockModel): Long {
        return try {
            var time: Long = 0
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val nextTanShuiTime = clockModel.nextTanShuiTime
            val date: Date
            // The alternate nextTanShuiTime is used only when isTanShui is set and the value is
            // non-null, otherwise nextTime is parsed.
            date = if (clockModel.isTanShui && nextTanShuiTime != null) {
                dateFormat.parse(nextTanShuiTime)
            } else {
                dateFormat.parse(clockModel.nextTime)
            }
            time = Date().time
            date.time - time
        } catch (e: java.lang.Exception) {
            // A parse failure or any other exception gives 0, the same value as an alarm due right
            // now.
            0
        }
    }

    fun getHourRemindHalfTime(hourRemind: HourRemind): Long {
        val calendar = Calendar.getInstance()
        val time = System.currentTimeMillis()
        calendar.timeInMillis = time
        // Only the hour part is used, so "08:45" gives 08:30 today; a half-hour already passed
        // gives a negative delay.
        val split = hourRemind.time!!.split(":").toTypedArray()
        val hours = split[0].toInt()
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = 30
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val timeStamp = calendar.timeInMillis
        return timeStamp - time
    }

    fun getHourRemindTime(hourRemind: HourRemind): Long {
        val calendar = Calendar.getInstance()
        val time = System.currentTimeMillis()
        calendar.timeInMillis = time
        // Without isNext, a passed hour also gives a negative delay.
        if (hourRemind.isNext) {//是否为明天
            calendar.add(Calendar.DATE, 1)
        }
        val split = hourRemind.time!!.split(":").toTypedArray()
        val hours = split[0].toInt()
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val timeStamp = calendar.timeInMillis
        return timeStamp - time
    }

    fun getHourRemindTomorrowTime(hourRemind: HourRemind): Long {
        val calendar = Calendar.getInstance()
        val time = System.currentTimeMillis()
        calendar.timeInMillis = time
        // The day is always moved forward, whatever isNext holds.
        calendar.add(Calendar.DATE, 1)
        val split = hourRemind.time!!.split(":").toTypedArray()
        val hours = split[0].toInt()
        calendar[Calendar.HOUR_OF_DAY] = hours
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val timeStamp = calendar.timeInMillis
        return timeStamp - time
    }

    fun getNextRingString2(context: Context, cm: ClockModel): String? {
        // A closed alarm, a passed time and an unparsable nextTime all give "".
        if (!cm.isOpen) return ""
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        try {
            val date = dateFormat.parse(cm.nextTime)
            val now = Date()
            val diff: Long = date.time - now.time
            if (diff < 0) {
                return ""
            }
            val days = (diff / (1000L * 60 * 60 * 24)).toInt()
            val hours = (diff % (1000L * 60 * 60 * 24) / (1000L * 60 * 60)).toInt()
            val minutes = (diff % (1000L * 60 * 60) / (1000L * 60)).toInt()
            var text = ""
            if (days > 0) {
                text += days.toString() + context.getString(R.string.days)
            }
            if (hours > 0) {
                text += hours.toString() + context.getString(R.string.hours)
            }
            // A zero minute part always shows as one minute, so 30 seconds gives "1" plus minutes,
            // and exactly 2 hours gives 2 hours plus 1 minute.
            text += if (minutes > 0) {
                minutes.toString() + context.getString(R.string.minutes)
            } else {
                "1" + context.getString(R.string.minutes)
            }
            return text
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getTimePictures(is24: Boolean, pictures: Array<Int>): List<Int> {
        // Gives four digits, with "hh" for 12-hour time (01 to 12), so 13:05 gives "0105";
        // pictures must hold the images for digits 0 to 9 in that order.
        val timeStr =
                if (is24) SimpleDateFormat("HHmm").format(System.currentTimeMillis())
                else SimpleDateFormat("hhmm").format(System.currentTimeMillis())
        val chars = timeStr.toCharArray()
        val result = mutableListOf<Int>()
        for (i in chars) {
            when (i) {
                '0' -> result.add(pictures[0])
                '1' -> result.add(pictures[1])
                '2' -> result.add(pictures[2])
                '3' -> result.add(pictures[3])
                '4' -> result.add(pictures[4])
                '5' -> result.add(pictures[5])
                '6' -> result.add(pictures[6])
                '7' -> result.add(pictures[7])
                '8' -> result.add(pictures[8])
                '9' -> result.add(pictures[9])
            }
        }
        return result
    }

    fun getTimeString(between: Long): String {
        var min: Long
        var sec: Long
        var hourStr = ""
        var minStr = ""
        var secStr = ""
        var msecond = between / 1000
        // Seconds are dropped once minutes or hours show: 3,725,000 ms becomes "1小时2分钟", and
        // 45,000 ms becomes "45秒".
        if (msecond / 3600 > 0) {
            hourStr = "" + msecond / 3600 + "小时"
            min = (msecond % 3600) / 60
            if (min > 0) {
                minStr = min.toString() + "分"
            }
        } else {
            min = msecond / 60
            if (min > 0) {
                minStr = min.toString() + "分"
            } else {
                sec = msecond
                secStr = sec.toString() + "秒"
            }
        }
        // "钟" follows a minutes part when there is no seconds part.
        if (TextUtils.isEmpty(secStr) && minStr.isNotEmpty()) {
            minStr += "钟"
        }
        return hourStr + minStr + secStr
    }

    fun getTimeZoneString(): String {
        val time = System.currentTimeMillis()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // AM_PM is 0 before noon, giving the morning word, and 1 after noon.
        return if (calendar[Calendar.AM_PM] == 0) {
            "上午"
        } else {
            "下午"
        }
    }
}
