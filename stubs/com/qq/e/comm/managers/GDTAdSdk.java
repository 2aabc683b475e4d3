// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /** Fails when initWithoutStart was not called; otherwise starts (no ad is ever served). */
    public static void start(OnStartListener listener) {
        if (listener == null) {
            return;
        }
        if (appId == null) {
            listener.onStartFailed(new IllegalStateException("initWithoutStart was not called"));
        } else {
            listener.onStartSuccess();
        }
    }
}
