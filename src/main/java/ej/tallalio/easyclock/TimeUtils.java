/*
 * Static helpers that turn clock strings, Dates and repeat codes into display text and compute
 * hourly reminder schedules. Most methods stand alone and read the current time from new Date() or
 * Calendar. The reminder path starts with getTimeScope, which writes comma-separated "yyyy-MM-dd
 * HH:00:00" stamps. getNextRemindTime then compares them as strings against getNowDate and, once
 * all have passed, rolls them a day forward with getNewestRemindTimes and saves the result through
 * RemindDatabase. Two static formatters are shared by getAlarmTimeString; every other method that
 * formats builds its own instance.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.Log;

import com.lemon.clock.vo.Alarm;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.model.ClockModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils {

    /**
     * Shared by getAlarmTimeString: firstTime parses the stored 24-hour text and secondTime
     * re-renders it on the 12-hour clock without an AM/PM marker.
     */
    private static SimpleDateFormat firstTime = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat secondTime = new SimpleDateFormat("hh:mm");

    /**
     * Parses "HH:mm" text into a Date for today at that time. The parse alone yields a date on the
     * epoch day, so the year, month and day are then copied from now. Example: "07:30" gives today
     * at 07:30:00. Any exception, including unparseable input, returns null instead, so callers
     * must check.
     */
    public static Date format(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        try {
            Date nowDate = new Date();
            Date clockDate = simpleDateFormat.parse(time);
            clockDate.setYear(nowDate.getYear());
            clockDate.setMonth(nowDate.getMonth());
            clockDate.setDate(nowDate.getDate());
            return clockDate;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads the leading run of decimal digits and returns it as a long, stopping at the first
     * non-digit: "15min" gives 15 and "90" gives 90. When the text does not start with a digit,
     * the collected string is empty and Long.valueOf throws NumberFormatException; digit runs too
     * long for a long throw it as well.
     */
    public static long convertToMillions(String s){
        int i=0;
        String str = "";
        while (i<s.length()){
            if(s.charAt(i)>='0' && s.charAt(i)<='9'){
                str+=s.charAt(i);
            }
            else
                break;
            i++;
        }
        return Long.valueOf(str);
    }

    /**
     * Zero-pads hours below 10 to two digits and appends zero minutes and seconds, so 7 gives
     * "07:00:00" and 13 gives "13:00:00". getTimeScope builds its stamps with it.
     */
    public static String formatTimeUnit(int unit){
        String h = "";
        if(unit<10)
            h = "0"+String.valueOf(unit);
        else
            h = String.valueOf(unit);

        return h+":00:00";

    }

    /**
     * Same padding as formatTimeUnit but with minutes only: 7 gives "07:00".
     */
    public static String formatTimeUnit1(int unit){
        String h = "";
        if(unit<10)
            h = "0"+String.valueOf(unit);
        else
            h = String.valueOf(unit);

        return h+":00";

    }

    /**
     * Date.getDay numbers Sunday as 0 through Saturday as 6, which is why Sunday is case 0. The
     * default empty string is returned for nothing getDay can produce.
     */
    public static String getDayOfWeek(Context context, Date date) {
        switch (date.getDay()) {
            case 1:
                return context.getString(R.string.mon);
            case 2:
                return context.getString(R.string.tue);
            case 3:
                return context.getString(R.string.wen);
            case 4:
                return context.getString(R.string.thi);
            case 5:
                return context.getString(R.string.fri);
            case 6:
                return context.getString(R.string.sar);
            case 0:
                return context.getString(R.string.sun);
            default:
                return "";
        }
    }

    /**
     * Same getDay mapping as getDayOfWeek onto a second set of weekday strings.
     */
    public static String getDayOfWeek2(Context context, Date date) {
        switch (date.getDay()) {
            case 1:
                return context.getString(R.string.zhouyi);
            case 2:
                return context.getString(R.string.zhouer);
            case 3:
                return context.getString(R.string.zhousan);
            case 4:
                return context.getString(R.string.zhousi);
            case 5:
                return context.getString(R.string.zhouwu);
            case 6:
                return context.getString(R.string.zhouliu);
            case 0:
                return context.getString(R.string.zhouri);
            default:
                return "";
        }
    }

    /**
     * Returns the stored "HH:mm" text unchanged when the device uses a 24-hour clock. Otherwise it
     * reformats the text to 12-hour form, so "14:05" becomes "02:05" with no AM/PM marker. A parse
     * failure leaves the result as the empty string.
     */
    public static String getAlarmTimeString(Context context, String time) {
        String timeStr = "";
        try {
            boolean is24Hor = DateFormat.is24HourFormat(context);
            if (is24Hor) {
                timeStr = time;
            } else {
                Date date = firstTime.parse(time);
                timeStr = secondTime.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStr;
    }

    /**
     * Calendar.AM_PM is 0 before noon, selecting the first fixed string, and 1 from noon on,
     * selecting the second.
     */
    public static String getTimeZoneString() {
        long nowTime = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(nowTime);
        boolean morning = calendar.get(Calendar.AM_PM) == 0;
        if (morning) {
            return "上午";
        } else {
            return "下午";
        }
    }

    /**
     * Builds "year-month-day hour:minute" from the deprecated Date getters; getYear counts from
     * 1900 and getMonth from 0, hence the additions. Nothing is zero-padded, so 9:05 prints as
     * "9:5".
     */
    public static String toString(Date date) {
        return (date.getYear() + 1900) + "-" + (date.getMonth() + 1) + "-" + (date.getDate()) + " " + date.getHours() + ":" + (date.getMinutes());
    }

    /**
     * True once today's "yyyy-MM-dd" string sorts after the stored endNoShowADTime value.
     * Zero-padded strings in this layout sort lexically in calendar order, so the comparison is by
     * date; on the stored day itself the result is still false.
     */
    public static boolean showADAfterReward(){
      String endNoShowADTime = DataShare.getStringValue("endNoShowADTime");
      SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
      String str = s.format(new Date());
      int compare = str.compareTo(endNoShowADTime);
      return compare > 0;
    }

    /**
     * Same comparison as showADAfterReward against a fixed date string: true only on days after
     * it.
     */
    public static boolean showADAfter3ForHUAWEI(){
        String endNoShow = "2020-12-02";
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String str = s.format(new Date());
        int compare = str.compareTo(endNoShow);
        return compare > 0;
    }

    /**
     * Turns a repeat code into text. Non-repeating clocks give the once string. The exact codes 1,
     * 2, 3, 4, 256, 65536 and 16777216 each map to a preset text and are checked before the custom
     * case. Any other code with bit 0x10000000 set is a custom week pattern read by the loop
     * below; any remaining value gives an empty string.
     */
    public static String getRingTimeString(Context context, ClockModel clockModel) {
        if (!clockModel.isRepeat) {
            return context.getString(R.string.once);
        } else {
            if (clockModel.repeatMode == 1) {
                return context.getString(R.string.repeat_item_text_2);
            } else if (clockModel.repeatMode == 2) {
                return context.getString(R.string.repeat_item_text_7);
            } else if (clockModel.repeatMode == 3) {
                return context.getString(R.string.repeat_item_text_8);
            } else if (clockModel.repeatMode == 4) {
                return context.getString(R.string.repeat_item_text_9);
            } else if (clockModel.repeatMode == 256) {
                return context.getString(R.string.repeat_item_text_5);
            } else if (clockModel.repeatMode == 65536) {
                return context.getString(R.string.repeat_item_text_3);
            } else if (clockModel.repeatMode == 16777216) {
                return context.getString(R.string.repeat_item_text_4);
            } else if ((clockModel.repeatMode & 0x10000000) != 0) {
                String repeatText = context.getString(R.string.every);
                String[] days = new String[7];
                days[0] = context.getString(R.string.title_mon);
                days[1] = context.getString(R.string.title_tue);
                days[2] = context.getString(R.string.title_wen);
                days[3] = context.getString(R.string.title_thi);
                days[4] = context.getString(R.string.title_fri);
                days[5] = context.getString(R.string.title_sar);
                days[6] = context.getString(R.string.title_sun);
                // one bit per weekday, Monday first, every 4 bits
                int flag = 0x1000000;
                // Monday is tested with 0x1000000, Tuesday with 0x100000, and so on down to Sunday
                // with 0x1. Example: 0x11000100 sets the custom bit plus Monday and Friday, giving
                // the every text followed by the Monday and Friday titles.
                for (int i = 0; i < 7; i++) {
                    if ((clockModel.repeatMode & flag) != 0) {
                        repeatText += days[i];
                    }
                    flag = flag >> 4;
                }

                return repeatText;
            }
        }
        return "";
    }

    /**
     * Same decoding as the ClockModel overload, reading the code through getRepeatMode on each
     * test.
     */
    public static String getRingTimeString(Context context, Alarm alarm) {
        if (!alarm.isRepeat()) {
            return context.getString(R.string.once);
        } else {
            if (alarm.getRepeatMode() == 1) {
                return context.getString(R.string.repeat_item_text_2);
            } else if (alarm.getRepeatMode() == 2) {
                return context.getString(R.string.repeat_item_text_7);
            } else if (alarm.getRepeatMode() == 3) {
                return context.getString(R.string.repeat_item_text_8);
            } else if (alarm.getRepeatMode() == 4) {
                return context.getString(R.string.repeat_item_text_9);
            } else if (alarm.getRepeatMode() == 256) {
                return context.getString(R.string.repeat_item_text_5);
            } else if (alarm.getRepeatMode() == 65536) {
                return context.getString(R.string.repeat_item_text_3);
            } else if (alarm.getRepeatMode() == 16777216) {
                return context.getString(R.string.repeat_item_text_4);
            } else if ((alarm.getRepeatMode() & 0x10000000) != 0) {
                String repeatText = context.getString(R.string.every);
                String[] days = new String[7];
                days[0] = context.getString(R.string.title_mon);
                days[1] = context.getString(R.string.title_tue);
                days[2] = context.getString(R.string.title_wen);
                days[3] = context.getString(R.string.title_thi);
                days[4] = context.getString(R.string.title_fri);
                days[5] = context.getString(R.string.title_sar);
                days[6] = context.getString(R.string.title_sun);
                // one bit per weekday, Monday first, every 4 bits
                int flag = 0x1000000;
                for (int i = 0; i < 7; i++) {
                    if ((alarm.getRepeatMode() & flag) != 0) {
                        repeatText += days[i];
                    }
                    flag = flag >> 4;
                }

                return repeatText;
            }
        }
        return "";
    }

    /**
     * Third weekday mapping, again with Sunday as getDay value 0.
     */
    public static String getDayOfWeek_1(Context context, Date date) {
        switch (date.getDay()) {
            case 1:
                return context.getString(R.string.mon_1);
            case 2:
                return context.getString(R.string.tue_1);
            case 3:
                return context.getString(R.string.wed_1);
            case 4:
                return context.getString(R.string.thu_1);
            case 5:
                return context.getString(R.string.fri_1);
            case 6:
                return context.getString(R.string.sat_1);
            case 0:
                return context.getString(R.string.sun_1);
            default:
                return "";
        }
    }

    /**
     * Formats the day after the current date as "yyyy-MM-dd". The result is computed from new
     * Date(), so the date argument does not affect it.
     */
    public static String getNextDate(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return dateFormat.format(calendar.getTime());
    }

    /**
     * Describes how long until clockModel.nextTime, parsed as "yyyy-MM-dd HH:mm". Closed clocks
     * and unparseable times give an empty string.
     */
    public static String getNextRingString(Context context, ClockModel clockModel) {
        if (!clockModel.isOpen) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            //得到指定模范时间的时间戳
            Date clockDate = simpleDateFormat.parse(clockModel.nextTime);
            Date nowDate = new Date();
            long diff = clockDate.getTime() - nowDate.getTime();//这样得到的差值是毫秒级别
            // The millisecond gap is split by truncating division into whole days, then hours and
            // minutes of the remainder; leftover seconds are dropped. Example: 90,061,000 ms is 1
            // day, 1 hour and 1 minute. The 86,400,000 ms in a day still fits an int.
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            int hours = (int) ((diff % (1000 * 60 * 60 * 24L)) / (1000 * 60 * 60));
            int minutes = (int) ((diff % (1000 * 60 * 60 * 24L) % (1000 * 60 * 60)) / (1000 * 60));
            String ret = "";
            // Zero days or hours are left out, but zero minutes print as 1, so a gap of 2 hours
            // and 30 seconds reads as 2 hours 1 minute. A time already past yields negative parts.
            if (days != 0) {
                ret += days + context.getString(R.string.days);
            }
            if (hours != 0) {
                ret += hours + context.getString(R.string.hours);
            }
            if (minutes != 0) {
                ret += minutes + context.getString(R.string.minutes);
            } else {
                ret += "1" + context.getString(R.string.minutes);
            }
            // Appends the naoling suffix; getNextRingString2 produces this same text without it.
            ret += context.getString(R.string.naoling);
            return ret;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Identical countdown to getNextRingString, ending after the minutes part.
     */
    public static String getNextRingString2(Context context, ClockModel clockModel) {
        if (!clockModel.isOpen) {
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            //得到指定模范时间的时间戳
            Date clockDate = simpleDateFormat.parse(clockModel.nextTime);
            Date nowDate = new Date();
            long diff = clockDate.getTime() - nowDate.getTime();//这样得到的差值是毫秒级别
            int days = (int) (diff / (1000 * 60 * 60 * 24));
            int hours = (int) ((diff % (1000 * 60 * 60 * 24L)) / (1000 * 60 * 60));
            int minutes = (int) ((diff % (1000 * 60 * 60 * 24L) % (1000 * 60 * 60)) / (1000 * 60));
            String ret = "";
            if (days != 0) {
                ret += days + context.getString(R.string.days);
            }
            if (hours != 0) {
                ret += hours + context.getString(R.string.hours);
            }
            if (minutes != 0) {
                ret += minutes + context.getString(R.string.minutes);
            } else {
                ret += "1" + context.getString(R.string.minutes);
            }
            return ret;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Lists each whole hour from start to end inclusive as comma-separated "yyyy-MM-dd HH:00:00"
     * stamps, and equal bounds give one stamp for today. When start is greater than end, the range
     * wraps past midnight: today's hours start..23, then tomorrow's 0..end. Example: start 22 and
     * end 2 give today 22 and 23, then tomorrow 00, 01 and 02. Bounds outside 0..23 are not
     * checked.
     */
    public static String getTimeScope(int start,int end){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = calendar.getTime();
        String timeScope="";
        if(start==end){
            timeScope = dateFormat.format(new Date())+" "+formatTimeUnit(start);
            return timeScope;
        }
        else if(start<end){
            for(int i=start;i<end;i++){
                timeScope +=dateFormat.format(new Date())+" "+formatTimeUnit(i)+",";
            }
            timeScope +=dateFormat.format(new Date())+" "+formatTimeUnit(end);
        }
        else{
            for(int i=start;i<24;i++)
                timeScope +=dateFormat.format(new Date())+" "+formatTimeUnit(i)+",";
            // With end 0 the loop adds nothing, and only tomorrow's midnight stamp follows, the
            // same string the else branch writes.
            if(end >0){
                for(int i=0;i<end;i++)
                    timeScope +=dateFormat.format(tomorrow)+" "+formatTimeUnit(i)+",";
                timeScope +=dateFormat.format(tomorrow)+" "+formatTimeUnit(end);
            }
            else{
                timeScope +=dateFormat.format(tomorrow)+" "+formatTimeUnit(end);
            }
        }
        return timeScope;
    }

    /**
     * Returns the epoch milliseconds of the first stamp in the comma-separated scope that is later
     * than now, or -1 when there is none. Entries must use the "yyyy-MM-dd HH:mm:ss" layout of
     * getNowDate, because the checks compare strings, and for that zero-padded layout string order
     * matches time order.
     */
    public static long getNextRemindTime(Context context,String remindTimeScope, RemindModel model) throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String nowDate = getNowDate();
        Log.e("hhhhhh","remindTimeScope="+remindTimeScope);
        String []remindTimes = remindTimeScope.split(",");
        // When now has reached the last stamp, every stamp is past, so all are moved one day
        // forward, stored on the model and saved, and the search below runs on the new list.
        // Example: stamps at 22:00 and 23:00 on day D, with now at D 23:30, become D+1 22:00 and
        // 23:00, and the result is D+1 22:00. If the last stamp is more than a day old, the
        // shifted list is still past and -1 results. An empty scope reaches the parse with an
        // empty entry and throws ParseException.
        if(nowDate.compareTo(remindTimes[remindTimes.length-1])>=0){
            remindTimeScope = getNewestRemindTimes(remindTimes);
            model.setTime(remindTimeScope);
            RemindDatabase.getInstance(context).updateRemind(model);
        }
        Log.e("hhhhhh","getNextRemindTime remindTimeScope="+remindTimeScope);
        remindTimes = remindTimeScope.split(",");
        for (int i = 0; i < remindTimes.length; i++) {
            if (nowDate.compareTo(remindTimes[i]) < 0) {
                Log.e("hhhhhh","remindTimes[i]="+remindTimes[i]);
                Date clockDate = dateFormat.parse(remindTimes[i]);
                return clockDate.getTime();
            }
        }
        return -1;
    }

    /**
     * Adds one calendar day to each stamp, writing the results back into the passed array as well
     * as joining them with commas. The last entry is handled after the loop so that no trailing
     * comma is added. Calendar.add rolls months and years, so the last day of a month moves to the
     * first of the next.
     */
    public static String getNewestRemindTimes(String []remindTimes) throws ParseException {
        String remindTimeScope = "";
        Log.e("hhhhhh","getNewestRemindTimes");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance(); // 得到日历
        for (int i = 0; i < remindTimes.length-1; i++) {
            calendar.setTime(dateFormat.parse(remindTimes[i]));
            calendar.add(Calendar.DATE, 1);
            remindTimes[i] = dateFormat.format(calendar.getTime());
            remindTimeScope+=remindTimes[i]+",";
        }

        calendar.setTime(dateFormat.parse(remindTimes[remindTimes.length-1]));
        calendar.add(Calendar.DATE, 1);
        remindTimes[remindTimes.length-1] = dateFormat.format(calendar.getTime());
        remindTimeScope+=remindTimes[remindTimes.length-1];

        return remindTimeScope;
    }

    /**
     * Current time in the same "yyyy-MM-dd HH:mm:ss" layout as the reminder stamps, so the two
     * compare correctly as strings.
     */
    public static String getNowDate(){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }
}
