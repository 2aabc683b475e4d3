/*
 * Serves eight fixed sounds and any images the app inserts through one content provider, backed by
 * real files on the host. install() must run first: it gives each Sound its file, writes that file
 * as silent frames with writeSilence, registers the provider and a stream supplier per Uri, and
 * stores the first sound of each kind as the device default. query, getType and openFile resolve
 * sound Uris through matching() and image Uris through the static IMAGES map, which insert fills
 * and delete empties. durationOf reads a frame header back to fill the duration column.
 */
package com.lemon.clock.host;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device's media store (authority "media"): the system sounds (two each of alarm sounds, notification sounds
 * and ringtones) and two sound files in the user's Music folder. The host writes them at start as silent MP3 files
 * (MPEG-1 Layer III, 32 kbps, 44.1 kHz, mono) and makes the first sound of each kind the device's default.
 * Serves their rows (id, title, display name, path, type, size, duration, kind) and their content. Images the app
 * adds are kept as files (id, display name, path, size).
 */
public class HostMediaProvider extends ContentProvider {

    /**
     * One sound: id is its last Uri segment, external picks the external or internal audio
     * collection, kind decides which is_ flag reads 1, and seconds is the length written.
     */
    static final class Sound {
        final long id;
        final boolean external;
        final String title;
        final String kind;
        final int seconds;
        /**
         * Null until install() sets it. find() compares against it and value() reads it.
         */
        File file;

        Sound(long id, boolean external, String title, String kind, int seconds) {
            this.id = id;
            this.external = external;
            this.title = title;
            this.kind = kind;
            this.seconds = seconds;
        }

        Uri uri() {
            return (external ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.INTERNAL_CONTENT_URI)
                    .buildUpon().appendPath(String.valueOf(id)).build();
        }
    }

    /**
     * The first sound of each kind becomes the device default, so reordering this list changes
     * what install() stores. Written lengths come out slightly longer: 4 s gives 154 frames, read
     * back as 4022 ms.
     */
    static final List<Sound> SOUNDS = Arrays.asList(
            new Sound(1, false, "晨光", "alarm", 4),
            new Sound(2, false, "鸟鸣", "alarm", 5),
            new Sound(3, false, "叮咚", "notification", 2),
            new Sound(4, false, "水滴", "notification", 1),
            new Sound(5, false, "悠扬", "ringtone", 6),
            new Sound(6, false, "晚风", "ringtone", 7),
            new Sound(101, true, "海边", "music", 8),
            new Sound(102, true, "雨声", "music", 10));

    /**
     * The columns of a query without a projection. value() gives each of them a value.
     */
    private static final String[] COLUMNS = {
            MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.MIME_TYPE, MediaStore.Audio.Media.SIZE,
            MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.IS_ALARM, MediaStore.Audio.Media.IS_NOTIFICATION,
            MediaStore.Audio.Media.IS_RINGTONE, MediaStore.Audio.Media.IS_MUSIC};

