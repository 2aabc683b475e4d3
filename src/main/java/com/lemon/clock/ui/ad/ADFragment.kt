/*
 * Hosts a row of four top buttons and an ad area that shows, chosen at random, either a splash ad
 * or native ads. Button clicks go to the OnTopItemClickListener set by the owner, which must be
 * set before any click or the !! throws. showAd reads binding, so it must be called after the view
 * exists; it checks AdManager's audit flag, then picks the splash or native group. The splash path
 * picks again between the Tencent SplashAD and a TTAdSdk splash. The NativeAD created for the
 * native path is closed in onDestroyView.
 */
package com.lemon.clock.ui.ad

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import ej.tallalio.alarmandreminder.cn.databinding.FragmentADBinding
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.easyclock.NativeAD
import ej.tallalio.multitoolbox.ad.AdManager
import java.util.Random

class ADFragment : Fragment() {
    /**
     * Holds the view binding; the binding getter throws whenever this is null.
     */
    private var _binding: FragmentADBinding? = null
    private val binding get() = _binding!!
    private var onTopItemClickListener: OnTopItemClickListener? = null
    private var currentClick = 0
    private var nativeAD: NativeAD? = null
    private val adListener = FragmentAdListener()

    fun setOnTopItemClickListener(onTopItemClickListener: OnTopItemClickListener) {
        this.onTopItemClickListener = onTopItemClickListener
    }

    fun setCurrentClick(currentClick: Int) {
        this.currentClick = currentClick
        updateTopButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment system adds the returned root to container
        // itself.
        _binding = FragmentADBinding.inflate(LayoutInflater.from(activity), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.adAlarmButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTopItemClickListener!!.onClick(binding.adAlarmButton)
            }
        })
        binding.adRemindButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTopItemClickListener!!.onClick(binding.adRemindButton)
            }
        })
        binding.adCalendarButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTopItemClickListener!!.onClick(binding.adCalendarButton)
            }
        })
        binding.adMoreButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onTopItemClickListener!!.onClick(binding.adMoreButton)
            }
        })
    }

    private fun updateTopButton() {
    }

    /**
     * Does nothing unless AdManager.instance.showAdForAuditEnd() returns true. nextInt(100) gives
     * 0 to 99, so the 50 even values choose splash: for example, 42 shows splash and 17 shows
     * native. The unused group is set to GONE.
     */
    fun showAd() {
        if (AdManager.instance.showAdForAuditEnd()) {
            val random = Random()
            if ((random.nextInt(100) % 2) == 0) {
                binding.splashAdGroup.visibility = View.VISIBLE
                binding.nativeAdGroup.visibility = View.GONE
                showSplash()
            } else {
                binding.splashAdGroup.visibility = View.GONE
                binding.nativeAdGroup.visibility = View.VISIBLE
                showNative()
            }
        }
    }

    /**
     * Flips a second coin the same way. Even picks SplashAD, which fetches and shows itself in
     * splashAdGroup, using skipView as its skip control and a 3500 ms timeout. Odd loads a TTAdSdk
     * splash.
     */
    private fun showSplash() {
        val random = Random()
        if ((random.nextInt(100) % 2) == 0) {
            SplashAD(activity, binding.skipView, "YOUR_GDT_SPLASH_POS_ID", object : SplashADListener {
                override fun onADDismissed() {
                    Log.e("AdLog", "tencent onADDismissed ")
                }

                override fun onNoAD(adError: AdError) {
                    Log.e("AdLog", "tencent adError " + adError.errorMsg)
                }

                override fun onADPresent() {}
                override fun onADClicked() {
                    Log.e("AdLog", "onADClicked")
                }

                override fun onADTick(millisUntilFinished: Long) {
                    Log.e("AdLog", "tencent tick = " + millisUntilFinished)
                }

                override fun onADExposure() {
                    Log.e("AdLog", "tencent onADExposure")
                }

                override fun onADLoaded(expireTimestamp: Long) {
                }

            }, 3500).fetchAndShowIn(binding.splashAdGroup)
        } else {
            // The slot asks for a 1080 by 1920 image with deep links allowed, and the load stops
            // after 3500 ms by calling onTimeout, which does nothing.
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(context)
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build()
            mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
                override fun onSplashAdLoad(ad: TTSplashAd) {
                    val view = ad.splashView
                    // Clearing the group first keeps a later load from stacking its splash view
                    // over an earlier one.
                    binding.splashAdGroup.removeAllViews()
                    binding.splashAdGroup.addView(view)
                    // Turns off the SDK's own countdown on the splash view.
                    ad.setNotAllowSdkCountdown()
                    ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                        override fun onAdClicked(view: View, type: Int) {
                        }

                        override fun onAdShow(view: View, type: Int) {
                        }

                        override fun onAdTimeOver() {
                        }

                        override fun onAdSkip() {
                        }
                    })
                }

                override fun onError(code: Int, message: String) {
                    Log.e("AdLog", "onError=" + message)
                }

                override fun onTimeout() {

                }
            }, 3500)
        }
    }

    /**
     * Creates a new NativeAD bound to the activity and requests a Tencent ad and a TTAdSdk ad,
     * each into its own group. Both report to the shared listener, whose callbacks do nothing.
     */
    private fun showNative() {
        nativeAD = NativeAD(activity)
        nativeAD?.showQQNativeAD("YOUR_GDT_NATIVE_POS_ID", binding.qqNativeGroup , adListener)
        nativeAD?.showTTNativeAD("YOUR_CSJ_NATIVE_CODE_ID", binding.ttNativeGroup , adListener)
    }

    /**
     * Releases the ads loaded by showNative; if showNative never ran, nativeAD is null and nothing
     * happens.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        nativeAD?.closeAd()
    }

    /**
     * Receives callbacks from both native ads without acting on any of them.
     */
    private class FragmentAdListener : AdListener() {
        override fun adShow() {
        }

        override fun adClick() {
        }

        override fun adError(error: String?) {
        }

        override fun adClose() {
        }
    }

    /**
     * Implemented by the owner to learn which of the four top buttons was tapped, passed as its
     * view.
     */
    interface OnTopItemClickListener {
        fun onClick(view: View)
    }
}
