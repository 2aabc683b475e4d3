/*
 * Extends Robolectric's recorder to time recording on the device clock and, on stop(), write a
 * silent MP3 of that length to the output path. start() resets the total and opens a segment,
 * pause() closes it, resume() opens another, and stop() closes the last. Each closed segment adds
 * its uptime difference.
 */
package com.lemon.clock.host;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.IOException;

/**
 * The device's microphone and recorder: Robolectric's recorder, which on stop() writes the output file a
 * recorder would, holding what the microphone heard for the recorded (device) time: silence, as MP3 frames.
 */
@Implements(MediaRecorder.class)
public class HostMediaRecorder extends ShadowMediaRecorder {

    private long recordedMs;
    /**
     * -1 means no segment is open.
     */
    private long segmentStart = -1;

    @Implementation
    @Override
    protected void start() {
        super.start();
        recordedMs = 0;
        segmentStart = SystemClock.uptimeMillis();
        AppHostSession.report("microphone: recording to " + getOutputPath());
    }

    @Implementation
    protected void pause() {
        endSegment();
    }

    @Implementation
    protected void resume() {
        segmentStart = SystemClock.uptimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        // Starting at 1000 ms, pausing at 4000, resuming at 10000 and stopping at 12000 gives 5000
        // ms, written as 192 frames and reported as 5.0 s.
        endSegment();
        if (getOutputPath() != null) {
            try {
                HostMediaProvider.writeSilence(new File(getOutputPath()), recordedMs);
            } catch (IOException e) {
                // stop() cannot throw IOException, so a failed write becomes an unchecked
                // exception.
                throw new IllegalStateException(e);
            }
            AppHostSession.report("microphone: recorded " + recordedMs / 1000.0 + " s");
        }
    }

    private void endSegment() {
        // The guard keeps a second pause, or a stop after a pause, from adding time twice.
        if (segmentStart >= 0) {
            recordedMs += SystemClock.uptimeMillis() - segmentStart;
            segmentStart = -1;
        }
    }
}
