/*
 * Records how long the user slept on each day. startTiming starts a worker thread that keeps the
 * bedtime and waits until setStopByUser(true) is called. It then uses the rise time passed earlier
 * to setRiseTime to work out the minutes slept. The result is added to the SleepTimeDatabase
 * record for that night's day key, or a new record is created. Both times are strings in
 * yyyy-MM-dd HH:mm form, and updateSleepTime can replace the bedtime while the worker is still
 * waiting.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ej.tallalio.model.SleepTimeModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SleepTimer {

    private SleepTimeDatabase sleepTimeDatabase;
    private String sleepTime;
    private String riseTime;
    /**
     * 用户停止闹钟后才开始统计睡眠时长
     */
    private volatile boolean isStopByUser;

    public SleepTimer(Context context) {
        sleepTimeDatabase = SleepTimeDatabase.getInstance(context);
    }

    /**
     * Returns null, after printing the stack trace, when the text does not match yyyy-MM-dd HH:mm.
     */
    public Date getSleepTimeToDate(String time){

        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date= df.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return date;
    }

    public void setRiseTime(String riseTime) {
        this.riseTime = riseTime;
    }

    public void setStopByUser(boolean stopByUser) {
        isStopByUser = stopByUser;
    }

    public void startTiming(String time) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.e("222222", Thread.currentThread().getName() + "SleepTimer run");
                // The value goes into the shared field rather than a local, so a later
                // updateSleepTime call still changes the bedtime used below.
                sleepTime = time;
                // Spins until another thread sets the volatile flag. The rise time must already be
                // set by then, or the run ends without saving.
                while (true) {
                    if (isStopByUser) {
                        break;
                    }
                }
                Log.e("111111", "startTiming sleepTime=" + sleepTime);
                Log.e("111111", "startTiming riseTime=" + riseTime);
                if (TextUtils.isEmpty(sleepTime) || TextUtils.isEmpty(riseTime)) {
                    return;
                }
                int sleepTimeMins=0;
                // Plain string order matches time order because every field is zero-padded. If the
                // bedtime is not earlier than the rise time, the minutes stay 0 but a record is
                // still written. Example: 23:30 to 07:15 the next day gives 465.
                if (sleepTime.compareTo(riseTime) < 0) {
                    sleepTimeMins = (int)((getSleepTimeToDate(riseTime).getTime() - getSleepTimeToDate(sleepTime).getTime()) / (1000 * 60));
                }
                String[] str = sleepTime.split(" ");
                if (str.length == 2) {
                    // Bedtimes before 06:00 count toward the previous day, so falling asleep at
                    // 01:30 is filed with the evening before.
                    if (str[1].compareTo("06:00") < 0) {
                        str[0] = toLastDay(str[0]);
                    }
                    SleepTimeModel sleepTimeModel = sleepTimeDatabase.getTime(str[0]);
                    if (sleepTimeModel != null) {
                        // Nights filed under the same day key add up: a stored 120 plus 465
                        // becomes 585.
                        sleepTimeModel.time = String.valueOf(Integer.valueOf(sleepTimeModel.time) + sleepTimeMins);
                        Log.e("111111", "sleepTimeModel.time="+sleepTimeModel.time);
                        sleepTimeDatabase.updateTime(sleepTimeModel);
                    } else {
                        SleepTimeModel sleepModel = new SleepTimeModel();
                        sleepModel.id = str[0];
                        sleepModel.time = String.valueOf(sleepTimeMins);
                        Log.e("111111", "sleepTimeModel.time="+sleepModel.time);
                        sleepTimeDatabase.insertTime(sleepModel);
                    }
                }
                Log.e("222222", Thread.currentThread().getName() + " SleepTimer end");
            }
        }).start();
    }

    /**
     * Uses Calendar so that month and year ends roll over correctly. Input that is not in
     * yyyy-MM-dd form comes back unchanged.
     */
    public String toLastDay(String lastDay) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date;
        try {
            date = sdf.parse(lastDay);
        } catch (ParseException e) {
            e.printStackTrace();
            return lastDay;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, - 1);
        Date time = calendar.getTime();
        return sdf.format(time);
    }

    public void updateSleepTime(String sleepTime) {
        this.sleepTime = sleepTime;
    }
}
