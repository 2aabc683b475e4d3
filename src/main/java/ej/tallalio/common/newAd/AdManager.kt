/*
 * Wraps ad display for splash, banner, full-screen video, interstitial and native ads: each show
 * method creates a new ad object and hands it the activity or context, container, slot ids and an
 * AdListener. The gated methods first call showAdForAuditing, which keeps a first-check timestamp
 * in the "data" shared preferences and reads the "ad_hide_state" flag there. When that gate fails,
 * they return null, or, for splash, report adError. Methods ending in _1 skip the gate.
 * initKSAdSdk and initQQAdSdk configure the two SDKs, and getInstance hands out one lazily created
 * shared AdManager.
 */
package ej.tallalio.common.newAd

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.SdkConfig
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import ej.tallalio.common.R
import java.text.SimpleDateFormat
import java.util.HashMap

class AdManager {

    var showDate: String? = null

    var isShowAd: Boolean = true

    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    private var bannerAd: BannerAd? = null
    private var nativeAd: NativeAd? = null
    private var interstitialAd: InterstitialAd? = null

    /**
     * Builds the KS config with the app name from resources, notification on and debug off, plus a
     * custom controller whose three overrides all return false, declining installed-package,
     * phone-state and storage-permission access.
     */
    fun initKSAdSdk(context: Context, appId: String) {
        KsAdSDK.init(
            context, SdkConfig.Builder()
                .appId(appId)
                .appName(context.resources.getString(R.string.app_name))
                .showNotification(true)
                .debug(false)
                .customController(object : KsCustomController() {
                    override fun canReadInstalledPackages(): Boolean = false

                    override fun canUsePhoneState(): Boolean = false

                    override fun canUseStoragePermission(): Boolean = false
                }).build()
        )
    }

    fun initQQAdSdk(context: Context, appId: String) {
        // Consent is recorded before initWithoutStart and start, so the GDT SDK has the map from
        // its first call; passing true grants both keys.
        preInitSdk(context, true)

        GlobalSetting.setEnableCollectAppInstallStatus(false)
        GDTAdSdk.initWithoutStart(context, appId)
        // Both start callbacks are empty, so a failed start is not reported to the caller.
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
            }

