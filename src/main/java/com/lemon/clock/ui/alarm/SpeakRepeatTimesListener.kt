/*
 * Stores the repeat count picked in the popup on the fragment, then rebuilds the label from that
 * stored value so field and text agree.
 */
package com.lemon.clock.ui.alarm

internal class SpeakRepeatTimesListener(private val fragment: AlarmDescEditFragment) :
    AlarmSpeakRepeatTimesPopupWindow.OnMenuItemClickListener {
    override fun onItemClick(times: Int) {
        fragment.mSpeakRepeatTimes = times
        fragment.binding.speakRepeatView.text =fragment. getSpeakRepeatTimesText(fragment.mSpeakRepeatTimes)
    }
}
