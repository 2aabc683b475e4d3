/*
 * Sets a screen's status bar colour from a resource. It clears translucent status and enables
 * drawing system bar backgrounds, which setStatusBarColor needs to take effect.
 */
package ej.tallalio.easyclock;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Tints the status bar of a screen with a colour resource.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int colorId) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(activity.getResources().getColor(colorId, activity.getTheme()));
    }
}
