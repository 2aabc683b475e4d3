/*
 * Stores the speaking interval picked in the popup on the fragment, then rebuilds the label from
 * that stored value so field and text agree.
 */
package com.lemon.clock.ui.alarm

internal class SpeakBetweenTimeListener(private val fragment: AlarmDescEditFragment) :
    AlarmSpeakBetweenTimePopupWindow.OnMenuItemClickListener {
    override fun onItemClick(time: Int) {
        fragment.mSpeakBetweenTime = time
        fragment.binding.speakBetweenView.text = fragment.getSpeakBetweenTimeText(fragment.mSpeakBetweenTime)
    }
}
