/*
 * Sets up the manager's text-to-speech engine and speaks a reminder text, or plays a custom
 * ringtone file instead. onInit runs once the engine reports its init status. On success it sets
 * the Chinese locale, normal pitch, the caller's audio usage and the saved speed. It then attaches
 * a NormalRemindSpeakProgressListener that receives this object, and starts speaking. The Ref
 * holders are shared with the caller, so the utterance counter bumped here stays visible to the
 * caller and to the progress listener.
 */
package com.lemon.clock.service

import android.content.Context
import android.media.AudioAttributes
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weathers
import ej.tallalio.easyclock.DataShare
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref

class SpeakNormalRemindInitListener(
    val manager: SystemRingingManager,
    val usage: Ref.IntRef,
    val mRepeatTimes: Ref.IntRef,
    val mUtteranceId: Ref.IntRef,
    val url: String?,
    val context: Context,
    val betweenTime: Ref.IntRef,
    val normalRemind: NormalRemind,
    val weathers: Weathers?,
    val isTryAgain: Boolean,
    val type: Int,
    val text: Ref.ObjectRef<String>
) : TextToSpeech.OnInitListener {

    override fun onInit(status: Int) {
        // A success status is not enough on its own: the manager's engine field may already be
        // null.
        if (status == TextToSpeech.SUCCESS && manager.textToSpeech != null) {
            try {
                manager.textToSpeech!!.language = Locale.CHINA
                manager.textToSpeech!!.setPitch(1.0f)
                manager.textToSpeech!!.setAudioAttributes(
                    AudioAttributes.Builder().setUsage(usage.element)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build()
                )
                // Speed is read from stored settings each time and is 1.0, the normal rate, when
                // nothing is saved.
                val speakRate = DataShare.getValue("speak_speed_value", 1.0f)
                manager.textToSpeech!!.setSpeechRate(speakRate)
                manager.textToSpeech!!.setOnUtteranceProgressListener(NormalRemindSpeakProgressListener(this))
                // QUEUE_FLUSH drops anything still queued. The id is the counter before the
                // post-increment, so a counter of 0 gives id "0" and leaves 1.
                manager.textToSpeech!!.speak(text.element, TextToSpeech.QUEUE_FLUSH, null, "${mUtteranceId.element++}")
            } catch (e: Exception) {
                // Fall back to the custom ringtone file when speech fails
                if (!TextUtils.isEmpty(url) && File(url!!).exists()) {
                    manager.playCustomRingtone(context, url!!, null, betweenTime.element, mRepeatTimes.element, 0, usage.element)
                } else {
                    manager.setSpeakType(0)
                }
            }
        } else {
            // Failed init uses the same fallback as the exception path: play the file at url with
            // the shared interval and repeat count if it exists, otherwise set the manager's speak
            // type to 0.
            if (!TextUtils.isEmpty(url) && File(url!!).exists()) {
                manager.playCustomRingtone(context, url!!, null, betweenTime.element, mRepeatTimes.element, 0, usage.element)
            } else {
                manager.setSpeakType(0)
            }
        }
    }
}
