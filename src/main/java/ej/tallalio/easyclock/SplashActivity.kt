/*
 * Shows a full-screen splash ad and closes itself on a timer whose length the ad callbacks and the
 * skip button change. Every exit path calls hide(), which reposts one runnable; that runnable
 * finishes the activity once, guarded by isToMain. The skip button stays hidden until skipRunnable
 * reveals it a second after launch. Back presses are swallowed, so only the ad outcome or the skip
 * button ends the screen.
 */
package ej.tallalio.easyclock

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.lemon.clock.ui.MainActivity

import ej.tallalio.alarmandreminder.cn.databinding.ActivityLogoBinding
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager

class SplashActivity : AppCompatActivity() {
    lateinit var binding: ActivityLogoBinding
    private var isClicked = false
    /**
     * The delay used by the next hide(). Ad close, ad click and skip set it to 0, while an ad
     * error keeps the 1000 ms default.
     */
    private var AUTO_HIDE_DELAY_MILLIS: Long = 1000L
    private var isToMain = false
    private var clockAdManager: AdManager? = null

    private var handler = Handler()
    private val runnable = Runnable {
        // Cancelling skipRunnable keeps the skip button from appearing during the exit.
        handler.removeCallbacks(skipRunnable)
        // The flag makes the reset and finish happen once even if the runnable is posted again.
        if (!isToMain) {
            isToMain = true
            MainActivity.resetADProperty(0)
            finish()
        }
    }
    private val skipRunnable = Runnable {
        binding.customSkipButton.visibility = View.VISIBLE
        findViewById<View>(ej.tallalio.alarmandreminder.cn.R.id.custom_skip_button_label).visibility = View.VISIBLE
    }

    private fun hide() {
        // Removing first means repeated calls restart the timer instead of queueing several
        // finishes; e.g. an ad error at 300 ms finishes at about 1300 ms.
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, AUTO_HIDE_DELAY_MILLIS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate and before the content is attached. API 28
        // and up also lets content extend into the display cutout on the short edges.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)//设置全屏

        if (Build.VERSION.SDK_INT >= 28) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        super.onCreate(savedInstanceState)
        binding = ActivityLogoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        clockAdManager = AdManager.getInstance()
        showLogoAd()

        binding.customSkipButton.setOnClickListener {
            AUTO_HIDE_DELAY_MILLIS = 0
            hide()
        }
        // Hidden at start and revealed by skipRunnable after 1000 ms.
        binding.customSkipButton.visibility = View.GONE
        findViewById<View>(ej.tallalio.alarmandreminder.cn.R.id.custom_skip_button_label).visibility = View.GONE
        handler.postDelayed(skipRunnable, 1000)
    }


    override fun onResume() {
        super.onResume()
        // An ad click sets this flag and a zero delay, so returning from the ad's target finishes
        // the splash at once.
        if (isClicked) {
            hide()
        }
    }

    override fun onBackPressed() {
        //开屏不允许用户取消显示
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showLogoAd() {
        AdManager.getInstance()
                .showSplashAd(this@SplashActivity, binding.adsContainer, "YOUR_SPLASH_AD_ID", 0L, object : AdListener() {
                    override fun adShow() {
                    }

                    override fun adClick() {
                        isClicked = true
                        AUTO_HIDE_DELAY_MILLIS = 0
                    }

                    override fun adClose() {
                        AUTO_HIDE_DELAY_MILLIS = 0
                        hide()
                    }

                    override fun adError(error: String) {
                        // The error path keeps the current delay, normally 1000 ms.
                        hide()
                    }
                })
    }
}
