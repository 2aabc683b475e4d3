/*
 * Adds a launcher shortcut labelled "锁屏" that starts ShortCutActivity with the app name in the
 * "data" extra. Below Android 8 it uses the legacy install-shortcut broadcast; from Android 8 on
 * it asks ShortcutManager to pin it.
 */
package ej.tallalio.easyclock;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.lemon.clock.ui.floatbutton.ShortCutActivity;

import ej.tallalio.alarmandreminder.cn.R;

/** Puts the "锁屏" (lock screen) shortcut, which opens ShortCutActivity, on the launcher. */
public class ShortcutUtils {

    public static void shortcut(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setClass(context, ShortCutActivity.class);
        // A new task is needed because the launcher, not an activity of this app, starts the
        // shortcut.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.putExtra("data", context.getString(R.string.app_name));
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // Asks the launcher not to add a second copy when one already exists.
            shortcutIntent.putExtra("duplicate", false);
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "锁屏");
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(context, R.drawable.short_cut_icon));
            shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
            context.sendBroadcast(shortcutIntent);
        } else {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            // "screenoff" is the shortcut's id; later requests with the same id refer to the same
            // shortcut.
            ShortcutInfo shortcutInfo = new ShortcutInfo.Builder(context, "screenoff")
                    .setShortLabel("锁屏")
                    .setLongLabel("锁屏")
                    .setIcon(Icon.createWithResource(context, R.drawable.short_cut_icon))
                    .setIntent(intent)
                    .build();
            // The null callback means no confirmation comes back. The boolean result, false where
            // the launcher cannot pin, is ignored.
            shortcutManager.requestPinShortcut(shortcutInfo, null);
        }
    }
}
