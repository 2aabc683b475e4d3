/*
 * Builds a floating reminder card for a NormalRemind, showing its name and text, today's date with
 * lunar details, the reminder's time, its repeat or countdown description, weather, and a
 * background chosen from saved preferences. Sign-in state and avatar are read on a worker thread
 * and posted back through the handler field, which updates the head view on the view's own thread.
 * Close, mute and six snooze options all release the ringtone through ClockManagerService. Close
 * and mute change the remind's flags and send it to ClockLiveService, while snooze schedules a
 * changed copy with ClockManager and writes that copy to the database. After a snooze a tip
 * appears and mHandler removes the card two seconds later; close removes it at once through
 * ClockFloatManager.
 */
package com.lemon.clock.ui.remind

import transform.BitmapTransform

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.account.AccountManager
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.service.ClockFloatManager
import com.lemon.clock.service.ClockLiveService
import com.lemon.clock.service.ClockManager
import com.lemon.clock.service.ClockManagerService
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.calendar.DateUtils
import com.lemon.clock.ui.weather.WeatherPanel
import com.lemon.clock.utils.NormalRepeatModel
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weathers

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FloatNormalRemindView1Binding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.DataShare

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Built only through the three-argument constructor, so every instance is inflated and wired with
 * listeners before it is shown.
 */
class NormalRemindFloatView_1 : LinearLayout {

