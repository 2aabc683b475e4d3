package com.lemon.clock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.lemon.clock.ui.remind.RemindManager
import com.lemon.clock.vo.CircleRemind
import ej.tallalio.easyclock.AlarmTools

/**
 * Fires for an interval reminder set by RemindManager (bundle "data" holding the CircleRemind as
 * "clock"). An open reminder rings its chosen sound (the chime when none is set) and, when its
 * text is checked, shows that text; RemindManager then sets the next time, which it skips once
 * the last one has passed.
 */
class CircleRemindReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val circleRemind = intent.getBundleExtra("data")?.getSerializable("clock") as? CircleRemind ?: return
        if (!circleRemind.state) return
        val ringtone = if (TextUtils.isEmpty(circleRemind.ringPath)) null
        else RingtoneManager.getRingtone(context, Uri.parse(circleRemind.ringPath))
        if (ringtone != null) {
            ringtone.play()
        } else {
            AlarmTools.playHourRemindRing(context)
        }
        if (circleRemind.remindCheck && !TextUtils.isEmpty(circleRemind.remindText)) {
            Toast.makeText(context, circleRemind.remindText, Toast.LENGTH_LONG).show()
        }
        RemindManager.getInstance(context).sendCircleRemindClock(circleRemind)
    }
}
