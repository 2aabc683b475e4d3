/*
 * Stores the speak repeat count picked in the popup and shows its label. It then enables or
 * disables the speak-between row to match the count.
 */
package com.lemon.clock.ui.remind

import com.lemon.clock.ui.alarm.AlarmSpeakRepeatTimesPopupWindow

import ej.tallalio.alarmandreminder.cn.R

class SpeakRepeatTimesListener(private val activity: RemindEditActivity) :
    AlarmSpeakRepeatTimesPopupWindow.OnMenuItemClickListener {

    override fun onItemClick(speakTime: Int) {
        activity.mSpeakRepeatTimes = speakTime
        activity.binding.speakRepeatView.text = activity.getSpeakRepeatTimesText(activity.mSpeakRepeatTimes)
        // A count of 0 switches the interval title and value to main_text_dark_color and makes the
        // row unclickable. Any other count sets the other colours and makes the row clickable
        // again.
        if (speakTime == 0) {
            activity.binding.speakBetweenTitle.setTextColor(activity.resources.getColor(R.color.main_text_dark_color))
            activity.binding.speakBetweenView.setTextColor(activity.resources.getColor(R.color.main_text_dark_color))
            activity.binding.speakBetweenGroup.isClickable = false
        } else {
            activity.binding.speakBetweenTitle.setTextColor(activity.resources.getColor(R.color.main_text_light_color))
            activity.binding.speakBetweenView.setTextColor(activity.resources.getColor(R.color.edit_text_dark_color))
            activity.binding.speakBetweenGroup.isClickable = true
        }
    }

}
