/*
 * A pair of hour wheels for a start hour and an end hour. The wheels start empty. initView fills
 * both with the texts "0" to "23", and it must run before setCheckTime, because DatePickerView
 * ignores an index outside its list. Picks are read through the listeners passed to addListener.
 */
package ej.tallalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Two hour wheels (0 to 23) side by side, for the start and the end of a time range.
 */
public class CustomTimePicker extends LinearLayout {

    private final DatePickerView startTimeView;
    private final DatePickerView endTimeView;

    public CustomTimePicker(Context context) {
        this(context, null);
    }

    public CustomTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_time_picker, this, true);
        startTimeView = findViewById(R.id.start_time);
        endTimeView = findViewById(R.id.end_time);
    }

    public void initView() {
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i));
        }
        startTimeView.setData(hours);
        endTimeView.setData(hours);
    }

    /**
     * Indexes equal hours, e.g. 22 selects the text "22"; values outside 0 to 23 are ignored.
     */
    public void setCheckTime(int startTime, int endTime) {
        startTimeView.setSelected(startTime);
        endTimeView.setSelected(endTime);
    }

    public void addListener(DatePickerView.onSelectListener startListener, DatePickerView.onSelectListener endListener) {
        startTimeView.setOnSelectListener(startListener);
        endTimeView.setOnSelectListener(endListener);
    }
}
