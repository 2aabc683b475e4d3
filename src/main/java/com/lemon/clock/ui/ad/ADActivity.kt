/*
 * Shows a full-screen page with today's date, its lunar date, an optional alarm name and reminder
 * text, a spinning image and ad slots, then sends the user onward. onCreate reads the "alarm_name"
 * and "alarm_remind_text" extras, fills the bound views and starts the ad loads. Each button then
 * either finishes the activity or starts SplashActivity with "is_ad_to_main" set to true. The
 * alarm and remind buttons share this class's onClick, which also adds a pager position so the
 * next screen can open on a given page.
 */
package com.lemon.clock.ui.ad

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lemon.clock.utils.ViewUtils
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.ActivityADBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.BannerAd
import ej.tallalio.easyclock.NativeAD
import ej.tallalio.easyclock.SplashActivity
import ej.tallalio.easyclock.StatusBarUtils
import java.text.SimpleDateFormat
import java.util.Date

class ADActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Formats the date as year, month and day followed by the full weekday name, in the default
     * locale.
     */
    private val sdf = SimpleDateFormat("yyyy年MM月dd日 EEEE")
    lateinit var binding: ActivityADBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarColor(this, R.color.status_bar_color)
        binding = ActivityADBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val alarmName = intent.getStringExtra("alarm_name");
        val alarmRemindText = intent.getStringExtra("alarm_remind_text");
        val bannerAd = BannerAd()
        val nativeAD = NativeAD(this)
        val currentTime = Date()
        binding.dateView.setText(sdf.format(currentTime))
        // An empty or missing extra hides its view instead of leaving a blank line.
        if (!TextUtils.isEmpty(alarmName)) {
            binding.alarmNameView.setText(alarmName)
        } else {
            binding.alarmNameView.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(alarmRemindText)) {
            binding.alarmRemindView.setText(alarmRemindText)
        } else {
            binding.alarmRemindView.visibility = View.GONE
        }
        val alkLunar = AlkLunar(currentTime)
        binding.lunarDateView.setText("农历" + alkLunar.toString3())
        // Each turn goes from 0 to 359 degrees in 5000 ms at constant speed, repeating forever.
        val animator =
            ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.alarm_content_view), "rotation", 0F, 359F)
        animator.setRepeatCount(ObjectAnimator.INFINITE)
        animator.setInterpolator(LinearInterpolator())
        animator.setDuration(5000)
        animator.start()
        // The banner is requested only when ViewUtils.getMaxHeight returns more than 2000, and its
        // group becomes visible only once the ad reports it was shown.
        if (ViewUtils.getMaxHeight(this) > 2000) {
            bannerAd.showBannerAd(this, binding.bannerAdGroup,"YOUR_GDT_BANNER_POS_ID", object : AdListener() {
                override fun adShow() {
                    binding.bannerAdGroup.visibility = View.VISIBLE
                }

                override fun adClick() {
                }

                override fun adError(error: String?) {
                }

                override fun adClose() {
                }
            })
        }
        // The native ad is requested whatever the screen height, and all of its listener callbacks
        // are empty.
        nativeAD.showQQNativeAD("YOUR_GDT_NATIVE_POS_ID", binding.nativeAdGroup , object : AdListener() {
            override fun adShow() {
            }

            override fun adClick() {
            }

            override fun adError(error: String?) {
            }

            override fun adClose() {
            }
        })
        // Home opens SplashActivity without a pager position and finishes this page, so Back does
        // not return here.
        binding.homeButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(this@ADActivity, SplashActivity::class.java)
                intent.putExtra("is_ad_to_main", true)
                startActivity(intent)
                finish()
            }
        })
        binding.closeButton.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        binding.alarmButton.setOnClickListener(this)
        binding.remindButton.setOnClickListener(this)
    }

    /**
     * Matches the clicked view by identity against the two buttons: alarm adds position 0, remind
     * adds position 1, and any other view adds none. In every case SplashActivity starts and this
     * page finishes. A null view throws at v!!.
     */
    override fun onClick(v: View?) {
        val intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("is_ad_to_main", true)
        when(v!!) {
            findViewById<TextView>(R.id.alarm_button) -> {
                intent.putExtra("ad_to_pager_position", 0)
            }
            findViewById<TextView>(R.id.remind_button) -> {
                intent.putExtra("ad_to_pager_position", 1)
            }
        }
        startActivity(intent)
        finish()
    }
}
