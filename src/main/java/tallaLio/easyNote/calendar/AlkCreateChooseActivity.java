/*
 * Shows a small dialog-style screen with two choices, adding a note or adding a reminder, and
 * passes each tap to a listener held in a static field. Callers register that listener with
 * setListener before they launch the screen. Because the field is static, the most recent
 * registration serves every instance.
 */
package tallaLio.easyNote.calendar;

import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.privetra.view.AlkDatePickView;
import com.privetra.view.AlkTranslateDlgActivity;

import ej.tallalio.easycalendar.cn.R;

public class AlkCreateChooseActivity extends AlkTranslateDlgActivity {
	/**
	 * Static so it can be set before the activity exists. The click handlers in onCreate call it
	 * without a null check, so it must be set before either option is tapped.
	 */
	private static OnActionListener mListener;
	private int showMode;
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	private LinearLayout mBtnSetting;
	FrameLayout mLayout;
	AlkDatePickView datePicker;
	ImageView showDateBtn;
	boolean isDatePickOpen;
	
	/**
	 * Widens the window to 90% of the default display width, truncated to an int; a 1080-pixel
	 * display gives 972.
	 */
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
        setContentView(R.layout.create_new_choose_view);
        
        LinearLayout mAddNote = (LinearLayout) findViewById(R.id.add_note);
        LinearLayout mAddRemind = (LinearLayout) findViewById(R.id.add_remind);
		
        mAddNote.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.addNote();
			} 
        });
        mAddRemind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mListener.addRemind();
			} 
        });
        setCloseMode(0);
        startAnimation();
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}
	
    public static void setListener(OnActionListener listener) {
    	mListener = listener;
    }
        
    public static interface OnActionListener {
    	public void addNote();
    	public void addRemind();
	}
}
