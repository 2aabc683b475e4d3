/*
 * Shows a splash ad in the given container by trying the QQ SDK first and falling back to the KS
 * SDK. The caller's listener is wrapped, so a QQ failure starts the KS request instead of reaching
 * the caller. Load, show, click and close events from whichever SDK answers are passed on as they
 * are. The caller gets adError only when the KS attempt fails as well.
 */
package ej.tallalio.common.newAd

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * Shows one splash ad in the container: the QQ network first, the KS network when QQ has none.
 */
class SplashAd {

    /**
     * The wrapper passes four events straight through and swaps the fifth. A QQ onNoAD leads to
     * wrapper.adError, then showKSSplashAd with the caller's own listener. A KS onError then goes
     * to adListener.adError(msg), so the caller sees one error for the two attempts.
     */
    fun showSplashAd(activity: Activity, adLayout: ViewGroup, qqId: String, ksId: Long, adListener: AdListener) {
        showQQSplashAd(activity, adLayout, qqId, object : AdListener() {
            override fun adLoad() = adListener.adLoad()
            override fun adShow() = adListener.adShow()
            override fun adClick() = adListener.adClick()
            override fun adClose() = adListener.adClose()
            override fun adError(error: String?) {
                // The QQ error text is dropped here; only the KS outcome reaches the caller.
                showKSSplashAd(activity, adLayout, ksId, adListener)
            }
        })
    }

    private fun showQQSplashAd(activity: Activity, adLayout: ViewGroup, qqId: String, adListener: AdListener) {
        val splashAD = SplashAD(activity, null, qqId, object : SplashADListener {
            override fun onADDismissed() {
                adListener.adClose()
            }

            // When error is null the message passed on is null too, and the fallback still runs.
            override fun onNoAD(error: AdError?) {
                Log.e("huajie", "qq splash error=${error?.errorMsg}")
                adListener.adError(error?.errorMsg)
            }

            override fun onADPresent() {
                adListener.adShow()
            }

            override fun onADClicked() {
                adListener.adClick()
            }

            // Countdown ticks are not forwarded to the listener.
            override fun onADTick(millisUntilFinished: Long) {
            }

            // Exposure is not forwarded either; the caller learns of display through onADPresent →
            // adShow.
            override fun onADExposure() {
            }

            override fun onADLoaded(expireTimestamp: Long) {
                adListener.adLoad()
            }
        }, 3500)
        // The SDK fetches the ad and places it in adLayout itself; this path does not clear the
        // container first, unlike the KS path.
        splashAD.fetchAndShowIn(adLayout)
    }

    private fun showKSSplashAd(activity: Activity, adLayout: ViewGroup, ksId: Long, adListener: AdListener) {
        val loadManager = KsAdSDK.getLoadManager()
        // Without a load manager no request is made, and the caller gets the error at once.
        if (loadManager == null) {
            adListener.adError("ks sdk not initialised")
            return
        }
        loadManager.loadSplashScreenAd(KsScene.Builder(ksId).build(), object : KsLoadManager.SplashScreenAdListener {
            override fun onError(code: Int, msg: String?) {
                Log.e("huajie", "ks splash error=$msg")
                adListener.adError(msg)
            }

            override fun onRequestResult(adNumber: Int) {
            }

            // A callback with no ad counts as a failure with an empty message.
            override fun onSplashScreenAdLoad(ad: KsSplashScreenAd?) {
                if (ad == null) {
                    adListener.adError("")
                    return
                }
                // adLoad is reported before the view exists. adShow follows later from
                // onAdShowStart.
                adListener.adLoad()
                val view: View = ad.getView(activity, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                    override fun onAdClicked() = adListener.adClick()
                    override fun onAdShowError(code: Int, msg: String?) = adListener.adError(msg)
                    override fun onAdShowEnd() = adListener.adClose()
                    override fun onAdShowStart() = adListener.adShow()
                    // A skip and a normal end both map to adClose, so the caller cannot tell them
                    // apart.
                    override fun onSkippedAd() = adListener.adClose()
                })
                // Clearing first makes the KS view the container's only child.
                adLayout.removeAllViews()
                adLayout.addView(view)
            }
        })
    }
}
