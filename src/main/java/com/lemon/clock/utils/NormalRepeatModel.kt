/*
 * Turns repeat settings into labels and time spans. Labels come from a model constant or a
 * hex-digit day mask, and spans come from a count multiplied by a unit length.
 */
package com.lemon.clock.utils

object NormalRepeatModel {
    const val REPEAT_MINUTES = 0
    const val REPEAT_HOUR = 1
    const val REPEAT_DAY = 2
    const val REPEAT_WEEK = 3
    const val REPEAT_MONTH = 4
    /**
     * Only hour and day have their own labels. Every other value, including unknown ones, gets the
     * minutes label.
     */
    fun getRepeatModelString(model: Int): String{
        return when(model){
            REPEAT_HOUR -> "小时"
            REPEAT_DAY -> "天"
            else -> "分钟"
        }
    }

    /**
     * Each day is one hex digit, from 0x1000000 for 一 down to 0x01 for 日. For example, 0x1010
     * gives "四六". The four exact values are matched first, so a scope holding only 0x01, 0x100,
     * 0x10000 or 0x1000000 gets those labels instead of a single day.
     */
    fun getRepeatScope(remindDateScope: Int): String {
        return when (remindDateScope) {
            0x01 -> "所有日期"
            0x100 -> "工作日"
            0x10000 -> "法定工作日"
            0x1000000 -> "节假日"
            else -> {
                var result = ""
                if (remindDateScope and 0x1000000 != 0) {
                    result += "一"
                }
                if (remindDateScope and 0x100000 != 0) {
                    result += "二"
                }
                if (remindDateScope and 0x10000 != 0) {
                    result += "三"
                }
                if (remindDateScope and 0x1000 != 0) {
                    result += "四"
                }
                if (remindDateScope and 0x100 != 0) {
                    result += "五"
                }
                if (remindDateScope and 0x10 != 0) {
                    result += "六"
                }
                if (remindDateScope and 0x01 != 0) {
                    result += "日"
                }
                result
            }
        }
    }

    /**
     * Returns times × unit in milliseconds. Months count as 30 days. For example, times 3 with
     * REPEAT_HOUR gives 3 × 3,600,000 = 10,800,000. An unknown model returns 0.
     */
    fun getRepeatTime(times: Int,  model: Int): Long {
        when(model){
            REPEAT_MINUTES -> return 60 * 1000L * times
            REPEAT_HOUR -> return 60 * 60 * 1000L * times
            REPEAT_DAY -> return 24* 60* 60* 1000L * times
            REPEAT_WEEK -> return 7* 24* 60* 60* 1000L * times
            REPEAT_MONTH -> return 30* 24* 60* 60* 1000L * times
        }
        return 0
    }

    /**
     * Pads single-digit hours with a leading zero and appends ":00", so 8 and 20 give
     * "08:00~20:00".
     */
    fun getRepeatTimeScope(startHour: Int, endHour: Int): String{
        var startHourStr = startHour.toString()
        if(startHour < 10){
            startHourStr = "0$startHour"
        }
        startHourStr += ":00"
        var endHourStr = endHour.toString()
        if(endHour < 10){
            endHourStr = "0$endHour"
        }
        endHourStr += ":00"
        return "$startHourStr~$endHourStr"
    }
}
