/*
 * Sets up the manager's text-to-speech engine for a shake-triggered announcement and speaks a
 * fixed text once init succeeds. The engine settings match the reminder path. Repetition and
 * teardown are left to SpeakShakeProgressListener, which reads repeat, text, type and isTryAgain
 * from this object.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import ej.tallalio.easyclock.DataShare
import java.util.Locale
import kotlin.jvm.internal.Ref

class SpeakShakeInitListener(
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
        if (status == TextToSpeech.SUCCESS && manager.textToSpeech != null) {
            try {
                manager.textToSpeech!!.language = Locale.CHINA
                manager.textToSpeech!!.setPitch(1.0f)
                manager.textToSpeech!!.setAudioAttributes(
                    AudioAttributes.Builder().setUsage(usage.element)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                // Speed comes from the stored setting, or 1.0 when none is saved.
                val speakRate = DataShare.getValue("speak_speed_value", 1.0f)
                manager.textToSpeech!!.setSpeechRate(speakRate)
                manager.textToSpeech!!.setOnUtteranceProgressListener(SpeakShakeProgressListener(this))
                manager.textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null, "${mUtteranceId.element++}")
            } catch (e: Exception) {
                // Any failure while configuring or speaking sets the manager's speak type to 0. A
                // failed init status does nothing at all.
                manager.setSpeakType(0)
            }
        }
    }
}
