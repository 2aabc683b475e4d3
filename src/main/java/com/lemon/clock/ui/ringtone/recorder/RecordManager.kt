/*
 * Wraps one RecordHelper and one RecordConfig in a lazily created singleton. The listener
 * properties and state read and write the helper directly. Start passes the shared config, so a
 * format set with changeFormat applies from the next start on.
 */
package com.lemon.clock.ui.ringtone.recorder

import android.content.Context
import com.lemon.clock.ui.ringtone.recorder.listener.RecordResultListener
import com.lemon.clock.ui.ringtone.recorder.listener.RecordSoundSizeListener
import com.lemon.clock.ui.ringtone.recorder.listener.RecordStateListener

/**
 * The app's one recorder. The listeners set here reach the current and the next recordings.
 */
class RecordManager private constructor() {

    private val config = RecordConfig()
    private val helper = RecordHelper()

    var recordStateListener: RecordStateListener?
        get() = helper.recordStateListener
        set(value) { helper.recordStateListener = value }

    var recordSoundSizeListener: RecordSoundSizeListener?
        get() = helper.recordSoundSizeListener
        set(value) { helper.recordSoundSizeListener = value }

    var recordResultListener: RecordResultListener?
        get() = helper.recordResultListener
        set(value) { helper.recordResultListener = value }

    val state: RecordHelper.RecordState
        get() = helper.state

    /**
     * A recording already running is not affected, because the format is read only when start
     * builds the recorder.
     */
    fun changeFormat(format: RecordConfig.RecordFormat) {
        config.format = format
    }

    fun start(context: Context, filePath: String) {
        helper.start(context, filePath, config)
    }

    fun pause(context: Context) {
        helper.pause()
    }

    fun resume(context: Context) {
        helper.resume()
    }

    fun stop(context: Context) {
        helper.stop()
    }

    companion object {
        @Volatile
        private var instance: RecordManager? = null

        @JvmStatic
        fun getInstance(): RecordManager? {
            // The volatile field lets later calls skip the lock. The second check inside the lock
            // stops two first callers from creating two instances.
            return instance ?: synchronized(this) {
                instance ?: RecordManager().also { instance = it }
            }
        }
    }
}
