/*
 * Turns the system screen-on, screen-off and user-present broadcasts into calls on one
 * ScreenStateListener. begin stores the listener, registers the inner receiver and then asks
 * PowerManager for the current state, so the listener gets an on or off call at once instead of
 * waiting for the next broadcast. The receiver and that state query both read the same listener
 * field. The registered flag keeps registration and unregistration paired, so a later begin after
 * unregisterListener registers again.
 */
package com.lemon.clock.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.PowerManager;

/**
 * Reports screen on, screen off and unlock (user present) to one listener while registered.
 */
public class ScreenListener {
    private final Context mContext;
    /**
     * Created once in the constructor, because unregisterReceiver must be given the same instance
     * that was registered.
     */
    private final ScreenBroadcastReceiver mScreenReceiver;
    private ScreenStateListener mScreenStateListener;
    /**
     * Guards both ways: registering twice would add a second delivery path, and unregistering a
     * receiver that is not registered throws IllegalArgumentException.
     */
    private boolean registered = false;

    public ScreenListener(Context context) {
        mContext = context;
        mScreenReceiver = new ScreenBroadcastReceiver();
    }

    private class ScreenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts that arrive before a listener is set, or carry no action, are dropped.
            if (mScreenStateListener == null || action == null) {
                return;
            }
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mScreenStateListener.onUserPresent();
            }
        }
    }

    /** Registers and reports the current screen state (on or off) at once. */
    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        registerListener();
        // A second begin replaces the listener, skips registration because the flag is already
        // set, and reports the current state again to the new listener.
        getScreenState();
    }

    private void getScreenState() {
        PowerManager manager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        if (mScreenStateListener == null || manager == null) {
            return;
        }
        // The snapshot only yields on or off; onUserPresent never fires here, even if the device
        // is already unlocked.
        if (manager.isInteractive()) {
            mScreenStateListener.onScreenOn();
        } else {
            mScreenStateListener.onScreenOff();
        }
    }

    /** A second call, or one before begin, does nothing. */
    public void unregisterListener() {
        if (registered) {
            // The flag is cleared first, so a repeated call cannot reach unregisterReceiver a
            // second time.
            registered = false;
            mContext.unregisterReceiver(mScreenReceiver);
        }
    }

    private void registerListener() {
        if (registered) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // System broadcasts: the exported flag only satisfies the API 33+ registration check.
        if (Build.VERSION.SDK_INT >= 33) {
            mContext.registerReceiver(mScreenReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mContext.registerReceiver(mScreenReceiver, filter);
        }
        registered = true;
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
