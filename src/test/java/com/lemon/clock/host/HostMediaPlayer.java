package com.lemon.clock.host;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.lang.reflect.Field;

/**
 * The device's media player: Robolectric's, told what any source holds (see {@link #install()}), printing
 * {@code playing: ...} when a sound starts (a looping one once) and {@code stopped: ...} when the app pauses,
 * stops, resets or releases it while it plays.
 */
@Implements(MediaPlayer.class)
public class HostMediaPlayer extends ShadowMediaPlayer {

    /** Any source plays: a sound file the host can read lasts what its frames say, anything else 3 s. */
    static void install() {
        setMediaInfoProvider(source -> {
            long millis = HostMediaProvider.durationOf(file(describe(source)));
            return new MediaInfo(millis > 0 ? (int) millis : 3000, 0);
        });
    }

    private boolean sounding;
    private String opened;

    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) throws IOException {
        opened = "a sound the app opened itself (" + length + " bytes of a file)";
        super.setDataSource(fd, offset, length);
    }

    @Override
    public void doStart() {
        // Robolectric's looping restart (in the completion event) schedules the next completion, and the event's
        // handler schedules it again: twice as many each loop. One stays.
        getHandler().removeMessages(MEDIA_EVENT, getMediaInfo().events.lastEntry().getValue());
        if (!sounding) {
            AppHostSession.report("playing: " + source() + (isLooping() ? " (looping)" : ""));
            sounding = true;
        }
        super.doStart();
    }

    @Override
    public void invokeCompletionListener() {
        sounding = false;
        super.invokeCompletionListener();
    }

    @Implementation
    @Override
    protected void _pause() {
        silence();
        super._pause();
    }

    @Implementation
    @Override
    protected void _stop() {
        silence();
        super._stop();
    }

    @Implementation
    @Override
    protected void _reset() {
        silence();
        super._reset();
    }

    @Implementation
    @Override
    protected void _release() {
        silence();
        super._release();
    }

    private void silence() {
        if (sounding) {
            AppHostSession.report("stopped: " + source());
            sounding = false;
        }
    }

    private String source() {
        if (getSourceResId() != 0) {
            try {
                return "res/" + org.robolectric.RuntimeEnvironment.getApplication().getResources().getResourceName(getSourceResId());
            } catch (RuntimeException e) {
                return "resource " + getSourceResId();
            }
        }
        String source = describe(getDataSource());
        if (opened != null && source.startsWith("java.io.FileDescriptor")) {
            return opened;
        }
        HostMediaProvider.Sound sound = HostMediaProvider.find(source);
        return sound == null ? source : sound.title + " (" + source + ")";
    }

    static String describe(DataSource source) {
        if (source == null) {
            return "?";
        }
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            return String.valueOf(field.get(source));
        } catch (ReflectiveOperationException e) {
            return source.toString();
        }
    }

    /** The file behind a source: a path, a file: Uri or one of the device's sounds. */
    static File file(String source) {
        HostMediaProvider.Sound sound = HostMediaProvider.find(source);
        if (sound != null) {
            return sound.file;
        }
        if (source.startsWith("file://")) {
            return new File(android.net.Uri.parse(source).getPath());
        }
        return source.startsWith("/") ? new File(source) : null;
    }
}
