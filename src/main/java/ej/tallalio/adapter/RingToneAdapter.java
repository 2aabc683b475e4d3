package ej.tallalio.adapter;

import android.net.Uri;

/**
 * Holder of the old ringtone list's row type (AlarmTools.getSystemRings fills a list of them).
 */
public class RingToneAdapter {

    /** One system ringtone: its content Uri and display title. */
    public static class RingTone {
        public Uri uri;
        public String name;
    }
}
