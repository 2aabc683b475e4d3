/*
 * Sets the record setting row to the chosen ringtone's title, or to a fixed no-recording label
 * when chooseRingtone is null.
 */
package com.lemon.clock.ui.alarm

/**
 * 根据是否选择了铃声更新录音设置项的文字。
 */
internal class RecordSettingUpdater(private val fragment: AlarmDescEditFragment) {
    fun run() {
        if (fragment.chooseRingtone == null) {
            fragment.binding.recordSettingView.text = "无录音播放"
        } else {
            fragment.binding.recordSettingView.text = fragment.chooseRingtone!!.title
        }
    }
}
