package ej.tallalio.calendar;

import java.util.Calendar;
import java.util.Date;

/**
 * One entry of the statutory holiday table: a day that is an extra working day (BAN) or a day off
 * (XIU). It equals a Date that falls on the same calendar day, whatever the time of day.
 */
public class AlkBanXiu {
    public static final int BAN = 1;
    public static final int XIU = 2;

    public int type;
    public int year;
    /** 1-based month. */
    public int month;
    public int day;

    public AlkBanXiu(int type, int year, int month, int day) {
        this.type = type;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Date) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime((Date) obj);
            return calendar.get(Calendar.YEAR) == year
                    && calendar.get(Calendar.MONTH) + 1 == month
                    && calendar.get(Calendar.DAY_OF_MONTH) == day;
        }
        if (obj instanceof AlkBanXiu) {
            AlkBanXiu other = (AlkBanXiu) obj;
            return other.type == type && other.year == year && other.month == month && other.day == day;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((type * 31 + year) * 31 + month) * 31 + day;
    }
}
