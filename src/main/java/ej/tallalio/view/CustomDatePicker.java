/*
 * A date and time picker built from five DatePickerView wheels inflated from a layout, all reading
 * and writing one shared Calendar, selected. setParams stores the handler, parses the range and
 * fills the year wheel from the start year to the end year, so it has to run before show can
 * select a year. show loads a time into selected and moves each wheel to it. Each wheel's listener
 * then feeds changed, which writes the picked value into selected and reports the whole time to
 * the handler. The seconds wheel, its label and the spertime wheel stay hidden.
 */
package ej.tallalio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import ej.tallalio.alarmandreminder.cn.R;

/**
 * Date and time wheels. setParams gives the handler and the allowed range ("yyyy-MM-dd HH:mm");
 * mode 0 shows only the hour and minute wheels. show selects a "yyyy-MM-dd HH:mm" time; every
 * change is reported to the handler in the same format.
 */
public class CustomDatePicker extends LinearLayout {

    public interface ResultHandler {
        void handle(String time);
    }

    private static final String FORMAT = "yyyy-MM-dd HH:mm";

    private final DatePickerView yearView, monthView, dayView, hourView, minuteView;
    private ResultHandler handler;
    /**
     * Holds the picked time; the wheels only display it, and getTime and getTimeString read from
     * it.
     */
    private final Calendar selected = Calendar.getInstance();
    private Calendar start, end;

    public CustomDatePicker(Context context) {
        this(context, null);
    }

    public CustomDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_date_picker, this, true);
        yearView = findViewById(R.id.year_pv);
        monthView = findViewById(R.id.month_pv);
        dayView = findViewById(R.id.day_pv);
        hourView = findViewById(R.id.hour_pv);
        minuteView = findViewById(R.id.minute_pv);
        findViewById(R.id.second_pv).setVisibility(GONE);
        findViewById(R.id.second_text).setVisibility(GONE);
        findViewById(R.id.spertime_pv).setVisibility(GONE);
        hourView.setData(numbers(0, 23));
        minuteView.setData(numbers(0, 59));
        monthView.setData(numbers(1, 12));
        hourView.setOnSelectListener(text -> changed(Calendar.HOUR_OF_DAY, text));
        minuteView.setOnSelectListener(text -> changed(Calendar.MINUTE, text));
        yearView.setOnSelectListener(text -> changed(Calendar.YEAR, text));
        monthView.setOnSelectListener(text -> changed(Calendar.MONTH, text));
        dayView.setOnSelectListener(text -> changed(Calendar.DAY_OF_MONTH, text));
    }

    /**
     * Gives zero-padded texts from from to to inclusive, e.g. numbers(1, 12) gives "01" to "12". A
     * wheel's index therefore maps straight to its value: the hour and minute index is the value,
     * the month index is Calendar's zero-based month, and the day index is the day minus one.
     */
    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.format(Locale.US, "%02d", i));
        }
        return list;
    }

    /**
     * Text that does not match FORMAT leaves the Calendar at the current time instead of throwing.
     */
    private static Calendar parse(String time) {
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(new SimpleDateFormat(FORMAT, Locale.US).parse(time));
        } catch (ParseException ignored) {
        }
        return c;
    }

    /**
     * Only the year of start and end is used here, for the year wheel's range. Mode 0 hides year,
     * month and day; any other value shows them.
     */
    public void setParams(ResultHandler handler, String startDate, String endDate, int mode) {
        this.handler = handler;
        start = parse(startDate);
        end = parse(endDate);
        int dateVisibility = mode == 0 ? GONE : VISIBLE;
        yearView.setVisibility(dateVisibility);
        monthView.setVisibility(dateVisibility);
        dayView.setVisibility(dateVisibility);
        yearView.setData(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR)));
    }

    /**
     * The year is matched by text because the year list starts at the start year, not at zero. A
     * year outside the range is not found, and that wheel is left unchanged. The day list is
     * rebuilt for the new month before the day is selected, so a 31st is not ignored because the
     * previous list was shorter.
     */
    public void show(String time) {
        selected.setTime(parse(time).getTime());
        yearView.setSelected(String.valueOf(selected.get(Calendar.YEAR)));
        monthView.setSelected(selected.get(Calendar.MONTH));
        updateDays();
        dayView.setSelected(selected.get(Calendar.DAY_OF_MONTH) - 1);
        hourView.setSelected(selected.get(Calendar.HOUR_OF_DAY));
        minuteView.setSelected(selected.get(Calendar.MINUTE));
    }

    /**
     * setData also moves the day wheel to its middle, so each caller reselects the day afterwards.
     */
    private void updateDays() {
        dayView.setData(numbers(1, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * Wheel texts are parsed back to numbers; the month text is one-based, so it is stored minus
     * one.
     */
    private void changed(int field, String text) {
        if (text == null) {
            return;
        }
        int value = Integer.parseInt(text);
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // The day is set to 1 before the year or month changes so the Calendar cannot roll into
        // the following month: the 31st of January moved to month 02 would otherwise land in early
        // March.
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, 1);
        }
        selected.set(field, field == Calendar.MONTH ? value - 1 : value);
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // The old day is then clamped to the new month's length, e.g. 31 becomes 28 in a
            // non-leap February, and the day wheel is rebuilt and reselected.
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
            updateDays();
            dayView.setSelected(selected.get(Calendar.DAY_OF_MONTH) - 1);
        }
        // Each wheel change is reported at once, with the full date and time even in mode 0.
        if (handler != null) {
            handler.handle(new SimpleDateFormat(FORMAT, Locale.US).format(selected.getTime()));
        }
    }

    public Date getTime() {
        return selected.getTime();
    }

    /**
     * Only the hour and minute; the date part is dropped.
     */
    public String getTimeString() {
        return new SimpleDateFormat("HH:mm", Locale.US).format(selected.getTime());
    }
}
