/*
 * Repeats a preview utterance with five-second silences between plays until the shared counter
 * exceeds repeat. It then frees the engine and notifies speechStatusListener.
 */
package com.lemon.clock.service

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

class SpeakTryProgressListener(private val owner: SpeakTryInitListener) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
        // repeat is read from its holder on every callback, so a new value takes effect when the
        // next utterance ends. A value of -1 or lower loops without end.
        if (owner.repeat.element <= -1 || owner.mUtteranceId.element <= owner.repeat.element) {
            // Alternate the text with a silent pause between repetitions
            if (utteranceId != "mute") {
                owner.manager.textToSpeech!!.playSilentUtterance(5000, TextToSpeech.QUEUE_FLUSH, "mute")
            } else {
                owner.manager.textToSpeech!!.speak(owner.text.element, TextToSpeech.QUEUE_FLUSH, null, "${owner.mUtteranceId.element++}")
            }
        } else {
            owner.manager.textToSpeech!!.stop()
            owner.manager.textToSpeech!!.shutdown()
            owner.manager.textToSpeech = null
            // Completion is reported only after the engine has been shut down and cleared.
            owner.speechStatusListener.onDone()
        }
    }

    override fun onError(utteranceId: String?) {
        try {
            if (owner.manager.textToSpeech != null) {
                owner.manager.textToSpeech!!.stop()
                owner.manager.textToSpeech!!.shutdown()
                owner.manager.textToSpeech = null
            }
        } catch (e: Exception) {
        }
        // On a first attempt the preview restarts through speakTry with isTryAgain set to true.
        // When isTryAgain is already true, speechStatusListener gets no callback.
        if (!owner.isTryAgain) {
            owner.manager.speakTry(owner.context, owner.speed, owner.speechStatusListener, true)
        }
    }

}
