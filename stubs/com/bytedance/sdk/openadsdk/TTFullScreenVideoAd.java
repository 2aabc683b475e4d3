// Stand-in for the Pangle ad SDK (not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene);
}
