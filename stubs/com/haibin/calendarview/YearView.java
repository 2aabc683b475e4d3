// Stand-in for the haibin CalendarView library (not served by any registry): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/**
 * Draws one small month of the year grid: the month name, a row of weekday labels and a 6 x 7
 * grid of its days, through the hooks a subclass draws with.
 */
public abstract class YearView extends BaseView {
    protected float mWeekTextBaseLine;
    protected float mMonthTextBaseLine;
    protected final Paint mMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mYear;
    private int mMonth;
    private List<Calendar> mItems;

    public YearView(Context context) {
        super(context);
        mMonthTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mMonthTextPaint.setColor(0xFF333333);
    }

    void setup(CalendarView.Delegate delegate, int year, int month) {
        mDelegate = delegate;
        mYear = year;
        mMonth = month;
        mItems = CalendarUtil.monthGrid(year, month, delegate.schemes);
        invalidate();
    }

    int getMonth() {
        return mMonth;
    }

    protected abstract void onDrawMonth(Canvas canvas, int year, int month, int x, int y, int width, int height);

    protected abstract void onDrawWeek(Canvas canvas, int week, int x, int y, int width, int height);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) return;
        // One row for the month name, one for the weekdays, six for the days.
        measureCells(7, 8, getWidth(), getHeight());
        Paint.FontMetrics metrics = mMonthTextPaint.getFontMetrics();
        mMonthTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        mWeekTextBaseLine = mTextBaseLine;
        onDrawMonth(canvas, mYear, mMonth, 0, 0, getWidth(), mItemHeight);
        for (int week = 0; week < 7; week++) {
            onDrawWeek(canvas, week, week * mItemWidth, mItemHeight, mItemWidth, mItemHeight);
        }
        for (int i = 0; i < mItems.size(); i++) {
            Calendar item = mItems.get(i);
            if (!item.isCurrentMonth()) continue;
            Calendar calendar = CalendarUtil.fill(new Calendar(), item.getYear(), item.getMonth(), item.getDay(), true, mDelegate.schemes);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7 + 2) * mItemHeight;
            boolean selected = isSelected(calendar);
            boolean hasScheme = calendar.hasScheme();
            if (selected) {
                onDrawSelected(canvas, calendar, x, y, hasScheme);
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }
}
