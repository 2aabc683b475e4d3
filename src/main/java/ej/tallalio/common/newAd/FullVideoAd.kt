/*
 * Shows a full-screen video ad from either the KsAdSDK or the com.qq.e SDK. showFullVideoAd is the
 * entry point. It picks which network to try first and wraps the caller's AdListener, so an error
 * from the first network starts the other one, and only an error from the second reaches the
 * caller. The com.qq.e path keeps its ad in a field, so a new request closes and destroys the
 * previous ad before loading. Both paths show the ad as soon as it loads.
 */
package ej.tallalio.common.newAd

import android.app.Activity
import android.util.Log
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import java.util.Random

class FullVideoAd {

    /**
     * Holds the current com.qq.e ad so the next request can close and destroy it. onADReceive
     * reads this field rather than a local.
     */
    private var qqInterstitialAD: UnifiedInterstitialAD? = null

    private fun showKSVideoAd(activity: Activity, ksId: Long, adListener: AdListener) {
        val scene = KsScene.Builder(ksId).build()
        // Because of the safe call, a null load manager skips the request without calling
        // adListener, so no fallback happens.
        KsAdSDK.getLoadManager()?.loadFullScreenVideoAd(scene, object :
            KsLoadManager.FullScreenVideoAdListener {
            override fun onFullScreenVideoAdLoad(adList: List<KsFullScreenVideoAd>?) {
                // Only the first ad is shown. A null or empty list shows nothing and leaves
                // adListener uncalled.
                if (adList?.size ?: 0 > 0) {
                    val ksFullScreenVideoAd = adList?.get(0)
                    val playConfig = KsVideoPlayConfig.Builder().build()
                    ksFullScreenVideoAd?.showFullScreenVideoAd(activity, playConfig)
                }
            }

            override fun onFullScreenVideoResult(p0: MutableList<KsFullScreenVideoAd>?) {
            }

            override fun onError(p0: Int, p1: String?) {
                Log.e("huajie", "ks full ad error=$p1")
                // Reporting here is what starts the fallback when KS was tried first.
                adListener.adError(p1)
            }

        })
    }

    private fun showQQVideoAd(activity: Activity, qqId: String, adListener: AdListener) {
        if (null != qqInterstitialAD) {
            qqInterstitialAD!!.close()
            qqInterstitialAD!!.destroy()
        }
        qqInterstitialAD = UnifiedInterstitialAD(
            activity,
            qqId,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    // The field is read when the callback fires, so this shows whichever ad was
                    // created last.
                    qqInterstitialAD!!.showFullScreenAD(activity)
                }

                override fun onVideoCached() {

                }

                override fun onNoAD(error: AdError?) {
                    adListener.adError(error?.errorMsg)
                    Log.e("huajie", "qq full ad error=${error?.errorMsg}")
                }

                override fun onADExposure() {
                }

                override fun onADClicked() {
                }

                override fun onADClosed() {
                }

                override fun onADLeftApplication() {
                }

                override fun onADOpened() {
                }

                override fun onRenderSuccess() {
                }

                override fun onRenderFail() {

                }
            })
        // Loading starts only after the field is assigned, so onADReceive can dereference it.
        qqInterstitialAD!!.loadFullScreenAD()
    }


    fun showFullVideoAd(activity: Activity, qqId: String, ksId: Long, adListener: AdListener) {
        // Pick one ad network at random and fall back to the other on error
        if (Random().nextInt(100) % 2 == 0) {
            // The wrapper drops the first error message and hands the original adListener to the
            // other network, so there is at most one retry.
            showQQVideoAd(activity, qqId, object : AdListener() {
                override fun adError(error: String?) {
                    showKSVideoAd(activity, ksId, adListener)
                }
            })
        } else {
            showKSVideoAd(activity, ksId, object : AdListener() {
                override fun adError(error: String?) {
                    showQQVideoAd(activity, qqId, adListener)
                }
            })
        }
    }
}
