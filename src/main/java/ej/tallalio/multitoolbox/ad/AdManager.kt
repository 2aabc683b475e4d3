/*
 * Routes splash, native, banner and interstitial ad requests to their helper classes through a
 * lazily created shared instance. Native ads choose between the TT and QQ providers at random on
 * each call. Interstitials are shown only once the current date reaches SHOW_AD_TIME; before that
 * the listener gets its close callback straight away.
 */
package ej.tallalio.multitoolbox.ad

import android.app.Activity
import android.content.Context
import android.view.ViewGroup


import ej.tallalio.ad.InterstitialAd
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.BannerAd
import ej.tallalio.common.newAd.SplashAd
import ej.tallalio.easyclock.NativeAD

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

class AdManager {

    companion object {
        const val QQ_NATIVE_AD_ID = "YOUR_QQ_NATIVE_AD_ID"
        const val TT_NATIVE_AD_ID = "YOUR_TT_NATIVE_AD_ID"
        const val REWARD_TIME_KEY = "reward_time"
        const val EXIT_QQ_INTERSTITIAL_AD_ID = "YOUR_EXIT_QQ_INTERSTITIAL_AD_ID"
        const val EXIT_TT_INTERSTITIAL_AD_ID = "YOUR_EXIT_TT_INTERSTITIAL_AD_ID"

        const val REMIND_QQ_NATIVE_AD_ID = "YOUR_REMIND_QQ_NATIVE_AD_ID"
        const val REMIND_TT_NATIVE_AD_ID = "YOUR_REMIND_TT_NATIVE_AD_ID"

        const val SHOW_AD_TIME = "2021-06-03"

        private var adManager: AdManager? = null

        /**
         * The instance is created on first access, and the second null check inside the lock stops
         * two callers who both saw null from each building one.
         */
        val instance: AdManager
            get() {
                if (adManager == null) {
                    synchronized(javaClass) {
                        if (adManager == null) {
                            adManager = AdManager()
                        }
                    }
                }
                return adManager!!
            }
    }

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    // True once today's date has reached SHOW_AD_TIME
    fun showAdForAuditEnd(): Boolean{
        // Plain string comparison works because the pattern is zero-padded year-month-day, so text
        // order matches date order: "2021-06-02" sorts before "2021-06-03" and gives false, while
        // "2021-06-03" gives true.
        return ((simpleDateFormat.format(Date())).compareTo(SHOW_AD_TIME)) >= 0
    }

    fun showSplashAd(
        activity: Activity,
        adContainer: ViewGroup,
        qqId: String,
        ttId: String,
        adListener: AdListener
    ) {
        SplashAd().showSplashAd(activity, adContainer, qqId, 0L, adListener)
    }

    fun showNativeAd(context: Context, adContainer: ViewGroup, qqId: String, ttId: String, adListener: AdListener) {
        val nativeAD = NativeAD(context)
        // nextInt(100) yields 0 to 99, and 50 of those are even, so about half the calls go to TT
        // and half to QQ.
        if (Random().nextInt(100) % 2 == 0){
            nativeAD.showTTNativeAD(ttId, adContainer, adListener)
        } else {
            nativeAD.showQQNativeAD(qqId, adContainer, adListener)
        }
    }

    fun showBannerAd(activity: Activity, adContainer: ViewGroup, qqId: String, ttId: String, adListener: AdListener) {
        BannerAd().showBannerAd(activity, adContainer, qqId, adListener)
    }

    fun showInterstitialAd(
        activity: Activity,
        qqId: String,
        ttId: String,
        adListener: AdListener
    ) {
        if (showAdForAuditEnd()) {
            InterstitialAd().showInterstitialAD(activity, qqId, ttId, adListener)
        } else {
            // Calling adClose here lets the caller's close handling run as if an ad had been
            // dismissed.
            adListener.adClose()
        }
    }

}
