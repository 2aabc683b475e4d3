package ej.tallalio.easyclock;

import android.app.Activity;

/**
 * Stand-in for the old reward-video ad (the ad SDK is not available here): nothing is loaded.
 */
public class RewardVideoAD {
    private static RewardVideoAD mInstance;

    public static synchronized RewardVideoAD getInstance() {
        if (mInstance == null) {
            mInstance = new RewardVideoAD();
        }
        return mInstance;
    }

    /** No ad SDK: there is no video to preload. */
    public void initRewardVideoAD(Activity activity) {
    }
}
