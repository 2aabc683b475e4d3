/*
 * Loads a native ad from one of two SDKs, puts its view into the container and reports to an
 * AdListener. showNativeAd chooses the first network and wraps the listener with fallback, so an
 * error from the first network starts the other network with the caller's own listener. Each
 * network method can also be called directly, with no fallback.
 */
package ej.tallalio.common.newAd

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFeedAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import java.util.Random

/**
 * One native (feed) ad in the container, from the QQ or the KS network. showNativeAd picks one
 * network at random and falls back to the other once, like InterstitialAd.
 */
class NativeAd {

    /**
     * Only the QQ view is kept, so the next QQ load destroys it before replacing it.
     */
    private var qqAdView: NativeExpressADView? = null

    fun showNativeAd(context: Context, adContainer: ViewGroup, qqId: String, ksId: Long, adListener: AdListener) {
        // nextInt(100) yields 0 to 99, and the 50 even values pick QQ first: 42 starts with QQ,
        // while 17 starts with KS.
        if (Random().nextInt(100) % 2 == 0) {
            // The second attempt gets the caller's listener directly, so at most two networks are
            // tried and a second error reaches the caller.
            showQQNativeAd(context, adContainer, qqId, fallback(adListener) {
                showKSNativeAd(context, adContainer, ksId, adListener)
            })
        } else {
            showKSNativeAd(context, adContainer, ksId, fallback(adListener) {
                showQQNativeAd(context, adContainer, qqId, adListener)
            })
        }
    }

    /** Passes every event on, except an error, which runs [onError] instead. */
    private fun fallback(adListener: AdListener, onError: () -> Unit) = object : AdListener() {
        override fun adLoad() = adListener.adLoad()
        override fun adShow() = adListener.adShow()
        override fun adClick() = adListener.adClick()
        override fun adClose() = adListener.adClose()
        // The first network's error text is not passed on; only the retry's outcome reaches the
        // caller.
        override fun adError(error: String?) = onError()
    }

    fun showQQNativeAd(context: Context, adContainer: ViewGroup, qqId: String, adListener: AdListener) {
        val nativeExpressAD = NativeExpressAD(context, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), qqId,
            object : NativeExpressAD.NativeExpressADListener {
                override fun onNoAD(error: AdError?) {
                    Log.e("huajie", "qq native error=${error?.errorMsg}")
                    adListener.adError(error?.errorMsg)
                }

                override fun onADLoaded(views: List<NativeExpressADView>?) {
                    val view = views?.firstOrNull()
                    // A null or empty list is treated as an error, which under fallback starts the
                    // other network.
                    if (view == null) {
                        adListener.adError("")
                        return
                    }
                    qqAdView?.destroy()
                    qqAdView = view
                    adContainer.removeAllViews()
                    adContainer.addView(view)
                    // adLoad is sent right after render() is called, before onRenderSuccess; a
                    // later onRenderFail still reports adError.
                    view.render()
                    adListener.adLoad()
                }

                override fun onRenderFail(view: NativeExpressADView?) {
                    adListener.adError("render fail")
                }

                override fun onRenderSuccess(view: NativeExpressADView?) {
                }

                override fun onADExposure(view: NativeExpressADView?) {
                    adListener.adShow()
                }

                override fun onADClicked(view: NativeExpressADView?) {
                    adListener.adClick()
                }

                override fun onADClosed(view: NativeExpressADView?) {
                    adContainer.removeAllViews()
                    adListener.adClose()
                }

                override fun onADLeftApplication(view: NativeExpressADView?) {
                }
            })
        // Requests a single ad, matching the use of only the first view.
        nativeExpressAD.loadAD(1)
    }

    fun showKSNativeAd(context: Context, adContainer: ViewGroup, ksId: Long, adListener: AdListener) {
        val loadManager = KsAdSDK.getLoadManager()
        // A missing load manager is reported through adError, so fallback still moves on to QQ
        // when KS was tried first.
        if (loadManager == null) {
            adListener.adError("ks sdk not initialised")
            return
        }
        loadManager.loadConfigFeed(KsScene.Builder(ksId).build(), object : KsLoadManager.FeedAdListener {
            override fun onError(code: Int, msg: String?) {
                Log.e("huajie", "ks native error=$msg")
                adListener.adError(msg)
            }

            override fun onFeedAdLoad(ads: List<KsFeedAd>?) {
                val view = ads?.firstOrNull()?.getFeedView(context)
                if (view == null) {
                    adListener.adError("")
                    return
                }
                adContainer.removeAllViews()
                adContainer.addView(view)
                // The KS path has no separate exposure callback here, so adShow follows adLoad at
                // once.
                adListener.adLoad()
                adListener.adShow()
            }
        })
    }
}
