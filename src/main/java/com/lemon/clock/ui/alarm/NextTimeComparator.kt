/*
 * Orders alarms by ascending nextTime, using that field's own compareTo.
 */
package com.lemon.clock.ui.alarm

import com.lemon.clock.vo.Alarm

import java.util.Comparator

object NextTimeComparator : Comparator<Alarm> {

    override fun compare(o1: Alarm, o2: Alarm): Int {
        return o1.nextTime.compareTo(o2.nextTime)
    }
}
