package com.lemon.clock.host;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's speech engine: it reports ready to every TextToSpeech the app creates (as a bound engine does,
 * on the main thread), speaks each utterance for a time that grows with its length (printing {@code spoken: ...}
 * with the rate and pitch the app set when it starts), plays silent utterances for their duration, and reports
 * start, done and stop to the app's progress listener. QUEUE_FLUSH, stop() and shutdown() drop what is queued. With
 * -Dhost.tts=none the phone has no engine: each TextToSpeech reports ERROR to its init listener and speaks nothing.
 */
@Implements(TextToSpeech.class)
public class HostTextToSpeech extends ShadowTextToSpeech {

    private static final long MILLIS_PER_CHAR = 250;
    /** -Dhost.tts=none: a phone without any speech engine; every TextToSpeech fails to start and speaks nothing. */
    static final boolean NO_ENGINE = "none".equals(System.getProperty("host.tts"));

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> queued = new ArrayList<>();
    private long busyUntil;
    private float rate = 1f;
    private float pitch = 1f;

    @Implementation
    @Override
    protected void __constructor__(Context context, TextToSpeech.OnInitListener listener, String engine,
                                   String packageName, boolean useFallback) {
        super.__constructor__(context, listener, engine, packageName, useFallback);
        if (listener != null) {
            handler.post(() -> {
                if (!isShutdown()) {
                    listener.onInit(NO_ENGINE ? TextToSpeech.ERROR : TextToSpeech.SUCCESS);
                }
            });
        }
    }

    @Implementation
    @Override
    protected int speak(CharSequence text, int queueMode, Bundle params, String utteranceId) {
        if (isShutdown() || NO_ENGINE) {
            return TextToSpeech.ERROR;
        }
        // Recorded by Robolectric's shadow; the callbacks are this engine's.
        super.speak(text, queueMode, params, null);
        enqueue(queueMode, Math.max(500, text.length() * MILLIS_PER_CHAR), utteranceId,
                "spoken: " + text + " (rate " + rate + ", pitch " + pitch + ")");
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int playSilentUtterance(long durationInMs, int queueMode, String utteranceId) {
        if (isShutdown() || NO_ENGINE) {
            return TextToSpeech.ERROR;
        }
        enqueue(queueMode, Math.max(0, durationInMs), utteranceId, null);
        return TextToSpeech.SUCCESS;
    }

    /** The rate and pitch the app set, as the platform keeps them (a value that rounds to 0 % is refused). */
    @Implementation
    protected int setSpeechRate(float speechRate) {
        if ((int) (speechRate * 100) <= 0) {
            return TextToSpeech.ERROR;
        }
        rate = speechRate;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected int setPitch(float newPitch) {
        if ((int) (newPitch * 100) <= 0) {
            return TextToSpeech.ERROR;
        }
        pitch = newPitch;
        return TextToSpeech.SUCCESS;
    }

    @Implementation
    protected boolean isSpeaking() {
        return !queued.isEmpty();
    }

    @Implementation
    @Override
    protected int stop() {
        flush(true);
        return super.stop();
    }

    @Implementation
    @Override
    protected void shutdown() {
        flush(false);
        super.shutdown();
    }

    private void enqueue(int queueMode, long millis, String utteranceId, String said) {
        if (queueMode == TextToSpeech.QUEUE_FLUSH) {
            flush(true);
        }
        long start = Math.max(SystemClock.uptimeMillis(), busyUntil);
        busyUntil = start + millis;
        String id = utteranceId == null ? "" : utteranceId;
        queued.add(id);
        handler.postAtTime(() -> {
            if (said != null) {
                AppHostSession.report(said);
            }
            UtteranceProgressListener listener = getUtteranceProgressListener();
            if (listener != null && utteranceId != null) {
                listener.onStart(utteranceId);
            }
        }, this, start);
        handler.postAtTime(() -> {
            queued.remove(id);
            UtteranceProgressListener listener = getUtteranceProgressListener();
            if (listener != null && utteranceId != null) {
                listener.onDone(utteranceId);
            }
        }, this, busyUntil);
    }

    /** Drops the queue; with {@code tell}, the progress listener hears that each dropped utterance stopped. */
    private void flush(boolean tell) {
        handler.removeCallbacksAndMessages(this);
        busyUntil = 0;
        List<String> dropped = new ArrayList<>(queued);
        queued.clear();
        UtteranceProgressListener listener = getUtteranceProgressListener();
        if (tell && listener != null) {
            for (String id : dropped) {
                if (!id.isEmpty()) {
                    listener.onStop(id, true);
                }
            }
        }
    }
}
