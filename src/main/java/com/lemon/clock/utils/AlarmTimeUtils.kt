/*
 * Works out how many milliseconds remain until a CircleRemind's next reminder. Start and end
 * moments are parsed from the remind's date and time strings. Mode 3 repeats every few minutes
 * inside a daily time window. Modes 0, 1 and 2 move the first reminder forward by months, weeks or
 * days until it falls after the current time. A repeating remind gives -1 once its last reminder
 * time has passed. Each label array matches its value array index by index, and the remind's
 * interval fields are indices into the value arrays.
 */
package com.lemon.clock.utils

import android.util.Log
import com.lemon.clock.vo.CircleRemind
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.ranges.LongRange

object AlarmTimeUtils {
    /**
     * Parses "<date> <time>" strings, so a remind's date and time fields must together match this
     * pattern.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    val minutes = arrayOf("30分钟", "60分钟", "90分钟", "2个小时", "3个小时", "4个小时", "5个小时", "6个小时")
    val days = arrayOf("1天", "2天", "3天", "4天", "5天", "6天", "7天")
    val weeks = arrayOf("1周", "2周", "3周", "4周")
    val months =
        arrayOf("1个月", "2个月", "3个月", "4个月", "5个月", "6个月", "7个月", "8个月", "9个月", "10个月", "11个月", "12个月")

    /**
     * intervalTime indexes this array, so index 3 means 120 minutes.
     */
    val minuteValues = arrayOf(30, 60, 90, 120, 180, 240, 300, 360)//转化为实际的分钟
    val dayValues = arrayOf(1, 2, 3, 4, 5, 6, 7)//转化为实际的天
    val weekValues = arrayOf(1, 2, 3, 4)//转化为实际的周
    val monthValues = arrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)//转化为实际的月从1-12

    /**
     * Rounds the window's end down to the last whole interval after the start: with a start of 0,
     * an end of 100 min and an interval of 30 min, the result is 90 min.
     */
    private fun getTimeScopeEndTimeMillis(
        startTimeMillis: Long,
        endTimeMillis: Long,
        interval: Long
    ): Long {
        val timeDiff = endTimeMillis - startTimeMillis
        return startTimeMillis + (timeDiff / interval) * interval
    }

    fun getNextAlarmTime(circleRemind: CircleRemind): Long {
        var startTime = circleRemind.startTime
        var endTime = circleRemind.endTime
        var startDate = circleRemind.startDate
        var endDate = circleRemind.endDate
        var intervalMode = circleRemind.intervalMode//0按月 1按周 2按天 3按时间段
        var intervalTime = circleRemind.intervalTime
        var intervalDay = circleRemind.intervalDay
        var intervalWeek = circleRemind.intervalWeek
        var intervalMonth = circleRemind.intervalMonth
        var repeat = circleRemind.repeat
        var dateTime = simpleDateFormat.parse("$startDate $startTime")
        var firstTimeMillis = dateTime.time//第一次提醒的时间
        // Only a repeating mode-3 remind keeps its own endTime; every other remind ends at the
        // same clock time it starts.
        if (intervalMode != 3 || !repeat) {
            endTime = startTime
        }
        // A non-repeating remind's last moment falls on startDate; a repeating remind's falls on
        // endDate.
        dateTime = simpleDateFormat.parse((if (!repeat) startDate else endDate) + " $endTime")
        val lastTimeMillis = dateTime.time//最后一次提醒的时间
        val currentTimeMillis = System.currentTimeMillis()//当前时间
        if (!circleRemind.repeat && circleRemind.intervalMode != 3) {
            return (firstTimeMillis - currentTimeMillis)
        }
        // Before the first reminder the answer is the gap to it, whatever the mode.
        if (currentTimeMillis < firstTimeMillis) {
            return firstTimeMillis - currentTimeMillis
        }
        Log.e(
            "111111",
            "currentTimeMillis=$currentTimeMillis...lastTimeMillis=$lastTimeMillis"
        )
        // isLastTime is computed only once, so both loops below end only through a return.
        val isLastTime = currentTimeMillis.compareTo(lastTimeMillis)
        if (isLastTime >= 0) {//超过了最后一次提醒的时间
            return -1
        }
        var interval: Long = 0
        if (intervalMode == 3) {//按时间段提醒
            val interval1 = minuteValues[intervalTime]//相隔的时间，属于分钟
            // "HH:mm" strings sort in time order, so a start after the end, such as 22:00 to
            // 06:00, means the window crosses midnight and its end moves to the next day.
            val endTime2 = if (startTime > endTime) {
                dateTime = simpleDateFormat.parse("$startDate $endTime")
                dateTime.time + 86400000
            } else { //开始时间不大于结束时间
                dateTime = simpleDateFormat.parse("$startDate $endTime")
                dateTime.time//结束时间
            }
            val interval2 = interval1.toLong() * 60 * 1000 //相隔的间隔时间
            // For example, a window from 08:00 to 09:40 with a 30-minute interval has its last
            // slot at 09:30.
            var timeScopeEndTimeMillis = getTimeScopeEndTimeMillis(firstTimeMillis, endTime2, interval2)
            Log.e("111111","currentTimeMillis=$currentTimeMillis...lastTimeMillis=$lastTimeMillis...interval=$interval1")

            while (isLastTime < 0) {
                // If now is before today's last slot, the first slot later than now is returned.
                // Otherwise the window moves forward one day (86,400,000 ms) and is checked again.
                if (currentTimeMillis < timeScopeEndTimeMillis) { //处于同一天
                    for (i in LongRange(firstTimeMillis, timeScopeEndTimeMillis).step(interval2)) {
                        if (currentTimeMillis < i) {
                            val interval3 = i - currentTimeMillis
                            Log.e("111111", "interval1=$interval3")
                            return interval3
                        }
                    }
                } else {//不是同一天，说明当前时间已经超过了结束时间，以第二天的时间为基准，进行相隔计算
                    firstTimeMillis += 86400000
                    timeScopeEndTimeMillis += 86400000
                }
            }
        } else {
            val monthBaseMillis = firstTimeMillis
            var monthSteps = 0
            // Each pass computes the step for the mode. Once the candidate lies after now, it
            // returns the gap, or -1 if the candidate is past the last reminder. Otherwise it
            // moves the candidate forward by one step.
            while (isLastTime < 0) {
                when (intervalMode) {
                    0 -> {//按月
                        val calendar = Calendar.getInstance()
                        monthSteps++
                        calendar.timeInMillis = monthBaseMillis
                        calendar.add(Calendar.MONTH, monthValues[intervalMonth] * monthSteps)
                        // Months differ in length, so Calendar measures each occurrence from the first
                        // one; Jan 31 plus one month lands on the last day of February.
                        interval = calendar.timeInMillis - firstTimeMillis//处理一个月  长短不一的情况
                    }
                    1 -> {//按周的情况
                        interval = weekValues[intervalWeek].toLong() * 7 * 24 * 60 * 60 * 1000
                    }
                    2 -> {//按天的情况
                        interval = dayValues[intervalDay].toLong() * 24 * 60 * 60 * 1000
                    }
                }
                if (currentTimeMillis < firstTimeMillis) {
                    if (firstTimeMillis > lastTimeMillis) {
                        return -1
                    }
                    return firstTimeMillis - currentTimeMillis
                }
                firstTimeMillis += interval
            }
        }
        return -1
    }

    private fun getInterval(mode: Int, count: Int, startTimeMillis: Long): Long {
        return 0
    }
}