    lateinit var binding: FloatNormalRemindView1Binding
    /**
     * Bound to the creating thread's Looper and used only to post the delayed close in
     * showTipsAndCloseView.
     */
    private var mHandler = Handler()
    /**
     * Formats follow the default locale, so the week name at sdf2 is localized.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd")
    private val sdf2 = SimpleDateFormat("EEEE")
    private val sdf3 = SimpleDateFormat("HH:mm")
    private val sdf4 = SimpleDateFormat("ahh:mm")
    /**
     * Receives the what == 1 message from the worker thread started in initView. Signed out:
     * default avatar with the background cleared. Signed in: the avatar URL is loaded through
     * Glide if present, otherwise the default image, and the ring background depends on isVip.
     */
    private var handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg?.what == 1) {
                val bundle = msg?.data
                if (bundle != null) {
                    val isSignIn = bundle.getBoolean("isSignIn")
                    val isVip = bundle.getBoolean("isVip")
                    val headImage = bundle.getString("user_head_image")
                    if (!isSignIn) {
                        binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        binding.headView.setBackgroundResource(0)
                    } else {
                        if (!TextUtils.isEmpty(headImage)) {
                            Glide.with(context).load(headImage)
                                .apply(RequestOptions.bitmapTransform(BitmapTransform()))
                                .apply(RequestOptions().placeholder(R.drawable.user_head_normal_image))
                                .into(binding.headView)
                        } else {
                            binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        }

                        if (isVip) {
                            binding.headView.setBackgroundResource(R.drawable.vip_head_backgroud_drawable_1)
                        } else {
                            binding.headView.setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable_1)
                        }
                    }
                }
            }
        }
    }

    /**
     * All setup happens in initView, so the remind and weather are captured by the click listeners
     * rather than kept in fields.
     */
    constructor(context: Context, normalRemind: NormalRemind, weathers: Weathers?) : super(context) {
        initView(context, normalRemind, weathers)
    }

    fun initView(context: Context, normalRemind: NormalRemind, weathers: Weathers?) {
        // binding is assigned before the worker thread starts, so the handler never reads an
        // uninitialized lateinit property.
        binding = FloatNormalRemindView1Binding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // The user lookup by stored token runs off the calling thread, and the result reaches the
        // UI only through handler.
        Thread {
            var store = RemindDatabase.get().userDao
            var token = DataShare.getStringValue("clock_user_token_key")
            var user = store.getUserByToken_1(token)
            val isSignIn = user != null
            val bundle = Bundle()
            bundle.putBoolean("isSignIn", isSignIn)
            // The image key is added only when non-empty, so the handler's getString returns null
            // and it falls back to the default avatar.
            if (!TextUtils.isEmpty(user?.headImg)) {
                bundle.putString("user_head_image", user?.headImg)
            }
            bundle.putBoolean("isVip", AccountManager.isVip())
            val message = Message()
            message.what = 1
            message.data = bundle
            handler.sendMessage(message)
        }.start()

        initBgView()

        // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a context that is not
        // an Activity.
        binding.adButton.setOnClickListener {
            val url = "https://promo.example"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        // CLEAR_TOP with SINGLE_TOP brings back an existing MainActivity instead of stacking
        // another. Sending through a PendingIntent lets the launch go through even though this
        // view is not an activity.
        binding.headGroup.setOnClickListener {
            val openAccountHomeIntent = Intent(context, MainActivity::class.java)
            openAccountHomeIntent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            val pi = PendingIntent.getActivity(
                context,
                0,
                openAccountHomeIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            try {
                pi.send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }

        binding.remindNameView.text = normalRemind.name
        // An empty reminder text hides the content line entirely instead of leaving a blank row.
        if (TextUtils.isEmpty(normalRemind.remindText)) {
            binding.remindContentView.visibility = View.GONE
        } else {
            binding.remindContentView.visibility = View.VISIBLE
            binding.remindContentView.text = normalRemind.remindText
        }

        // The time-zone label is shown only in 12-hour mode, with text from
        // TimeUtils.getTimeZoneString().
        if (DateFormat.is24HourFormat(context)) {
            binding.timeZoneView.visibility = View.GONE
        } else {
            binding.timeZoneView.text = TimeUtils.getTimeZoneString()
            binding.timeZoneView.visibility = View.VISIBLE
        }

        // Week, date and lunar fields describe today, not the reminder's date. Only remindTime
        // below comes from normalRemind.time.
        val date = Date()
        val lunar = AlkLunar(date)
        binding.remindWeekView.text = sdf2.format(date)
        binding.remindDateView.text = sdf1.format(date)
        binding.remindLunarView.text = lunar.toString3()
        binding.remindLunarDetailsView.text = DateUtils.getTrunkBranchYear(lunar.year)
        val remindTime: String
        // 12-hour mode puts the AM/PM marker first, e.g. a marker then 08:30, while 24-hour mode
        // gives 20:30.
        if (DateFormat.is24HourFormat(context)) {
            remindTime = SimpleDateFormat("HH:mm").format(normalRemind.time)
        } else {
            remindTime = SimpleDateFormat("aa hh:mm").format(normalRemind.time)

        }
        // Reuses the texts just set: date, week and remind time on one line, then the lunar year
        // and lunar date on the second.
        binding.remindTimeDetailsView.text =
            binding.remindDateView.text.toString() + " " + binding.remindWeekView.text.toString() +
                    " " + remindTime + "\n农历" + binding.remindLunarDetailsView.text.toString() +
                    binding.remindLunarView.text.toString()

        // Type 0 describes a repeat or one-time reminder. Any other type is treated as a countdown
        // and described from descTime.
        if (normalRemind.type == 0) {
            if (normalRemind.isRepeat && normalRemind.repeatTimes > 0) {
                binding.remindRepeatView.text = "提醒方式：${getRepeatString(normalRemind)}"
            } else {
                binding.remindRepeatView.text = "提醒方式：一次提醒"
            }
        } else {
            var str = ""
            // descTime is in milliseconds. Example: 90061000 gives 1 day, a remainder of 3661000,
            // so 1 hour and 1 minute, shown as 1天1小时1分钟.
            val day = (normalRemind.descTime / (24 * 60 * 60 * 1000)).toLong()
            val hours = (normalRemind.descTime % (24 * 60 * 60 * 1000) / (60 * 60 * 1000)).toLong() //小时
            val minutes =
                (normalRemind.descTime % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000)).toLong() //分钟
            if (day > 0) {
                str = str + "${day}天"
            }
            // Hours appear once days are shown even when zero: 86460000 gives 1天0小时1分钟. Under one
            // minute the string stays empty.
            if (hours > 0 || !TextUtils.isEmpty(str)) {
                str = str + "${hours}小时"
            }
            if (minutes > 0) {
                str = str + "${minutes}分钟"
            }
            binding.remindRepeatView.text = "提醒方式：倒计时${str}"
        }

        // When the weather_show_state preference is off, null is passed so WeatherPanel.bind gets
        // no weather data even if it was supplied.
        var weather = weathers
        if (!DataShare.getValue("weather_show_state", false)) {
            weather = null
        }
        WeatherPanel.bind(binding.weatherGroup, weather)

        binding.closeRemindButton.isClickable = true
        // Disables every button first so no other action can run, releases the ringtone and
        // removes the card. A pending snooze is cancelled, and a non-repeating remind is also
        // switched off. A plain non-repeating remind has its clock cancelled and is switched off.
        // A repeating remind without snooze keeps its schedule and is not persisted.
        binding.closeRemindButton.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            ClockFloatManager.getInstance().closeFloatView(context, this)
            if(normalRemind!!.delayOpen) {
                ClockManager.getInstance(context!!).cancelNormalRemindDelayClock(normalRemind!!)
                if (!normalRemind.isRepeat) {
                    normalRemind.isOpen = false
                    normalRemind.delayOpen = false
                } else {
                    normalRemind.delayOpen = false
                }
                updatNormalRemindData(normalRemind!!)
            } else if(!normalRemind.isRepeat) {
                ClockManager.getInstance(context!!).cancelNormalRemindClock(normalRemind!!)
                normalRemind.isOpen = false
                normalRemind.delayOpen = false
                updatNormalRemindData(normalRemind!!)
            }
        }
        // Only reveals the snooze options. Tapping the overlay itself hides them again.
        binding.delayRemindButton.setOnClickListener {
            binding.delayRootView.visibility = View.VISIBLE
        }
        binding.delayRootView.setOnClickListener { binding.delayRootView.visibility = View.GONE}
        // Muting only takes effect on the first click
        var muteButtonClicked = false
        // Applies the same flag changes as close, but leaves the card on screen and the other
        // buttons active.
        binding.muteButton.setOnClickListener {
            if (!muteButtonClicked) {
                muteButtonClicked = true
                closeRingTone(context, 2)

                if (normalRemind!!.delayOpen) {
                    ClockManager.getInstance(context!!).cancelNormalRemindDelayClock(normalRemind!!)
                    if (!normalRemind.isRepeat) {
                        normalRemind.isOpen = false
                        normalRemind.delayOpen = false
                    } else {
                        normalRemind.delayOpen = false
                    }
                    updatNormalRemindData(normalRemind!!)
                } else if(!normalRemind.isRepeat) {
                    ClockManager.getInstance(context!!).cancelNormalRemindClock(normalRemind!!)
                    normalRemind.isOpen = false
                    normalRemind.delayOpen = false
                    updatNormalRemindData(normalRemind!!)
                }
            }
        }

        // Clickable is reset here, and each option turns everything off through enableButtonClick,
        // so only one action can complete per card.
        binding.delayView1.isClickable = true
        binding.delayView2.isClickable = true
        binding.delayView3.isClickable = true
        binding.delayView4.isClickable = true
        binding.delayView5.isClickable = true
        binding.delayView6.isClickable = true

        binding.delayView1.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            // The delayed alarm is scheduled from a copy carrying isOpen, delayOpen and delayTime,
            // and the copy is saved. The flags on normalRemind itself are not changed here.
            val delayRemind = normalRemind!!.copy()
            delayRemind.isOpen = true
            delayRemind.delayOpen = true
            // delayTime is in milliseconds: 5 * 60 * 1000 = 300000. The other options use 10, 20,
            // 30 and 60 minutes.
            delayRemind.delayTime = 5 * 60 * 1000L
            ClockManager.getInstance(context!!).sendNormalRemindDelayClock(delayRemind)

            // The copy is written directly to the database on a worker thread, unlike close and
            // mute, which go through updatNormalRemindData.
            Thread {
                RemindDatabase.get().normalRemindDao.update_1(delayRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            // Shows the tip and schedules removal of the card two seconds later.
            showTipsAndCloseView("已延迟5分钟后再次提醒")
        }

        binding.delayView2.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val delayRemind = normalRemind.copy()
            delayRemind.isOpen = true
            delayRemind.delayOpen = true
            delayRemind.delayTime = 10 * 60 * 1000L
            ClockManager.getInstance(context!!).sendNormalRemindDelayClock(delayRemind)

            Thread {
                RemindDatabase.get().normalRemindDao.update_1(delayRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟10分钟后再次提醒")
        }

        binding.delayView3.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val delayRemind = normalRemind!!.copy()
            delayRemind.isOpen = true
            delayRemind.delayOpen = true
            delayRemind.delayTime = 20 * 60 * 1000L
            ClockManager.getInstance(context!!).sendNormalRemindDelayClock(delayRemind)

            Thread {
                RemindDatabase.get().normalRemindDao.update_1(delayRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟20分钟后再次提醒")
        }

        binding.delayView4.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val delayRemind = normalRemind!!.copy()
            delayRemind.isOpen = true
            delayRemind.delayOpen = true
            delayRemind.delayTime = 30 * 60 * 1000L
            ClockManager.getInstance(context!!).sendNormalRemindDelayClock(delayRemind)

            Thread {
                RemindDatabase.get().normalRemindDao.update_1(delayRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟30分钟后再次提醒")
        }

        binding.delayView5.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val delayRemind = normalRemind!!.copy()
            delayRemind.isOpen = true
            delayRemind.delayOpen = true
            delayRemind.delayTime = 60 * 60 * 1000L
            ClockManager.getInstance(context!!).sendNormalRemindDelayClock(delayRemind)

            Thread {
                RemindDatabase.get().normalRemindDao.update_1(delayRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟60分钟后再次提醒")
        }

        binding.delayView6.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val delayRemind = normalRemind!!.copy()
            delayRemind.isOpen = true
            delayRemind.delayOpen = true
            // 24 * 60 * 60 * 1000 = 86400000 ms, one full day, matching the tip's same time
            // tomorrow.
            delayRemind.delayTime = 24 * 60 * 60 * 1000L
            ClockManager.getInstance(context!!).sendNormalRemindDelayClock(delayRemind)

            Thread {
                RemindDatabase.get().normalRemindDao.update_1(delayRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟明天同一时间再次提醒")
        }
    }

    /**
     * Marks mute, close, the snooze entry and all six snooze options as not clickable, so a second
     * tap after an action no longer reaches its listener.
     */
    private fun enableButtonClick() {
        binding.muteButton.isClickable = false
        binding.closeRemindButton.isClickable = false
        binding.delayRemindButton.isClickable = false
        binding.delayView1.isClickable = false
        binding.delayView2.isClickable = false
        binding.delayView3.isClickable = false
        binding.delayView4.isClickable = false
        binding.delayView5.isClickable = false
        binding.delayView6.isClickable = false
    }

    /**
     * Builds the repeat text from the count, the NormalRepeatModel label, the date scope and an
     * hour range. Example: repeatTimes 2, repeatModel 1, hours 8 to 20 ends with 8:00~20:00.
     */
    private fun getRepeatString(normalRemind: NormalRemind): String {
        var str = "每" + normalRemind.repeatTimes + NormalRepeatModel.getRepeatModelString(normalRemind.repeatModel) + " "
        var timeStr = ""
        // The hour range is added only for repeatModel 0 or 1.
        if(normalRemind.repeatModel == 0 || normalRemind.repeatModel == 1) {
            timeStr = "${normalRemind.remindTimeScopeStart}:00~${normalRemind.remindTimeScopeEnd}:00"
        }

        var repeatDateModel = ""
        // The exact values 1, 256 and 16777216 are checked first. A scope holding only the Sunday,
        // Friday or Monday digit therefore shows as all dates, workdays or holidays, not as that
        // weekday.
        if(normalRemind.remindDateScope == 1) {
            repeatDateModel = "所有日期"
        } else if(normalRemind.remindDateScope == 256) {
            repeatDateModel = "工作日"
        } else if(normalRemind.remindDateScope == 16777216) {
            repeatDateModel = "节假日"
        } else {
            // One hex digit per weekday, Monday in the highest digit down to Sunday in the lowest
            if(normalRemind.remindDateScope and 16777216 != 0) {
                repeatDateModel += "一"
            }
            if(normalRemind.remindDateScope and 1048576 != 0) {
                repeatDateModel += "二"
            }
            if(normalRemind.remindDateScope and 65536 != 0) {
                repeatDateModel += "三"
            }
            if(normalRemind.remindDateScope and 4096 != 0) {
                repeatDateModel += "四"
            }
            if(normalRemind.remindDateScope and 256 != 0) {
                repeatDateModel += "五"
            }
            if(normalRemind.remindDateScope and 16 != 0) {
                repeatDateModel += "六"
            }
            if(normalRemind.remindDateScope and 1 != 0) {
                repeatDateModel += "日"
            }
        }
        if(!TextUtils.isEmpty(repeatDateModel)) {
            str += repeatDateModel
        }
        if(!TextUtils.isEmpty(timeStr)) {
            str += " " + timeStr
        }
        return str
    }

    /**
     * Alpha defaults to 128 out of 255, and background id 0 means a user image decoded from
     * bgPath. Ids 1 to 4 pick built-in drawables. Any other id leaves bgView as inflated.
     */
    private fun initBgView() {
        val bgAlphaValue = DataShare.getValue("bg_alpha_value_key", 128)
        val bgPath = DataShare.getStringValue("bg_path_key")
        val bgId = DataShare.getValue("clock_bg_choose_id_key", 1)
        when (bgId) {
            0 -> {
                // decodeFile returns null when the file cannot be decoded, which leaves the view
                // with no image.
                val bitmap = BitmapFactory.decodeFile(bgPath)
                binding.bgView.setImageBitmap(bitmap)
                binding.bgView.setAlpha(bgAlphaValue)
            }
            1 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_1)
                binding.bgView.setAlpha(bgAlphaValue)
            }
            2 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_2)
                binding.bgView.setAlpha(bgAlphaValue)
            }
            3 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_3)
                binding.bgView.setAlpha(bgAlphaValue)
            }
            4 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_4)
                binding.bgView.setAlpha(bgAlphaValue)
            }
        }
    }

    /**
     * Asks ClockManagerService to release the ringing and speech playback. release_model is
     * attached only for a nonzero tag, and every call here passes 2.
     */
    private fun closeRingTone(context: Context, tag: Int) {
        val intent = Intent(context, ClockManagerService::class.java)
        intent.action = "action_intent_clock_ringing_speak_play_release"
        if(tag != 0) {
            intent.putExtra("release_model", tag)
        }
        context.startService(intent)
    }

    /**
     * Closes this card through ClockFloatManager, using the outer instance rather than the
     * Runnable itself.
     */
    private var hideViewRunnable = Runnable {
        ClockFloatManager.getInstance().closeFloatView(context, this@NormalRemindFloatView_1)
    }

    /**
     * Pending removals are cancelled first, so repeated tips restart the two-second timer instead
     * of closing early or closing twice.
     */
    private fun showTipsAndCloseView(tips: String) {
        mHandler.removeCallbacks(hideViewRunnable)
        mHandler.postDelayed(hideViewRunnable, 2000L)
        binding.tipsView.visibility = View.VISIBLE
        binding.tipsView.text = tips
    }

    /**
     * Sends the remind to ClockLiveService as a Parcelable in a bundle stored under bundle_key,
     * and that service carries out the update.
     */
    private fun updatNormalRemindData(normalRemind: NormalRemind) {
        val intent = Intent(context, ClockLiveService::class.java)
        intent.action = "action_intent_update_normal_remind"
        val bundle = Bundle()
        bundle.putParcelable("normal_remind_key", normalRemind)
        intent.putExtra("bundle_key", bundle)
        context.startService(intent)
    }
}
