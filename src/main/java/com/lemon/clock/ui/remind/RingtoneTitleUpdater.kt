/*
 * Shows the chosen ringtone's title in the record setting row, or a fixed text when no ringtone is
 * chosen.
 */
package com.lemon.clock.ui.remind

class RingtoneTitleUpdater(private val activity: RemindEditActivity) {
    fun update() {
        if (activity.chooseRingtone == null) {
            activity.binding.recordSettingView.text = "无录音播放"
        } else {
            activity.binding.recordSettingView.text = activity.chooseRingtone!!.title
        }
    }
}
