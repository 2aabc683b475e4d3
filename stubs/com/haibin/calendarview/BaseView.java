// Stand-in for the haibin CalendarView library (not served by any registry): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/** Paints and cell metrics shared by the month and year views. */
public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = newPaint(0xFF333333, 15);
    protected final Paint mOtherMonthTextPaint = newPaint(0xFFCCCCCC, 15);
    protected final Paint mCurMonthLunarTextPaint = newPaint(0xFF979797, 10);
    protected final Paint mSchemeTextPaint = newPaint(0xFF333333, 15);
    protected final Paint mSelectTextPaint = newPaint(Color.WHITE, 15);
    protected final Paint mCurDayTextPaint = newPaint(0xFFFF0000, 15);
    protected final Paint mSelectedPaint = newPaint(0xFF2196F3, 15);
    protected final Paint mSchemePaint = newPaint(0xFFFF9800, 15);

    CalendarView.Delegate mDelegate;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
    }

    private Paint newPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(sp * getContext().getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.LEFT);
        return paint;
    }

    void measureCells(int columns, int rows, int width, int height) {
        mItemWidth = columns == 0 ? 0 : width / columns;
        mItemHeight = rows == 0 ? 0 : height / rows;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    protected boolean isSelected(Calendar calendar) {
        return mDelegate != null && calendar != null && calendar.isSameDay(mDelegate.selected);
    }
}
