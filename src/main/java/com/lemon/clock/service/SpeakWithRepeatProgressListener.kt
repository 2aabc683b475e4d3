/*
 * This class alternates the text with pauses whose length the manager derives from betweenTime.
 * When the shared counter passes mRepeatTimes, it stops, shuts down and clears the engine.
 */
package com.lemon.clock.service

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

class SpeakWithRepeatProgressListener(private val owner: SpeakWithRepeatInitListener) : UtteranceProgressListener() {
    override fun onDone(utteranceId: String?) {
        // Spoken text and a silent "mute" pause alternate until the repeat count is reached
        if (owner.mRepeatTimes.element > -1 && owner.mUtteranceId.element > owner.mRepeatTimes.element) {
            owner.manager.textToSpeech!!.stop()
            owner.manager.textToSpeech!!.shutdown()
            owner.manager.textToSpeech = null
        } else {
            if (utteranceId != "mute") {
                owner.manager.textToSpeech!!.playSilentUtterance(
                    owner.manager.getSpeakBetweenTime(owner.betweenTime), TextToSpeech.QUEUE_FLUSH, "mute")
            } else {
                owner.manager.textToSpeech!!.speak(owner.text, TextToSpeech.QUEUE_FLUSH, null, "${owner.mUtteranceId.element++}")
            }
        }
    }

    override fun onError(utteranceId: String?) {
        try {
            if (owner.manager.textToSpeech != null) {
                owner.manager.textToSpeech!!.stop()
                owner.manager.textToSpeech!!.shutdown()
                owner.manager.textToSpeech = null
            }
        } catch (e: Exception) {}
        // A first failure restarts the whole sequence through manager.speak, using repeatTimes and
        // betweenTime. A later failure leaves the engine released.
        if (!owner.isTryAgain) {
            owner.manager.speak(owner.context, owner.type, owner.text, owner.repeatTimes, owner.betweenTime,true)
        }
    }

    override fun onStart(utteranceId: String?) {
    }

}
