/*
 * Drives the main screen of a calendar app: a three-page ViewPager holds a month page, a
 * day-details page and a news page, and it opens on the details page. The selected date lives in
 * the shared Calendar mCal; broadcasts from the calendar views, the date picker and the
 * back-to-today control all end in changeTitlebar, changeMain and changeDetail. changeTitlebar is
 * the step that rewrites mCal and refreshes the horoscope text, while the other two push copies of
 * the date into the month and details views. The back-to-today control is greyed out and made
 * unclickable whenever the selected date is today. The options menu opens about, update check and
 * market rating, and Back walks toward the details page before a double-press exit.
 */
package tallaLio.easyNote.calendar;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privetra.view.AlkNews;
import com.privetra.view.AlkViewPager;
import com.liuwan.customdatepicker.widget.CustomDatePicker;

import tallaLio.easyNote.calendar.services.SoftUpdateService;

import ej.tallalio.calendar.AlkLunar;
import ej.tallalio.easycalendar.cn.R;
import ej.tallalio.easyclock.AboutUsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AlkCalendarActivity extends BaseActivity
{
	/**
	 * Page order comes from the list built in initUI: 0 is the month page, 1 the details page and
	 * 2 the news page.
	 */
	private ViewPager mPager;
	private AlkCalendarView mCalView;
	private AlkCalendarDetailsView mDetailsView;
	private AlkNews mAlkNews;
	
	private TextView mMainSelDate;					//主日历界面显示的日期
	private TextView mMainSelDateLunar;				//主日历界面显示的农历
	
	private AlkWeekBarView mWeekBar;
	
	private TextView 	mTitle;
	private LinearLayout mBack;
	private View mBackToday, mBackTodayLayout;
	private View mXingqi;
	
	private TextView mNainYue;
	/**
	 * Selected date shared by every handler; receivers set its fields directly, and changeTitlebar
	 * overwrites it with the chosen date.
	 */
	private Calendar mCal;
	
	private TextView mXingzuoName;
	private TextView mXingzuoDetails;
	
	private RelativeLayout mAdContainer;
	
	private RelativeLayout mTitleLayout;
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// Must run before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mCal = Calendar.getInstance();
		setContentView(R.layout.alk_calendar_main);

		// initUI must come first because addListener dereferences mCalView and mDetailsView, which
		// initUI assigns.
		initUI();
		addListener();

		{
			HttpServer.setOnActionListener(new HttpServer.OnActionListener() { 
				
				@Override
				public void onAction(List<LuckyDaySimpleModel> lst) {
					// Hands the downloaded lucky-day list to YiJiParam with this activity as its
					// context.
					YiJiParam.dealResult(lst, AlkCalendarActivity.this); //处理返回的宜忌数据
				}
			});
		}
		
		/*检测宜忌数据是否需要更新*/	
		boolean bNeedUpdate = AlkLunarYiJi.checkNeedDownload(this, mCal.get(Calendar.YEAR));
		// When the yi/ji data for the current year needs a download, the same result handler is
		// installed again.
		if (bNeedUpdate)
		{
			HttpServer.setOnActionListener(new HttpServer.OnActionListener() { 
				
				@Override
				public void onAction(List<LuckyDaySimpleModel> lst) {
					YiJiParam.dealResult(lst, AlkCalendarActivity.this); //处理返回的宜忌数据
				}
			});
		}
		/*设置广播接收器*/
		IntentFilter filter = new IntentFilter("MainBroadCast");
		
		// Each action added here must match a branch in mBroadcastReceiver to have any effect;
		// "update_details" matches none of its branches, so it is ignored there.
		filter.addAction("main_update");
		filter.addAction("update_details");
		filter.addAction("main_double_click");
		filter.addAction("main_click");
		filter.addAction("main_page_change");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(mBroadcastReceiver, filter);
		
		//调整标题栏
		mXingqi.post(new Runnable() {
			
			@Override
			public void run() {
				// Runs after layout because it is posted to a view; pos_view is given the status
				// bar height so the title bar content sits below the status bar.
				View v = findViewById(R.id.pos_view);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) v.getLayoutParams();
				params.height = Tools.getStutasBarHeight(AlkCalendarActivity.this);
				v.setLayoutParams(params);
			}
		});
		
		
	}
	//判断阅历数据是否需要更新
	private boolean needUpdate()
	{
		//读取版本号
		AlkDatabaseHelper dbHelper = new AlkDatabaseHelper(this);
		// Reads the year from the first row of BANXIU_TABLE and returns true when it differs from
		// mCal's year, e.g. a stored 2023 with mCal in 2024 gives true.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		StringBuffer sqlCmd = new StringBuffer();
		sqlCmd.append("SELECT year FROM BANXIU_TABLE");
		String strYear = null;
		Cursor cursor = db.rawQuery(sqlCmd.toString(), null);
		if (cursor != null && cursor.moveToFirst())
		{
			int pos_year = cursor.getColumnIndex("year");
			strYear = cursor.getString(pos_year);
			cursor.close();
			
		}
		db.close();
		dbHelper.close();
		
		int nYear = mCal.get(Calendar.YEAR);
		return nYear != Integer.valueOf(strYear);
	}
	@Override
	public void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onPause()
	{
		super.onPause();
	}
	private void initUI()
	{
		mPager = (AlkViewPager)findViewById(R.id.pagerView);
		AlkHoliday alkHoliday = AlkHoliday.getInstance();
		// The holiday singleton is cleared and reloaded for mCal before any calendar view draws.
		alkHoliday.clearAll();
		alkHoliday.set(mCal);
		
		// Views of the month page are looked up inside layout1 rather than through the activity,
		// because layout1 is not attached until the pager shows it.
		LinearLayout layout1 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.alk_calendar_main_view, null);
		mCalView = (AlkCalendarView) layout1.findViewById(R.id.main_view);
				
		mWeekBar = (AlkWeekBarView) layout1.findViewById(R.id.alk_weekbar);
		
		mMainSelDate = (TextView) layout1.findViewById(R.id.sel_date);
		mMainSelDateLunar = (TextView) layout1.findViewById(R.id.sel_date_lunar);
		mAdContainer = (RelativeLayout) layout1.findViewById(R.id.ads_contaner);
		
		mBack = (LinearLayout)findViewById(R.id.back);
		mTitle = (TextView) findViewById(R.id.title);
		
		mDetailsView = new AlkCalendarDetailsView(this);
		LinearLayout layout2 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.alk_details, null);
		// The details view used from here on is the one inside the inflated alk_details layout,
		// which becomes page 1.
		mDetailsView = (AlkCalendarDetailsView) layout2.findViewById(R.id.details_view);

		
		mBackToday = findViewById(R.id.back_today);
		mBackTodayLayout = findViewById(R.id.back_today_layout);
		
		mNainYue = (TextView)findViewById(R.id.nianyue);
		
		mXingqi = findViewById(R.id.xinqi);
		
		mXingzuoName = (TextView) layout1.findViewById(R.id.xingzuo_name);
		mXingzuoDetails = (TextView) layout1.findViewById(R.id.xingzuo_details);
		
		mXingqi.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Picks the picker style from the current page: style 1 on the month page, style 0
				// on any other page.
				if(mPager.getCurrentItem() == 0)
					initDatePicker(1);
				else 
					initDatePicker(0);
			}
		});
		List<View> list = new ArrayList<View>();
		
		findViewById(R.id.back_today_layout).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Nothing to do when mCal is already today; otherwise all three views jump to now
				// and the control is disabled again.
				if(isToday(mCal.getTime()))
					return;
				Date date = new Date();
				changeTitlebar(date);
				changeMain(date);
				changeDetail(date);
				mBackToday.setBackgroundResource(R.drawable.today_unclick);
				mBackTodayLayout.setClickable(false);

			}
		});
		
		list.add(layout1);
		list.add(layout2);
		
		// Kept in a field so onKeyDown can ask the news page to go back first.
		list.add(mAlkNews = new AlkNews(this));
		
		AlkPagerAdapter adapter = new AlkPagerAdapter(list);
		
		mPager.setAdapter(adapter);
		mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				// The ad container is visible only on the month page.
				if(arg0 == 0)
				{
					if(mAdContainer != null)
						mAdContainer.setVisibility(View.VISIBLE);
				}
				else {
					if(mAdContainer != null)
						mAdContainer.setVisibility(View.GONE);
				}
				if(arg0 == 2)
				{
					// On the news page the title changes, the back arrow returns to page 1, and
					// the today and date-picker controls are hidden.
					mTitle.setText("资讯");
					mBack.setVisibility(View.VISIBLE);
					mBackToday.setVisibility(View.INVISIBLE);
					mXingqi.setVisibility(View.GONE);
					mBack.setOnClickListener(new View.OnClickListener() {									
						@Override
						public void onClick(View arg0) {
							mPager.setCurrentItem(1);
						}
					});
				}
				else {
					// Every other page restores the app name and the today and date-picker
					// controls.
					mTitle.setText(getString(R.string.app_name));
					mBack.setVisibility(View.GONE);
					mBackToday.setVisibility(View.VISIBLE);
					mXingqi.setVisibility(View.VISIBLE);
				}
			}
			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});
	
		mPager.setCurrentItem(1);
		// Defaults to 1 and is replaced by week_style from the first row of SETTING_TABLE when
		// that table has a row.
		int nFirstDay = 1;
			{
				AlkDatabaseHelper dbHelper = new AlkDatabaseHelper(this);
				SQLiteDatabase db = dbHelper.getReadableDatabase();
				StringBuffer sqlCmd = new StringBuffer();
				sqlCmd.append("SELECT week_style FROM SETTING_TABLE");
			
				Cursor cursor = db.rawQuery(sqlCmd.toString(), null);
				if (cursor != null && cursor.moveToFirst())
				{
					int pos_week_style = cursor.getColumnIndex("week_style");
					nFirstDay = cursor.getInt(pos_week_style);
					
				}
				db.close();
				dbHelper.close();
			}
			
		
		{
			int mode = getMode();
			// The week bar and the month grid are both set to mode 1.
			mWeekBar.setMode(1);
			mCalView.setShowMode(1);
		}
		
		// mCal still holds the current time here, so the today control starts greyed out and
		// unclickable.
		changeTitlebar(mCal.getTime());
		changeMain(mCal.getTime());
		mBackToday.setBackgroundResource(R.drawable.today_unclick);
		mBackTodayLayout.setClickable(false);
	}
	/**
	 * Compares year, month and day of month in the default time zone and ignores the time of day,
	 * so 09:00 and 23:59 on the same date give true.
	 */
	private boolean isToday(Date date)
	{
		Date today = new Date();
		return date.getYear() == today.getYear()
				&& date.getMonth() == today.getMonth()
				&& date.getDate() == today.getDate();
	}
	
	/**
	 * Copies the date into mCal, then shows the first XINGZUO_DETAILS key that contains the
	 * constellation name for that date together with its details; if no key matches, both texts
	 * keep their previous values.
	 */
	private void changeTitlebar(Date date)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);		
		mCal.setTime(cal.getTime());

		AlkHoliday jfHoliday = AlkHoliday.getInstance();
		
		String xingzuo = jfHoliday.getConstellations(mCal.getTime());
		for (String name : AlkHoliday.XINGZUO_DETAILS.keySet())
		{
			if (name.contains(xingzuo))
			{
				mXingzuoName.setText(name);
				mXingzuoDetails.setText(AlkHoliday.XINGZUO_DETAILS.get(name));
				break;
			}
		}
	}
	/**
	 * The header uses pattern yyyy年MM月, so 5 March 2024 shows as 2024年03月, and the lunar label is
	 * 农历 followed by AlkLunar's toString3 text.
	 */
	private void changeMain(Date sel)
	{
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
		Calendar cal = Calendar.getInstance();
		cal.setTime(sel);
		
		mCalView.setCalendar(cal);
		mMainSelDate.setText(formatter.format(cal.getTime()));
		
		mMainSelDateLunar.setText("农历" + new AlkLunar(cal).toString3());
	}
	private void changeDetail(Date sel)
	{
		Calendar cal = Calendar.getInstance();
		cal.setTime(sel);
		
		// Receives a fresh Calendar, not mCal itself.
		mDetailsView.setCalendar(cal);
	}
	/**
	 * Date.getDay counts from 0 for Sunday to 6 for Saturday, and each value maps to a day-name
	 * string resource.
	 */
	private String getXingqi(Date selectedDate)
	{
		int dayOfWeek  = selectedDate.getDay();
		String ret = "";
		switch (dayOfWeek)
		{
		case 0:
			ret = getString(R.string.sun);
			break;
		case 1:
			ret = getString(R.string.mon);
			break;
		case 2:
			ret = getString(R.string.tue);
			break;
		case 3:
			ret = getString(R.string.wen);
			break;
		case 4:
			ret = getString(R.string.thi);
			break;
		case 5:
			ret = getString(R.string.fri);
			break;
		case 6:
			ret = getString(R.string.sar);
			break;

		}
		return ret;
	}
	/**
	 * Every branch sets mCal's year, month and day from the extras; a missing extra falls back to
	 * 1900, month 0 or day 1, and month 0 is January because Calendar months start at 0. Every
	 * branch then sets the today control from isToday.
	 */
	private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
		
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("main_update"))
			{				
				
				Date date = new Date();
				mCal.set(Calendar.YEAR, intent.getIntExtra("YEAR", 1900));
				mCal.set(Calendar.MONTH, intent.getIntExtra("MONTH", 0));
				mCal.set(Calendar.DAY_OF_MONTH, intent.getIntExtra("DAY", 1));
				changeTitlebar(mCal.getTime());
				// main_update refreshes only the title bar and the month page.
				changeMain(mCal.getTime());
				if(isToday(mCal.getTime()))
				{
					mBackToday.setBackgroundResource(R.drawable.today_unclick);
					mBackTodayLayout.setClickable(false);
				}
				else {
					mBackToday.setBackgroundResource(R.drawable.alk_today_selector);
					mBackTodayLayout.setClickable(true);
				}
			}
			else if (intent.getAction().equals("main_double_click"))
			{
				mCal.set(Calendar.YEAR, intent.getIntExtra("YEAR", 1900));
				mCal.set(Calendar.MONTH, intent.getIntExtra("MONTH", 0));
				mCal.set(Calendar.DAY_OF_MONTH, intent.getIntExtra("DAY", 1));
				
				changeTitlebar(mCal.getTime());
				// A double click refreshes the details page instead of the month page and switches
				// the pager to it.
				changeDetail(mCal.getTime());
				
				mPager.setCurrentItem(1);
				if(isToday(mCal.getTime()))
				{
					mBackToday.setBackgroundResource(R.drawable.today_unclick);
					mBackTodayLayout.setClickable(false);
				}
				else {
					mBackToday.setBackgroundResource(R.drawable.alk_today_selector);
					mBackTodayLayout.setClickable(true);
				}
			}
			else if (intent.getAction().equals("main_click"))
			{
				mCal.set(Calendar.YEAR, intent.getIntExtra("YEAR", 1900));
				mCal.set(Calendar.MONTH, intent.getIntExtra("MONTH", 0));
				mCal.set(Calendar.DAY_OF_MONTH, intent.getIntExtra("DAY", 1));
				AlkHoliday alkHoliday = AlkHoliday.getInstance();
				// A plain click reloads holidays for the new date before redrawing the month page.
				alkHoliday.clearAll();
				alkHoliday.set(mCal);
				changeTitlebar(mCal.getTime());
				changeMain(mCal.getTime());
				if(isToday(mCal.getTime()))
				{
					mBackToday.setBackgroundResource(R.drawable.today_unclick);
					mBackTodayLayout.setClickable(false);
				}
				else {
					mBackToday.setBackgroundResource(R.drawable.alk_today_selector);
					mBackTodayLayout.setClickable(true);
				}
			}
			else if(intent.getAction().equals("main_page_change"))
			{
				mCal.set(Calendar.YEAR, intent.getIntExtra("YEAR", 1900));
				mCal.set(Calendar.MONTH, intent.getIntExtra("MONTH", 0));
				mCal.set(Calendar.DAY_OF_MONTH, intent.getIntExtra("DAY", 1));
				AlkHoliday alkHoliday = AlkHoliday.getInstance();
				alkHoliday.clearAll();
				alkHoliday.set(mCal);
				changeTitlebar(mCal.getTime());
				changeMain(mCal.getTime());
				// A page change reloads holidays and refreshes the title bar, the month page and
				// the details page.
				changeDetail(mCal.getTime());
				if(isToday(mCal.getTime()))
				{
					mBackToday.setBackgroundResource(R.drawable.today_unclick);
					mBackTodayLayout.setClickable(false);
				}
				else {
					mBackToday.setBackgroundResource(R.drawable.alk_today_selector);
					mBackTodayLayout.setClickable(true);
				}
				
			}
		}
	}; 
	/**
	 * Both views get listeners with empty bodies, so their callbacks change nothing in this
	 * activity.
	 */
	private void addListener()
	{
		mCalView.setCalendarListener(new AlkCalendarListener() {
			
			@Override
			public void onMoving(int position) {
				
			}
			
			@Override
			public void onLongClick(int year, int month, int day) {
				
			}
			
			@Override
			public void onClick(int year, int month, int day) {
				
			}
			
			@Override
			public void onChanged(int year, int month, int day) {
				
			}
		});
		
		mDetailsView.setCalendarListener(new AlkCalendarListener() {
			
			@Override
			public void onMoving(int position) {
				
			}
			
			@Override
			public void onLongClick(int year, int month, int day) {
				
			}
			
			@Override
			public void onClick(int year, int month, int day) {
				
			}
			
			@Override
			public void onChanged(int year, int month, int day) {
				
			}
		});

	}
	/**
	 * True for 2000 ms after the first Back press on the details page; a second press inside that
	 * window finishes the activity.
	 */
	boolean bIsKeyClicked = false;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK))
		{
			// On the news page Back first goes back inside the news view and falls back to page 1
			// only when goBack returns false.
			if(mPager.getCurrentItem() == 2)
			{
				if(!mAlkNews.goBack())
				{
					mPager.setCurrentItem(1);	
				}
				return true;
			}
			else if (mPager.getCurrentItem() != 1)
			{
				mPager.setCurrentItem(1);
				return true;
			}
			else {
				if (!bIsKeyClicked)
				{
					bIsKeyClicked = true;
					// The first press only shows the exit hint and arms the flag, and the delayed
					// Runnable clears it again.
					Toast.makeText(this, getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							bIsKeyClicked = false;
						}
					}, 2000);
					return true;
				}
				finish();
			}
			
			// Every Back press is consumed here, so super.onKeyDown sees only other keys.
			return true;
		}
		
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onDestroy()
	{
		// Unregisters the views' own receivers and this activity's receiver before the base
		// teardown.
		mCalView.unRegisterBroadCast();
		mDetailsView.unregisterBroadCast();
		unregisterReceiver(mBroadcastReceiver);
		super.onDestroy();
	}
	
	@Override  
	public boolean dispatchTouchEvent(MotionEvent event) {  
		return super.dispatchTouchEvent(event);
	} 
	
	/**
	 * Shows a confirmation dialog; OK opens the URL through onGotoWeb and dismisses, Cancel only
	 * dismisses.
	 */
	private void gotoDownload(final String urlString, String title )
	{
		final EJ_AlertDialog dlg = new EJ_AlertDialog(this);
		dlg.onSetTitle(title);
		dlg.onSetMessage(getString(R.string.alk_is_download));
		dlg.onSetOkBtn(getString(R.string.ok_string), new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				onGotoWeb(urlString, AlkCalendarActivity.this);
				dlg.dismiss();
			}
		});
		dlg.onSetCancelBtn(getString(R.string.cancel_string), new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dlg.dismiss();
			}
		});
		dlg.show();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// This runs each time the menu is prepared, so the menu is cleared first to avoid adding
		// the items twice.
		menu.clear();
		
		// Item ids 1 to 3 are the ids matched in onOptionsItemSelected.
		menu.add(Menu.FIRST, 1,0, getString(R.string.alk_about)).setIcon(R.drawable.alk_about);
		menu.add(Menu.FIRST, 2,0, getString(R.string.alk_check_update)).setIcon(R.drawable.alk_check_update);
		menu.add(Menu.FIRST, 3,0, getString(R.string.alk_pingfen)).setIcon(R.drawable.alk_pingfen);
		
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// 1 opens AboutUsActivity, 2 runs the update check and 3 opens the market rating page.
		switch (item.getItemId()) {   
		case 1:   //关于    
		{
			Intent intent = new Intent(this, AboutUsActivity.class);
			startActivity(intent);
		}
			break;
		
		case 2: //检测更新    
		{
			SoftUpdateService.check(AlkCalendarActivity.this);
		}  
			break;  
		
		case 3:
		{
			markEvent();
		}
		break;

		}   

		return super.onOptionsItemSelected(item);
	}
	
	private void markEvent()
	{
		  //try to find installed market.
        String markUrl = "market://details?id=" + getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(markUrl));

        try {
            Intent chooserIntent = Intent.createChooser(intent, getString(R.string.setting_market_sel_title));
            startActivity(chooserIntent);
            
        } catch (ActivityNotFoundException anfe) {
        	
        	anfe.printStackTrace();
        	
        }
	}
	
	public void onGotoWeb(final String url, Context context) {
		// An empty URL or a null context returns without doing anything.
		if (TextUtils.isEmpty(url) || (context == null)) {
			return;
		}
		try {
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW"); 
			// FLAG_ACTIVITY_NEW_TASK lets the call work when the context is not an activity; any
			// failure to start is printed and swallowed.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
			Uri content_url = Uri.parse(url);  
			intent.setData(content_url);  
			context.startActivity(intent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

	}
	
	/**
	 * Stores the week style under key weekStyle in the private "style" preferences; commit writes
	 * synchronously.
	 */
	private void saveMode(int mode)
	{
		SharedPreferences sharedPreferences = getSharedPreferences("style", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("weekStyle", mode);
		editor.commit();
	}
	private int getMode()
	{
		SharedPreferences sharedPreferences = getSharedPreferences("style", Context.MODE_PRIVATE);
		// Returns 0 when nothing has been saved yet.
		return sharedPreferences.getInt("weekStyle", 0);
	}
	
	/**
	 * The picker's range is 1900-01-01 to 2800-01-01 and it opens on mCal; the chosen text is
	 * parsed back with the same yyyy-MM-dd HH:mm format, and then all three views and the today
	 * control are refreshed.
	 */
	private void initDatePicker(int style) {
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
		String nowStr = sdf.format(new Date());
		CustomDatePicker customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
			@Override
			public void handle(String time) {
				try {
					Date date = sdf.parse(time);
					changeTitlebar(date);
					changeMain(date);
					changeDetail(date);
					if(isToday(date))
					{
						mBackToday.setBackgroundResource(R.drawable.today_unclick);
						mBackTodayLayout.setClickable(false);
					}
					else {
						mBackToday.setBackgroundResource(R.drawable.alk_today_selector);
						mBackTodayLayout.setClickable(true);
					}
				} catch (ParseException e) {
					// An unparsable result is printed and leaves the display unchanged.
					e.printStackTrace();
				}
			}
		}, "1900-01-01 00:00", "2800-01-01 00:00", style);
		customDatePicker.showSpecificTime(false); // 不显示时和分
		customDatePicker.setIsLoop(false); // 不允许循环滚动
		customDatePicker.show(sdf.format(mCal.getTime()));
	}
}
