// Stand-in for the Kuaishou ad SDK (com.kwad.sdk, not served by any registry): only the members this app calls; it loads nothing and reports "no ad".
package com.kwad.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class KsAdSDK {
    private static KsLoadManager loadManager;

    /** Error code and message of every load: no ad. */
    static final int NO_AD_CODE = 40003;
    static final String NO_AD_MSG = "no ad";

    public static boolean init(Context context, SdkConfig config) {
        loadManager = new NoAdLoadManager();
        return true;
    }

    /** Null until init, as in the SDK. */
    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    private static final class NoAdLoadManager implements KsLoadManager {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
            main.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
        }

        @Override
        public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
            main.post(() -> {
                listener.onRequestResult(0);
                listener.onError(NO_AD_CODE, NO_AD_MSG);
            });
        }

        @Override
        public void loadConfigFeed(KsScene scene, FeedAdListener listener) {
            main.post(() -> listener.onError(NO_AD_CODE, NO_AD_MSG));
        }

        @Override
        public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
            main.post(() -> {
                listener.onRequestResult(0);
                listener.onError(NO_AD_CODE, NO_AD_MSG);
            });
        }
    }
}
