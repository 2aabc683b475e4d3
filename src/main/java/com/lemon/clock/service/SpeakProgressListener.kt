/*
 * This class repeats a fixed text separated by pauses and releases the engine once the shared
 * counter exceeds repeat.
 */
package com.lemon.clock.service

import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

class SpeakProgressListener(private val owner: SpeakInitListener) : UtteranceProgressListener() {
    override fun onDone(utteranceId: String?) {
        // Spoken text and a silent "mute" pause alternate until the repeat count is reached
        if (owner.repeat > -1 && owner.mUtteranceId.element > owner.repeat) {
            owner.manager.textToSpeech!!.stop()
            owner.manager.textToSpeech!!.shutdown()
            owner.manager.textToSpeech = null
        } else {
            if (utteranceId != "mute") {
                // Here the pause is always 2000 ms, whereas the other variants ask the manager for
                // a configurable gap.
                owner.manager.textToSpeech!!.playSilentUtterance(2000, TextToSpeech.QUEUE_FLUSH, "mute")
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
        // Only the first failure retries through manager.speak, with true as the last argument. If
        // isTryAgain is already set, the engine stays shut down with no fallback.
        if (!owner.isTryAgain) {
            owner.manager.speak(owner.context, owner.type, owner.text, owner.repeat, true)
        }
    }

    override fun onStart(utteranceId: String?) {
    }

}
