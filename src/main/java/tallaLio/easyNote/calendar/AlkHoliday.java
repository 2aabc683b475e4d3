package tallaLio.easyNote.calendar;

import android.content.Context;

import com.lemon.clock.ui.calendar.DateUtils;

import ej.tallalio.calendar.AlkLunar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Festival, ganzhi and constellation lookup for one day, over the calendar data the app already
 * has (AlkLunar, DateUtils, the festival days of the month view). Texts the app has no source for
 * (quotes, history events, festival and solar-term descriptions) stay empty.
 */
public class AlkHoliday {

    private static final String[] TRUNKS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ANIMALS = {"鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪"};

    private static final Map<String, String> SOLAR = new HashMap<>();
    private static final Map<String, String> LUNAR = new HashMap<>();
    static {
        SOLAR.put("0101", "元旦");
        SOLAR.put("0214", "情人节");
        SOLAR.put("0308", "妇女节");
        SOLAR.put("0501", "劳动节");
        SOLAR.put("0601", "儿童节");
        SOLAR.put("1001", "国庆节");
        SOLAR.put("1225", "圣诞节");
        LUNAR.put("0101", "春节");
        LUNAR.put("0115", "元宵节");
        LUNAR.put("0505", "端午节");
        LUNAR.put("0707", "七夕");
        LUNAR.put("0815", "中秋节");
        LUNAR.put("0909", "重阳节");
        LUNAR.put("1208", "腊八节");
    }

    /** Constellation label → description, filled by init. */
    public static Map<String, String> XINGZUO_DETAILS = new HashMap<>();
    /** Solar-term descriptions: the app has none. */
    public static Map<String, String> JIEQIDETAIL = new HashMap<>();
    /** Quotes per day of year: the app has none. */
    public static List<String> MINGYAN_LIST = new ArrayList<>();
    /** History events per day: the app has none. */
    public static List<Pair> lishiList = new ArrayList<>();

    /** Solar terms and dog-days periods keyed by date: the app has no table of them. */
    public Map<Integer, String> JIEQI = new LinkedHashMap<>();
    public Map<Integer, String> JIUFU = new LinkedHashMap<>();

    public String solarFestival = "";
    public String lunarFestival = "";
    public String solarFestival_details = "";
    public String lunarFestival_details = "";
    public String shengxiao = "";

    private static AlkHoliday sInstance;

    private Calendar mCal = Calendar.getInstance();
    private AlkLunar mLunar = new AlkLunar(mCal);

    public static class SITEM {
        public int day;
        public String name;
    }

    public static void init(Context context) {
        XINGZUO_DETAILS = DateUtils.INSTANCE.getConstellationDetails(context);
        getInstance();
    }

    public static synchronized AlkHoliday getInstance() {
        if (sInstance == null) {
            sInstance = new AlkHoliday();
        }
        return sInstance;
    }

    public void clearAll() {
        solarFestival = "";
        lunarFestival = "";
        solarFestival_details = "";
        lunarFestival_details = "";
        shengxiao = "";
    }

    public void set(Calendar cal) {
        mCal = (Calendar) cal.clone();
        mLunar = new AlkLunar(mCal);
        solarFestival = festival(SOLAR, mCal.get(Calendar.MONTH) + 1, mCal.get(Calendar.DAY_OF_MONTH));
        lunarFestival = mLunar.isLeap() ? "" : festival(LUNAR, mLunar.getMonth(), mLunar.getDay());
        solarFestival_details = "";
        lunarFestival_details = "";
        shengxiao = ANIMALS[Math.floorMod(mLunar.getYear() - 4, 12)];
    }

    private static String festival(Map<String, String> table, int month, int day) {
        String name = table.get(String.format("%02d%02d", month, day));
        return name == null ? "" : name;
    }

    public String calculateGanZhiNian() {
        String s = DateUtils.INSTANCE.getTrunkBranchYear(mLunar.getYear());
        return s.substring(0, 2);
    }

    public String calculateGanZhiYue() {
        String s = DateUtils.INSTANCE.getTrunkBranchMonth(mLunar.getYear(), mLunar.getMonth());
        return s.substring(0, 2);
    }

    /** Day stem-branch: 1900-01-01 was a 甲戌 day (index 10 of the sixty). */
    public String calculateGanZhiRi() {
        Calendar base = Calendar.getInstance();
        base.clear();
        base.set(1900, Calendar.JANUARY, 1);
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(mCal.get(Calendar.YEAR), mCal.get(Calendar.MONTH), mCal.get(Calendar.DAY_OF_MONTH));
        long days = Math.round((day.getTimeInMillis() - base.getTimeInMillis()) / 86400000.0);
        int index = (int) Math.floorMod(days + 10, 60L);
        return TRUNKS[index % 10] + BRANCHES[index % 12];
    }

    public String getConstellations(Date date) {
        return DateUtils.INSTANCE.getConstellations(date);
    }

    /** The next festival after date (1 = tomorrow), looking up to a year ahead. */
    public SITEM getNearestDay(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        SITEM item = new SITEM();
        for (int i = 1; i <= 366; i++) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
            AlkLunar lunar = new AlkLunar(cal);
            String name = lunar.isLeap() ? "" : festival(LUNAR, lunar.getMonth(), lunar.getDay());
            if (name.length() == 0) {
                name = festival(SOLAR, cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
            }
            if (name.length() != 0) {
                item.day = i;
                item.name = name;
                return item;
            }
        }
        item.name = "";
        return item;
    }
}
