/*
 * Labels the recording setting with the chosen ringtone's title, or fixed placeholder text.
 */
package com.lemon.clock.ui.alarm

fun AlarmEditFragment.refreshRecordSetting() {
    if (chooseRingtone == null) {
        binding.recordSettingView.text = "无录音播放"
    } else {
        binding.recordSettingView.text = chooseRingtone!!.title
    }
}
