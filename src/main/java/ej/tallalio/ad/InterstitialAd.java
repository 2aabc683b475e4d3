/*
 * Shows one interstitial ad. It picks at random which of two ad SDKs is asked first: the com.qq.e
 * unified interstitial or the TTAdSdk express interaction ad. If that first request fails, it asks
 * the other SDK once. Both paths forward the SDK's show, click, close and error events to the same
 * AdListener, so callers see one event stream whichever SDK answers. The isFirstShow flag carries
 * the fallback state: the first attempt passes true and the fallback passes false, so a second
 * failure ends the chain instead of looping. The latest ad object of each SDK is kept in a field
 * so releaseInterstitialAD can close and destroy it.
 */
package ej.tallalio.ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import ej.tallalio.common.newAd.AdListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

import java.util.List;
import java.util.Random;

public class InterstitialAd {

    /**
     * Most recent TT express ad; set when a load returns ads, and read by the render callback and
     * by releaseInterstitialAD.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Most recent QQ interstitial; assigned before loading so its own receive callback can show
     * it, and overwritten by each new call.
     */
    private UnifiedInterstitialAD qqInterstitialAD;

    public void showInterstitialAD(Activity activity, String qqId, String ttId, AdListener listener) {
        // nextInt(100) yields 0 to 99, fifty even and fifty odd, so each SDK goes first half the
        // time: 42 tries QQ first, 17 tries TT first.
        int nextInt = new Random().nextInt(100);
        if (nextInt % 2 == 0) {
            showQQInterstitialAD(activity, qqId, ttId, listener, true);
        } else {
            showTTInterstitialAD(activity, ttId, qqId, listener, true);
        }
    }


    /**
     * Callers can use this to skip the random pick; passing isFirstShow false turns off the TT
     * fallback and shows a toast when no ad is filled.
     */
    public void showQQInterstitialAD(Activity activity, String qqId, String ttId, AdListener listener, boolean isFirstShow) {
        Log.e("333333", "qqId=" + qqId + "...ttId=" + ttId);
        qqInterstitialAD = new UnifiedInterstitialAD(activity, qqId, new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                Log.e("huajie", "QQ Interstitial onADReceive");
                // The ad is shown as soon as it arrives; callers have no separate show step.
                qqInterstitialAD.show();
            }

            @Override
            public void onVideoCached() {
                Log.e("huajie", "QQ Interstitial onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.e("huajie", "QQ Interstitial onNoAD adError = " + adError.getErrorMsg());
                // adError fires even when a fallback follows, so a listener can receive adError
                // and then adShow from the other SDK.
                listener.adError(adError.getErrorMsg());
                if (isFirstShow) {
                    showTTInterstitialAD(activity, ttId, qqId, listener, false);
                } else {
                    Toast.makeText(activity, "当前没有合适的广告填充", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onADOpened() {
                Log.e("huajie", "QQ Interstitial onADOpened");
            }

            @Override
            public void onADExposure() {
                Log.e("huajie", "QQ Interstitial onADExposure");
                // Exposure, not onADOpened, is what the listener is told counts as shown.
                listener.adShow();
            }

            @Override
            public void onADClicked() {
                Log.e("huajie", "QQ Interstitial onADClicked");
                listener.adClick();
            }

            @Override
            public void onADLeftApplication() {
                Log.e("huajie", "QQ Interstitial onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                Log.e("huajie", "QQ Interstitial onADClosed");
                listener.adClose();
            }

        });
        // Loading is asynchronous; every outcome arrives through the listener built above.
        qqInterstitialAD.loadAD();
    }

    /**
     * Loads one full-screen video ad for codeId and shows it as soon as it loads, under the
     * GAME_GIFT_BONUS scene.
     */
    private void showTTNewInterstitialAD(Activity activity, String codeId, String qqId, AdListener listener, boolean isFirstShow) {
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(400, 600)
                .build();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                ttFullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
            }

            @Override
            public void onFullScreenVideoCached() {

            }
        });
    }

    private void showTTInterstitialAD(Activity activity, String ttId, String qqId, AdListener listener, boolean isFirstShow) {
        Log.e("333333", "qqId=" + qqId + "...ttId=" + ttId);
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);

        // Requests a single ad with deep links allowed and a 400 by 600 accepted image size, the
        // same slot shape the video path builds.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ttId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(400, 600)
                .build();

        ttAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("huajie", "TT Interstitial onError = " + s + "...code=" + i);
                listener.adError(s);
                // Only the first attempt falls back to QQ; on a second failure the error is
                // reported with no toast, unlike the QQ path.
                if (isFirstShow) {
                    showQQInterstitialAD(activity, qqId, ttId, listener, false);
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                Log.e("huajie", "TT Interstitial onNativeExpressAdLoad");
                // A null or empty list ends here with no listener call and no fallback, so the
                // caller hears nothing.
                if (list == null || list.size() == 0) {
                    return;
                }
                mTTAd = list.get(0);
                // The listener is attached before render() because rendering reports success or
                // failure through it.
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        Log.e("huajie", "TT Interstitial onAdDismiss");
                        listener.adClose();
                    }

                    @Override
                    public void onAdClicked(View view, int i) {
                        Log.e("huajie", "TT Interstitial onAdClicked");
                        listener.adClick();
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        Log.e("huajie", "TT Interstitial onAdShow");
                        listener.adShow();
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        Log.e("huajie", "TT Interstitial onRenderFail msg=" + s);
                        // A render failure reports an error but does not try the other SDK.
                        listener.adError(s);
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        // Showing waits for a successful render, and the ad then appears over the
                        // given activity.
                        mTTAd.showInteractionExpressAd(activity);
                    }
                });
                mTTAd.render();
            }
        });
    }

    /**
     * Closes and destroys only the latest instance of each SDK; the null checks cover an SDK that
     * was never asked for an ad.
     */
    public void releaseInterstitialAD() {
        if (qqInterstitialAD != null) {
            qqInterstitialAD.close();
            qqInterstitialAD.destroy();
        }
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

}
