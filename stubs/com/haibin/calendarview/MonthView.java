// Stand-in for the haibin CalendarView library (not served by any registry): only the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;

import java.util.List;

/**
 * Draws one month as a 6 x 7 grid of real dates (Sunday first). For each day it calls the hooks a
 * subclass draws with: the selected background, then the scheme mark, then the text.
 */
public abstract class MonthView extends BaseView {
    private List<Calendar> mItems;
    private float downX;
    private float downY;

    public MonthView(Context context) {
        super(context);
    }

    void setup(CalendarView.Delegate delegate, int year, int month) {
        mDelegate = delegate;
        mItems = CalendarUtil.monthGrid(year, month, delegate.schemes);
        invalidate();
    }

    List<Calendar> getItems() {
        return mItems;
    }

    protected void onPreviewHook() {
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems == null) return;
        measureCells(7, 6, getWidth(), getHeight());
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean selected = isSelected(calendar);
            boolean drawSchemeOnSelected = true;
            if (selected) {
                drawSchemeOnSelected = onDrawSelected(canvas, calendar, x, y, hasScheme);
            }
            if (hasScheme && drawSchemeOnSelected) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, selected);
        }
    }

    /** The day under a point of this view, or null. */
    Calendar dayAt(float x, float y) {
        if (mItems == null || mItemWidth == 0 || mItemHeight == 0) return null;
        int column = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        int index = row * 7 + column;
        return column < 7 && index >= 0 && index < mItems.size() ? mItems.get(index) : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                // A horizontal swipe of more than a cell pages the month; a tap selects the day.
                if (Math.abs(dx) > Math.max(mItemWidth, 1) && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    mDelegate.view.pageMonth(dx < 0 ? 1 : -1);
                } else {
                    Calendar calendar = dayAt(event.getX(), event.getY());
                    if (calendar != null) {
                        mDelegate.view.select(calendar, true);
                    }
                }
                performClick();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
