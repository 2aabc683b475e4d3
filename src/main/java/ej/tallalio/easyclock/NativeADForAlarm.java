package ej.tallalio.easyclock;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the old alarm screen's native ad (the ad SDK is not available here): there is never
 * an ad, so the container stays empty.
 */
public class NativeADForAlarm {
    private ViewGroup mContainer;

    public NativeADForAlarm(Context context) {
    }

    /** No ad to show: leaves the container empty. */
    public void showQQNativeAD(ViewGroup container) {
        mContainer = container;
    }

    public void closeAd() {
        if (mContainer != null) {
            mContainer.removeAllViews();
            mContainer = null;
        }
    }
}
