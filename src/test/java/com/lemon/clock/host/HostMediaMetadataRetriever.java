/*
 * Before Robolectric's retriever takes a path or Uri, registers the duration read from the MP3
 * frame header of the file behind it as duration metadata for that source.
 */
package com.lemon.clock.host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

/** The device's metadata reader: Robolectric's, which also reads the duration of the sound files it is given. */
@Implements(MediaMetadataRetriever.class)
public class HostMediaMetadataRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        // HostMediaPlayer.file gives null for a source that is not a known sound, a file: Uri or
        // an absolute path, and durationOf turns that into -1.
        read(DataSource.toDataSource(path), HostMediaPlayer.file(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        read(DataSource.toDataSource(context, uri), HostMediaPlayer.file(uri.toString()));
        super.setDataSource(context, uri);
    }

    private static void read(DataSource source, File file) {
        // A -1 (no readable MP3) adds nothing, so only sound files the host can read get a
        // duration entry.
        long millis = HostMediaProvider.durationOf(file);
        if (millis >= 0) {
            addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(millis));
        }
    }
}
