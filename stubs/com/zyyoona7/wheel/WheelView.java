// Stand-in for zyyoona7 WheelView (com.github.zyyoona7:wheelview, not served by any registry): only the members this app
// calls. A vertical wheel that draws its items, is dragged to change the selection, and reports the item the user
// settles on. Setting the position from code calls the listener too when the position changes, as the library does.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {

    private static final int VISIBLE_ITEMS = 5;

    private final List<T> dataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectedItemPosition;
    private int normalItemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private boolean cyclic;
    private boolean soundEffect;
    private float playVolume = 1f;
    private float lineSpacing;
    private boolean showDivider;
    private SoundPool soundPool;
    private int soundId;
    private float lastY;
    private float dragOffset;
    private int touchStartPosition;
    private OnItemSelectedListener<T> onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f,
                context.getResources().getDisplayMetrics()));
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public void setData(List<T> data) {
        dataList.clear();
        if (data != null) {
            dataList.addAll(data);
        }
        if (selectedItemPosition >= dataList.size()) {
            selectedItemPosition = Math.max(0, dataList.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public List<T> getData() {
        return dataList;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        if (position < 0 || position >= dataList.size() || position == selectedItemPosition) {
            return;
        }
        selectedItemPosition = position;
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(this, dataList.get(position), position);
        }
    }

    public int getNormalItemTextColor() {
        return normalItemTextColor;
    }

    public void setNormalItemTextColor(int color) {
        normalItemTextColor = color;
        invalidate();
    }

    public int getSelectedItemTextColor() {
        return selectedItemTextColor;
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public boolean isSoundEffect() {
        return soundEffect;
    }

    public void setSoundEffect(boolean soundEffect) {
        this.soundEffect = soundEffect;
    }

    public void setSoundEffectResource(int rawResId) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build()).build();
        }
        soundId = soundPool.load(getContext(), rawResId, 1);
    }

    public float getPlayVolume() {
        return playVolume;
    }

    public void setPlayVolume(float playVolume) {
        this.playVolume = playVolume;
    }

    /** @param isSp true: the size is in sp; false: in px. */
    public void setTextSize(float textSize, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()) : textSize);
        requestLayout();
        invalidate();
    }

    public void setTextSize(int textSize, boolean isSp) {
        setTextSize((float) textSize, isSp);
    }

    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
        requestLayout();
        invalidate();
    }

    public void setShowDivider(boolean showDivider) {
        this.showDivider = showDivider;
        invalidate();
    }

    public OnItemSelectedListener<T> getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(1f, fm.descent - fm.ascent + lineSpacing);
    }

    /** Position {@code offset} rows away from the selection, or -1 past the ends of a non-cyclic wheel. */
    private int positionAt(int offset) {
        int size = dataList.size();
        if (size == 0) {
            return -1;
        }
        int position = selectedItemPosition + offset;
        if (cyclic) {
            return ((position % size) + size) % size;
        }
        return position < 0 || position >= size ? -1 : position;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (T item : dataList) {
            maxWidth = Math.max(maxWidth, paint.measureText(String.valueOf(item)));
        }
        int width = resolveSize((int) maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int position = positionAt(offset);
            if (position < 0) {
                continue;
            }
            paint.setColor(offset == 0 ? selectedItemTextColor : normalItemTextColor);
            float baseline = centerY + offset * itemHeight + dragOffset - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(String.valueOf(dataList.get(position)), x, baseline, paint);
        }
        if (showDivider) {
            paint.setColor(selectedItemTextColor);
            canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
            canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || dataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragOffset = 0;
                touchStartPosition = selectedItemPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                // Dragging down by one row shows the previous item in the middle.
                while (Math.abs(dragOffset) >= itemHeight) {
                    int step = dragOffset > 0 ? -1 : 1;
                    int next = positionAt(step);
                    if (next < 0) {
                        dragOffset = 0;
                        break;
                    }
                    selectedItemPosition = next;
                    dragOffset += step * itemHeight;
                    playSound();
                }
                invalidate();
                return true;
            // On release the wheel moves at most one more row, past the halfway mark, and reports
            // the choice at once, with no fling. The library's wheel instead keeps scrolling with
            // the release velocity and reports the item where the scroll stops.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dragOffset) > itemHeight / 2) {
                    int next = positionAt(dragOffset > 0 ? -1 : 1);
                    if (next >= 0) {
                        selectedItemPosition = next;
                    }
                }
                dragOffset = 0;
                invalidate();
                if (selectedItemPosition != touchStartPosition && onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(this, dataList.get(selectedItemPosition),
                            selectedItemPosition);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void playSound() {
        if (soundEffect && soundPool != null && soundId != 0) {
            soundPool.play(soundId, playVolume, playVolume, 1, 0, 1f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
            soundId = 0;
        }
    }
}
