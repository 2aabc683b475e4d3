// Stand-in for the Tencent GDT ad SDK (com.qq.e, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        if (listener != null) {
            AdError.postNoAd(listener::onNoAD);
        }
    }
}
