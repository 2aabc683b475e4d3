// Stand-in for the Pangle ad SDK (not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
