package tallaLio.easyNote.calendar;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size of the device, and the width the old calendar's sizes were designed for.
 */
public class HardWareUtils {
    /** Design width in pixels; sizes are scaled by getWidth / DEFAULT_WIDTH. */
    public static final int DEFAULT_WIDTH = 720;

    public static int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
