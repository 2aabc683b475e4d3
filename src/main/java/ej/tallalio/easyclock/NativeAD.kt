/*
 * Loads native ads into caller-supplied containers from two networks. Each container is recorded
 * when its request starts, so closeAd can empty it whether or not an ad arrived. The QQ path goes
 * through the shared NativeAd helper, and the TT path builds the express ad here. One TT ad is
 * kept per instance for destruction.
 */
package ej.tallalio.easyclock

import android.content.Context
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.NativeAd

/**
 * Native ads of the older ad screens: the GDT ad through the app's [NativeAd], the CSJ (Pangle)
 * ad from its SDK. closeAd empties every container this instance filled.
 */
class NativeAD(private val context: Context?) {

    /**
     * One helper serves every showQQNativeAD call on this instance.
     */
    private val qqNativeAd = NativeAd()
    /**
     * Holds the latest loaded TT ad, so it can be destroyed when replaced or on closeAd.
     */
    private var ttNativeAd: TTNativeExpressAd? = null
    /**
     * Lists containers in call order; a container passed twice is listed and emptied twice.
     */
    private val containers = mutableListOf<ViewGroup>()

    fun showQQNativeAD(qqId: String, adContainer: ViewGroup, adListener: AdListener) {
        // Recorded before the request, so closeAd also empties containers whose ad is still
        // loading or failed.
        containers += adContainer
        // The constructor's context is used when given; otherwise the container's own context.
        qqNativeAd.showQQNativeAd(context ?: adContainer.context, adContainer, qqId, adListener)
    }

    fun showTTNativeAD(ttId: String, adContainer: ViewGroup, adListener: AdListener) {
        containers += adContainer
        // Asks for a single ad; only the first one in the result is used.
        val adSlot = AdSlot.Builder().setCodeId(ttId).setAdCount(1).build()
        TTAdSdk.getAdManager().createAdNative(context ?: adContainer.context)
            .loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String?) {
                    adListener.adError(message)
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>?) {
                    val ad = ads?.firstOrNull()
                    // A null or empty list is reported as adError with an empty message.
                    if (ad == null) {
                        adListener.adError("")
                        return
                    }
                    // A later load destroys the previous TT ad, even if it was shown in a
                    // different container.
                    ttNativeAd?.destroy()
                    ttNativeAd = ad
                    adContainer.removeAllViews()
                    adContainer.addView(ad.expressAdView)
                    // The view is added before render is called, and adLoad is reported only after
                    // both.
                    ad.render()
                    adListener.adLoad()
                }
            })
    }

    fun closeAd() {
        ttNativeAd?.destroy()
        ttNativeAd = null
        containers.forEach { it.removeAllViews() }
        containers.clear()
    }
}
