/*
 * A single-column wheel that draws the selected text and up to two neighbours on each side,
 * shrinking and fading them with distance from the middle. setData replaces the list and recentres
 * the selection, setSelected moves it, and touch drags step it one row at a time. The drag offset
 * mMoveLen shifts every drawn row during a drag and returns to zero on release, when the listener
 * receives the selected text.
 */
package ej.tallalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column wheel of texts: the selected text is drawn large in the middle with two smaller
 * neighbours above and below. Dragging moves the selection one row per row height; lifting the
 * finger reports the selected text to the listener.
 */
public class DatePickerView extends View {

    public interface onSelectListener {
        void onSelect(String text);
    }

    private final List<String> mDataList = new ArrayList<>();
    /**
     * Index into mDataList; setSelected and the touch loops keep it inside the list.
     */
    private int mCurrentSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mMaxTextSize;
    private float mLastDownY;
    /**
     * Pixel offset of the rows from their resting place during a drag. It stays within about half
     * a row, except at either end of the list, where the stepping loops stop.
     */
    private float mMoveLen;
    private onSelectListener mSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Largest text size, 20sp in pixels; the row height and the measured size are derived from
        // it.
        mMaxTextSize = 20 * getResources().getDisplayMetrics().scaledDensity;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    public void setData(List<String> data) {
        mDataList.clear();
        mDataList.addAll(data);
        // The selection resets to the middle, e.g. 24 hours gives index 12, so callers reselect
        // after setData.
        mCurrentSelected = data.size() / 2;
        invalidate();
    }

    public void setSelected(int selected) {
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            invalidate();
        }
    }

    public void setSelected(String text) {
        setSelected(mDataList.indexOf(text));
    }

    public String getSelected() {
        return mDataList.isEmpty() ? null : mDataList.get(mCurrentSelected);
    }

    private float rowHeight() {
        return mMaxTextSize * 1.6f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is three text sizes wide and five rows high, room for the five drawn
        // rows; an exact size from the parent still wins.
        int w = resolveSize((int) (mMaxTextSize * 3), widthMeasureSpec);
        int h = resolveSize((int) (rowHeight() * 5), heightMeasureSpec);
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty()) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = -2; i <= 2; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = cy + i * rowHeight() + mMoveLen;
            // Scale falls with distance: a neighbour one row away draws at 1 - 1/3 ≈ 0.67 of full
            // size, and two rows away the 0.33 is raised to the 0.4 floor.
            float scale = Math.max(0.4f, 1f - Math.abs(y - cy) / (rowHeight() * 3));
            mPaint.setTextSize(mMaxTextSize * scale);
            mPaint.setColor(i == 0 ? Color.rgb(0x22, 0x22, 0x22) : Color.argb((int) (255 * scale), 0x88, 0x88, 0x88));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y instead of sitting
            // them on it.
            canvas.drawText(mDataList.get(index), cx, y - (fm.ascent + fm.descent) / 2f, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastDownY = event.getY();
                // Stops a scrolling parent from taking the vertical drag as its own scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Each time the offset passes half a row, the selection steps one item and the
                // offset gives back a row. With 60px rows, a 100px downward drag steps two items
                // toward the start of the list and leaves -20px.
                while (mMoveLen > rowHeight() / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= rowHeight();
                }
                while (mMoveLen < -rowHeight() / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += rowHeight();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release snaps the rows back and reports; getSelected gives null when the list is
                // empty.
                mMoveLen = 0;
                invalidate();
                if (mSelectListener != null) {
                    mSelectListener.onSelect(getSelected());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
