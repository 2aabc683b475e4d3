// Stand-in for the haibin CalendarView library (not served by any registry): the shrunk name the year view hooks use for Calendar.
package com.haibin.calendarview;

/** Calendar as the year view hooks see it: h() = day, y() = today, B() = weekend. */
public class b_2 extends Calendar {
    public int h() { return getDay(); }
    public boolean y() { return isCurrentDay(); }
    public boolean B() { return isWeekend(); }
}
