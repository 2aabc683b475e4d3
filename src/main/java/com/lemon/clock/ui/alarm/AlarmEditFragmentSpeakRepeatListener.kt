/*
 * Stores the repeat count chosen in the popup on the fragment, then shows its text by reading back
 * the stored field.
 */
package com.lemon.clock.ui.alarm

class AlarmEditFragmentSpeakRepeatListener(val fragment: AlarmEditFragment) : AlarmSpeakRepeatTimesPopupWindow.OnMenuItemClickListener {
    override fun onItemClick(times: Int) {
        fragment.mSpeakRepeatTimes = times
        fragment.binding.speakRepeatView.text = fragment.getSpeakRepeatTimesText(fragment.mSpeakRepeatTimes)
    }
}
