package com.privetra.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The card of the old calendar's overlay dialogs: a RelativeLayout that reports its bounds
 * (left, top, width, height) each time they change.
 */
public class AlkRotateLayout extends RelativeLayout {

    public interface OnLayoutListener {
        void onLayout(int left, int top, int width, int height);
    }

    private OnLayoutListener mOnLayoutListener;

    public AlkRotateLayout(Context context) {
        super(context);
    }

    public AlkRotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLayoutListener(OnLayoutListener listener) {
        mOnLayoutListener = listener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed && mOnLayoutListener != null) {
            mOnLayoutListener.onLayout(l, t, r - l, b - t);
        }
    }
}
