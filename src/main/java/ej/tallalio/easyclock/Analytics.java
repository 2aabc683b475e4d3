/*
 * Declares two event name strings and an init method that takes a Context but does nothing.
 */
package ej.tallalio.easyclock;

import android.content.Context;

public class Analytics {

    // 开启的事件
    public static final String EVENT_OPEN = "open";
    public static final String EVENT_PAY = "PayInfomation";

    public static void init(Context context) {
    }
}
