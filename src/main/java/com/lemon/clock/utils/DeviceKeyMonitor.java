/*
 * The constructor registers immediately, so keys are reported from creation onward. The same
 * stored Context is used to unregister. The receiver acts only on the close-dialogs action with a
 * "reason" extra and maps "homekey" and "recentapps" to the two listener methods. Every other
 * reason, or a null listener, is ignored. The listener is invoked from onReceive, which runs on
 * the main thread for a receiver registered without a Handler.
 */
package com.lemon.clock.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Watches the Home and Recents keys through the system's close-dialogs broadcast, from creation
 * until {@link #unregister()}.
 */
public class DeviceKeyMonitor {
    /**
     * The extra key and the two reason values are compared with equals, so the match is exact and
     * case-sensitive.
     */
    private static final String SYSTEM_REASON = "reason";
    private static final String SYSTEM_HOME_KEY = "homekey";
    private static final String SYSTEM_RECENT_APPS = "recentapps";

    /**
     * Held until unregister, because Android requires unregistering on the same Context that
     * registered.
     */
    private final Context mContext;
    private final OnKeyListener mListener;
    private boolean registered;

    private final BroadcastReceiver mDeviceKeyReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(intent.getAction())) {
                return;
            }
            String reason = intent.getStringExtra(SYSTEM_REASON);
            // A missing reason or a null listener ends the call without dispatching.
            if (reason == null || mListener == null) {
                return;
            }
            if (SYSTEM_HOME_KEY.equals(reason)) {
                mListener.onHomeClick();
            } else if (SYSTEM_RECENT_APPS.equals(reason)) {
                mListener.onRecentClick();
            }
        }
    };

    public DeviceKeyMonitor(Context context, OnKeyListener listener) {
        mContext = context;
        mListener = listener;
        IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        // A system broadcast: the exported flag only satisfies the API 33+ registration check.
        if (Build.VERSION.SDK_INT >= 33) {
            // Registered for the close-dialogs action only. Other actions are filtered out before
            // onReceive.
            mContext.registerReceiver(mDeviceKeyReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mDeviceKeyReceiver, filter);
        }
        // Set only after registerReceiver returns. If registration throws, the constructor fails
        // and no object exists to unregister.
        registered = true;
    }

    /** A second call does nothing. */
    public void unregister() {
        if (registered) {
            // The flag is cleared before the call, so even if unregisterReceiver throws, later
            // calls do not retry.
            registered = false;
            mContext.unregisterReceiver(mDeviceKeyReceiver);
        }
    }

    /**
     * Exactly one of the two methods runs per matching broadcast.
     */
    public interface OnKeyListener {
        void onHomeClick();

        void onRecentClick();
    }
}
