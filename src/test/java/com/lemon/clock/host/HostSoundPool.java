package com.lemon.clock.host;

import android.content.Context;
import android.media.SoundPool;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The device's sound pool: Robolectric's, printing {@code playing: ...} when the app plays a loaded sound and
 * {@code stopped: ...} when it stops (or releases) a stream that still sounds. A sound lasts what its frames say
 * (1 s when unknown), {@code loop} more times, or until stopped when it loops for ever.
 */
@Implements(SoundPool.class)
public class HostSoundPool extends ShadowSoundPool {

    private final Map<Integer, String> sounds = new HashMap<>();
    private final Map<Integer, Long> millis = new HashMap<>();
    /** The streams played: their sound and when they end (Long.MAX_VALUE: looping). */
    private final Map<Integer, String> streams = new HashMap<>();
    private final Map<Integer, Long> ends = new HashMap<>();
    private int lastStream;

    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int id = super.load(context, resId, priority);
        long length = -1;
        byte[] head = new byte[4];
        try (InputStream in = context.getResources().openRawResource(resId)) {
            length = in.read(head) == 4 ? 4 + in.skip(Long.MAX_VALUE) : -1;
        } catch (IOException | RuntimeException e) {
            // not a sound the host can read
        }
        String name;
        try {
            name = "res/" + RuntimeEnvironment.getApplication().getResources().getResourceName(resId);
        } catch (RuntimeException e) {
            name = "resource " + resId;
        }
        sounds.put(id, name);
        millis.put(id, length < 0 ? -1 : HostMediaProvider.durationOf(head, length));
        return id;
    }

    @Implementation
    @Override
    protected int load(String path, int priority) {
        int id = super.load(path, priority);
        sounds.put(id, path);
        millis.put(id, HostMediaProvider.durationOf(new File(path)));
        return id;
    }

    @Implementation
    @Override
    protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate, int playerIId) {
        super._play(soundID, leftVolume, rightVolume, priority, loop, rate, playerIId);
        if (!sounds.containsKey(soundID)) {
            return 0;
        }
        long each = millis.get(soundID) > 0 ? millis.get(soundID) : 1000;
        lastStream++;
        streams.put(lastStream, sounds.get(soundID));
        ends.put(lastStream, loop < 0 ? Long.MAX_VALUE : ShadowSystem.currentTimeMillis() + each * (loop + 1));
        AppHostSession.report("playing: " + sounds.get(soundID)
                + (loop < 0 ? " (looping)" : loop > 0 ? " (" + (loop + 1) + " times)" : ""));
        return lastStream;
    }

    @Implementation
    protected void stop(int streamID) {
        Long end = ends.remove(streamID);
        String sound = streams.remove(streamID);
        if (end != null && end > ShadowSystem.currentTimeMillis()) {
            AppHostSession.report("stopped: " + sound);
        }
    }

    @Implementation
    protected void release() {
        for (Integer stream : ends.keySet().toArray(new Integer[0])) {
            stop(stream);
        }
    }
}
