/*
 * Draws a row of thin vertical bars, centred on the view's middle line, that bounce to suggest a
 * voice level. setVolume resets valueList to a baseline, writes three peaks at random positions
 * whose values shrink with distance from each centre, then restarts the animation. onDraw draws
 * the bars scaled by animInt, which rises by 0.1 per frame up to 1 and falls back, rescheduling
 * itself every 10 ms. onSizeChanged supplies all geometry. stopRun makes onDraw draw flat bars and
 * setVolume ignore input.
 */
package com.lemon.clock.ui.ringtone;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ej.tallalio.alarmandreminder.cn.R;

import java.util.Random;

public class VoiceRandomLine extends View {

    private Paint paint;
    /**
     * Drawn mirrored: entry i goes to slot MAX_LINE - 1 - i. The draw and reset loops stop at
     * index 1, so index 0 is never drawn.
     */
    private int[] valueList = new int[MAX_LINE];

    public static final int MAX_LINE = 45;
    public static final int MIN_HEIGHT = 300;
    
    /**
     * Total minimum bar height in pixels, set in onSizeChanged: with viewH = 140 it is 140 * 300 /
     * 14000 = 3.
     */
    private float MIN_LINE_HEIGHT;

    private float itemAreaW;// 单个区域宽度
    private float itemW;// item宽度
    private float viewW, viewH;

    private float animInt = 0f;
    private final float mDecay = 0.4f;
    private boolean animUp = true;

    private boolean animStop = false;

    public VoiceRandomLine(Context context) {
        super(context);
        init(context);
    }

    public VoiceRandomLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VoiceRandomLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void drawOneLine(Canvas canvas, int value, int index) {
        // The height is a half-height, since the bar extends both above and below the centre.
        // Value 300 with viewH = 140 gives 1.5, exactly half of MIN_LINE_HEIGHT, so clamped values
        // stay below it and are drawn unscaled.
        value = value < MIN_HEIGHT ? MIN_HEIGHT : value;
        float height = value * viewH / 28000;

        // itemW is a fifth of the slot, so the bar starts two fifths into its slot and is centred.
        float left = itemAreaW * index + (itemAreaW / 2 - itemW / 2);

        // 低于最小线高时不乘以animInt
        float top, bottom;
        if (height < MIN_LINE_HEIGHT) {
            top = viewH / 2 - height;
        } else {
            top = viewH / 2 - height * animInt;
            // Keeps a scaled bar at least MIN_LINE_HEIGHT tall in total, even when animInt is
            // small.
            top = top > viewH / 2 - MIN_LINE_HEIGHT / 2 ? viewH / 2 - MIN_LINE_HEIGHT / 2 : top;
        }

        float right = itemAreaW * (index + 1) - (itemAreaW / 2 - itemW / 2);

        if (height < MIN_LINE_HEIGHT) {
            bottom = viewH / 2 + height;
        } else {
            bottom = viewH / 2 + height * animInt;
            bottom = bottom < viewH / 2 + MIN_LINE_HEIGHT / 2 ? viewH / 2 + MIN_LINE_HEIGHT / 2 : bottom;
        }

        canvas.drawRect(left, top, right, bottom, paint);
    }

    private void init(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(context.getResources().getColor(R.color.main_color));


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // No redraw is posted here, so the animation stops on the flat frame.
        if (animStop) {
            for (int i = valueList.length - 1; i > 0; i--) {
                drawOneLine(canvas, MIN_HEIGHT, valueList.length - 1 - i);
            }
            return;
        }

        for (int i = valueList.length - 1; i > 0; i--) {
            drawOneLine(canvas, valueList[i], valueList.length - 1 - i);
        }

        // From 0.2, eight steps of 0.1 reach about 1, then it steps down. Once it drops below 0.2
        // no frame is posted, so it rests until setVolume resets it.
        if (animInt >= 0.2f) {
            if (animUp && animInt < 1) {
                animInt += 0.1f;
                postInvalidateDelayed(10);
            } else if (animInt >= 1) {
                animInt -= 0.1f;
                postInvalidateDelayed(10);
                animUp = false;
            } else if (!animUp && animInt < 1) {
                animInt -= 0.1f;
                postInvalidateDelayed(10);
            } else if (!animUp && animInt < 0.2) {
                animUp = true;
            }
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewH = h;
        viewW = w;

        itemAreaW = viewW / MAX_LINE;
        itemW = itemAreaW / 5;

        // Twice the half-height that a value of MIN_HEIGHT produces in drawOneLine.
        MIN_LINE_HEIGHT = viewH * MIN_HEIGHT / 14000;
    }

    public void setVolume(int volume) {
        if (animStop) {
            return;
        }

        for (int i = valueList.length - 1; i > 0; i -- ) {
            valueList[i] = MIN_HEIGHT;
        }

        volume = volume < MIN_HEIGHT ? MIN_HEIGHT : volume;

        Random random = new Random();

        int first = random.nextInt(12);
        for (int i = first - 5; i < first + 6; i ++) {
            if (i < 0 || i >= MAX_LINE) {
                continue;
            }
            // The centre is set separately because the distance formula at distance 0 would give
            // volume / 0.4, 2.5 times the volume.
            if (i == first) {
                valueList[i] = (int) (0.6 * volume);
            } else {
                // With volume 1000, distance 1 gives 1000 / 1.4 * 0.6 = 428 and distance 5 gives
                // 111.
                valueList[i] = (int) (volume / (Math.abs(first - i) + mDecay) * 0.6);
            }
        }


        int second = random.nextInt(18) + 27;
        for (int i = second - 5; i < second + 6; i ++) {
            if (i < 0 || i >= MAX_LINE) {
                continue;
            }
            if (i == second) {
                valueList[i] = (int) (0.4 * volume);
            } else {
                valueList[i] = (int) (volume / (Math.abs(second - i) + mDecay) * 0.4);
            }
        }


        // The third peak is written last at full weight, so it wins wherever its range overlaps
        // the other two.
        int third = random.nextInt(15) + 12;
        for (int i = third - 5; i < third + 6; i ++) {
            if (i < 0 || i >= MAX_LINE) {
                continue;
            }
            if (i == third) {
                valueList[i] = volume;
            } else {
                valueList[i] = (int) (volume / (mDecay + Math.abs(third - i)));
            }
        }


        animUp = true;
        // Must be at least 0.2, or onDraw would not start the stepping.
        animInt = 0.2f;
        invalidate();
    }


    public void startRun() {
        animStop = false;
    }

    public void stopRun() {
        animStop = true;
    }

}
