/*
 * Handles a reminder broadcast by reading the RemindModel stored under "clock" and calling
 * RemindManager.Companion.getInstance. It then sends a broadcast with action
 * ej.tallalio.easyclock.remind.ad, plays the hour reminder ring through AlarmTools and posts
 * mSpeechRun to its handler.
 */
package ej.tallalio.easyclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.lemon.clock.ui.remind.RemindManager;

public class RemindReceiver extends BroadcastReceiver{
    private Context mContext;
    private RemindModel remindModel;
    private Handler handler = new Handler();

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        // The intent must carry the "data" bundle; otherwise getBundleExtra returns null and the
        // next line throws.
        Bundle bundle = intent.getBundleExtra("data");
        remindModel = (RemindModel) bundle.getSerializable("clock");
        RemindManager.Companion.getInstance(mContext);

        Intent adIntent = new Intent();
        adIntent.setAction("ej.tallalio.easyclock.remind.ad");
        context.sendBroadcast(adIntent);

        AlarmTools.playHourRemindRing(context);
        handler.post(mSpeechRun);
        Log.e("555555","remind onReceive");
    }

    Runnable mSpeechRun = new Runnable() {
        @Override
        public void run() {
        }
    };

}
