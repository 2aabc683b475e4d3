/*
 * Shows a dialog-style date picker seeded from intent extras, mirrors the current choice as
 * formatted text, and on confirm reports the picked date through a static listener. The caller
 * registers listeners with setListener, then starts the activity with YEAR, MONTH, DAY and
 * SHOW_MODE extras; SHOW_MODE 0 limits the picker and the text to year and month. Values flow from
 * the extras into the fields, through the picker's change callback back into the fields, and out
 * to the listener once the closing animation ends.
 */
package tallaLio.easyNote.calendar;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privetra.view.AlkDatePickView;
import com.privetra.view.AlkTranslateDlg;
import com.privetra.view.AlkTranslateDlgActivity;

import ej.tallalio.easycalendar.cn.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class AlkDatePickActivity extends AlkTranslateDlgActivity {
	/**
	 * Static so they exist apart from any activity instance; every open picker shares whichever
	 * pair setListener stored last.
	 */
	private static DatePickerDialog.OnDateSetListener mDateListener;
	private static TimePickerDialog.OnTimeSetListener mTimeListener;
	private int showMode;
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	private LinearLayout mBtnSetting;
	FrameLayout mLayout;
	AlkDatePickView datePicker;
	boolean isDatePickOpen;
	
	void reSetSize() {
	WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int)(display.getWidth()*0.9);
        getWindow().setAttributes(lp);
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alk_datetime);
		datePicker = (AlkDatePickView)findViewById(R.id.datePicker);
		mBtnSetting = (LinearLayout) findViewById(R.id.btn_setting);
		mLayout = (FrameLayout)findViewById(R.id.timepick_layout_id);
		
		// These defaults apply when an extra is absent: year 1900, month 1, day 1, and mode 1, the
		// full year-month-day display.
		year = getIntent().getIntExtra("YEAR", 1900);
		month = getIntent().getIntExtra("MONTH", 1);
		day = getIntent().getIntExtra("DAY", 1);
		showMode = getIntent().getIntExtra("SHOW_MODE", 1);
		
		// mode 0 shows year and month only
		if (showMode == 0) {
			datePicker.setDayVisbility(false);
		}
		
		// The time section stays hidden. hour and minute are never assigned here, so they stay 0
		// when passed to showDate.
		mLayout.setVisibility(View.GONE);
        
		showDate(year, month, day, hour, minute);
		mBtnSetting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The result is delivered only from the animation-end callback, so the listener
				// receives the picker's values after the dialog has finished closing.
				closeAnimation();
				setAnimationEndListener(new AlkTranslateDlg.AnimationEndListener(){
					public void onAnimationEnd() {
						if (mDateListener != null) {
								datePicker.clearFocus();
								year = datePicker.getYear();
								month = datePicker.getMonth();
								day = datePicker.getDayOfMonth();
								
								mDateListener.onDateSet(null, year, month, day);
						}
					}
				});
			} 
        });
		
		datePicker.init(year, month, day, new DatePicker.OnDateChangedListener(){
			@Override
			public void onDateChanged(DatePicker view, int _year, int _mon, int _day) {
				year = _year;
				month = _mon;
				day = _day;
				showDate(_year, _mon, _day, hour, minute);
				
				year = _year;
				month = _mon;
				day = _day;
			}		
		});

		setCloseMode(0);
        startAnimation();
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
    public static void setListener(DatePickerDialog.OnDateSetListener DateListener, TimePickerDialog.OnTimeSetListener timeListener) {
    	mDateListener = DateListener;
    	mTimeListener = timeListener;
    }
    
    /**
     * month goes to Calendar.set unchanged, so it is read as zero-based: year 2024, month 0, day 5
     * prints 2024-01-05, or 2024-01 in mode 0. Hour and minute are ignored.
     */
    private void showDate(int year, int month, int day, int hour, int minite){
		TextView text = (TextView)findViewById(R.id.show);
		String strDate = new String();
		
		if (showMode == 0) {
			SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM");
			Calendar calendar = Calendar.getInstance();
			calendar.set(year, month, day);
			strDate = format2.format(calendar.getTime());
		} else {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			
			Calendar calendar = Calendar.getInstance();
			calendar.set(year, month, day);
			strDate = format.format(calendar.getTime());
		}

		text.setText(strDate);
    } 
}
