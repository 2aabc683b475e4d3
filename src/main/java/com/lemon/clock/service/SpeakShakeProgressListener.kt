/*
 * Runs the repeat cycle of a shake announcement. Each finished utterance is followed by a
 * two-second silence, then the text again, until the shared counter passes repeat; then the engine
 * is released.
 */
package com.lemon.clock.service

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

class SpeakShakeProgressListener(private val owner: SpeakShakeInitListener) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String?) {
    }

    override fun onDone(utteranceId: String?) {
        // A negative repeat never stops. Example: with repeat 2 and the counter at 1 after the
        // first speak, ids 0, 1 and 2 are spoken with silences between them. The done callback for
        // id 2 finds the counter at 3 and shuts the engine down.
        if (owner.repeat <= -1 || owner.mUtteranceId.element <= owner.repeat) {
            // Alternate the text with a silent pause between repetitions
            if (utteranceId != "mute") {
                owner.manager.textToSpeech!!.playSilentUtterance(2000, TextToSpeech.QUEUE_FLUSH, "mute")
            } else {
                owner.manager.textToSpeech!!.speak(owner.text, TextToSpeech.QUEUE_FLUSH, null, "${owner.mUtteranceId.element++}")
            }
        } else {
            owner.manager.textToSpeech!!.stop()
            owner.manager.textToSpeech!!.shutdown()
            owner.manager.textToSpeech = null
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
        // After teardown, a first attempt calls speakShake again with isTryAgain set to true.
        if (!owner.isTryAgain) {
            owner.manager.speakShake(owner.context, owner.type, owner.text, owner.repeat, true)
        }
    }

}
