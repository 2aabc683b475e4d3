/*
 * A line chart drawn straight onto a Canvas. setupXCoordinate and setupYCoordinate give the tick
 * values and units, addWave appends a series, and onDraw maps all of them through xAt and yAt. X
 * positions are spread evenly by index, so wave value i sits over x tick i. Y values map linearly
 * between the first and the last y tick. Taps are reported from onTouchEvent, not through View's
 * click handling.
 */
package ej.tallalio.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The week's sleep chart: labelled x and y axes and one line per wave. A tap reports the index of
 * the x value nearest to it.
 */
public class SleepStatisticsView extends View {

    public interface ClickListener {
        void onClick(int index);
    }

    private static class Wave {
        int color;
        boolean fill;
        float[] values;
    }

    /**
     * Units are appended to each tick label, e.g. 8 with "h" draws as 8h.
     */
    private String xUnit = "", yUnit = "";
    private int[] xValues = new int[0];
    private int[] yValues = new int[0];
    private final List<Wave> waves = new ArrayList<>();
    private ClickListener clickListener;
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SleepStatisticsView(Context context) {
        this(context, null);
    }

    public SleepStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        wavePaint.setStrokeWidth(4);
    }

    /**
     * The given array is kept as is and is not copied.
     */
    public void setupXCoordinate(String unit, int... values) {
        xUnit = unit;
        xValues = values;
    }

    public void setupYCoordinate(String unit, int... values) {
        yUnit = unit;
        yValues = values;
    }

    /**
     * This overload takes a ClickListener and is separate from View's own setOnClickListener.
     */
    public void setOnClickListener(ClickListener listener) {
        clickListener = listener;
    }

    public void addWave(int color, boolean fill, float... values) {
        Wave wave = new Wave();
        wave.color = color;
        wave.fill = fill;
        wave.values = values;
        waves.add(wave);
    }

    /**
     * Left margin for the y labels, 2.5 text sizes; bottom() leaves two text sizes under the axis
     * for the x labels.
     */
    private float left() {
        return axisPaint.getTextSize() * 2.5f;
    }

    private float bottom() {
        return getHeight() - axisPaint.getTextSize() * 2;
    }

    /**
     * Ticks are spread evenly from left() to one text size short of the right edge. With width
     * 1000, text size 36 and 8 ticks, tick 7 lands at 90 + 874 = 964. A single tick sits at
     * left().
     */
    private float xAt(int i) {
        int n = Math.max(1, xValues.length - 1);
        return left() + (getWidth() - left() - axisPaint.getTextSize()) * i / n;
    }

    /**
     * The first y tick maps to the x axis and the last to one text size below the top, so ticks 0
     * to 12 put 6 halfway. Math.max(1f, ...) avoids dividing by zero when the range is empty or
     * holds one value.
     */
    private float yAt(float v) {
        float max = yValues.length == 0 ? 1 : yValues[yValues.length - 1];
        float min = yValues.length == 0 ? 0 : yValues[0];
        float top = axisPaint.getTextSize();
        return bottom() - (bottom() - top) * (v - min) / Math.max(1f, max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(left(), bottom(), getWidth(), bottom(), axisPaint);
        canvas.drawLine(left(), 0, left(), bottom(), axisPaint);
        for (int i = 0; i < xValues.length; i++) {
            canvas.drawText(xValues[i] + xUnit, xAt(i), getHeight() - axisPaint.getTextSize() / 2, axisPaint);
        }
        for (int y : yValues) {
            canvas.drawText(y + yUnit, 0, yAt(y), axisPaint);
        }
        for (Wave wave : waves) {
            wavePaint.setColor(wave.color);
            wavePaint.setStyle(wave.fill ? Paint.Style.FILL : Paint.Style.STROKE);
            Path path = new Path();
            for (int i = 0; i < wave.values.length; i++) {
                if (i == 0) {
                    path.moveTo(xAt(i), yAt(wave.values[i]));
                } else {
                    path.lineTo(xAt(i), yAt(wave.values[i]));
                }
            }
            // A filled wave is closed down to the x axis under its first and last points, so it
            // draws as an area.
            if (wave.fill && wave.values.length > 0) {
                path.lineTo(xAt(wave.values.length - 1), bottom());
                path.lineTo(xAt(0), bottom());
                path.close();
            }
            canvas.drawPath(path, wavePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Accepting DOWN is what lets the later UP reach this method.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP && clickListener != null && xValues.length > 0) {
            // Picks the tick nearest to the tap's x; on a tie the lower index is kept.
            int nearest = 0;
            for (int i = 1; i < xValues.length; i++) {
                if (Math.abs(xAt(i) - event.getX()) < Math.abs(xAt(nearest) - event.getX())) {
                    nearest = i;
                }
            }
            clickListener.onClick(nearest);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
