/*
 * Stores the interval chosen in the popup on the fragment, then shows its text by reading back the
 * stored field.
 */
package com.lemon.clock.ui.alarm

class AlarmEditFragmentSpeakBetweenListener(val fragment: AlarmEditFragment) : AlarmSpeakBetweenTimePopupWindow.OnMenuItemClickListener {
    override fun onItemClick(time: Int) {
        fragment.mSpeakBetweenTime = time
        fragment.binding.speakBetweenView.text = fragment.getSpeakBetweenTimeText(fragment.mSpeakBetweenTime)
    }
}
