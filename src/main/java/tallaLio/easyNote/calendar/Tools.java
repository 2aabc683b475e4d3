package tallaLio.easyNote.calendar;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.Random;

/**
 * Screen helpers and the splash-ad decision of the old calendar.
 */
public class Tools {
    private static final Random RANDOM = new Random();

    /** Display density (1.0 at 160 dpi). */
    public static float getScale(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /** Height of the status bar in pixels, 0 when the system declares none. */
    public static int getStutasBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The ad SDK is not part of this build: there is never a splash ad to show. */
    public static boolean canShowAd() {
        return false;
    }

    /** True with the given chance in percent (0 never, 100 always). */
    public static boolean doProbability(int percent) {
        return RANDOM.nextInt(100) < percent;
    }
}
