/*
 * After each utterance finishes, this class drives the repeat cycle of a spoken alarm, using the
 * state held by its AlarmSpeakInitListener. A finished announcement is followed by the custom
 * ringtone if the url file exists, or else by a silent pause with the id "mute". A finished pause
 * triggers a freshly built alarm text. On error the engine is torn down, and then either one retry
 * through the manager or a ringtone or speak-type fallback follows.
 */
package com.lemon.clock.service

import android.text.TextUtils
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import com.lemon.clock.utils.SpeakUtils
import java.io.File

class AlarmSpeakProgressListener(private val owner: AlarmSpeakInitListener) : UtteranceProgressListener() {
    override fun onDone(utteranceId: String?) {
        // Between repeats either the custom ringtone plays or a silent "mute" pause is inserted
        if (owner.mRepeatTimes.element > -1 && owner.mUtteranceId.element > owner.mRepeatTimes.element) {
            owner.manager.textToSpeech!!.stop()
            owner.manager.textToSpeech!!.shutdown()
            owner.manager.textToSpeech = null
            if (!TextUtils.isEmpty(owner.url) && File(owner.url).exists()) {
                owner.manager.playCustomRingtoneEnd(owner.context, owner.url!!, owner.usage.element)
            } else {
                owner.manager.setSpeakType(0)
            }
        } else {
            if (utteranceId != "mute") {
                if (!TextUtils.isEmpty(owner.url) && File(owner.url).exists()) {
                    // The live engine is handed to the manager together with the pause length and
                    // repeat limit.
                    owner.manager.playCustomRingtone(owner.context, owner.url!!, owner.manager.textToSpeech!!, owner.betweenTime.element, owner.mRepeatTimes.element,0,owner.usage.element)
                } else {
                    owner.manager.textToSpeech!!.playSilentUtterance(
                        owner.manager.getSpeakBetweenTime(
                            owner.betweenTime.element
                        ), TextToSpeech.QUEUE_FLUSH, "mute")
                }
            } else {
                // The alarm text is rebuilt from the alarm and weather on every repeat, so each
                // announcement reflects current data.
                val alarmText = SpeakUtils.getAlarmText(owner.context, owner.alarm, owner.weathers)
                owner.manager.textToSpeech!!.speak(alarmText, TextToSpeech.QUEUE_FLUSH, null, "${owner.mUtteranceId.element++}")
            }
        }
    }

    override fun onError(utteranceId: String?) {
        // Errors during teardown are swallowed so that the retry or fallback below still runs.
        try {
            if (owner.manager.textToSpeech != null) {
                owner.manager.textToSpeech!!.stop()
                owner.manager.textToSpeech!!.shutdown()
                owner.manager.textToSpeech = null
            }
        } catch (e: Exception) {}

        // On the first failure the manager is asked to speak the alarm again, with true as the
        // last argument. A failure while isTryAgain is set falls back instead of retrying.
        if (!owner.isTryAgain) {
            owner.manager.speakAlarm(owner.context, owner.type, owner.weathers, owner.alarm, owner.url, true)
        } else {
            // The ringtone fallback applies only while the counter is at most 1, meaning the very
            // first announcement was the one that failed.
            if (!TextUtils.isEmpty(owner.url) && File(owner.url).exists() && owner.mUtteranceId.element <= 1) {
                owner.manager.playCustomRingtone(owner.context, owner.url!!, null, owner.betweenTime.element, owner.mRepeatTimes.element,0,owner.usage.element)
            } else {
                owner.manager.setSpeakType(0)
            }
        }
    }

    override fun onStart(utteranceId: String?) {
    }

}
