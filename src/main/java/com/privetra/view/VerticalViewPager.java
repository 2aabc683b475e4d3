/*
 * Turns a horizontal ViewPager into a vertical one. A page transformer cancels the sideways slide
 * and moves pages along Y, and touch events have their axes exchanged so the horizontal paging
 * logic reads vertical drags.
 */
package com.privetra.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalViewPager extends ViewPager {
    public VerticalViewPager(Context context) {
        super(context);
        init();
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setPageTransformer(true, new VerticalPageTransformer());
        //关闭Android的overScroll effect
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    private class VerticalPageTransformer implements ViewPager.PageTransformer {

        @Override
        public void transformPage(View view, float position) {
            if (position < -1) { // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);
            } else if (position <= 1) { // [-1,1]
                view.setAlpha(1);
                // With width 1080, height 1920 and position 0.5, translation X is -540, cancelling
                // the pager's sideways offset, and translation Y is 960, half a page down.
                view.setTranslationX(view.getWidth() * -position);
                view.setTranslationY(position * view.getHeight());
            } else { // (1,+Infinity]
                // This page is way off-screen to the right.
                view.setAlpha(0);
            }
        }
    }
    
    /**
     * swap the X and Y coordinates of your touch event
     */
    private MotionEvent swapXY(MotionEvent ev) {
        // Scales each axis into the other's range and overwrites the event in place; with width
        // 1080 and height 1920, (540, 480) becomes (270, 960), and a second call restores (540,
        // 480).
        float width = getWidth();
        float height = getHeight();

        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Restores the original coordinates, since the same event object goes on to child views
        // when it is not intercepted.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
    
}
