// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView, not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ej.tallalio.calendar.AlkLunar;

/**
 * Year / month / day wheels (solar, or lunar when set) in a dialog built from the caller's layout,
 * whose wheels have the ids year, month and day. returnData() reports the chosen solar date.
 */
public class TimePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final Dialog dialog;
    private final View contentView;
    private final OnTimeSelectListener listener;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final boolean cyclic;
    private boolean lunar;

    public TimePickerView(Context context, int layoutRes, CustomListener customListener,
                          OnTimeSelectListener listener, boolean lunar, boolean cyclic) {
        this.listener = listener;
        this.lunar = lunar;
        this.cyclic = cyclic;
        dialog = new Dialog(context);
        FrameLayout container = new FrameLayout(context);
        contentView = LayoutInflater.from(context).inflate(layoutRes, container, false);
        dialog.setContentView(contentView);
        yearWheel = wheel(context, "year");
        monthWheel = wheel(context, "month");
        dayWheel = wheel(context, "day");
        for (String hidden : new String[]{"hour", "min", "second"}) {
            View view = find(context, hidden);
            if (view != null) view.setVisibility(View.GONE);
        }
        if (customListener != null) customListener.customLayout(contentView);
        if (yearWheel != null) yearWheel.setOnItemSelectedListener(index -> refreshDays());
        if (monthWheel != null) monthWheel.setOnItemSelectedListener(index -> refreshDays());
        setDate(Calendar.getInstance());
    }

    private View find(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id == 0 ? null : contentView.findViewById(id);
    }

    private WheelView wheel(Context context, String name) {
        View view = find(context, name);
        if (!(view instanceof WheelView)) return null;
        ((WheelView) view).setCyclic(cyclic);
        return (WheelView) view;
    }

    private static String lunarDay(int day) {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        return DAY_TENS[day / 10] + DAY_UNITS[(day - 1) % 10];
    }

    private void fill(int year, int month, int day) {
        List<String> years = new ArrayList<>();
        for (int y = START_YEAR; y <= END_YEAR; y++) years.add(y + (lunar ? "" : "年"));
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) months.add(lunar ? LUNAR_MONTHS[m - 1] : m + "月");
        if (yearWheel != null) {
            yearWheel.setAdapter(new ArrayWheelAdapter<>(years));
            yearWheel.setCurrentItem(year - START_YEAR);
        }
        if (monthWheel != null) {
            monthWheel.setAdapter(new ArrayWheelAdapter<>(months));
            monthWheel.setCurrentItem(month - 1);
        }
        refreshDays();
        if (dayWheel != null) dayWheel.setCurrentItem(day - 1);
    }

    private int year() {
        return yearWheel == null ? Calendar.getInstance().get(Calendar.YEAR) : START_YEAR + yearWheel.getCurrentItem();
    }

    private int month() {
        return monthWheel == null ? 1 : monthWheel.getCurrentItem() + 1;
    }

    private void refreshDays() {
        if (dayWheel == null) return;
        int days;
        if (lunar) {
            // Lunar mode lists 12 months of 30 days each, with no leap month, whereas the library
            // lists each lunar year's actual months, leap month included, with their real 29 or 30
            // days.
            days = 30;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year(), month() - 1, 1);
            days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        List<String> items = new ArrayList<>();
        for (int d = 1; d <= days; d++) items.add(lunar ? lunarDay(d) : d + "日");
        int current = dayWheel.getCurrentItem();
        dayWheel.setAdapter(new ArrayWheelAdapter<>(items));
        dayWheel.setCurrentItem(Math.min(current, days - 1));
    }

    /** The solar day of a lunar date (non-leap month); a missing day 30 falls back to day 29. */
    static Calendar lunarToSolar(int year, int month, int day) {
        for (int tryDay = day; tryDay >= 29 || tryDay == day; tryDay--) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, Calendar.JANUARY, 15);
            for (int i = 0; i < 420; i++) {
                AlkLunar alkLunar = new AlkLunar(calendar);
                if (!alkLunar.isLeap() && alkLunar.getYear() == year && alkLunar.getMonth() == month
                        && alkLunar.getDay() == tryDay) {
                    return calendar;
                }
                calendar.add(Calendar.DATE, 1);
            }
        }
        return null;
    }

    private Calendar selected() {
        int day = dayWheel == null ? 1 : dayWheel.getCurrentItem() + 1;
        if (lunar) {
            Calendar solar = lunarToSolar(year(), month(), day);
            if (solar != null) return solar;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year(), month() - 1, day);
        return calendar;
    }

    public void setDate(Calendar date) {
        if (lunar) {
            AlkLunar alkLunar = new AlkLunar(date);
            fill(alkLunar.getYear(), alkLunar.getMonth(), alkLunar.getDay());
        } else {
            fill(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** Switches the wheels between solar and lunar, keeping the chosen day. */
    public void setLunarCalendar(boolean lunar) {
        Calendar current = selected();
        this.lunar = lunar;
        setDate(current);
    }

    public void returnData() {
        if (listener != null) listener.onTimeSelect(selected().getTime(), contentView);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
