/*
 * Runs one MediaRecorder at a time through the RecordState values. Start is refused while the
 * state is RECORDING or PAUSE. From Android N on, pause and resume switch between those two
 * states. Stop passes through STOP and FINISH to IDLE before handing the file on. Time is kept as
 * recordedMs, the sum of closed segments, plus the open segment since segmentStart. The tick
 * Runnable reposts itself only while the state is RECORDING, so pausing or stopping ends its loop.
 */
package com.lemon.clock.ui.ringtone.recorder

import android.content.Context
import android.media.MediaRecorder
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.lemon.clock.ui.ringtone.recorder.listener.RecordResultListener
import com.lemon.clock.ui.ringtone.recorder.listener.RecordSoundSizeListener
import com.lemon.clock.ui.ringtone.recorder.listener.RecordStateListener
import java.io.File
import kotlin.math.log10

/**
 * One recording on MediaRecorder: start, pause, resume, stop. While it records, it reports the
 * elapsed time (ms) and the sound level (dB of the peak amplitude) every 100 ms on the main thread.
 */
class RecordHelper {

    enum class RecordState { IDLE, RECORDING, PAUSE, STOP, FINISH }

    var state = RecordState.IDLE
        private set

    var recordStateListener: RecordStateListener? = null
    var recordSoundSizeListener: RecordSoundSizeListener? = null
    var recordResultListener: RecordResultListener? = null

    private var mediaRecorder: MediaRecorder? = null
    private var resultFile: File? = null
    private val handler = Handler(Looper.getMainLooper())
    private var recordedMs = 0L
    private var segmentStart = 0L

    private val tick = object : Runnable {
        override fun run() {
            if (state != RecordState.RECORDING) return
            recordStateListener?.updateRecordTime(elapsed().toInt())
            val amplitude = try { mediaRecorder?.maxAmplitude ?: 0 } catch (e: Exception) { 0 }
            // Example: an amplitude of 32767 gives 20 * log10(32767), about 90 dB, and 100 gives
            // 40. Values of 0 or 1 report 0, which avoids log10(0), negative infinity.
            recordSoundSizeListener?.onSoundSize(if (amplitude > 1) (20 * log10(amplitude.toDouble())).toInt() else 0)
            handler.postDelayed(this, 100)
        }
    }

    private fun elapsed(): Long =
        recordedMs + if (state == RecordState.RECORDING) System.currentTimeMillis() - segmentStart else 0

    private fun changeState(newState: RecordState) {
        state = newState
        recordStateListener?.onStateChange(newState)
    }

    fun start(context: Context, filePath: String, config: RecordConfig) {
        // Start is refused while a recording is open, so that recorder is not replaced.
        if (state == RecordState.RECORDING || state == RecordState.PAUSE) return
        val file = File(filePath)
        file.parentFile?.mkdirs()
        val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(context) else MediaRecorder()
        try {
            // The setters follow the order MediaRecorder requires. Any failure here, including in
            // prepare or start, lands in the catch.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(config.format.outputFormat)
            recorder.setAudioEncoder(config.format.audioEncoder)
            recorder.setAudioSamplingRate(config.sampleRate)
            recorder.setAudioEncodingBitRate(config.bitRate)
            recorder.setOutputFile(file.absolutePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // The half-set recorder is released, and no field or state changes.
            recorder.release()
            recordStateListener?.onError(e.message)
            return
        }
        mediaRecorder = recorder
        resultFile = file
        recordedMs = 0
        segmentStart = System.currentTimeMillis()
        changeState(RecordState.RECORDING)
        handler.post(tick)
    }

    fun pause() {
        // MediaRecorder has pause and resume only from Android N, so below that both calls return
        // at once.
        if (state != RecordState.RECORDING || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        mediaRecorder?.pause()
        // The open segment must be folded into recordedMs before the state leaves RECORDING.
        // elapsed counts that segment only in the RECORDING state, so doing this later would lose
        // it.
        recordedMs = elapsed()
        changeState(RecordState.PAUSE)
    }

    fun resume() {
        if (state != RecordState.PAUSE || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return
        mediaRecorder?.resume()
        segmentStart = System.currentTimeMillis()
        changeState(RecordState.RECORDING)
        handler.post(tick)
    }

    /** Ends the recording and hands the file to the result listener. */
    fun stop() {
        if (state != RecordState.RECORDING && state != RecordState.PAUSE) return
        handler.removeCallbacks(tick)
        // As in pause, the total is read while the state is still RECORDING.
        recordedMs = elapsed()
        changeState(RecordState.STOP)
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            // stop() throws when nothing was captured; the file is then empty and the listener
            // sees it as a failed recording.
        }
        mediaRecorder?.release()
        mediaRecorder = null
        changeState(RecordState.FINISH)
        // IDLE is set without a listener call, so listeners last see FINISH while a new start is
        // already allowed.
        state = RecordState.IDLE
        resultFile?.let { recordResultListener?.onResult(it) }
    }
}
