package com.privetra.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;

/**
 * The old calendar's date picker: a DatePicker whose day column can be hidden (year and month
 * only).
 */
public class AlkDatePickView extends DatePicker {

    public AlkDatePickView(Context context) {
        super(context);
    }

    public AlkDatePickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlkDatePickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows or hides the day spinner (present in the spinner-mode picker). */
    public void setDayVisbility(boolean visible) {
        int dayId = Resources.getSystem().getIdentifier("day", "id", "android");
        View day = dayId == 0 ? null : findViewById(dayId);
        if (day != null) {
            day.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