    /** Writes the sound files, registers the provider and sets the device's default sounds. */
    static void install(Context context) throws IOException {
        // System sounds go to a fresh temp folder and music goes under the public Music folder, so
        // external decides the path that value() reports.
        File system = RuntimeEnvironment.getTempDirectory().create("system-media").toFile();
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        music.mkdirs();
        for (Sound sound : SOUNDS) {
            // File names come from titles, so two sounds in one folder with the same title would
            // share one file.
            sound.file = new File(sound.external ? music : system, sound.title + ".mp3");
            writeSilence(sound.file, sound.seconds * 1000L);
        }
        Robolectric.setupContentProvider(HostMediaProvider.class, MediaStore.AUTHORITY);
        // openInputStream() gets a plain stream of the file: closing one over a ParcelFileDescriptor needs
        // java.io opened to reflection, which the start command's JVM (Maven's own) does not do.
        for (Sound sound : SOUNDS) {
            // The local copy is what the lambda captures. Each openInputStream call opens a new
            // stream at the file's start.
            File file = sound.file;
            shadowOf(context.getContentResolver()).registerInputStreamSupplier(sound.uri(), () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw a checked exception, so a missing file surfaces as
                    // UncheckedIOException when the app opens the stream.
                    throw new UncheckedIOException(e);
                }
            });
        }
        // Each default is stored as a content Uri string: ALARM_ALERT gets the Uri of sound 1.
        // first() throws if a kind has no sound.
        Settings.System.putString(context.getContentResolver(), Settings.System.ALARM_ALERT, first("alarm").uri().toString());
        Settings.System.putString(context.getContentResolver(), Settings.System.NOTIFICATION_SOUND, first("notification").uri().toString());
        Settings.System.putString(context.getContentResolver(), Settings.System.RINGTONE, first("ringtone").uri().toString());
    }

    /**
     * Searches in list order, so the earliest sound of a kind wins. The exception carries the
     * missing kind.
     */
    static Sound first(String kind) {
        for (Sound sound : SOUNDS) {
            if (sound.kind.equals(kind)) {
                return sound;
            }
        }
        throw new IllegalArgumentException(kind);
    }

    /** The sound with that content Uri or file path, or null. */
    static Sound find(String source) {
        // A source may be a content Uri or a file path, so both are compared. Before install()
        // every file is null and only Uris match.
        for (Sound sound : SOUNDS) {
            if (sound.uri().toString().equals(source) || (sound.file != null && sound.file.getPath().equals(source))) {
                return sound;
            }
        }
        return null;
    }

    // ---- MP3 files: silent frames written, durations read from the frame header ----

    private static final int[] KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320};
    /**
     * Layer III bit rates for MPEG-2 and 2.5. Both tables are indexed by the header's bit-rate
     * field: 0 is rejected, and 15 is rejected by the length check.
     */
    private static final int[] KBPS_2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160};
    /**
     * These are MPEG-1 rates, indexed by the sample-rate field. durationOf halves them for MPEG-2
     * and quarters them for 2.5, and field value 3 is rejected there.
     */
    private static final int[] SAMPLE_RATES = {44100, 48000, 32000};
    private static final int FRAME_BYTES = 104; // 144 * 32000 / 44100, no padding
    /**
     * About 26.12 ms: the 1152 samples of one MPEG-1 Layer III frame at 44100 Hz.
     */
    private static final double FRAME_MILLIS = 1152 * 1000.0 / 44100;

    /** Writes an MP3 of silence lasting about {@code millis}: frames whose side information is all zero. */
    static void writeSilence(File file, long millis) throws IOException {
        // Rounds up and keeps at least one frame, so 0 ms still gives a readable 104-byte file,
        // and 4000 ms gives ceil(153.1) = 154 frames.
        int frames = (int) Math.max(1, Math.ceil(millis / FRAME_MILLIS));
        // Only the first four bytes are set, and the same array is written for every frame.
        byte[] frame = new byte[FRAME_BYTES];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB; // MPEG-1, Layer III, no CRC
        frame[2] = (byte) 0x10; // 32 kbps, 44.1 kHz, no padding
        frame[3] = (byte) 0xC0; // mono
        File parent = file.getParentFile();
        // Creates the folder, so a path inside a folder that does not exist yet still works.
        if (parent != null) {
            parent.mkdirs();
        }
        // FileOutputStream replaces any existing file, so writing again truncates it first.
        try (OutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < frames; i++) {
                out.write(frame);
            }
        }
    }

    /** Duration in ms of an MPEG Layer III file of constant bit rate, or -1 when the file is not one. */
    static long durationOf(File file) {
        // A null, absent or non-regular file gives -1. value() reports that -1 as the duration.
        if (file == null || !file.isFile()) {
            return -1;
        }
        byte[] head = new byte[4];
        try (InputStream in = Files.newInputStream(file.toPath())) {
            // The first frame must start at byte 0, so a file shorter than four bytes, or with
            // other data first, gives -1.
            if (in.read(head) != 4) {
                return -1;
            }
        } catch (IOException e) {
            return -1;
        }
        // The whole file length counts, so every frame is assumed to be the size of the first one.
        return durationOf(head, file.length());
    }

    /** The same for {@code length} bytes that start with {@code head} (MPEG-1, 2 or 2.5). */
    static long durationOf(byte[] head, long length) {
        // For the header written above (0xFF 0xFB 0x10): version (0xFB & 0x18) >> 3 = 3, index 1
        // and rate 0.
        int version = (head[1] & 0x18) >> 3; // 3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5
        int index = (head[2] & 0xF0) >> 4;
        int rate = (head[2] & 0x0C) >> 2;
        // Requires the sync bits and Layer III ((0xFB & 0xE6) = 0xE2). Rejects reserved version 1,
        // free format (index 0), index 15 and sample-rate field 3.
        if ((head[0] & 0xFF) != 0xFF || (head[1] & 0xE6) != 0xE2 || version == 1 || index == 0
                || index >= KBPS.length || rate >= SAMPLE_RATES.length) {
            return -1;
        }
        int kbps = version == 3 ? KBPS[index] : KBPS_2[index];
        // The shift is 0 for MPEG-1, 1 for MPEG-2 and 2 for MPEG-2.5, where max() turns version 0
        // into shift 2. Rate field 0 gives 44100, 22050 or 11025.
        int sampleRate = SAMPLE_RATES[rate] >> (3 - Math.max(version, 1));
        int samples = version == 3 ? 1152 : 576;
        // Frame size without padding, truncated: 1152 / 8 * 32 * 1000 / 44100 = 104, equal to
        // FRAME_BYTES. Dividing by 8 first is exact because 1152 and 576 are multiples of 8.
        long frameBytes = samples / 8L * kbps * 1000 / sampleRate;
        // A 16016-byte file holds 154 whole frames, giving 154 * 1152 * 1000 / 44100 = 4022 ms.
        // Multiplying before the last division keeps the milliseconds.
        return length / frameBytes * samples * 1000 / sampleRate;
    }

    // ---- the provider ----

    @Override
    public boolean onCreate() {
        // There is nothing to set up here: the sound state is static and filled by install().
        return true;
    }

    private static List<Sound> matching(Uri uri) {
        List<Sound> found = new ArrayList<>();
        List<String> path = uri.getPathSegments();
        if (path.contains("images")) {
            return found;
        }
        boolean external = !path.isEmpty() && !path.get(0).equals("internal");
        String id = path.size() > 3 ? path.get(3) : null;
        for (Sound sound : SOUNDS) {
            if (sound.external == external && (id == null || id.equals(String.valueOf(sound.id)))) {
                found.add(sound);
            }
        }
        return found;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A null projection means all COLUMNS. The selection, its arguments and the sort order are
        // not applied.
        String[] columns = projection == null ? COLUMNS : projection;
        MatrixCursor cursor = new MatrixCursor(columns);
        // Image rows come first, in insertion order. A Uri of fewer than four segments lists every
        // image; otherwise only the image whose id is the last segment is listed.
        for (Map.Entry<String, File> image : IMAGES.entrySet()) {
            if (uri.getPathSegments().contains("images") && (uri.getPathSegments().size() < 4
                    || uri.getLastPathSegment().equals(image.getKey()))) {
                Object[] row = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    // Only id (the map's string key), display name, path and size are filled.
                    // Every other column is null.
                    row[i] = columns[i].equals(MediaStore.MediaColumns._ID) ? image.getKey()
                            : columns[i].equals(MediaStore.MediaColumns.DISPLAY_NAME) ? image.getValue().getName()
                            : columns[i].equals(MediaStore.MediaColumns.DATA) ? image.getValue().getPath()
                            : columns[i].equals(MediaStore.MediaColumns.SIZE) ? image.getValue().length() : null;
                }
                cursor.addRow(row);
            }
        }
        // Sound rows follow. An image Uri adds none, because matching() returns an empty list for
        // it.
        for (Sound sound : matching(uri)) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = value(sound, columns[i]);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    /**
     * Any column name not listed here gives null.
     */
    private static Object value(Sound sound, String column) {
        switch (column) {
            case MediaStore.Audio.Media._ID:
                return sound.id;
            case MediaStore.Audio.Media.TITLE:
                return sound.title;
            case MediaStore.Audio.Media.DISPLAY_NAME:
                // Needs install() to have set the file; on a null file this throws
                // NullPointerException.
                return sound.file.getName();
            case MediaStore.Audio.Media.DATA:
                return sound.file.getPath();
            case MediaStore.Audio.Media.MIME_TYPE:
                return "audio/mpeg";
            case MediaStore.Audio.Media.SIZE:
                return sound.file.length();
            case MediaStore.Audio.Media.DURATION:
                // Read from the file at each query, so a file that has since gone gives -1.
                return durationOf(sound.file);
            case MediaStore.Audio.Media.IS_ALARM:
            case MediaStore.Audio.Media.IS_NOTIFICATION:
            case MediaStore.Audio.Media.IS_RINGTONE:
            case MediaStore.Audio.Media.IS_MUSIC:
                // The kind decides the one flag that is 1: an alarm sound gives is_alarm 1 and the
                // other three 0.
                return column.equals("is_" + sound.kind) ? 1 : 0;
            default:
                return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        // A known image id gives png when its name ends in .png, and jpeg otherwise. An unknown id
        // or the collection gives the directory type.
        if (uri.getPathSegments().contains("images")) {
            File image = IMAGES.get(uri.getLastPathSegment());
            return image == null ? "vnd.android.cursor.dir/image" : image.getName().endsWith(".png") ? "image/png" : "image/jpeg";
        }
        // Only a Uri that names exactly one sound has a type, so a collection of several sounds
        // gives null.
        return matching(uri).size() == 1 ? "audio/mpeg" : null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        List<Sound> found = matching(uri);
        // Only an item Uri that resolves to exactly one sound opens. It opens read-only whatever
        // mode is asked for.
        if (found.size() != 1 || uri.getPathSegments().size() < 4) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(found.get(0).file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** Images the app added (insert, then written through openOutputStream): their files, by id. */
    static final Map<String, File> IMAGES = new LinkedHashMap<>();
    /**
     * The first insert gets id 1001. Ids only count up, so none is reused after a delete.
     */
    private static long lastImage = 1000;

    /** An image: its file goes to the folder of RELATIVE_PATH (Pictures when none) under its DISPLAY_NAME. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // A missing MIME type is accepted. A non-image type or a non-image Uri is refused with
        // null.
        String type = values == null ? null : values.getAsString(MediaStore.MediaColumns.MIME_TYPE);
        if (!uri.getPathSegments().contains("images") || (type != null && !type.startsWith("image/"))) {
            return null;
        }
        long id = ++lastImage;
        String folder = values == null ? null : values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH);
        String name = values == null ? null : values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // RELATIVE_PATH is the public directory under external storage, Pictures when absent. With
        // no DISPLAY_NAME, the first insert's file is IMG_1001.jpg.
        File file = new File(Environment.getExternalStoragePublicDirectory(folder == null ? Environment.DIRECTORY_PICTURES : folder),
                name == null ? "IMG_" + id + ".jpg" : name);
        // The folder is created now so the output stream can open the file, which exists only once
        // the app writes to it.
        file.getParentFile().mkdirs();
        Uri item = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath(String.valueOf(id)).build();
        IMAGES.put(String.valueOf(id), file);
        // Plain streams of the file (see install()).
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(item, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        shadowOf(getContext().getContentResolver()).registerInputStreamSupplier(item, () -> {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new UncheckedIOException(e);
            }
        });
        // getType, query and delete look this Uri up by its last segment, the key stored in
        // IMAGES.
        return item;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // The entry leaves IMAGES even when the file cannot be deleted. The count is 1 only when
        // the file was removed.
        File image = uri.getPathSegments().contains("images") ? IMAGES.remove(uri.getLastPathSegment()) : null;
        return image != null && image.delete() ? 1 : 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Changes nothing and reports zero rows.
        return 0;
    }
}
