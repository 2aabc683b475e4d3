/*
 * Builds the floating hourly reminder card and fills it once, at construction: the Gregorian and
 * lunar dates, a time zone label in 12-hour mode, weather if enabled, and a native ad unless
 * hidden. A touch listener on the content view uses the press coordinates stored in two fields to
 * tell a tap from a downward swipe. A tap launches the app and a swipe simply dismisses. Both
 * first broadcast the ringtone release action and then ask ClockFloatManager to remove this view.
 */
package com.lemon.clock.ui.remind

import android.content.Context
import android.content.Intent
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.lemon.clock.dao.UserGoodsDao
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.service.ClockFloatManager
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.vo.Weathers

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FloatHourRemindViewBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.abs

/**
 * The weathers argument may be null, in which case no weather values are written even when the
 * weather group is shown.
 */
class HourRemindFloatView(context: Context, weathers: Weathers?):LinearLayout(context) {
    lateinit var binding: FloatHourRemindViewBinding
    /**
     * Screen coordinates of the last ACTION_DOWN, read again on ACTION_UP and ACTION_MOVE to
     * measure how far the finger travelled.
     */
    private var mPressX: Float = 0f
    private var mPressY: Float = 0f
    private val sdf2 = SimpleDateFormat("yyyy-MM-dd HH:mm")
    private val userGoodsDao: UserGoodsDao

    init {
        initView(context, weathers)
        userGoodsDao = RemindDatabase.get().userGoodsDao
    }

    /**
     * Sends a broadcast with only an action and no extras, so that receivers registered for it can
     * stop playback before the card goes away.
     */
    private fun closeRingTone(context: Context) {
        val mediaBroadcast = Intent()
        mediaBroadcast.action = "ej.tallalio.easyclock.play_release"
        context.sendBroadcast(mediaBroadcast)
    }

    private fun initView(context: Context, weathers: Weathers?){
        // Inflates with attachToRoot false and then adds the root explicitly, so the layout
        // becomes a child of this LinearLayout.
        binding = FloatHourRemindViewBinding.inflate(LayoutInflater.from(context),
            this, false)
        addView(binding.root)
        binding.run {
            val date = Date()
            // The locale is fixed to China so the weekday name is in Chinese whatever the device
            // language is.
            val formatter = SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA)
            val lunarCalendar = AlkLunar(date)
            remindDateView.text = formatter.format(date)
            remindLunarView.text =
                "农历" + lunarCalendar.toString3()
            // The time zone label only appears when the device uses 12-hour time and is hidden in
            // 24-hour mode.
            if (DateFormat.is24HourFormat(context)) {
                timeZoneView.visibility = View.GONE
            } else {
                timeZoneView.text = TimeUtils.getTimeZoneString()
                timeZoneView.visibility = View.VISIBLE
            }
            // The weather group is shown only when the stored flag is true, and it defaults to
            // hidden. Its values are filled only when today's weather exists.
            if (DataShare.getValue("weather_show_state", false)) {
                weatherGroup.visibility = View.VISIBLE
                if (weathers?.todayWeather != null) {
                    weathers.todayWeather?.run {
                        // For example, a low of 12 and a high of 20 gives "12~20℃".
                        weatherTemView1.text = "${lowTemp}~${highTemp}℃"
                        Glide.with(context).load(weaImg).into(weatherImageView)
                        weatherTemView.text = "${currentTemp}℃"
                    }?: Glide.with(context).load(R.drawable.weather_error_icon_1).into(weatherImageView)
                }
            }
            contentView.isClickable = true
            // contentView is clickable, so it keeps receiving MOVE and UP after DOWN even though
            // this listener returns false.
            contentView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            mPressX = event.rawX
                            mPressY = event.rawY
                        }
                        MotionEvent.ACTION_UP -> {
                            // Counts as a tap only if both axes moved under 10 px. A press at
                            // (100,200) released at (105,206) is a tap, but one released at
                            // (100,215) is not.
                            if (abs(event.rawY - mPressY) < 10 && abs(event.rawX - mPressX) < 10) {

                                val intent = context.packageManager
                                    .getLaunchIntentForPackage(context.packageName)
                                // If the package has no launch intent, nothing happens and the
                                // card stays open.
                                if (intent != null) {
                                    context.startActivity(intent)
                                    closeRingTone(context)
                                    ClockFloatManager.getInstance().closeFloatView(context, this@HourRemindFloatView)
                                }
                            }
                        }
                        MotionEvent.ACTION_MOVE -> {
                            // The difference is signed, so only downward motion counts. A press at
                            // y=300 that moves to y=420 gives 120, which dismisses; an upward drag
                            // of any length is ignored.
                            if ((event.rawY - mPressY) > 100) {
                                //滑动了了100像素认为是向下滑动
                                mPressY = event.rawY
                                closeRingTone(context)
                                ClockFloatManager.getInstance().closeFloatView(context, this@HourRemindFloatView)
                            }
                        }
                    }
                    return false
                }

            })
            // A failed ad, whether reported through adError or thrown, collapses the container so
            // no empty space remains.
            if (!DataShare.getValue("ad_hide_state", false)) {
                adContainer.visibility = View.VISIBLE
                try {
                    AdManager.getInstance().showNativeAd(context, adContainer, "7002951709831366", 5950000033L,
                        object : AdListener() {
                            override fun adError(adError: String?) {
                                adContainer.visibility = View.GONE
                            }

                        })
                }catch (e: java.lang.Exception) {
                    adContainer.visibility = View.GONE
                }
            } else {
                adContainer.visibility = View.GONE
            }
        }
    }
}