            override fun onStartFailed(e: Exception?) {

            }
        })
    }

    /**
     * Puts the same state under "mac_address" and "android_id", so one call grants or refuses both
     * together.
     */
    fun preInitSdk(context: Context, state: Boolean) {
        val map = HashMap<String, Boolean>()
        map.put("mac_address", state)
        map.put("android_id", state)
        GlobalSetting.setAgreeReadPrivacyInfo(map)
    }

    fun showSplashAd(
        activity: Activity,
        adLayout: ViewGroup,
        qqId: String,
        ksId: Long, adListener: AdListener
    ) {
        // A failed gate still reaches the listener through adError with an empty message, so the
        // caller gets a callback even though no ad was requested.
        if (showAdForAuditing(activity)) {
            val splashAd = SplashAd()
            splashAd.showSplashAd(activity, adLayout, qqId, ksId, adListener)
        } else {
            adListener.adError("")
        }
    }

    fun showBannerAd(
        activity: Activity,
        adContainer: ViewGroup,
        qqId: String,
        adListener: AdListener
    ): BannerAd? {
        // Returns null when the gate fails, so callers must handle a missing BannerAd.
        if (showAdForAuditing(activity)) {
            val bannerAd = BannerAd()
            bannerAd.showBannerAd(activity, adContainer, qqId, adListener)
            return bannerAd
        } else {
            return null
        }
    }

    /**
     * Same as showBannerAd but without the showAdForAuditing check, so a BannerAd is always
     * created and returned.
     */
    fun showBannerAd_1(
        activity: Activity,
        adContainer: ViewGroup,
        qqId: String,
        adListener: AdListener
    ): BannerAd {
        val bannerAd = BannerAd()
        bannerAd.showBannerAd(activity, adContainer, qqId, adListener)
        return bannerAd
    }

    fun showFullVideo(
        activity: Activity,
        qqId: String,
        ksId: Long,
        adListener: AdListener
    ): FullVideoAd? {
        if (showAdForAuditing(activity)) {
            val fullVideoAd =  FullVideoAd()
            fullVideoAd.showFullVideoAd(activity, qqId, ksId, adListener)
            return fullVideoAd
        } else {
            return null
        }
    }

    /**
     * Ungated counterpart of showFullVideo; it never returns null.
     */
    fun showFullVideo_1(
        activity: Activity,
        qqId: String,
        ksId: Long,
        adListener: AdListener
    ): FullVideoAd {
        val fullVideoAd =  FullVideoAd()
        fullVideoAd.showFullVideoAd(activity, qqId, ksId, adListener)
        return fullVideoAd
    }

    /**
     * Passes 0L as ksId and returns the nullable InterstitialAd from the full overload.
     */
    fun showInterstitialAd(activity: Activity, qqId: String, adListener: AdListener) = showInterstitialAd(activity, qqId, 0L, adListener)

    fun showInterstitialAd(
        activity: Activity,
        qqId: String,
        ksId: Long,
        adListener: AdListener
    ): InterstitialAd? {
        if (showAdForAuditing(activity)) {
            val interstitialAd = InterstitialAd()
            interstitialAd.showInterstitialAD(activity, qqId, ksId, adListener)
            return interstitialAd
        } else {
            return null
        }
    }

    /**
     * The parameter named activity is typed Context, so callers may pass a non-Activity context.
     */
    fun showNativeAd(
        activity: Context,
        adContainer: ViewGroup,
        qqId: String,
        ksId: Long,
        adListener: AdListener
    ): NativeAd? {
        if (showAdForAuditing(activity)) {
            val nativeAd = NativeAd()
            nativeAd.showNativeAd(activity, adContainer, qqId, ksId,  adListener)
            return nativeAd
        } else {
            return null
        }
    }

    /**
     * Ungated version of showQQNativeAd; it always builds and returns a NativeAd.
     */
    fun showQQNativeAd_1(context: Context, adContainer: ViewGroup, qqId: String, adListener: AdListener): NativeAd {
        val nativeAd = NativeAd()
        nativeAd.showQQNativeAd(context, adContainer, qqId, adListener)
        return nativeAd
    }

    fun showQQNativeAd(context: Context, adContainer: ViewGroup, qqId: String, adListener: AdListener): NativeAd? {
        if (showAdForAuditing(context)) {
            val nativeAd = NativeAd()
            nativeAd.showQQNativeAd(context, adContainer, qqId, adListener)
            return nativeAd
        } else {
            return null
        }
    }

    /**
     * Ungated version of showKSNativeAd.
     */
    fun showKSNativeAd_1(
        context: Context,
        adContainer: ViewGroup,
        ksId: Long,
        adListener: AdListener
    ): NativeAd {
        val nativeAd = NativeAd()
        nativeAd.showKSNativeAd(context, adContainer, ksId, adListener)
        return nativeAd
    }

    fun showKSNativeAd(
        context: Context,
        adContainer: ViewGroup,
        ksId: Long,
        adListener: AdListener
    ): NativeAd? {
        if (showAdForAuditing(context)) {
            val nativeAd = NativeAd()
            nativeAd.showKSNativeAd(context, adContainer, ksId, adListener)
            return nativeAd
        } else {
            return null
        }
    }

    fun hideShownAds() = ShownAds.hideAll()

    // Ads are shown only once a day has passed since the first check and they are not hidden
    fun showAdForAuditing(context: Context): Boolean {
        // This method writes first_ad_time but only reads ad_hide_state; something else must set
        // that flag to hide ads.
        val sharedPreferences = context.getSharedPreferences("data", Context.MODE_MULTI_PROCESS)
        val firstAdTime = sharedPreferences.getLong("first_ad_time", 0)
        // A stored 0 means no time has been recorded yet. commit() writes synchronously, so the
        // re-read below sees the new time, and the very first call returns false.
        if (firstAdTime == 0L) {
            sharedPreferences.edit().putLong(
                "first_ad_time",
                System.currentTimeMillis()
            ).commit()
        }
        // 24*60*60*1000 is 86,400,000 ms. With first_ad_time 1,000 and now 86,401,001, the
        // difference is 86,400,001 and passes. At exactly 86,400,000 the check fails, because the
        // comparison is strictly greater.
        return if (System.currentTimeMillis() - sharedPreferences.getLong("first_ad_time", 0) > 24 * 60 * 60 * 1000) {
            !sharedPreferences.getBoolean("ad_hide_state", false)
        } else {
            false
        }
    }

    /**
     * Does the same first-time bookkeeping as showAdForAuditing, but ignores ad_hide_state and
     * decides on elapsed time alone.
     */
    fun showAdForAuditing_1(context: Context): Boolean {
        val sharedPreferences = context.getSharedPreferences("data", Context.MODE_MULTI_PROCESS)
        val firstAdTime = sharedPreferences.getLong("first_ad_time", 0)
        if (firstAdTime == 0L) {
            sharedPreferences.edit().putLong(
                "first_ad_time",
                System.currentTimeMillis()
            ).commit()
        }
        return (System.currentTimeMillis() - sharedPreferences.getLong("first_ad_time", 0) > 24 * 60 * 60 * 1000)
    }

    companion object {

        private var adManager: AdManager? = null

        /**
         * Checks for null again inside the lock on AdManager::class.java, so a thread that waited
         * on the lock reuses the instance built by the thread before it instead of making a second
         * one.
         */
        fun getInstance(): AdManager {
            if (adManager == null) {
                synchronized(AdManager::class.java) {
                    if (adManager == null) {
                        adManager = AdManager()
                    }
                }
            }
            return adManager!!
        }
    }

}
