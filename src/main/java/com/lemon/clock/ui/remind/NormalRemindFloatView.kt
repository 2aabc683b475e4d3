/*
 * Builds the floating panel shown for a fired NormalRemind and wires the buttons that dismiss,
 * snooze or turn that remind off. The panel is filled from the remind, today's solar and lunar
 * date, optional weather data and the signed-in user's avatar. Ringtone control and remind updates
 * go out as intents to ClockManagerService and ClockLiveService, alarm scheduling goes through
 * ClockManager, and the panel removes itself through ClockFloatManager. Database work runs on
 * plain threads, and the avatar result comes back to the UI through a Handler message. Property
 * initializers must run before the init block calls initView, which creates the binding every
 * other method relies on.
 */
package com.lemon.clock.ui.remind

import android.annotation.SuppressLint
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
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.service.ClockFloatManager
import com.lemon.clock.service.ClockLiveService
import com.lemon.clock.service.ClockManager
import com.lemon.clock.service.ClockManagerService
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.calendar.DateUtils
import com.lemon.clock.utils.NormalRepeatModel
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weathers
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FloatNormalRemindViewBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A LinearLayout whose only child is the inflated float layout. The remind passed in is mutated by
 * the dismiss buttons but only copied by the snooze buttons.
 */
@SuppressLint("WrongConstant")
class NormalRemindFloatView(context: Context, normalRemind: NormalRemind, weathers: Weathers?) :
    LinearLayout(context) {

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the view, so the
     * view must be built on a thread that has a Looper. It is used only for the delayed
     * auto-close.
     */
    private val mHandler = Handler()
    /**
     * sdf1 and sdf2 produce the date and weekday lines. The 24-hour and 12-hour remind time
     * strings are built with fresh formatters inside initView.
     */
    private val sdf1 = SimpleDateFormat("yyyy-MM-dd")
    private val sdf2 = SimpleDateFormat("EEEE")
    private val sdf3 = SimpleDateFormat("HH:mm")
    private val sdf4 = SimpleDateFormat("ahh:mm")
    /**
     * Assigned only in initView, so it is not usable before init runs. Each extra call to initView
     * inflates a new binding and adds another child view.
     */
    lateinit var binding: FloatNormalRemindViewBinding

    /**
     * Asks ClockManagerService to stop and release the ringing or speech playback. Every caller in
     * this class passes tag 2.
     */
    private fun closeRingTone(context: Context, tag: Int) {
        val clockIntent = Intent(context, ClockManagerService::class.java)
        clockIntent.action = "action_intent_clock_ringing_speak_play_release"
        // A tag of 0 sends the action with no release_model extra, which leaves the choice to the
        // service.
        if (tag != 0) {
            clockIntent.putExtra("release_model", tag)
        }
        context.startService(clockIntent)
    }

    /**
     * Despite its name, this turns clicking off on the dismiss, snooze-menu and six snooze
     * buttons. Once one action has started, a second tap cannot schedule or cancel anything again.
     * It runs after the listeners are attached, so setOnClickListener does not switch clicking
     * back on.
     */
    private fun enableButtonClick() {
        binding.closeAllButton.setClickable(false)
        binding.closeRemindButton.setClickable(false)
        binding.delayRemindButton.setClickable(false)
        binding.delayView1.setClickable(false)
        binding.delayView2.setClickable(false)
        binding.delayView3.setClickable(false)
        binding.delayView4.setClickable(false)
        binding.delayView5.setClickable(false)
        binding.delayView6.setClickable(false)
    }

    /**
     * Builds the repeat description as "每", the repeat count, the model text from
     * NormalRepeatModel, a space, then the day set and the hour window if there are any. For
     * example, repeatTimes 2, model 0, scope 0x1010101 and hours 8 to 18 give "每2<model text> 一三五日
     * 8:00~18:00".
     */
    private fun getRepeatString(normalRemind: NormalRemind): String {
        var repeatString = "每"
        repeatString += normalRemind.repeatTimes.toString()
        repeatString += NormalRepeatModel.getRepeatModelString(normalRemind.repeatModel)
        repeatString += " "
        var repeatDate = ""
        var repeatTime = ""
        // Only repeat models 0 and 1 get an hour window. Hours are written without padding, so 8
        // becomes "8:00", not "08:00".
        if (normalRemind.repeatModel == 0 || normalRemind.repeatModel == 1) {
            repeatTime += normalRemind.remindTimeScopeStart.toString() + ":00" + "~" + normalRemind.remindTimeScopeEnd.toString() + ":00"
        }
        // The exact values are matched before the per-bit decoding. A scope equal to 1, 256 or
        // 16777216 is therefore read as all dates, workdays or holidays, even though each of those
        // values equals a single weekday bit (Sunday, Friday and Monday).
        when (normalRemind.remindDateScope) {
            1 -> {
                repeatDate = "所有日期"
            }
            256 -> {
                repeatDate = "工作日"
            }

            16777216 -> {
                repeatDate = "节假日"
            }
            else -> {
                // One bit per weekday, from Monday (highest) down to Sunday (lowest)
                if (normalRemind.remindDateScope and 0x1000000 != 0) {
                    repeatDate += "一"
                }
                if (normalRemind.remindDateScope and 0x100000 != 0) {
                    repeatDate += "二"
                }
                if (normalRemind.remindDateScope and 0x10000 != 0) {
                    repeatDate += "三"
                }
                if (normalRemind.remindDateScope and 0x1000 != 0) {
                    repeatDate += "四"
                }
                if (normalRemind.remindDateScope and 0x100 != 0) {
                    repeatDate += "五"
                }
                if (normalRemind.remindDateScope and 0x10 != 0) {
                    repeatDate += "六"
                }
                if (normalRemind.remindDateScope and 1 != 0) {
                    repeatDate += "日"
                }
            }
        }
        // A scope with none of the weekday bits set leaves repeatDate empty, so no day text is
        // added.
        if (!TextUtils.isEmpty(repeatDate)) {
            repeatString += (repeatDate)
        }
        if (!TextUtils.isEmpty(repeatTime)) {
            repeatString += (" " + repeatTime)
        }
        return repeatString
    }

    /**
     * Applies the user's chosen background image and opacity. The alpha defaults to 128 on
     * ImageView's 0–255 scale, which is about half transparent.
     */
    private fun initBgView() {
        val bgAlphaValue = DataShare.getValue("bg_alpha_value_key", 128)
        val bgPath = DataShare.getStringValue("bg_path_key")
        val clockBgChooseId = DataShare.getValue("clock_bg_choose_id_key", 1)

        // Id 0 means a custom image file at the saved path. If the file cannot be decoded,
        // BitmapFactory returns null and the image is cleared. Ids 1 to 4 select the built-in
        // drawables, and any other id leaves the layout's own image and alpha unchanged.
        if (clockBgChooseId == 0) {
            val bitmap = BitmapFactory.decodeFile(bgPath)
            binding.bgView.setImageBitmap(bitmap)
            binding.bgView.setAlpha(bgAlphaValue)
        } else if (clockBgChooseId == 1) {
            binding.bgView.setImageResource(R.drawable.clock_bg_image_1)
            binding.bgView.setAlpha(bgAlphaValue)
        } else if (clockBgChooseId == 2) {
            binding.bgView.setImageResource(R.drawable.clock_bg_image_2)
            binding.bgView.setAlpha(bgAlphaValue)
        } else if (clockBgChooseId == 3) {
            binding.bgView.setImageResource(R.drawable.clock_bg_image_3)
            binding.bgView.setAlpha(bgAlphaValue)
        } else if (clockBgChooseId == 4) {
            binding.bgView.setImageResource(R.drawable.clock_bg_image_4)
            binding.bgView.setAlpha(bgAlphaValue)
        }
    }

    /**
     * Shows a confirmation message and closes the panel 2000 ms later.
     */
    @SuppressLint("SetTextI18n")
    private fun showTipsAndCloseView(tips: String) {
        // Removing the pending runnable first means a repeated call restarts the 2-second
        // countdown instead of queuing a second close.
        mHandler.removeCallbacks(hideViewRunnable)
        mHandler.postDelayed(hideViewRunnable, 2000)
        binding.tipsView.visibility = View.VISIBLE
        binding.tipsView.setText(tips)
    }

    /**
     * Declared before the init block, so it already exists when initView's listeners capture it.
     */
    private val hideViewRunnable = Runnable {
        ClockFloatManager.getInstance().closeFloatView(context, this@NormalRemindFloatView)
    }

    /**
     * Sends the changed remind to ClockLiveService as a Parcelable inside a nested bundle under
     * "bundle_key". The service applies the change; this view does not write it to the database
     * itself.
     */
    private fun updatNormalRemindData(normalRemind: NormalRemind) {
        val clockIntent = Intent(context, ClockLiveService::class.java)
        clockIntent.action = "action_intent_update_normal_remind"
        val bundle = Bundle()
        bundle.putParcelable("normal_remind_key", normalRemind)
        clockIntent.putExtra("bundle_key", bundle)
        context.startService(clockIntent)
    }

    /**
     * Receives the result of the user lookup started in initView and updates the avatar on this
     * handler's Looper thread. Only messages with what == 1 are handled. Like hideViewRunnable, it
     * must be initialized before init runs, because the background thread sends to it.
     */
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 1) {
                msg.data?.let {
                    val isSignIn = it.getBoolean("isSignIn")
                    val isVip = it.getBoolean("isVip")
                    val headImage = it.getString("user_head_image")
                    // Signed-out users get the default head image with no background ring.
                    if (!isSignIn) {
                        binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        binding.headView.setBackgroundResource(0)
                    } else {
                        if (!TextUtils.isEmpty(headImage)) {
                            Glide.with(context).load(headImage)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .apply(RequestOptions().placeholder(R.drawable.user_head_normal_image))
                                .into(binding.headView)
                        } else {
                            binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        }
                        // The ring drawable reflects the VIP flag computed in initView.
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
     * Property initializers and init blocks run in declaration order. Keeping this block after the
     * fields above ensures the handlers and formatters exist when initView uses them.
     */
    init {
        initView(context, normalRemind, weathers)
    }

    /**
     * Inflates the layout with attachToRoot false and adds it explicitly, then fills every
     * section. Finally, it attaches listeners for the dismiss, close-all and snooze actions.
     */
    fun initView(context: Context, normalRemind: NormalRemind, weathers: Weathers?) {
        binding =
            FloatNormalRemindViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        // Both lookups use the saved user token. Goods id 5 is the row whose status marks VIP. The
        // result is posted back to handler rather than touching views from this thread.
        Thread {
            val user = RemindDatabase.get().userDao.getUserByToken_1(
                DataShare.getStringValue(
                    "clock_user_token_key"
                )
            )
            val vip = RemindDatabase.get().userGoodsDao.getUserGoodsByTokenAndId_1(
                DataShare.getStringValue(
                    "clock_user_token_key"
                ), 5
            )

            val bundle = Bundle()
            bundle.putBoolean("isSignIn", user != null)
            if (!TextUtils.isEmpty(user?.headImg)) {
                bundle.putString("user_head_image", user?.headImg)
            }
            // A user counts as VIP only when the goods row exists and its status is exactly 1.
            var isVipUser = false
            if (vip != null) {
                if (vip.status == 1) {
                    isVipUser = true
                }
            }
            bundle.putBoolean("isVip", isVipUser)
            val message = Message()
            message.what = 1
            message.data = bundle
            handler.sendMessage(message)
        }.start()

        initBgView()

        binding.adButton.setOnClickListener {
            val openLinkIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse("https://www.vendor.example")
            )
            openLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(openLinkIntent)
        }

        // Opens MainActivity through a PendingIntent. The SINGLE_TOP and CLEAR_TOP flags bring an
        // existing instance forward instead of stacking a new one. FLAG_IMMUTABLE is required for
        // PendingIntents on Android 12 and later.
        binding.headGroup.setOnClickListener {
            val backIntent = Intent(context, MainActivity::class.java)
            backIntent.addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
            )
            val pendingIntent = PendingIntent.getActivity(
                context, 0, backIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            try {
                pendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }

        binding.remindNameView.setText(normalRemind.name)
        if (TextUtils.isEmpty(normalRemind.remindText)) {
            binding.remindContentView.visibility = View.GONE
        } else {
            binding.remindContentView.visibility = View.VISIBLE
            binding.remindContentView.setText(normalRemind.remindText)
        }

        // The time-zone label is shown only when the device uses 12-hour time.
        if (DateFormat.is24HourFormat(context)) {
            binding.timeZoneView.visibility = View.GONE
        } else {
            binding.timeZoneView.setText(TimeUtils.getTimeZoneString())
            binding.timeZoneView.visibility = View.VISIBLE
        }

        val now = Date()
        val lunar = AlkLunar(now)

        binding.remindWeekView.setText(sdf2.format(now))
        binding.remindDateView.setText(sdf1.format(now))
        binding.remindLunarView.setText(lunar.toString3())
        binding.remindLunarDetailsView.setText(DateUtils.getTrunkBranchYear(lunar.year))

        // The remind time is formatted with the device's 12-hour or 24-hour convention, using "aa
        // hh:mm" for the former.
        var timeString = ""
        if (DateFormat.is24HourFormat(context)) {
            timeString = SimpleDateFormat("HH:mm").format(normalRemind.time)
        } else {
            timeString = SimpleDateFormat("aa hh:mm").format(normalRemind.time)
        }
        // This line is read back from the views set just above, so it must stay after those
        // setText calls. It combines date, weekday, remind time and, on a second line, the lunar
        // year and date.
        val date = binding.remindDateView.text.toString()
        val week = binding.remindWeekView.text.toString()
        val lunarDetails = binding.remindLunarDetailsView.text.toString()
        val lunarYear = binding.remindLunarView.text.toString()
        binding.remindTimeDetailsView.setText("$date $week $timeString\n农历$lunarDetails$lunarYear")

        // Type 0 is a regular remind described by its repeat settings. Any other type is a
        // countdown described from descTime in milliseconds.
        if (normalRemind.type == 0) {
            val repeatDescribe: String
            // A remind marked as repeating but with a repeat count of 0 is still shown as a
            // one-time remind.
            if (normalRemind.isRepeat && normalRemind.repeatTimes > 0) {
                repeatDescribe = "提醒方式：" + getRepeatString(normalRemind)
                binding.remindRepeatView.setText(repeatDescribe)
            } else {
                repeatDescribe = "提醒方式：一次提醒"
                binding.remindRepeatView.setText(repeatDescribe)
            }
        } else {
            var describe = ""
            // Splits descTime into days, hours and minutes. For example, 90,061,000 ms gives 1
            // day, a remainder of 3,661,000, 1 hour and 1 minute, shown as "1天1小时1分钟".
            val days = (normalRemind.descTime / (24L * 60 * 60 * 1000))
            val hours = normalRemind.descTime % (24L * 60 * 60 * 1000) / (60L * 60 * 1000)
            val minutes =
                (normalRemind.descTime % (24L * 60 * 60 * 1000) % (60L * 60 * 1000)) / (60L * 1000)
            if (days > 0L) {
                describe += (days.toString() + "天")
            }
            // Hours are still written when they are 0 if days were shown, so 86,700,000 ms reads
            // "1天0小时5分钟". Zero minutes are omitted, and anything under one minute leaves the text
            // empty.
            if (hours > 0L || !TextUtils.isEmpty(describe)) {
                describe += (hours.toString() + "小时")
            }
            if (minutes > 0L) {
                describe += (minutes.toString() + "分钟")
            }
            binding.remindRepeatView.setText("提醒方式：" + "倒计时" + describe)
        }

        // The weather group is made visible whenever the setting is on, even if weathers is null
        // or incomplete. In those cases its fields keep their layout defaults.
        if (DataShare.getValue("weather_show_state", false)) {
            binding.weatherGroup.visibility = View.VISIBLE
            weathers?.let {
                // If either day's data is missing, the whole block is skipped so that today and
                // tomorrow are never shown half filled.
                if (it.todayWeather == null || it.tomorrowWeather == null) {
                    return@let
                }
                binding.weatherTemView.setText(it.todayWeather?.currentTemp + "℃")
                var todayTemp = ""
                if (!TextUtils.isEmpty(it.todayWeather?.lowTemp) && !TextUtils.isEmpty(it.todayWeather?.highTemp)) {
                    todayTemp = " " + it.todayWeather?.lowTemp + "~" + it.todayWeather?.highTemp + "℃"
                }

                binding.weatherMessageView.setText(it.todayWeather?.realWeather)
                binding.weatherTemBetweenView.setText(todayTemp)

                var tomorrowTemp = ""
                if (!TextUtils.isEmpty(it.tomorrowWeather?.lowTemp) && !TextUtils.isEmpty(it.tomorrowWeather?.highTemp)) {
                    tomorrowTemp =
                        "" + it.tomorrowWeather?.lowTemp + "~" + it.tomorrowWeather?.highTemp + "℃"
                }

                binding.weatherTemView1.setText(tomorrowTemp)
                binding.weatherMessageView1.setText(it.tomorrowWeather?.realWeather)

                // Location rows are only made visible here, never hidden, so their default layout
                // visibility applies when the county name is empty.
                if (!TextUtils.isEmpty(it.todayWeather?.countyName)) {
                    binding.weatherLocationGroup.visibility = View.VISIBLE
                    binding.weatherLocationView.text = it.todayWeather?.countyName
                }

                if (!TextUtils.isEmpty(it.tomorrowWeather?.countyName)) {
                    binding.weatherLocationGroup1.visibility = View.VISIBLE
                    binding.weatherLocationView1.text = it.tomorrowWeather?.countyName
                }

                Glide.with(context).load(it.todayWeather?.weaImg).into(binding.weatherImageView)
                Glide.with(context).load(it.tomorrowWeather?.weaImg).into(binding.weatherImageView1)

            }
        }

        // Dismiss stops the ringtone and closes the panel at once. Any remind-state change is then
        // sent to ClockLiveService after the panel is gone.
        binding.closeRemindButton.setClickable(true)
        binding.closeRemindButton.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            ClockFloatManager.getInstance().closeFloatView(context, this)
            // If a snooze is pending, it is cancelled. A repeating remind keeps isOpen and only
            // loses delayOpen, while a one-time remind is switched off entirely.
            if (normalRemind.delayOpen) {
                ClockManager.getInstance(context).cancelNormalRemindDelayClock(normalRemind)
                if (normalRemind.isRepeat) {
                    normalRemind.delayOpen = false
                } else {
                    normalRemind.isOpen = false
                    normalRemind.delayOpen = false
                }
                updatNormalRemindData(normalRemind)

            } else {
                // With no snooze pending, a repeating remind is left as scheduled and no update is
                // sent. Only a one-time remind has its alarm cancelled and is switched off.
                if (!normalRemind.isRepeat) {
                    ClockManager.getInstance(context).cancelNormalRemindClock(normalRemind)
                    normalRemind.isOpen = false
                    normalRemind.delayOpen = false
                    updatNormalRemindData(normalRemind)
                }
            }
        }

        // Opens the snooze menu overlay. Tapping the overlay itself hides it again.
        binding.delayRemindButton.setOnClickListener {
            binding.delayRootView.visibility = View.VISIBLE
        }

        binding.delayRootView.setOnClickListener {
            binding.delayRootView.visibility = View.GONE
        }

        // Makes close-all act only once per panel. It applies the same state changes as dismiss
        // but does not close the panel or disable the other buttons.
        var isRuteRing = false
        binding.closeAllButton.setOnClickListener {
            if (!isRuteRing) {
                isRuteRing = true
                closeRingTone(context, 2)
                if (normalRemind.delayOpen) {
                    ClockManager.getInstance(context).cancelNormalRemindDelayClock(normalRemind)
                    if (normalRemind.isRepeat) {
                        normalRemind.delayOpen = false
                    } else {
                        normalRemind.isOpen = false
                        normalRemind.delayOpen = false
                    }
                    updatNormalRemindData(normalRemind)

                } else {
                    if (!normalRemind.isRepeat) {
                        ClockManager.getInstance(context).cancelNormalRemindClock(normalRemind)
                        normalRemind.isOpen = false
                        normalRemind.delayOpen = false
                        updatNormalRemindData(normalRemind)
                    }
                }
            }
        }

        // These views start clickable so the snooze choices work until one of them, or dismiss,
        // calls enableButtonClick.
        binding.delayView1.setClickable(true)
        binding.delayView2.setClickable(true)
        binding.delayView3.setClickable(true)
        binding.delayView4.setClickable(true)
        binding.delayView5.setClickable(true)
        binding.delayView6.setClickable(true)

        // Each snooze button stops the ringtone and schedules a delayed alarm from a copy with
        // isOpen and delayOpen set. It stores that copy off the main thread, then shows a tip
        // before the auto-close.
        binding.delayView1.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            // The snooze fields are set on a copy that goes to the scheduler and the database;
            // normalRemind is not changed by this handler.
            val newNormalRemind = normalRemind.copy()
            newNormalRemind.isOpen = true
            newNormalRemind.delayOpen = true
            // delayTime is in milliseconds: 5 × 60 × 1000 = 300,000 ms. The other buttons use 10,
            // 20, 30 and 60 minutes and 24 hours.
            newNormalRemind.delayTime = 5 * 60 * 1000L
            ClockManager.getInstance(context).sendNormalRemindDelayClock(newNormalRemind)
            // The database write runs on its own thread and is not awaited, so the alarm is
            // scheduled before the row is updated.
            Thread {
                val dao = RemindDatabase.get().normalRemindDao
                dao.update_1(newNormalRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            // Closes the panel after 2 seconds through hideViewRunnable.
            showTipsAndCloseView("已延迟5分钟后再次提醒")
        }

        binding.delayView2.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val newNormalRemind = normalRemind.copy()
            newNormalRemind.isOpen = true
            newNormalRemind.delayOpen = true
            newNormalRemind.delayTime = 10 * 60 * 1000L
            ClockManager.getInstance(context).sendNormalRemindDelayClock(newNormalRemind)
            Thread {
                val dao = RemindDatabase.get().normalRemindDao
                dao.update_1(newNormalRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟10分钟后再次提醒")
        }

        binding.delayView3.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val newNormalRemind = normalRemind.copy()
            newNormalRemind.isOpen = true
            newNormalRemind.delayOpen = true
            newNormalRemind.delayTime = 20 * 60 * 1000L
            ClockManager.getInstance(context).sendNormalRemindDelayClock(newNormalRemind)
            Thread {
                val dao = RemindDatabase.get().normalRemindDao
                dao.update_1(newNormalRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟20分钟后再次提醒")
        }

        binding.delayView4.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val newNormalRemind = normalRemind.copy()
            newNormalRemind.isOpen = true
            newNormalRemind.delayOpen = true
            newNormalRemind.delayTime = 30 * 60 * 1000L
            ClockManager.getInstance(context).sendNormalRemindDelayClock(newNormalRemind)
            Thread {
                val dao = RemindDatabase.get().normalRemindDao
                dao.update_1(newNormalRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟30分钟后再次提醒")
        }

        binding.delayView5.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val newNormalRemind = normalRemind.copy()
            newNormalRemind.isOpen = true
            newNormalRemind.delayOpen = true
            newNormalRemind.delayTime = 60 * 60 * 1000L
            ClockManager.getInstance(context).sendNormalRemindDelayClock(newNormalRemind)
            Thread {
                val dao = RemindDatabase.get().normalRemindDao
                dao.update_1(newNormalRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟60分钟后再次提醒")
        }

        binding.delayView6.setOnClickListener {
            enableButtonClick()
            closeRingTone(context, 2)
            binding.delayRootView.visibility = View.GONE
            val newNormalRemind = normalRemind.copy()
            newNormalRemind.isOpen = true
            newNormalRemind.delayOpen = true
            // 24 × 60 × 60 × 1000 = 86,400,000 ms, which brings the alarm back at the same time
            // the next day.
            newNormalRemind.delayTime = 24 * 60 * 60 * 1000L
            ClockManager.getInstance(context).sendNormalRemindDelayClock(newNormalRemind)
            Thread {
                val dao = RemindDatabase.get().normalRemindDao
                dao.update_1(newNormalRemind)
            }.start()
            binding.delayRootView.visibility = View.GONE
            showTipsAndCloseView("已延迟明天同一时间再次提醒")
        }

        // Ads load only when the user has not hidden them. The group stays hidden until either
        // native ad reports adShow, and one successful ad is enough to reveal it.
        if (!DataShare.getValue("ad_hide_state", false)) {
            // Hidden until one of the ads is actually shown
            binding.adGroup.visibility = View.GONE
            try {
                AdManager.getInstance().showKSNativeAd(
                    context,
                    binding.adContainer1,
                    0L,
                    object : AdListener() {
                        override fun adShow() {
                            super.adShow()
                            binding.adGroup.visibility = View.VISIBLE
                        }
                    })
                AdManager.getInstance().showQQNativeAd(
                    context,
                    binding.adContainer2,
                    "YOUR_QQ_NATIVE_AD_ID",
                    object : AdListener() {
                        override fun adShow() {
                            super.adShow()
                            binding.adGroup.visibility = View.VISIBLE
                        }
                    })
            } catch (ex: java.lang.Exception) {
                // If either ad call throws, the whole group is hidden, including an ad that may
                // already have been shown.
                binding.adGroup.visibility = View.GONE
            }
        } else {
            binding.adGroup.visibility = View.GONE
        }
    }
}
