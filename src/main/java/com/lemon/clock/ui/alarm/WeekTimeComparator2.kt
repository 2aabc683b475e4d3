package com.lemon.clock.ui.alarm

import com.lemon.clock.vo.Alarm

import java.util.Comparator

object WeekTimeComparator2 : Comparator<Alarm> {
    override fun compare(o1: Alarm, o2: Alarm): Int {
        // Type 0 alarms are ordered by time of day only, others by minute of the week
        val time1 = when {
            // Example: day 2 at 07:30 gives 2*1440 + 450 = 3330 minutes.
            o1.type != 0 -> o1.day * 24 * 60 + o1.hour * 60 + o1.minute
            else -> o1.hour * 60 + o1.minute
        }
        val time2 = when {
            o2.type != 0 -> o2.day * 24 * 60 + o2.hour * 60 + o2.minute
            else -> o2.hour * 60 + o2.minute
        }
        return time1 - time2
    }
}
