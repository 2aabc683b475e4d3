package com.lemon.clock.host;

import android.content.Context;
import android.content.Intent;

import org.robolectric.shadows.ShadowSystem;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

/**
 * The system's time broadcasts as the device clock moves: {@code ACTION_TIME_TICK} at each new minute and
 * {@code ACTION_DATE_CHANGED} at midnight (local time), to the receivers that are registered.
 */
final class HostBroadcasts {
    private static long minute = -1;
    private static LocalDate day;

    private HostBroadcasts() {
    }

    /** Sends what is due since the last call (the first call only notes the time). */
    static void timePassed(Context app) {
        long now = ShadowSystem.currentTimeMillis();
        LocalDate today = Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()).toLocalDate();
        if (minute >= 0 && now / 60000 != minute) {
            app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK).addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY));
        }
        if (day != null && !today.equals(day)) {
            app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        }
        minute = now / 60000;
        day = today;
    }
}
