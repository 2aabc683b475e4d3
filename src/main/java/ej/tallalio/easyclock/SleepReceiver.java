/*
 * Handles the sleep alarm broadcast by loading the clock stored under id "0" and announcing the
 * current time to other components. It then works out the clock's next trigger time and either
 * switches a one-shot clock off or passes a repeating one to AlarmTools. The updated clock is
 * saved before the optional speech and a final broadcast.
 */
package ej.tallalio.easyclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import ej.tallalio.model.ClockModel;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SleepReceiver extends BroadcastReceiver {
    private Context mContext;
    private SleepDatabase sleepDatabase;
    private ClockModel sleepClockModel;
    private Handler handler = new Handler();
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("111111","SleepReceiver onReceive");
        SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // A missing extra counts as 0, so calNextAlarmTime1 is used only when the sender sets
        // isEarlyTime to exactly 1.
        int isEarly = intent.getIntExtra("isEarlyTime",0);
        mContext = context;
        sleepDatabase = SleepDatabase.getInstance(context);
        sleepClockModel = sleepDatabase.getClockById("0");
        Intent intent1 = new Intent();
        intent1.setAction("ej.tallalio.easyclock.sleep.starttimer");
        intent1.putExtra("sleepTime", mFormat.format(new Date()));
        context.sendBroadcast(intent1);
        if (isEarly == 1) {
            sleepClockModel.nextTime = mFormat.format(AlarmTools.calNextAlarmTime1(sleepClockModel));
        }else{
            sleepClockModel.nextTime = mFormat.format(AlarmTools.calNextAlarmTime(sleepClockModel));
        }
        sleepClockModel.isTanShui = false;
        sleepClockModel.isProcess = false;
        if (!sleepClockModel.isRepeat) {
            sleepClockModel.isOpen = false;
            AlarmTools.cancelSleep(context, sleepClockModel);
        }else{
            AlarmTools.dealSleep(context, sleepClockModel);
        }
        // Saved after the AlarmTools calls, so the stored row carries the new next time, the
        // cleared flags and, for a one-shot clock, isOpen set to false.
        sleepDatabase.updateClcok(sleepClockModel);
        if (sleepClockModel.isVoiceOpen) {
            handler.post(mSpeechRun);
        }
        Intent intent2 = new Intent();
        intent2.setAction("ej.tallalio.easyclock.sleep.ad");
        context.sendBroadcast(intent2);
    }

    /**
     * Posted through the handler, so the speech runs after onReceive returns and reads the fields
     * set during that call.
     */
    Runnable mSpeechRun = new Runnable() {
        @Override
        public void run() {
            AlarmTools.sleepSpeech(mContext, sleepClockModel);
        }
    };
}
