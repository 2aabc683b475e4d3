/*
 * Stores the interval picked in the speak-between-time popup on the activity and shows its label,
 * built by getSpeakBetweenTimeText.
 */
package com.lemon.clock.ui.remind

import com.lemon.clock.ui.alarm.AlarmSpeakBetweenTimePopupWindow

class SpeakBetweenTimeListener(private val activity: RemindEditActivity) :
    AlarmSpeakBetweenTimePopupWindow.OnMenuItemClickListener {
    override fun onItemClick(speakTime: Int) {
        activity.mSpeakBetweenTime = speakTime
        activity.binding.speakBetweenView.text =
            activity.getSpeakBetweenTimeText(activity.mSpeakBetweenTime)
    }
}
