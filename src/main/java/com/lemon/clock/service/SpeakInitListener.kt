/*
 * Once initialization completes, this class configures the manager's text-to-speech engine and
 * speaks a fixed text once. It hands repetition to SpeakProgressListener, which reads repeat, text
 * and the shared utterance counter from this object.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import ej.tallalio.easyclock.DataShare
import java.util.Locale
import kotlin.jvm.internal.Ref

class SpeakInitListener(
    val manager: SystemRingingManager,
    val usage: Ref.IntRef,
    val repeat: Int,
    val mUtteranceId: Ref.IntRef,
    val text: String,
    val isTryAgain: Boolean,
    val context: Context,
    val type: Int
) : TextToSpeech.OnInitListener {


    override fun onInit(status: Int) {
        // If initialization fails or the engine reference is null, nothing is spoken and no
        // fallback runs.
        if (status == TextToSpeech.SUCCESS && manager.textToSpeech != null) {
            try {
                manager.textToSpeech!!.language = Locale.CHINA
                manager.textToSpeech!!.setPitch(1.0f)  //设置说话的音调
                manager.textToSpeech!!.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(
                            usage.element
                        )
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                val speedValue = DataShare.getValue("speak_speed_value", 1f)
                manager.textToSpeech!!.setSpeechRate(speedValue)
                manager.textToSpeech!!.setOnUtteranceProgressListener(SpeakProgressListener(this))
                // The text is spoken with an id equal to the counter before the increment, for
                // example "0", which leaves the counter at 1.
                manager.textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "${mUtteranceId.element++}")
            } catch (e: Exception) {
                // Any exception during setup or the first speak resets the speak type to 0.
                manager.setSpeakType(0)
            }
        }
    }

}
