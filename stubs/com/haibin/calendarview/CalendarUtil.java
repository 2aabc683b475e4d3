// Stand-in for the haibin CalendarView library (not served by any registry): builds month grids of real dates.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ej.tallalio.calendar.AlkLunar;

/** Builds the days of a month grid, with lunar text, festivals and today/weekend flags. */
final class CalendarUtil {
    private static final Map<String, String> GREGORIAN = new HashMap<>();
    private static final Map<String, String> TRADITION = new HashMap<>();
    static {
        GREGORIAN.put("0101", "元旦");
        GREGORIAN.put("0214", "情人节");
        GREGORIAN.put("0308", "妇女节");
        GREGORIAN.put("0501", "劳动节");
        GREGORIAN.put("0601", "儿童节");
        GREGORIAN.put("1001", "国庆节");
        GREGORIAN.put("1225", "圣诞节");
        TRADITION.put("0101", "春节");
        TRADITION.put("0115", "元宵节");
        TRADITION.put("0505", "端午节");
        TRADITION.put("0707", "七夕");
        TRADITION.put("0815", "中秋节");
        TRADITION.put("0909", "重阳节");
        TRADITION.put("1208", "腊八节");
    }

    private CalendarUtil() {
    }

    private static String key(int month, int day) {
        return (month < 10 ? "0" + month : String.valueOf(month)) + (day < 10 ? "0" + day : String.valueOf(day));
    }

    static Calendar build(int year, int month, int day, boolean currentMonth, Map<String, Calendar> schemes) {
        return fill(new Calendar(), year, month, day, currentMonth, schemes);
    }

    static <T extends Calendar> T fill(T calendar, int year, int month, int day, boolean currentMonth,
                                       Map<String, Calendar> schemes) {
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(currentMonth);
        java.util.Calendar date = java.util.Calendar.getInstance();
        java.util.Calendar now = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, day);
        calendar.setCurrentDay(now.get(java.util.Calendar.YEAR) == year
                && now.get(java.util.Calendar.MONTH) == month - 1
                && now.get(java.util.Calendar.DAY_OF_MONTH) == day);
        int week = date.get(java.util.Calendar.DAY_OF_WEEK);
        calendar.setWeekend(week == java.util.Calendar.SATURDAY || week == java.util.Calendar.SUNDAY);

        AlkLunar alkLunar = new AlkLunar(date);
        Calendar lunar = new Calendar();
        lunar.setYear(alkLunar.getYear());
        lunar.setMonth(alkLunar.getMonth());
        lunar.setDay(alkLunar.getDay());
        calendar.setLunarCalendar(lunar);
        String gregorian = GREGORIAN.get(key(month, day));
        String tradition = alkLunar.isLeap() ? null : TRADITION.get(key(alkLunar.getMonth(), alkLunar.getDay()));
        calendar.setGregorianFestival(gregorian == null ? "" : gregorian);
        calendar.setTraditionFestival(tradition == null ? "" : tradition);
        String text = alkLunar.toString3();
        // Day 1 shows the month name ("八月"), any other day the day name ("十五").
        String lunarText = alkLunar.getDay() == 1 ? text.substring(0, text.indexOf('月') + 1)
                : text.substring(text.indexOf('月') + 1);
        if (tradition != null) {
            lunarText = tradition;
        } else if (gregorian != null) {
            lunarText = gregorian;
        }
        calendar.setLunar(lunarText);

        if (schemes != null) {
            Calendar scheme = schemes.get(calendar.toString());
            if (scheme != null) {
                calendar.setScheme(scheme.getScheme());
                calendar.setSchemeColor(scheme.getSchemeColor());
            }
        }
        return calendar;
    }

    /** 42 days (6 weeks from Sunday) covering the month, with the days of the months around it. */
    static List<Calendar> monthGrid(int year, int month, Map<String, Calendar> schemes) {
        List<Calendar> days = new ArrayList<>();
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(year, month - 1, 1);
        int offset = date.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        date.add(java.util.Calendar.DATE, -offset);
        for (int i = 0; i < 42; i++) {
            int y = date.get(java.util.Calendar.YEAR);
            int m = date.get(java.util.Calendar.MONTH) + 1;
            int d = date.get(java.util.Calendar.DAY_OF_MONTH);
            days.add(build(y, m, d, y == year && m == month, schemes));
            date.add(java.util.Calendar.DATE, 1);
        }
        return days;
    }
}
