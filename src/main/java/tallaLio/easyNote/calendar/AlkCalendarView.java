package tallaLio.easyNote.calendar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.AttributeSet;

import com.haibin.calendarview.CalendarView;

import java.util.Calendar;

/**
 * Month view of the old calendar screen, on the app's month grid. A tapped day goes to the
 * listener and, as "main_click", to the screen; "updateMain" (back to today from the details
 * view) moves the grid to that day.
 */
public class AlkCalendarView extends CalendarView {

    private AlkCalendarListener mListener;
    private int mShowMode;
    private final Context mContext;

    private final BroadcastReceiver mBroadCast = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Calendar cal = Calendar.getInstance();
            cal.set(intent.getIntExtra("YEAR", cal.get(Calendar.YEAR)),
                    intent.getIntExtra("MONTH", cal.get(Calendar.MONTH)),
                    intent.getIntExtra("DAY", cal.get(Calendar.DAY_OF_MONTH)));
            setCalendar(cal);
        }
    };

    public AlkCalendarView(Context context) {
        this(context, null);
    }

    public AlkCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOnCalendarSelectListener(new OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                if (!isClick) {
                    return;
                }
                int month = calendar.getMonth() - 1;
                if (mListener != null) {
                    mListener.onClick(calendar.getYear(), month, calendar.getDay());
                }
                Intent intent = new Intent("main_click");
                intent.putExtra("YEAR", calendar.getYear());
                intent.putExtra("MONTH", month);
                intent.putExtra("DAY", calendar.getDay());
                mContext.sendBroadcast(intent);
            }
        });
        mContext.registerReceiver(mBroadCast, new IntentFilter("updateMain"));
    }

    /** Shows the month of cal with its day selected (MONTH zero-based as in Calendar). */
    public void setCalendar(Calendar cal) {
        scrollToCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DAY_OF_MONTH));
    }

    /** Week style as AlkWeekBarView takes it (0 Sunday first); the grid keeps its own order. */
    public void setShowMode(int mode) {
        mShowMode = mode;
    }

    public void setCalendarListener(AlkCalendarListener listener) {
        mListener = listener;
    }

    public void unRegisterBroadCast() {
        mContext.unregisterReceiver(mBroadCast);
    }
}
