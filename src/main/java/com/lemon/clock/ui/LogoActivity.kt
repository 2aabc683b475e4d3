/*
 * Shows a full-screen launch screen that asks for privacy consent on first run and otherwise shows
 * a splash ad, then opens MainActivity. Accepting consent stores a flag, initializes the
 * application's SDKs and moves on to the ad, while refusing it closes the activity. The ad
 * listener callbacks decide when the skip button appears and when goToLaunch posts the shared
 * runnable on the main-thread handler. AUTO_HIDE_DELAY_MILLIS, bClicked and isToMain are shared
 * between these callbacks, onResume and the runnable.
 */
package com.lemon.clock.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.lemon.clock.ClockApplication
import ej.tallalio.alarmandreminder.cn.R

import ej.tallalio.alarmandreminder.cn.databinding.ActivityLogoBinding
import ej.tallalio.common.base.PrivacyDialogFragment
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare
import ej.tallalio.easyclock.PrivacyActivity
import ej.tallalio.easyclock.UserAgreementActivity

class LogoActivity : AppCompatActivity() {

    lateinit var binding: ActivityLogoBinding

    /**
     * The number of milliseconds to wait before moving on to the main screen.
     */
    private var AUTO_HIDE_DELAY_MILLIS = 1000L

    /**
     * Set when the ad is clicked, so that onResume schedules the jump when the user returns from
     * whatever the click opened.
     */
    private var bClicked = false
    private var isShowSecretDialog = false

    // Schedules the jump to the main screen after the current delay.
    private fun goToLaunch() {
        handler.postDelayed(runnable, AUTO_HIDE_DELAY_MILLIS)
    }

    /**
     * Skip, ad close and resume after a click can each post the runnable, but once this is true
     * any later run does nothing, so MainActivity is started at most once.
     */
    private var isToMain = false

    private val handler = Handler(Looper.getMainLooper())
    private val runnable = object : Runnable {
        override fun run() {
            if (!isToMain) {
                isToMain = true
                val intent = Intent(this@LogoActivity, MainActivity::class.java)
                MainActivity.resetADProperty(0)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Back presses are ignored, so the screen is left only through refusing consent, the jump to
     * MainActivity or the non-root launcher check.
     */
    override fun onBackPressed() {
    }

    private fun showAd() {
        showSplash()
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Avoid a second launcher instance on top of an existing task
        if (!isTaskRoot()) {
            val mainIntent: Intent = getIntent()
            val action: String? = mainIntent.getAction()
            // Only a MAIN/LAUNCHER intent is dropped here; any other intent that reaches a
            // non-root instance goes on to build the screen.
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // From Android P on, the status bar is translucent and content may draw into a display
        // cutout along the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attributes
        }
        binding = ActivityLogoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A stored 0 means consent has not been given yet; accepting the dialog writes 1, so later
        // launches go straight to the ad.
        if (DataShare.getValue("first_open_privacy")==0){
            showSecretDialog()
            DataShare.putValue("is_new_user", true)
        } else {
            showAd()
        }
        binding.customSkipButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AUTO_HIDE_DELAY_MILLIS = 0
                goToLaunch()
            }
        })
        // The skip button and its label start hidden; adShow or adError makes them visible.
        binding.customSkipButton.visibility = View.GONE
        findViewById<View>(R.id.custom_skip_button_label).visibility = View.GONE
        bClicked = false
        isShowSecretDialog = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the pending runnable stops a delayed jump from starting MainActivity after this
        // activity has been destroyed.
        handler.removeCallbacks(runnable)
    }

    override fun onResume() {
        super.onResume()
        if (bClicked) {
            goToLaunch()
        }
    }

    private fun showSecretDialog() {
        // Guards against stacking a second dialog on top of one already shown.
        if (!isShowSecretDialog) {
            isShowSecretDialog = true
            val privacyDialogFragment = PrivacyDialogFragment()
            val string = resources.getString(R.string.app_name)
            privacyDialogFragment.setTitle(string)
            // Not cancelable, so the dialog closes only through its confirm or refuse choice.
            privacyDialogFragment.setCancelable(false)
            privacyDialogFragment.setOnConfirmListener(object : PrivacyDialogFragment.OnConfirmListener {
                override fun onClick(isConfirm: Boolean) {
                    privacyDialogFragment.dismiss()
                    if (isConfirm) {
                        DataShare.putValue("first_open_privacy", 1)
                        // SDK initialization runs only after consent and before the ad is
                        // requested.
                        ClockApplication.instance!!.initBaseSdk()
                        showAd()
                    } else {
                        finish()
                    }
                }
            }, ej.tallalio.alarmandreminder.cn.R.drawable.click_button_bg_20, ej.tallalio.alarmandreminder.cn.R.drawable.click_button_bg_18)
            privacyDialogFragment.setOnUrlClickListener(object :
                PrivacyDialogFragment.OnUrlClickListener {
                override fun onClick(index: Int) {
                    // Index 0 opens the privacy page and 1 the user agreement; any other index
                    // does nothing.
                    when(index) {
                        0 -> {
                            val intent = Intent(this@LogoActivity, PrivacyActivity::class.java)
                            startActivity(intent)
                        }
                        1 -> {
                            val intent = Intent(this@LogoActivity, UserAgreementActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    return
                }
            })
            privacyDialogFragment.show(supportFragmentManager, "")
        }
    }

    private fun showSplash() {
        // Splash ad slot ids at the ad services (placeholders)
        AdManager.getInstance().showSplashAd(
            this,
            binding.adsContainer,
            "YOUR_SPLASH_AD_ID",
            0L,
            object : AdListener() {
                // The delay is left as it is, normally 1000 ms, so the user sees the skip button
                // briefly before the timed jump.
                override fun adError(msg: String) {
                    binding.customSkipButton.visibility = View.VISIBLE
                    findViewById<View>(R.id.custom_skip_button_label).visibility = View.VISIBLE
                    goToLaunch()
                }

                override fun adShow() {
                    Log.e("LogoActivity","tencent adShow")
                    binding.customSkipButton.visibility = View.VISIBLE
                    findViewById<View>(R.id.custom_skip_button_label).visibility = View.VISIBLE
                }

                override fun adClose() {
                    AUTO_HIDE_DELAY_MILLIS = 0
                    goToLaunch()
                }

                // A click does not navigate by itself; it zeroes the delay so that the goToLaunch
                // call from onResume runs at once.
                override fun adClick() {
                    AUTO_HIDE_DELAY_MILLIS = 0
                    bClicked = true
                }



            })
    }
}
