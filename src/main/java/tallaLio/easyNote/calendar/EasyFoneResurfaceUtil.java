package tallaLio.easyNote.calendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.core.content.ContextCompat;

/**
 * Button backgrounds of the old calendar's dialogs.
 */
public class EasyFoneResurfaceUtil {

    /** A background showing pressedRes while pressed and normalRes otherwise. */
    public static Drawable getSelectBg(Context context, int normalRes, int pressedRes) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, ContextCompat.getDrawable(context, pressedRes));
        drawable.addState(new int[]{}, ContextCompat.getDrawable(context, normalRes));
        return drawable;
    }
}
