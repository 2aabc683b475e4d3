/*
 * Shows the current week's sleep totals as a seven-point chart running from Monday to Sunday. show
 * finds this week's Monday, reads each day's stored minutes from SleepTimeDatabase and plots them
 * as hours. It keeps the day keys and minute totals in two parallel arrays. The chart's click
 * callback later reads those arrays by index to show the chosen day and its sleep time.
 */
package ej.tallalio.easyclock;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lemon.clock.ui.base.BaseActivity;

import ej.tallalio.alarmandreminder.cn.R;
import ej.tallalio.model.SleepTimeModel;
import ej.tallalio.view.SleepStatisticsView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StatisticsActivity extends BaseActivity implements SleepStatisticsView.ClickListener {

    private SleepTimeDatabase database;
    private LinearLayout dateGroup;
    private LinearLayout timeGroup;
    private TextView dateView;
    private TextView timeView;

    /**
     * Index 0 is Monday and index 6 is Sunday, matching the chart's x positions. Both arrays are
     * filled in show, which must run before any click.
     */
    private String[] currentDays;
    private float[] currentTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        database = SleepTimeDatabase.getInstance(this);
        SleepStatisticsView statisticsView = findViewById(R.id.statistics_view);
        show(statisticsView);
        dateGroup = findViewById(R.id.date_group);
        timeGroup = findViewById(R.id.time_group);
        dateView = findViewById(R.id.date);
        timeView = findViewById(R.id.time);
    }

    private void show(SleepStatisticsView statisticsView){
        float times[] = new float[7];
        String currentDays[] = new String[7];
        statisticsView.setupXCoordinate("",0,1,2,3,4,5,6);
        // The y axis runs from 0 to 24 hours in steps of 4, which is why the stored minutes are
        // divided by 60 when plotted.
        statisticsView.setupYCoordinate("",0,4,8,12,16,20,24);
        statisticsView.setOnClickListener(this);
        String mondayInterval = getMondayInterval(new Date());
        // Day keys use the same yyyy-MM-dd form that SleepTimer writes, so each lookup finds the
        // night filed under that day.
        for(int i=0;i<7;i++){
            String date;
            if (i == 0) {
                date = mondayInterval;
            } else {
                date = getOtherDate(mondayInterval, i);
            }
            currentDays[i] = date;
            SleepTimeModel sleepTimeModel = database.getTime(date);
            // Days with no record, or with an empty value, stay at 0, which onClick treats as no
            // data.
            if (sleepTimeModel != null && !TextUtils.isEmpty(sleepTimeModel.time)) {
                times[i] = Float.valueOf(sleepTimeModel.time);
            }
        }
        this.currentDays = currentDays;
        this.currentTimes = times;
        // Minutes are converted to hours here; for example, 465 minutes is plotted at 7.75.
        statisticsView.addWave(ContextCompat.getColor(this, R.color.black), false,
                times[0] / 60.0f, times[1] / 60.0f, times[2] / 60.0f,
                times[3] / 60.0f, times[4] / 60.0f, times[5] / 60.0f, times[6] / 60.0f);
        statisticsView.invalidate();
    }

    private String getMondayInterval(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 获得当前日期是一个星期的第几天
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Sunday is moved back to Saturday so that it belongs to the week that began on the Monday
        // before.
        if (Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK)) {
            // 周日算作上一周
            cal.add(Calendar.DATE, -1);
        }

        cal.setFirstDayOfWeek(Calendar.MONDAY);
        int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
        // With Monday numbered 2 in Calendar, this steps back dayOfWeek minus 2 days. A Wednesday
        // (4) goes back 2 days and a Saturday (7) goes back 5, both landing on Monday.
        cal.add(Calendar.DATE, cal.getFirstDayOfWeek() - dayOfWeek);
        // 当前日期所在星期的第一天

        String imptimeBegin = simpleDateFormat.format(cal.getTime());

        // 当前日期所在星期的第7天
        cal.add(Calendar.DATE, 6);

        String imptimeEnd = simpleDateFormat.format(cal.getTime());
        return imptimeBegin;
    }

    /**
     * Returns the day n days after date, or null if the text cannot be parsed.
     */
    private String getOtherDate(String date,int n){
        try{
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = simpleDateFormat.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            c.add(Calendar.DATE, n);
            Date d2 = c.getTime();
            return simpleDateFormat.format(d2);
        }catch(Exception e){}
        return null;

    }

    @Override
    public void onClick(int index) {
        dateGroup.setVisibility(View.VISIBLE);
        timeGroup.setVisibility(View.VISIBLE);
        dateView.setText(currentDays[index]);
        // A total of exactly zero minutes is shown as no data, whether or not a record exists.
        if (currentTimes[index] == 0) {
            timeView.setText("未记录到数据");
        } else {
            timeView.setText(getResultTime((int)currentTimes[index]));
        }
    }

    /**
     * Splits the minutes into whole hours and the remainder: 465 gives 7 hours 45 minutes, while
     * 45 has no hour part and shows minutes alone. Any fraction has already been dropped by the
     * int cast in onClick.
     */
    private String getResultTime(int time) {
        int hours = time / 60;
        int minutes = time % 60;
        if (hours == 0) {
            return minutes + "分钟";
        }else {
            return hours + "小时" + minutes + "分钟";
        }
    }
}
