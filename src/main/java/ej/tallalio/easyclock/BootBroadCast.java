/*
 * On each broadcast it receives, starts MainActivity, but only when the "first_open_privacy" value
 * read through DataShare is 1. A missing key reads as 0.
 */
package ej.tallalio.easyclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lemon.clock.ui.MainActivity;

/**
 * 描述:已同意隐私政策时启动主界面
 **/

public class BootBroadCast extends BroadcastReceiver {
    public BootBroadCast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int firstOpenPrivacy = DataShare.getValue("first_open_privacy");
        if (firstOpenPrivacy == 1){
            Intent resultIntent = new Intent(context, MainActivity.class);
            // A receiver's context is not an activity, so starting one from it needs the new-task
            // flag.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(resultIntent);
        }
    }
}
