/*
 * Shows an interstitial ad from the KsAdSDK or the com.qq.e SDK. showInterstitialAD picks the
 * first network at random and falls back to the other once if it reports an error. The caller's
 * AdListener only hears the error from the second attempt. The com.qq.e ad lives in a field shared
 * by showQQInterstitialAD and releaseInterstitialAD, so either a new request or an explicit
 * release closes and destroys it. The KS ad is shown on load and not kept.
 */
package ej.tallalio.common.newAd

import android.app.Activity
import android.util.Log
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import java.util.Random

class InterstitialAd {



    /**
     * Set in showQQInterstitialAD, and cleared to null by releaseInterstitialAD or by the next
     * showQQInterstitialAD.
     */
    private var qqInterstitialAD: UnifiedInterstitialAD? = null

    /**
     * Lets the owner free the held com.qq.e ad; it does nothing when no ad is held.
     */
    fun releaseInterstitialAD(){
        qqInterstitialAD?.let {
            it.close()
            it.destroy()
            qqInterstitialAD = null
        }
    }

    fun showInterstitialAD(activity: Activity,qqId: String, ksId: Long, adListener: AdListener) {
        // Pick one ad network at random and fall back to the other on error
        val random = Random()
        // The draw is an even 50/50 split, since 0 to 99 holds 50 even values. For example, 58
        // starts with com.qq.e and 13 starts with KS.
        if (random.nextInt(100) % 2 == 0) {
            // The wrapper discards the first message and passes the caller's listener on, so the
            // fallback runs at most once.
            showQQInterstitialAD(activity, qqId,object : AdListener() {
                override fun adError(error: String?) {
                    showKSInterstitialAD(activity, ksId,adListener)
                }
            })
        } else {
            showKSInterstitialAD(activity, ksId,object : AdListener() {
                override fun adError(error: String?) {
                    showQQInterstitialAD(activity, qqId,adListener)
                }
            })
        }

    }

    /**
     * This method is public, so callers can also request KS alone, without the fallback.
     */
    fun showKSInterstitialAD(activity: Activity, ksId: Long, adListener: AdListener) {
        val builder = KsScene.Builder(ksId)
        val scene = builder.build()
        // The !! throws a NullPointerException if the SDK returns no load manager, rather than
        // reporting through adListener.
        val ksLoadManager = KsAdSDK.getLoadManager()!!
        ksLoadManager.loadInterstitialAd(scene, object : KsLoadManager.InterstitialAdListener {
            override fun onError(p0: Int, p1: String?) {
                // Calling adListener here is what starts the com.qq.e fallback when KS was tried
                // first.
                adListener.adError(p1)
                Log.e("huajie", "ks Interstitial onNoAD adError = " + p1)
            }

            override fun onInterstitialAdLoad(adList: MutableList<KsInterstitialAd>?) {
                var mInterstitialAd: KsInterstitialAd? = null
                // A null or empty list leaves mInterstitialAd null, so the safe call below shows
                // nothing and adListener is not called.
                if(null != adList && adList.isNotEmpty()) {
                    mInterstitialAd = adList[0]
                }
                val playConfig = KsVideoPlayConfig.Builder().build()
                mInterstitialAd?.showInterstitialAd(activity, playConfig)
            }

            override fun onRequestResult(p0: Int) {

            }

        })
    }

    fun showQQInterstitialAD(activity: Activity, qqId: String, adListener: AdListener) {
        // Tears down any earlier ad, so at most one com.qq.e instance is held at a time.
        if (null != qqInterstitialAD) {
            qqInterstitialAD!!.close()
            qqInterstitialAD!!.destroy()
            qqInterstitialAD = null
        }
        qqInterstitialAD = UnifiedInterstitialAD(
            activity,
            qqId,
            object : UnifiedInterstitialADListener {
                override fun onADReceive() {
                    Log.e("huajie", "QQ Interstitial onADReceive")
                    // The field is read when the callback fires, so this shows the most recently
                    // created ad. This path calls show, where the full-screen class calls
                    // showFullScreenAD.
                    qqInterstitialAD!!.show(activity)
                }

                override fun onVideoCached() {
                    Log.e("huajie", "QQ Interstitial onVideoCached")
                }

                override fun onNoAD(adError: AdError) {
                    // The message goes to adListener, while the log records only the numeric code.
                    adListener.adError(adError.errorMsg)
                    Log.e("huajie", "QQ Interstitial onNoAD adError = " + adError.errorCode)
                }

                override fun onADExposure() {
                    Log.e("huajie", "QQ Interstitial onADExposure")
                }

                override fun onADClicked() {
                    Log.e("huajie", "QQ Interstitial onADClicked")
                }

                override fun onADClosed() {
                    Log.e("huajie", "QQ Interstitial onADClosed")
                }

                override fun onADLeftApplication() {
                    Log.e("huajie", "QQ Interstitial onADLeftApplication")
                }

                override fun onADOpened() {
                    Log.e("huajie", "QQ Interstitial onADOpened")
                }

                override fun onRenderSuccess() {
                }

                override fun onRenderFail() {

                }

            })
        // Loading starts only after the field is assigned, so onADReceive can use it with !!.
        qqInterstitialAD!!.loadAD()
    }
}
