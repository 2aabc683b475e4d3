package com.lemon.clock.ui.ringtone.recorder.listener

interface RecordSoundSizeListener {
    /** @param soundSize current level in dB (0 for silence, about 90 at full scale) */
    fun onSoundSize(soundSize: Int)
}
