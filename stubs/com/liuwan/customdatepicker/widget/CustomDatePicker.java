// Stand-in for the liuwan CustomDatePicker library (not served by any registry): only the members this app calls.
package com.liuwan.customdatepicker.widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date (and optionally time) picker over the platform dialogs, limited to [startDate, endDate].
 * Dates go in and come out as "yyyy-MM-dd HH:mm".
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStart = Calendar.getInstance();
    private final Calendar mEnd = Calendar.getInstance();
    private boolean mShowTime = true;
    private boolean mLoop = true;

    /** style picks the library's look; the platform dialog has one look. */
    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate, int style) {
        mContext = context;
        mHandler = handler;
        try {
            mStart.setTime(mFormat.parse(startDate));
            mEnd.setTime(mFormat.parse(endDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void showSpecificTime(boolean show) {
        mShowTime = show;
    }

    /** The platform wheels do not loop; the flag is only kept. */
    public void setIsLoop(boolean loop) {
        mLoop = loop;
    }

    public void show(String time) {
        final Calendar selected = Calendar.getInstance();
        try {
            selected.setTime(mFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                selected.set(year, month, day);
                if (!mShowTime) {
                    mHandler.handle(mFormat.format(selected.getTime()));
                    return;
                }
                new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hour, int minute) {
                        selected.set(Calendar.HOUR_OF_DAY, hour);
                        selected.set(Calendar.MINUTE, minute);
                        mHandler.handle(mFormat.format(selected.getTime()));
                    }
                }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMinDate(mStart.getTimeInMillis());
        dialog.getDatePicker().setMaxDate(mEnd.getTimeInMillis());
        dialog.show();
    }
}
