// Stand-in for the haibin CalendarView library (com.haibin:calendarview, not served by any registry): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * A month calendar (one month view, paged by swipe or the scroll calls) with scheme marks, and a
 * year grid of twelve small months. The month and year drawing classes come from the layout's
 * month_view / year_view attributes (class names) when given.
 */
public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnYearViewChangeListener {
        void onYearViewChange(boolean isClose);
    }

    /** State the month and year views read: the scheme marks and the selected day. */
    static final class Delegate {
        final CalendarView view;
        Map<String, Calendar> schemes = new HashMap<>();
        Calendar selected;

        Delegate(CalendarView view) {
            this.view = view;
        }
    }

    private final Delegate mDelegate = new Delegate(this);
    private final MonthView mMonthView;
    private final LinearLayout mYearLayout;
    private final YearView[] mYearViews = new YearView[12];
    private int mYear;
    private int mMonth;
    private int mShownYear;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;
    private OnYearChangeListener mYearChangeListener;
    private OnYearViewChangeListener mYearViewChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String monthClass = attribute(attrs, "month_view");
        String yearClass = attribute(attrs, "year_view");
        float density = context.getResources().getDisplayMetrics().density;

        MonthView monthView = newView(context, monthClass, MonthView.class);
        mMonthView = monthView != null ? monthView : new DefaultMonthView(context);
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (6 * 56 * density)));

        mYearLayout = new LinearLayout(context);
        mYearLayout.setOrientation(LinearLayout.VERTICAL);
        mYearLayout.setVisibility(GONE);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(context);
            line.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < 3; column++) {
                YearView yearView = newView(context, yearClass, YearView.class);
                if (yearView == null) yearView = new DefaultYearView(context);
                final int month = row * 3 + column + 1;
                yearView.setOnClickListener(v -> {
                    // A tap on a small month opens that month and leaves the year grid.
                    scrollToCalendar(mShownYear, month, 1);
                    closeYearSelectLayout();
                });
                mYearViews[month - 1] = yearView;
                line.addView(yearView, new LinearLayout.LayoutParams(0, (int) (150 * density), 1f));
            }
            mYearLayout.addView(line);
        }
        addView(mYearLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        java.util.Calendar now = java.util.Calendar.getInstance();
        mDelegate.selected = CalendarUtil.build(now.get(java.util.Calendar.YEAR),
                now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH), true, mDelegate.schemes);
        showMonth(mDelegate.selected.getYear(), mDelegate.selected.getMonth());
    }

    private static String attribute(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    private static <T> T newView(Context context, String className, Class<T> type) {
        if (TextUtils.isEmpty(className)) return null;
        try {
            Class<?> viewClass = Class.forName(className);
            return type.cast(viewClass.getConstructor(Context.class).newInstance(context));
        } catch (Exception e) {
            return null;
        }
    }

    private void showMonth(int year, int month) {
        boolean changed = year != mYear || month != mMonth;
        int oldYear = mYear;
        mYear = year;
        mMonth = month;
        mMonthView.setup(mDelegate, year, month);
        if (changed && mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
        if (oldYear != 0 && oldYear != year && mYearChangeListener != null) mYearChangeListener.onYearChange(year);
    }

    /** Moves the month view by delta months and selects the same day there (clamped). */
    void pageMonth(int delta) {
        java.util.Calendar date = java.util.Calendar.getInstance();
        date.clear();
        date.set(mYear, mMonth - 1, 1);
        date.add(java.util.Calendar.MONTH, delta);
        int year = date.get(java.util.Calendar.YEAR);
        int month = date.get(java.util.Calendar.MONTH) + 1;
        int day = Math.min(mDelegate.selected.getDay(), date.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        select(CalendarUtil.build(year, month, day, true, mDelegate.schemes), false);
    }

    void select(Calendar calendar, boolean isClick) {
        Calendar selected = CalendarUtil.build(calendar.getYear(), calendar.getMonth(), calendar.getDay(), true, mDelegate.schemes);
        mDelegate.selected = selected;
        showMonth(selected.getYear(), selected.getMonth());
        mMonthView.invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(selected, isClick);
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.selected;
    }

    public int getCurYear() {
        return mYear;
    }

    public int getCurMonth() {
        return mMonth;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        mDelegate.schemes = schemes == null ? new HashMap<>() : schemes;
        mDelegate.selected = CalendarUtil.build(mDelegate.selected.getYear(), mDelegate.selected.getMonth(),
                mDelegate.selected.getDay(), true, mDelegate.schemes);
        mMonthView.setup(mDelegate, mYear, mMonth);
        if (isYearSelectLayoutVisible()) showYearViews(mShownYear);
    }

    /** Adds marks to those already set (the same day's mark is replaced); an empty map changes nothing. */
    public void addSchemeDate(Map<String, Calendar> schemes) {
        if (schemes == null || schemes.isEmpty()) return;
        Map<String, Calendar> merged = new HashMap<>(mDelegate.schemes);
        merged.putAll(schemes);
        setSchemeDate(merged);
    }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public void scrollToCalendar(int year, int month, int day) {
        select(CalendarUtil.build(year, month, day, true, mDelegate.schemes), false);
    }

    public void scrollToYear(int year) {
        if (isYearSelectLayoutVisible()) {
            showYearViews(year);
            if (mYearChangeListener != null) mYearChangeListener.onYearChange(year);
        } else {
            scrollToCalendar(year, mMonth, 1);
        }
    }

    private void showYearViews(int year) {
        mShownYear = year;
        for (int i = 0; i < 12; i++) {
            mYearViews[i].setup(mDelegate, year, i + 1);
        }
    }

    public boolean isYearSelectLayoutVisible() {
        return mYearLayout.getVisibility() == VISIBLE;
    }

    public void showYearSelectLayout(int year) {
        showYearViews(year);
        mYearLayout.setVisibility(VISIBLE);
        mMonthView.setVisibility(GONE);
        if (mYearViewChangeListener != null) mYearViewChangeListener.onYearViewChange(false);
    }

    public void closeYearSelectLayout() {
        if (!isYearSelectLayoutVisible()) return;
        mYearLayout.setVisibility(GONE);
        mMonthView.setVisibility(VISIBLE);
        if (mYearViewChangeListener != null) mYearViewChangeListener.onYearViewChange(true);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnYearViewChangeListener(OnYearViewChangeListener listener) {
        mYearViewChangeListener = listener;
    }

    /** Month view used when the layout names none: day number, lunar text below, scheme mark. */
    static final class DefaultMonthView extends MonthView {
        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawText(calendar.getScheme(), x + mItemWidth - mSchemePaint.getTextSize(), y + mSchemePaint.getTextSize(), mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 3f, y + mTextBaseLine - mItemHeight / 6f,
                    isSelected ? mSelectTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            canvas.drawText(calendar.getLunar(), x + mItemWidth / 4f, y + mTextBaseLine + mItemHeight / 5f, mCurMonthLunarTextPaint);
        }
    }

    /** Year-grid month used when the layout names none. */
    static final class DefaultYearView extends YearView {
        DefaultYearView(Context context) {
            super(context);
        }

        @Override
        protected void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height) {
            canvas.drawText(month + "月", x + 4, y + mMonthTextBaseLine, mMonthTextPaint);
        }

        @Override
        protected void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height) {
            canvas.drawText("日一二三四五六".substring(week, week + 1), x, y + mWeekTextBaseLine, mOtherMonthTextPaint);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawRect(x, y, x + mItemWidth, y + mItemHeight, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight - 2, 2, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x, y + mTextBaseLine, isSelected ? mSelectTextPaint : mCurMonthTextPaint);
        }
    }
}
