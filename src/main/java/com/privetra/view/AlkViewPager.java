/*
 * Plain ViewPager subclass with the two standard constructors and a private scroll flag that
 * starts as true.
 */
package com.privetra.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;

public class AlkViewPager extends ViewPager {
	
	private boolean isCanScroll = true;
	
	public AlkViewPager(Context context) {
        super(context);
    }

    public AlkViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
	
}
