package com.lemon.clock.ui.ringtone.recorder.listener

import com.lemon.clock.ui.ringtone.recorder.RecordHelper

interface RecordStateListener {
    fun onStateChange(state: RecordHelper.RecordState?)

    /** @param time recorded time in milliseconds */
    fun updateRecordTime(time: Int)

    fun onError(error: String?)
}
