package com.privetra.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The calendar's news page. The app has no news source, so the page stays empty and has no
 * history for the back key to walk.
 */
public class AlkNews extends FrameLayout {

    public AlkNews(Context context) {
        super(context);
    }

    /** Returns true when the page went back one step itself; an empty page never does. */
    public boolean goBack() {
        return false;
    }
}
