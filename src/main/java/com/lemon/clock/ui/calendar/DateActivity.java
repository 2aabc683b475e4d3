/*
 * Screen that counts the days between two dates the user picks. Tapping the start or end field
 * records it in mCurClickView and opens a date-picker dialog whose change listener writes into
 * mStartTime or mEndTime and whose confirm button copies the chosen date into that field. Tapping
 * the calculate view runs process, which passes both dates to getDateSpace and shows the signed
 * day count through a string resource. Both dates start as the current date, so the result is 0
 * until one is changed.
 */
package com.lemon.clock.ui.calendar;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lemon.clock.ui.base.BaseActivity;
import com.lemon.clock.weight.MyDatePicker;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.easyclock.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateActivity extends BaseActivity implements View.OnClickListener {

    private TextView   mStartDate;
    private TextView   mEndDate;
    private TextView   mCalView;
    private TextView     mResult;
    /**
     * Formats dates as year, month and day joined by the pattern's literal characters; used for
     * both fields.
     */
    private SimpleDateFormat mSdf= new SimpleDateFormat("yyyy年MM月dd日");
    /**
     * Field whose picker is open; the dialog's listeners compare it with mStartDate to decide
     * which date to update.
     */
    private TextView mCurClickView;
    private Date       mStartTime;
    private Date       mEndTime;
    private View       mBack;

    private void 			process() {
        int d=getDateSpace(mStartTime, mEndTime);
        mResult.setText(String.format(getResources().getString(R.string.two_date_between),d));

    }
    protected void datePickerShow(){
        Dialog dlg=new Dialog(this,R.style.dialog_Transparent);
        View dialogView= LayoutInflater.from(this).inflate(R.layout.datepick_layout_dialog,null);
        dlg.setContentView(dialogView);
        Display d=getWindowManager().getDefaultDisplay();

        WindowManager.LayoutParams p = dlg.getWindow().getAttributes();  //获取对话框当前的参数值
        // The dialog is made the display width less 80 pixels.
        p.width = d.getWidth()-80;
        dlg.getWindow().setAttributes(p);
        final MyDatePicker dp=(MyDatePicker) dlg.findViewById(R.id.datepicker_layout);
        TextView btsure=(TextView)dlg.findViewById(R.id.datepicker_btsure);
        dp.setOnChangeListener(new MyDatePicker.OnChangeListener(){
            @Override
            public void onChange(int year, int month,
                                 int day, int type) {
                if(mCurClickView==mStartDate){
                    // Date's constructor takes years since 1900 and a zero-based month, while the
                    // picker month is treated as one-based; e.g. 2024, 3, 15 becomes Date(124, 2,
                    // 15), meaning 15 March 2024.
                    mStartTime=new     Date(year - 1900, month - 1, day);
                }
                else{
                    mEndTime=new     Date(year - 1900, month - 1, day);
                }
            }
        });
        btsure.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                // Shows the stored date even if the picker never changed, so confirming without
                // scrolling keeps the previous value.
                if(mCurClickView==mStartDate)
                    mCurClickView.setText(mSdf.format(mStartTime));
                else
                    mCurClickView.setText(mSdf.format(mEndTime));
                dlg.dismiss();
            }});
        dlg.setCancelable(false);
        dlg.setOnKeyListener(new Dialog.OnKeyListener(){
            public boolean onKey(DialogInterface dialog,
                                 int keyCode, KeyEvent event) {
                // Back dismisses the dialog; returning false lets the key event continue to
                // default handling.
                if(keyCode==KeyEvent.KEYCODE_BACK)
                    dialog.dismiss();
                return false;
            }});
        dlg.show();
        dlg.setCanceledOnTouchOutside(true);
    }
    public int getDateSpace(Date date1, Date date2){

        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // Clearing hour, minute and second makes the difference count calendar days rather than
        // elapsed time of day.
        cal1.set(Calendar.HOUR_OF_DAY, 0);
        cal1.set(Calendar.MINUTE, 0);
        cal1.set(Calendar.SECOND, 0);
        cal2.set(Calendar.HOUR_OF_DAY, 0);
        cal2.set(Calendar.MINUTE, 0);
        cal2.set(Calendar.SECOND, 0);
        Date date3=cal1.getTime();
        Date date4=cal2.getTime();
        int d1=(int) (date3.getTime()/1000);
        int d2=(int) (date4.getTime()/1000);
        // Seconds are divided by 3600 as integers, then by 24.0 and rounded, so an hour lost or
        // gained to daylight saving still yields whole days; e.g. 1 to 3 January gives 172800 s,
        // 48 h, 2.0, returning 2, and reversed dates give a negative count.
        return (int) Math.round((d2-d1)/3600/24.0);
    }

    @Override
    public void onClick(View v) {
        if (v==mBack) {
            finish();
        }else if(v==mStartDate){
            // Must be set before the dialog opens, since its listeners read it.
            mCurClickView=mStartDate;
            datePickerShow();
        }else if(v==mEndDate){
            mCurClickView=mEndDate;
            datePickerShow();
        }else if(v==mCalView){
            process();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_layout);
        StatusBarUtils.setStatusBarColor(this, R.color.alarm_top_color);
        mStartDate = (TextView) findViewById(R.id.start_date);
        mEndDate = (TextView) findViewById(R.id.end_date);
        mCalView = (TextView) findViewById(R.id.cal);
        mResult = (TextView) findViewById(R.id.result);
        mEndDate.setOnClickListener(this);
        mCalView.setOnClickListener(this);
        mStartDate.setOnClickListener(this);
        // Both references start at the same Date; the picker replaces rather than mutates them, so
        // changing one leaves the other intact.
        mStartTime=mEndTime=new Date();
        mEndDate.setText(mSdf.format(mEndTime));
        mStartDate.setText(mSdf.format(mEndTime));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }

        });
        setCanShowBanner(true);
    }

}
