package com.lemon.clock.ui.ringtone.recorder

import android.media.MediaRecorder

/**
 * Output settings of a recording. MediaRecorder has no MP3 encoder, so MP3 recordings are AAC in
 * an MPEG-4 container under the .mp3 name; MediaPlayer and MediaMetadataRetriever read them by
 * content, not by name.
 */
class RecordConfig(var format: RecordFormat = RecordFormat.MP3) {

    enum class RecordFormat(val extension: String, val outputFormat: Int, val audioEncoder: Int) {
        MP3(".mp3", MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.AudioEncoder.AAC),
        AAC(".aac", MediaRecorder.OutputFormat.AAC_ADTS, MediaRecorder.AudioEncoder.AAC),
        AMR(".amr", MediaRecorder.OutputFormat.AMR_NB, MediaRecorder.AudioEncoder.AMR_NB)
    }

    val sampleRate = 44100
    val bitRate = 128000
}
