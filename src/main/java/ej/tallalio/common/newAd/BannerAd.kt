/*
 * Wraps a UnifiedBannerView. showBannerAd creates it with a listener that forwards each banner
 * callback to the AdListener, puts it in the container and starts loading. The instance keeps only
 * the current view, which destroy releases.
 */
package ej.tallalio.common.newAd

import android.app.Activity
import android.util.Log
import android.view.ViewGroup
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * One QQ banner in the container; the previous banner of this instance is destroyed first.
 */
class BannerAd {

    private var bannerView: UnifiedBannerView? = null

    fun showBannerAd(activity: Activity, adContainer: ViewGroup, qqId: String, adListener: AdListener) {
        // Releases any banner left from an earlier call before a new one replaces it.
        destroy()
        val view = UnifiedBannerView(activity, qqId, object : UnifiedBannerADListener {
            override fun onNoAD(error: AdError?) {
                Log.e("huajie", "qq banner error=${error?.errorMsg}")
                adListener.adError(error?.errorMsg)
            }

            override fun onADReceive() {
                adListener.adLoad()
            }

            override fun onADExposure() {
                adListener.adShow()
            }

            override fun onADClosed() {
                // A closed banner is taken out of the container before the listener hears of it.
                adContainer.removeAllViews()
                adListener.adClose()
            }

            override fun onADClicked() {
                adListener.adClick()
            }

            override fun onADLeftApplication() {
            }
        })
        bannerView = view
        adContainer.removeAllViews()
        adContainer.addView(view)
        // Loading starts only after the view is in the container.
        view.loadAD()
    }

    fun destroy() {
        bannerView?.destroy()
        bannerView = null
    }
}
