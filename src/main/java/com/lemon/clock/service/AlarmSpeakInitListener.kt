/*
 * Once the text-to-speech engine held by SystemRingingManager finishes initializing, this class
 * configures it and speaks the first alarm announcement. Its Ref boxes hold state it shares with
 * AlarmSpeakProgressListener. That listener reads the repeat limit, pause length and utterance
 * counter from here and keeps advancing the counter. If initialization fails, the engine reference
 * is already null, or any setup call throws, the custom ringtone at url plays if that file exists.
 * Otherwise the manager's speak type is set to 0.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.Weathers
import ej.tallalio.easyclock.DataShare
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref

class AlarmSpeakInitListener(
    val manager: SystemRingingManager,
    val usage: Ref.IntRef,
    val mRepeatTimes: Ref.IntRef,
    val mUtteranceId: Ref.IntRef,
    val url: String?,
    val context: Context,
    val betweenTime: Ref.IntRef,
    val alarm: Alarm,
    val weathers: Weathers?,
    val isTryAgain: Boolean,
    val type: Int,
    val text: Ref.ObjectRef<String>
) : TextToSpeech.OnInitListener {


    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS && manager.textToSpeech != null) {
            try {
                manager.textToSpeech!!.language = Locale.CHINA
                manager.textToSpeech!!.setPitch(1.0f)  //设置说话的音调
                manager.textToSpeech!!.setAudioAttributes(
                    AudioAttributes.Builder()
                        .setUsage(usage.element)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )

                // The speech rate comes from the stored speak_speed_value setting and is 1f
                // (normal speed) when nothing is stored.
                val speedValue = DataShare.getValue("speak_speed_value", 1f)
                manager.textToSpeech!!.setSpeechRate(speedValue)
                manager.textToSpeech!!.setOnUtteranceProgressListener(AlarmSpeakProgressListener(this))
                // The utterance id is the counter value before the post-increment, so the first
                // announcement is "0" and the counter becomes 1. The progress listener later
                // compares that counter with mRepeatTimes.
                manager.textToSpeech!!.speak(
                    text.element,
                    TextToSpeech.QUEUE_FLUSH,
                    null,
                    "${mUtteranceId.element++}"
                )
            } catch (e: Exception) {
                if (!TextUtils.isEmpty(url) && File(url).exists()) {
                    manager.playCustomRingtone(context, url!!, null, betweenTime.element, mRepeatTimes.element,0,usage.element)
                } else {
                    manager.setSpeakType(0)
                }
            }
        } else {
            if (!TextUtils.isEmpty(url) && File(url).exists()) {
                manager.playCustomRingtone(context, url!!, null, betweenTime.element, mRepeatTimes.element,0,usage.element)
            } else {
                manager.setSpeakType(0)
            }
        }
    }

}
