/*
 * This class drives the repeat cycle for a spoken normal reminder, following the alarm flow but
 * reading normalRemind from its SpeakNormalRemindInitListener owner. After each spoken utterance,
 * either the custom ringtone at url plays, with the live engine handed to the manager, or a silent
 * pause with the id "mute" is queued. After a pause, the reminder text is rebuilt and spoken under
 * the next counter value. Once the counter passes the repeat limit, the engine is stopped, shut
 * down and cleared. Then the ending ringtone plays, or the speak type is reset to 0.
 */
package com.lemon.clock.service

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.TextUtils
import android.util.Log
import com.lemon.clock.utils.SpeakUtils
import java.io.File

class NormalRemindSpeakProgressListener(private val owner: SpeakNormalRemindInitListener) :
    UtteranceProgressListener() {
    override fun onDone(utteranceId: String?) {
        // Between repeats either the custom ringtone plays or a silent "mute" pause is inserted
        if (owner.mRepeatTimes.element > -1 && owner.mUtteranceId.element > owner.mRepeatTimes.element) {
            owner.manager.textToSpeech!!.stop()
            owner.manager.textToSpeech!!.shutdown()
            // Clearing the manager's reference means later init checks see no engine.
            owner.manager.textToSpeech = null
            if (!TextUtils.isEmpty(owner.url) && File(owner.url).exists()) {
                owner.manager.playCustomRingtoneEnd(owner.context, owner.url!!, owner.usage.element)
            } else {
                owner.manager.setSpeakType(0)
            }
        } else {
            if (utteranceId != "mute") {
                Log.e("kffkkffkfkfkfkf", "url=${owner.url}")
                if (!TextUtils.isEmpty(owner.url) && File(owner.url).exists()) {
                    owner.manager.playCustomRingtone(
                        owner.context, owner.url!!, owner.manager.textToSpeech!!,
                        owner.betweenTime.element, owner.mRepeatTimes.element, 0, owner.usage.element
                    )
                } else {
                    owner.manager.textToSpeech!!.playSilentUtterance(
                        owner.manager.getSpeakBetweenTime(
                            owner.betweenTime.element
                        ), TextToSpeech.QUEUE_FLUSH, "mute"
                    )
                }
            } else {
                // The reminder text is recomputed on each repeat from the reminder and weather.
                val remindText = SpeakUtils.getCurrentNormalRemindText(
                    owner.context,
                    owner.normalRemind, owner.weathers
                )
                owner.manager.textToSpeech!!.speak(
                    remindText, TextToSpeech.QUEUE_FLUSH, null, "${owner.mUtteranceId.element++}"
                )
            }
        }
    }

    override fun onError(utteranceId: String?) {
        // Errors during teardown are swallowed so that the retry or fallback below always runs.
        try {
            if (owner.manager.textToSpeech != null) {
                owner.manager.textToSpeech!!.stop()
                owner.manager.textToSpeech!!.shutdown()
                owner.manager.textToSpeech = null
            }
        } catch (e: Exception) {
        }

        // On the first failure the manager is asked to speak the reminder again, with true as the
        // last argument. A failure while isTryAgain is set falls back instead of retrying.
        if (!owner.isTryAgain) {
            owner.manager.speakNormalRemind(
                owner.context,
                owner.type,
                owner.weathers,
                owner.normalRemind,
                owner.url,
                true
            )
        } else {
            // The ringtone is used only when at most one utterance was queued, that is, when the
            // first reminder failed.
            if (!TextUtils.isEmpty(owner.url) && File(owner.url).exists()
                && owner.mUtteranceId.element <= 1
            ) {
                owner.manager.playCustomRingtone(
                    owner.context, owner.url!!, null,
                    owner.betweenTime.element, owner.mRepeatTimes.element, 0, owner.usage.element
                )
            } else {
                owner.manager.setSpeakType(0)
            }
        }
    }

    override fun onStart(utteranceId: String?) {
    }

}
