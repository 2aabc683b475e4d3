/*
 * Formats a Calendar for display as a weekday name, a month-day string and a lunar-date string.
 * getMonthDay and getLunar depend on isCnLang. For a CN or TW locale, month and day use resource
 * suffixes and the lunar text comes from AlkLunar; otherwise month and day are joined with a dash
 * and the lunar text is empty.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;

import ej.tallalio.calendar.AlkLunar;
import ej.tallalio.easycalendar.cn.R;

import java.util.Calendar;

public class CalendarUtil {
	public static String getWeekDay(Context context, Calendar date) {
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
		switch (date.get(Calendar.DAY_OF_WEEK)) {
		case 1:
			return context.getString(R.string.title_sun);
		case 2:
			return context.getString(R.string.title_mon);
		case 3:
			return context.getString(R.string.title_tue);
		case 4:
			return context.getString(R.string.title_wen);
		case 5:
			return context.getString(R.string.title_thi);
		case 6:
			return context.getString(R.string.title_fri);
		case 7:
			return context.getString(R.string.title_sar);
		}
    	
		return "";
	}
	
	public static String getMonthDay(Context context, Calendar date) {
		String s = " ";
		if (isCnLang(context))
			s = context.getString(R.string.month);
		else
			s = "-";
		String s1 = " ";
		if (isCnLang(context))
			s1 = context.getString(R.string.day);
		else
			s1 = "";
    	// Calendar.MONTH is zero-based, hence +1. For example, March 5 outside CN/TW gives "3-5".
    	return (date.get(Calendar.MONTH) + 1) + s + date.get(Calendar.DAY_OF_MONTH) + s1;
	}
	
	public static String getLunar(Context context, Calendar date) {
		if (isCnLang(context)) {
			AlkLunar lunar = new AlkLunar(date);
			return lunar.toString3();
		}
		else {
			return "";
		}
	}
	
	private static boolean isCnLang(Context context) {
		// Only the locale's country code is checked, not its language.
		if (context.getResources().getConfiguration().locale.getCountry().equals("CN") ||
				context.getResources().getConfiguration().locale.getCountry().equals("TW"))
			return true;
		else
			return false;
	}
}
