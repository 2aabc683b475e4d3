/*
 * Prepares the manager's text-to-speech engine to preview speech at a speed the caller chooses and
 * speaks the text held in the shared holder. Unlike the other paths, audio usage is fixed to alarm
 * and the speed is not read from settings. SpeakTryProgressListener handles the repeats and
 * reports completion.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import java.util.Locale
import kotlin.jvm.internal.Ref

class SpeakTryInitListener(
    val manager: SystemRingingManager,
    val speed: Float,
    val repeat: Ref.IntRef,
    val mUtteranceId: Ref.IntRef,
    val speechStatusListener: SystemRingingManager.OnSpeechStatusListener,
    val text: Ref.ObjectRef<String>,
    val isTryAgain: Boolean,
    val context: Context
) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS && manager.textToSpeech != null) {
            try {
                manager.textToSpeech!!.language = Locale.CHINA
                manager.textToSpeech!!.setPitch(1.0f)
                manager.textToSpeech!!.setAudioAttributes(
                    AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                manager.textToSpeech!!.setSpeechRate(speed)
                manager.textToSpeech!!.setOnUtteranceProgressListener(SpeakTryProgressListener(this))
                // A thrown exception is caught and ignored, and speechStatusListener gets no
                // callback in that case.
                manager.textToSpeech!!.speak(text.element, TextToSpeech.QUEUE_FLUSH, null, "${mUtteranceId.element++}")
            } catch (e: Exception) {
            }
        }
    }
}
