/*
 * Keeps one SoundPool with a single loaded sound under key 0, and plays, stops and releases it.
 * Call init first; every other method throws if it was skipped. playSound stores the stream ID it
 * gets back, so the no-argument stopSound can stop that stream.
 */
package com.lemon.clock.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool

class SoundManager {
    private var soundPool: SoundPool? = null
    private val soundMap = HashMap<Int, Int>()
    private var turnSignal = 0
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context
        val builder = SoundPool.Builder()
        builder.setMaxStreams(5)
        val attributeBuilder = AudioAttributes.Builder()
        attributeBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC)
        builder.setAudioAttributes(attributeBuilder.build())
        soundPool = builder.build()
    }

    fun loadSoundResource(resource: Int) {
        if (soundPool != null) {
            val num = 0
            // Each load replaces key 0, so only the most recently loaded resource can be played.
            soundMap[num] = soundPool!!.load(context, resource, 1)
        }
    }

    fun playSound(loop: Int): Int {
        // loop follows SoundPool: 0 plays once and -1 repeats forever. The !! throws if nothing
        // was loaded yet.
        turnSignal = soundPool!!.play(soundMap[0]!!, 1f, 1f, 0, loop, 1f)
        return turnSignal
    }

    fun releaseSound() {
        soundPool!!.release()
    }

    fun stopSound(signal: Int) {
        soundPool!!.stop(signal)
    }

    fun stopSound() {
        soundPool!!.stop(turnSignal)
    }
}
