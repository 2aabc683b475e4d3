/*
 * Prints each global action that the app's accessibility service asks for, then lets Robolectric's
 * shadow record and answer it as before.
 */
package com.lemon.clock.host;

import android.accessibilityservice.AccessibilityService;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityService;

/** The system side of the app's accessibility service: prints the global actions it performs (back, home, ...). */
@Implements(AccessibilityService.class)
public class HostAccessibilityService extends ShadowAccessibilityService {
    /**
     * The index is the global action constant, from 1 for back to 9 for screenshot. Slot 0 is
     * never printed.
     */
    private static final String[] ACTIONS = {"", "back", "home", "recents", "notifications", "quick settings",
        "power dialog", "split screen", "lock screen", "screenshot"};

    @Implementation
    @Override
    protected boolean performGlobalAction(int action) {
        // Actions outside 1 to 9 print as their number: 2 gives "home", 12 gives "12".
        AppHostSession.report("[host] accessibility global action: " + (action > 0 && action < ACTIONS.length ? ACTIONS[action] : action));
        return super.performGlobalAction(action);
    }
}
