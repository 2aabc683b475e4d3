/*
 * Defines two event-name constants and static init and logEvent methods. Both method bodies are
 * empty, so calling them has no effect.
 */
package tallaLio.easyNote.calendar;

import android.content.Context;

public class Analytics {

    public static final String EVENT_OPEN = "open";
    public static final String EVENT_PAY = "PayInfomation";

    public static void init(Context context) {
    }

    public static void logEvent(Context context, String event) {
    }
}
