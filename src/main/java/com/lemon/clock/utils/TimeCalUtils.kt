/*
 * Works out when alarms and reminders fire next, either as epoch milliseconds or as spans from
 * now, and formats a span as day/hour/minute text. The next-time methods take today's date at the
 * stored hour and minute. They hand the repeat mode to private walkers, which step forward one
 * DAY_MILLIS at a time until a day fits the weekday table or passes the AlarmTools.isXiu/isBan
 * checks. The weekday table is indexed 0 for Monday to 6 for Sunday. Weekday masks carry a flag at
 * 0x10000000 and one bit per day in the nibbles below it, and a result of -1 marks an unknown
 * mode.
 */
package com.lemon.clock.utils

import android.content.Context
import android.util.Log
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.AlarmTools
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeCalUtils {
    /**
     * 24 hours as milliseconds; adding it moves a timestamp by a fixed 24 h, which is not always
     * one calendar day.
     */
    const val DAY_MILLIS: Long = 1000 * 60 * 60 * 24
    val simpleDateFormat1 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val simpleDateFormat2 = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Returns the first slot remindTime + k·remindRepeatTime at or after midnight of nowTime's
     * day, rounding k up when there is a remainder. Example: remindTime 08:00 yesterday with a 6 h
     * repeat leaves 16 h to midnight, so k = 2 with 4 h left over, k becomes 3, and the result is
     * 02:00 today. A zero remindRepeatTime throws ArithmeticException.
     */
    private fun getNextRemindRepeatStartTime(
        remindTime: Long,
        nowTime: Long,
        remindRepeatTime: Long
    ): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = nowTime
        // Cuts nowTime to local midnight, so slots are counted up to the start of that day.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        var time = calendar.timeInMillis - remindTime
        val c = time % remindRepeatTime
        time /= remindRepeatTime
        if (c != 0L)
            time++
        return remindTime + time * remindRepeatTime
    }

    /**
     * Maps remindDateScope to the next eligible day at or after nowTime and keeps nowTime's clock
     * time. Scope 1 returns nowTime unchanged, 0x100 and 0x10000 use Monday–Friday, 0x01000000
     * uses Saturday–Sunday, and any other value without the 0x10000000 flag gives -1. Unlike the
     * alarm walkers, nowTime itself counts when its day qualifies.
     */
    private fun getNextRemindTime(normalRemind: NormalRemind, nowTime: Long): Long {
        if ((normalRemind.remindDateScope and 0x10000000) != 0) {
            //具体星期
            val weeksData = BooleanArray(7)
            // Shifting right by 4 before each test reads Monday from 0x01000000 down to Sunday at
            // 0x00000001, so weeksData[0..6] runs Monday to Sunday.
            var index = 0x10000000
            for (i in 0..6) {
                index = index shr 4
                weeksData[i] = (normalRemind.remindDateScope and index) != 0
            }
            return getNormalNextTimeByWeeks(nowTime, weeksData)

        } else {
            when (normalRemind.remindDateScope) {
                1 -> return nowTime
                0x00000100 -> {
                    //工作日
                    val weeksData = booleanArrayOf(true, true, true, true, true, false, false)
                    return getNormalNextTimeByWeeks(nowTime, weeksData)
                }
                0x00010000 -> {
                    //法定工作日
                    val weeksData = booleanArrayOf(true, true, true, true, true, false, false)
                    // With isFest false, a day counts when AlarmTools.isBan holds, or when it is
                    // Monday–Friday and isXiu does not hold.
                    return getNormalNextTimeByFestival(nowTime, weeksData, false)
                }
                0x01000000 -> {
                    //休息日
                    val weeksData = booleanArrayOf(false, false, false, false, false, true, true)
                    // With isFest true the checks swap: isXiu alone qualifies a day, and a
                    // Saturday or Sunday qualifies unless isBan holds.
                    return getNormalNextTimeByFestival(nowTime, weeksData, true)
                }
                else -> return -1
            }
        }
    }

    //最近的一次闹钟时间
    private fun getNextTimeByFestival(
        calendar: Calendar,
        oldTime: Long,
        nowTime: Long,
        weeksData: BooleanArray,
        isFest: Boolean
    ): Long {
        var time = oldTime
        while (true) {
            calendar.timeInMillis = time
            var b = false
            // b marks a day that the isFest-selected check accepts outright; b wins over
            // weeksData.
            if ((isFest && AlarmTools.isXiu(Date(time))) || (!isFest && AlarmTools.isBan(
                    Date(
                        time
                    )
                ))
            ) {
                b = true
            }
            // DAY_OF_WEEK runs from SUNDAY = 1 to SATURDAY = 7. Subtracting 2 gives Monday 0
            // through Saturday 5 and Sunday -1, which is folded to 6.
            var week = calendar[Calendar.DAY_OF_WEEK] - 2
            if (week < 0) {
                week = 6
            }
            if (time > nowTime) {
                if (b)
                    return time
                if (weeksData[week]) {
                    // A weekday set in weeksData still loses when the opposite check holds: isXiu
                    // when isFest is false, isBan when isFest is true.
                    if ((!isFest && !AlarmTools.isXiu(Date(time))) || (isFest && !AlarmTools.isBan(
                            Date(time)
                        ))
                    )
                        return time
                }
            }
            time += DAY_MILLIS
        }
    }

    //最近的一次闹钟时间
    private fun getNextTimeByWeeks(
        calendar: Calendar,
        oldTime: Long,
        nowTime: Long,
        weeksData: BooleanArray
    ): Long {
        // Returns the first day strictly after nowTime whose weekday is set. weeksData has at
        // least one true entry: the alarm editor saves a weekly repeat with no day as one-off.
        var time = oldTime
        while (true) {
            calendar.timeInMillis = time
            var week = calendar[Calendar.DAY_OF_WEEK] - 2
            if (week < 0) {
                week = 6
            }
            // Steps at or before nowTime are skipped, so a matching day whose time has already
            // passed moves on to the next set weekday.
            if (time > nowTime) {
                if (weeksData[week]) {
                    return time
                }
            }
            time += DAY_MILLIS
        }
    }

    //默认闹钟，最近的一次闹钟时间
    private fun getNormalNextTimeByFestival(
        alarmTime: Long,
        weeksData: BooleanArray,
        isFest: Boolean
    ): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = alarmTime
        while (true) {
            var b = false
            if ((isFest && AlarmTools.isXiu(Date(calendar.timeInMillis))) || (!isFest && AlarmTools.isBan(
                    Date(calendar.timeInMillis)
                ))
            ) {
                b = true
            }
            var week = calendar[Calendar.DAY_OF_WEEK] - 2
            if (week < 0) {
                week = 6
            }
            if (b)
                return calendar.timeInMillis
            if (weeksData[week]) {
                if ((!isFest && !AlarmTools.isXiu(Date(calendar.timeInMillis))) || (isFest && !AlarmTools.isBan(
                        Date(calendar.timeInMillis)
                    ))
                )
                    return calendar.timeInMillis
            }
            calendar.timeInMillis = calendar.timeInMillis + DAY_MILLIS
        }
    }

    /**
     * Returns alarmTime when its weekday is set, otherwise the first later 24 h step that lands on
     * a set weekday. weeksData needs at least one true entry, because the loop has no other exit.
     */
    private fun getNormalNextTimeByWeeks(alarmTime: Long, weeksData: BooleanArray): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = alarmTime
        while (true) {
            var week = calendar[Calendar.DAY_OF_WEEK] - 2
            if (week < 0) {
                week = 6
            }
            if (weeksData[week])
                return calendar.timeInMillis
            calendar.timeInMillis = calendar.timeInMillis + DAY_MILLIS
        }
    }

    /**
     * Milliseconds from now to the stored fire time, negative once that time has passed.
     * nextTanShuiTime is used only when isTanShui is set and that time is positive; otherwise
     * nextTime is used.
     */
    fun getAlarmBetweenTime(alarm: Alarm): Long {
        if (alarm.isTanShui && alarm.nextTanShuiTime > 0) {
            return alarm.nextTanShuiTime - System.currentTimeMillis()
        } else {
            return alarm.nextTime - System.currentTimeMillis()
        }
    }

    /**
     * Returns an absolute epoch time, not a span: the next top of the hour, or with halfRemind the
     * next :00 or :30. Example: at 10:15, halfRemind gives 10:30 and plain gives 11:00; at exactly
     * 10:30, halfRemind gives 11:00. Milliseconds keep their current value, and at hour 23 the +1
     * relies on Calendar's default lenient rollover into the next day.
     */
    fun getHourRemindNextBetweenTime(hourRemind: HourRemind): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val min = calendar[Calendar.MINUTE]
        if (hourRemind.halfRemind) {
            if (min >= 30) {
                calendar[Calendar.HOUR_OF_DAY] = hour + 1
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                return calendar.timeInMillis
            } else {
                calendar[Calendar.MINUTE] = 30
                calendar[Calendar.SECOND] = 0
                return calendar.timeInMillis
            }
        } else {
            calendar[Calendar.HOUR_OF_DAY] = hour + 1
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            return calendar.timeInMillis
        }
    }

    /**
     * Minutes round up, so any leftover second counts as a full minute. Example: 90,061,000 ms = 1
     * day + 1 h + 1 min 1 s, giving day 1, hour 1, minute 2; a full 60 minutes carries on, so
     * 23 h 59 min 30 s gives day 1. A positive time always has at least one non-zero unit, so the
     * text is never empty.
     */
    fun getNearestTimeString(context: Context, nextTime: Long): String {
        var remindText: String = ""
        val time = nextTime - System.currentTimeMillis()
        // A target that is now or already past gives a fixed literal, not text from the string
        // resources.
        if (time <= 0) {
            return "0秒"
        } else {
            Log.e("dkskfkgf", "time=${time}")
            val minutes = (time + 1000 * 60 - 1) / (1000 * 60)
            val day = (minutes / (24 * 60)).toInt()
            val hour = (minutes % (24 * 60) / 60).toInt()
            val minute = (minutes % 60).toInt()
            if (day > 0) {
                remindText += day.toString() + context.getString(R.string.days)
            }
            if (hour > 0) {
                remindText += hour.toString() + context.getString(R.string.hours)
            }
            if (minute > 0) {
                remindText += minute.toString() + context.getString(R.string.minutes)
            }
            return remindText
        }
    }

    /**
     * Returns the next fire time in epoch ms, starting from today's date at
     * alarm.hour:alarm.minute:00.000 and moving it forward by repeat mode. A non-repeating alarm
     * and mode 1 move one day on when that time is not strictly ahead.
     */
    fun getNextAlarmTime(alarm: Alarm): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        val nowTime = calendar.timeInMillis
        calendar[Calendar.HOUR_OF_DAY] = alarm.hour
        calendar[Calendar.MINUTE] = alarm.minute
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val alarmTime = calendar.timeInMillis
        if (alarm.isRepeat) {
            //单日的倒计时或时间
            //自定义日期的倒计时或时间
            //法定工作日的倒计时或时间
            //节假日的倒计时或时间
            if ((alarm.repeatMode and 0x10000000) != 0) {
                //具体星期
                val weeksData = BooleanArray(7)
                // Decodes the mask the same way as getNextRemindTime. The flag test above must
                // come first, because Monday's bit equals mode 16777216, Wednesday's equals 65536,
                // Friday's equals 256 and Sunday's equals 1.
                var index = 0x10000000
                for (i in 0..6) {
                    index = index shr 4
                    weeksData[i] = (alarm.repeatMode and index) != 0
                }
                return getNextTimeByWeeks(
                    calendar,
                    alarmTime,
                    nowTime,
                    weeksData
                )
            } else {
                when (alarm.repeatMode) {
                    1 -> {
                        if (alarmTime > nowTime)
                            return alarmTime
                        return alarmTime + DAY_MILLIS
                    }
                    in 2..4 -> {
                        // day holds eight digits (4 year, 2 month, 2 day) that anchor modes 2–4.
                        // These repeat every 2, 3 or 4 days from that date at the alarm's hour and
                        // minute. Any other value falls back to today's alarmTime, even when it
                        // has passed.
                        val day = alarm.day
                        if (day > 0 && day.toString().length == 8) {
                            val year = day.toString().substring(0, 4)
                            val month = day.toString().substring(4, 6)
                            val day1 = day.toString().substring(6, 8)
                            calendar[Calendar.YEAR] = year.toInt()
                            // The editors store Calendar.MONTH (zero-based) in day, so it goes back as it is.
                            calendar[Calendar.MONTH] = month.toInt()
                            calendar[Calendar.DAY_OF_MONTH] = day1.toInt()
                            var time = calendar.timeInMillis
                            if (time > nowTime)
                                return time
                            val daySpan =
                                if (alarm.repeatMode == 3) 3 else if (alarm.repeatMode == 4) 4 else 2
                            // Stepping stops at the first time not before nowTime. Example: with
                            // mode 3 and an anchor seven days before today's alarm time, the steps
                            // go -4, then -1, then +2 days.
                            while (time < nowTime)
                                time += daySpan * DAY_MILLIS
                            return time
                        } else {
                            // day有错误
                            return alarmTime
                        }
                    }
                    // 256 is the Monday–Friday set. 16777216 and 65536 go through
                    // getNextTimeByFestival, with isFest true for Saturday/Sunday and false for
                    // Monday–Friday.
                    256 -> {
                        return getNextTimeByWeeks(
                            calendar,
                            alarmTime,
                            nowTime,
                            booleanArrayOf(true, true, true, true, true, false, false)
                        )
                    }
                    16777216 -> {
                        val weeksData =
                            booleanArrayOf(false, false, false, false, false, true, true)
                        return getNextTimeByFestival(calendar, alarmTime, nowTime, weeksData, true)
                    }
                    65536 -> {
                        val weeksData =
                            booleanArrayOf(true, true, true, true, true, false, false)
                        return getNextTimeByFestival(calendar, alarmTime, nowTime, weeksData, false)
                    }
                    else -> return -1
                }
            }
        } else {
            if (alarmTime > nowTime)
                return alarmTime
            return alarmTime + DAY_MILLIS
        }
    }

    /**
     * Span in ms from now to the next tick of a repeating reminder, or to normalRemind.time when
     * it does not repeat or repeatTimes is not positive. repeatTime is treated as milliseconds and
     * added to now cut to the minute. Models 2 and 3 instead move a day past that and let
     * getNextRemindTime pick the day. A -1 from getNextRemindTime comes back as a large negative
     * span.
     */
    fun getNormalRemindBetweenTime(context: Context, normalRemind: NormalRemind): Long {
        if (normalRemind.isRepeat && normalRemind.repeatTimes > 0) {
            val repeatTime =
                NormalRepeatModel.getRepeatTime(normalRemind.repeatTimes, normalRemind.repeatModel)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            var nextTime = calendar.timeInMillis + repeatTime
            if (normalRemind.repeatModel == 2 || normalRemind.repeatModel == 3) {
                nextTime = getNextRemindTime(normalRemind, nextTime + DAY_MILLIS)
            } else {
                val calendar1 = Calendar.getInstance()
                calendar1.timeInMillis = nextTime
                // hour and minute are read from calendar (now), not calendar1. minute is the clock
                // minute plus the repeat in minutes, so it can go above 59.
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE] + (repeatTime / 1000 / 60).toInt()
                // Both sides are minutes from the start of today, not wrapped at 1440. Example: an
                // end of 22:00 is 1320, and a tick at 22:30 (1350) is past it.
                if (hour * 60 + minute > normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd) {
                    // Past the window end, the reminder's own clock time on today's date becomes
                    // the base for a later day.
                    calendar1.timeInMillis = normalRemind.time
                    val remindHour = calendar1[Calendar.HOUR_OF_DAY]
                    val remindMinute = calendar1[Calendar.MINUTE]
                    calendar1.timeInMillis = System.currentTimeMillis()
                    calendar1[Calendar.HOUR_OF_DAY] = remindHour
                    calendar1[Calendar.MINUTE] = remindMinute
                    calendar1[Calendar.SECOND] = 0
                    calendar1[Calendar.MILLISECOND] = 0
                    val remindTime = calendar1.timeInMillis
                    // sp is the overshoot past the window end in minutes. Example: with an end of
                    // 22:00 (1320), now 21:50 and a 30 min repeat, the total is 21·60 + 80 = 1340,
                    // so sp = 20. 20 − 1440 is below any start, so the else branch takes the next
                    // eligible day at the reminder's clock time.
                    val sp =
                        hour * 60 + minute - (normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd)
                    // Only an overshoot larger than a full day plus the window start gets here.
                    // refreshMode 1 then also restarts at the reminder's clock time, while other
                    // modes keep leftover minutes.
                    if (sp - 60 * 24 >= normalRemind.remindTimeScopeStart * 60 + normalRemind.remindTimeScopeMinutesStart) {
                        if (normalRemind.refreshMode == 1) {
                            nextTime = getNextRemindTime(normalRemind, remindTime + DAY_MILLIS)
                        } else {
                            // temp is sp minus the window end in minutes, wrapped to one day. It
                            // is added as minutes after midnight of the next eligible day.
                            val temp =
                                (sp - (normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd)) % (24 * 60)
                            calendar.timeInMillis =
                                getNextRemindTime(normalRemind, remindTime + DAY_MILLIS)
                            calendar[Calendar.HOUR_OF_DAY] = 0
                            calendar[Calendar.MINUTE] = 0
                            calendar[Calendar.SECOND] = 0
                            calendar[Calendar.MILLISECOND] = 0
                            calendar.add(Calendar.MINUTE, temp.toInt())
                            nextTime = calendar.timeInMillis
                        }
                    } else
                        nextTime = getNextRemindTime(normalRemind, remindTime + DAY_MILLIS)
                }
            }
            return nextTime - System.currentTimeMillis()
        } else {
            return normalRemind.time - System.currentTimeMillis()
        }
    }

    /**
     * Span in ms to the next tick, counted in whole repeatTime slots from the reminder's own clock
     * time today. Non-repeating reminders give normalRemind.time minus now. The window rules match
     * getNormalRemindBetweenTime, without the refreshMode choice.
     */
    fun getNormalRemindStartBetweenTime(context: Context, normalRemind: NormalRemind): Long {
        if (normalRemind.isRepeat && normalRemind.repeatTimes > 0) {
            val repeatTime =
                NormalRepeatModel.getRepeatTime(normalRemind.repeatTimes, normalRemind.repeatModel)
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = normalRemind.time
            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            calendar.timeInMillis = System.currentTimeMillis()
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            // getNextRemindTime keeps today when its day qualifies (scope 1 always does), so time
            // may still be in the past.
            var time = getNextRemindTime(normalRemind, calendar.timeInMillis)
            if (time < System.currentTimeMillis()) {
                if (normalRemind.repeatModel == 2 || normalRemind.repeatModel == 3) {
                    time = getNextRemindTime(normalRemind, time + DAY_MILLIS)
                } else {
                    // Elapsed time is positive here, so mm is never negative and one slot is
                    // always added, which lands strictly after now. Example: a reminder at 08:00
                    // with a 45 min repeat, checked at 09:40, has 100 min elapsed. That is 2 whole
                    // slots + 1 = 135 min, so minute2 = 480 + 135 = 615, which is 10:15.
                    val mm = (System.currentTimeMillis() - time) % repeatTime
                    var min =
                        (System.currentTimeMillis() - time) / repeatTime + if (mm >= 0) 1 else 0
                    min *= repeatTime
                    val calendar1 = Calendar.getInstance()
                    calendar1.timeInMillis = time
                    val minute1 = calendar1[Calendar.HOUR_OF_DAY] * 60 + calendar1[Calendar.MINUTE]
                    val minute2 = minute1 + (min / 1000 / 60)
                    // Only a tick past the window end leaves today; otherwise the slots are added
                    // to today's start.
                    if (minute2 > normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd) {
                        val sp =
                            minute2 - (normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd)
                        // Same overshoot test as in getNormalRemindBetweenTime, with the two
                        // branches in the opposite order.
                        if (sp - 60 * 24 < normalRemind.remindTimeScopeStart * 60 + normalRemind.remindTimeScopeMinutesStart) {
                            time = getNextRemindTime(normalRemind, time + DAY_MILLIS)
                        } else {
                            val temp =
                                (sp - (normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd)) % (24 * 60)
                            calendar.timeInMillis =
                                getNextRemindTime(normalRemind, time + DAY_MILLIS)
                            calendar[Calendar.HOUR_OF_DAY] = 0
                            calendar[Calendar.MINUTE] = 0
                            calendar[Calendar.SECOND] = 0
                            calendar[Calendar.MILLISECOND] = 0
                            calendar.add(Calendar.MINUTE, temp.toInt())
                            time = calendar.timeInMillis
                        }
                    } else {
                        time += min
                    }
                }
            }
            return time - System.currentTimeMillis()
        } else {
            return normalRemind.time - System.currentTimeMillis()
        }
    }
}
