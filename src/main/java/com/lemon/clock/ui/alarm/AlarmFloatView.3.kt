/*
 * Builds the full-screen floating view shown while an alarm rings, and turns taps on its buttons
 * into stop, sleep and delay requests sent to the clock services. Construction runs initView,
 * which fills in the date, name and background. It also starts a ten-minute timeout that stops the
 * ringing, and launches a worker thread that reads the user, subscription rows and cached weather.
 * That thread hands its results back in a Bundle to the handler field, which draws the avatar, may
 * show a subscription-expired popup and binds the weather panel. Delaying reschedules the alarm
 * through ClockManager and, for a snooze, shows a tip and closes the view two seconds later.
 */
package com.lemon.clock.ui.alarm

import transform.BitmapTransform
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lemon.clock.account.AccountManager
import com.lemon.clock.account.LocalAccountStore
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.service.ClockFloatManager
import com.lemon.clock.service.ClockLiveService
import com.lemon.clock.service.ClockManager
import com.lemon.clock.service.ClockManagerService
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.user.UserVipActivity
import com.lemon.clock.ui.weather.WeatherPanel
import com.lemon.clock.ui.weather.WeatherPanelUpdater
import com.lemon.clock.utils.TimeUtils
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.User
import com.lemon.clock.vo.UserGoods
import com.lemon.clock.vo.Weathers
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FloatAlarmView1Binding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.DataShare
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each instance serves one ringing alarm; the alarm is used only during construction and inside
 * the listeners that capture it.
 */
class AlarmFloatView(context: Context, alarm: Alarm) : LinearLayout(context) {
    lateinit var binding: FloatAlarmView1Binding
    /**
     * Separate from the handler field; it only carries the delayed close posted by
     * showTipsAndCloseView.
     */
    private var mHandler = Handler()
    /**
     * The supplier reads binding only when it is called, so creating the updater before initView
     * assigns binding does not touch the lateinit.
     */
    private val weatherUpdater = WeatherPanelUpdater { binding.weatherGroup }

    /**
     * Sets all three buttons non-clickable, so after close or delay has been tapped, further taps
     * on any of them are ignored.
     */
    private fun enableButtonClick() {
        binding.closeAlarmButton.isClickable = false
        binding.sleepAlarmButton.isClickable = false
        binding.delayAlarmButton.isClickable = false
    }

    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    /**
     * Timeout that initView posts ten minutes after the view is built. It releases the wake state
     * through ClockLiveService and stops the ringtone, but leaves the view open. Each of the three
     * buttons removes it before acting.
     */
    private var stopRinging10MinutesRunnable = Runnable {
        val intent = Intent(context, ClockLiveService::class.java)
        intent.action = "action_intent_clock_release_wakeup"
        context.startForegroundService(intent)
        closeRingTone(context, 1)
    }

    fun initView(context: Context, alarm: Alarm) {
        // attachToRoot is false, so the inflated root is added explicitly on the next line.
        binding = FloatAlarmView1Binding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Setting a listener makes the root clickable, so taps on its empty areas are consumed by
        // it; performClick then runs the empty listener.
        binding.rootView.setOnClickListener { }
        binding.rootView.performClick()

        // 10 * 60 * 1000 = 600000 ms. It is posted to the handler field, so a button tap must
        // remove it to keep it from firing later.
        handler.postDelayed(stopRinging10MinutesRunnable, 10 * 60 * 1000L)

        // Database reads run off the calling thread; results travel back only through the Message,
        // so no view is touched in this block.
        Thread {
            // All three lookups use the same stored token. The user goods rows with ids 5 and 6
            // are later stored under the vip and weather keys.
            val user = RemindDatabase.get().userDao.getUserByToken(
                DataShare.getStringValue("clock_user_token_key")
            )
            val userGoodsVip = RemindDatabase.get().userGoodsDao.getUserGoodsByTokenAndId(
                DataShare.getStringValue("clock_user_token_key"),
                5
            )
            val userGoodsWeather = RemindDatabase.get().userGoodsDao.getUserGoodsByTokenAndId(
                DataShare.getStringValue("clock_user_token_key"),
                6
            )
            val data = Bundle()
            if (user != null) {
                data.putParcelable("clock_user_key", user)
            }
            var hasWeather = false
            // A failing check leaves the flag false, which the handler treats the same as an
            // inactive subscription.
            try {
                hasWeather = AccountManager.hasWeather()
            } catch (ex: Exception) {
            }
            var isVip = false
            try {
                isVip = AccountManager.isVip()
            } catch (ex: Exception) {
            }
            data.putBoolean("is_vip", isVip)
            data.putBoolean("is_weather", hasWeather)
            userGoodsVip?.let {
                data.putParcelable("clock_user_goods_vip_key", userGoodsVip)
            }
            userGoodsWeather?.let {
                data.putParcelable("clock_user_goods_weather_key", userGoodsWeather)
            }
            // `and` binds tighter than `!=`, and the double inv() cancels out, so this tests bit
            // 0x100000 of voiceType. Weather is read only when the weather entitlement holds and
            // either that bit or the weather_show_state preference is set; otherwise the bundle
            // carries no weather.
            val weather = if (hasWeather && (alarm.voiceType and 0x100000.inv()
                    .inv() != 0 || DataShare.getValue("weather_show_state", false))
            ) {
                WeatherManager.getInstance().getCachedWeathers()
            } else null

            weather?.let { data.putParcelable("weather_key", weather) }

            // what = 0x01 is the only code handleMessage acts on.
            val message = Message()
            message.what = 0x01
            message.data = data
            handler.sendMessage(message)
        }.start()

        initBgView()
        // Opens a fixed web address in a new task.
        binding.adButton.setOnClickListener {
            val uri = Uri.parse("https://home.example")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        binding.headGroup.setOnClickListener {
            // SINGLE_TOP with CLEAR_TOP brings an existing MainActivity to the front and removes
            // activities above it, instead of stacking a new copy.
            val pi = PendingIntent.getActivity(
                context, 0, Intent(
                    context,
                    MainActivity::class.java
                ).apply {
                    this.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    )
                }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // A cancelled PendingIntent is only logged.
            try {
                pi.send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        }

        // Makes timeGroup a square three quarters of the real width, capped at 40% of the height.
        // Example: for 1080 x 1920, the width 810 exceeds 768, so the group becomes 768 x 768.
        val layoutParams = binding.timeGroup.layoutParams
        layoutParams.width = ViewUtils.getRealMaxWidth(context) * 3 / 4
        if (layoutParams.width > ViewUtils.getMaxHeight(context) * 0.4) {
            layoutParams.width = (ViewUtils.getMaxHeight(context) * 0.4).toInt()
        }
        layoutParams.height = layoutParams.width
        binding.timeGroup.layoutParams = layoutParams

        if (!TextUtils.isEmpty(alarm.name)) {
            binding.alarmNameGroup.visibility = View.VISIBLE
            binding.alarmNameView.visibility = View.VISIBLE
            binding.alarmNameView.text = alarm.name
        }

        // The reminder text shows only when it is present and bit 0x1000000 of voiceType is set.
        // It also reveals alarmNameGroup, so the group appears even without a name.
        if (!TextUtils.isEmpty(alarm.remindText) && (alarm.voiceType and 0x1000000) != 0) {
            binding.alarmNameGroup.visibility = VISIBLE
            binding.alarmContentView.text = alarm.remindText
            binding.alarmContentView.visibility = VISIBLE
        }

        // DATA makes Glide cache the original source bytes of the GIF.
        val requestOptions =
            RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(context)
            .asGif()
            .load(R.drawable.clock_float_view_image)
            .apply(requestOptions)
            .into(binding.gifImageView)

        val date = Date()
        // This local shadows the field of the same name; Locale.CHINA makes the date and weekday
        // text come out in Chinese.
        val simpleDateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        val weekFormat = SimpleDateFormat("EEEE", Locale.CHINA)
        val lunar = AlkLunar(date)
        // In 24-hour mode the extra label is hidden; in 12-hour mode it shows
        // TimeUtils.timeZoneString.
        if (android.text.format.DateFormat.is24HourFormat(context)) {
            binding.timeZoneView.visibility = GONE
        } else {
            binding.timeZoneView.text = TimeUtils.timeZoneString
            binding.timeZoneView.visibility = VISIBLE
        }
        binding.alarmDateView.text = simpleDateFormat.format(date)
        binding.alarmWeekView.text = weekFormat.format(date)
        binding.alarmLunarView.text = "农历" + lunar.toString3()

        binding.closeAlarmButton.isClickable = true
        // Full stop: lock all buttons, cancel the timeout, release the wake state, stop the
        // ringtone and remove the float view.
        binding.closeAlarmButton.setOnClickListener {
            enableButtonClick()
            handler.removeCallbacks(stopRinging10MinutesRunnable)
            val intent = Intent(context, ClockLiveService::class.java)
            intent.action = "action_intent_clock_release_wakeup"
            context.startForegroundService(intent)
            closeRingTone(context, 1)
            ClockFloatManager.getInstance().closeFloatView(context, this)
        }

        // Captured by the listener below, this flag makes the sleep button act only once. Unlike
        // close and delay, it leaves the other buttons live and the view open.
        var resumeAlarmClicked = false
        binding.sleepAlarmButton.setOnClickListener {
            if (!resumeAlarmClicked) {
                resumeAlarmClicked = true
                handler.removeCallbacks(stopRinging10MinutesRunnable)
                val intent = Intent(context, ClockLiveService::class.java)
                intent.action = "action_intent_clock_release_wakeup"
                context.startForegroundService(intent)
                closeRingTone(context, 1)
            }
        }

        binding.delayAlarmButton.isClickable = true
        // Releases the wake state, then reschedules only when putOffTime is positive; delayAlarm
        // itself stops the ringtone.
        binding.delayAlarmButton.setOnClickListener {
            enableButtonClick()
            handler.removeCallbacks(stopRinging10MinutesRunnable)
            val intent = Intent(context, ClockLiveService::class.java)
            intent.action = "action_intent_clock_release_wakeup"
            context.startForegroundService(intent)
            if (alarm.putOffTime > 0) {
                delayAlarm(alarm)
            }
        }
        // With no delay set, the button is greyed and disabled. This runs after
        // setOnClickListener, which had made it clickable.
        if (alarm.putOffTime == 0) {
            binding.delayAlarmButton.isClickable = false
            binding.delayAlarmButton.setBackgroundResource(R.drawable.alarm_float_view_button_unclick_bg)
        }
    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * this view, and the worker's message is handled there rather than on the worker thread.
     */
    private var handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 0x01) {
                val data = msg.data
                if (data != null) {
                    val user = data.getParcelable<User>("clock_user_key")
                    val userGoodsVip = data.getParcelable<UserGoods>("clock_user_goods_vip_key")
                    val userGoodsWeather =
                        data.getParcelable<UserGoods>("clock_user_goods_weather_key")
                    val weathers = data.getParcelable<Weathers>("weather_key")
                    // Without a user row, only the default avatar is set; the subscription checks
                    // and the weather panel below are skipped entirely.
                    if (user == null) {
                        binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        binding.headView.setBackgroundResource(0)
                    } else {
                        if (!TextUtils.isEmpty(user.headImg)) {
                            Glide.with(context)
                                .load(user.headImg)
                                .apply(RequestOptions.bitmapTransform(BitmapTransform()))
                                .apply(RequestOptions().placeholder(R.drawable.user_head_normal_image))
                                .into(binding.headView)
                        } else {
                            binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        }
                        val vip = data.getBoolean("is_vip")
                        val weather = data.getBoolean("is_weather")
                        if (vip) {
                            binding.headView.setBackgroundResource(R.drawable.vip_head_backgroud_drawable_1)
                        } else {
                            binding.headView.setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable_1)
                        }
                        // The show_*_subscribe_end_key flags record that an expiry popup was
                        // already shown, so each lapse shows it once. With both goods rows
                        // present, neither entitlement active and neither flag set, one popup
                        // lists both and sets both flags. Otherwise vip or weather alone is shown
                        // if its row is present, inactive and unflagged. Example: a lapsed vip
                        // whose flag is already true shows nothing.
                        if (userGoodsVip != null && userGoodsWeather != null && !vip && !weather &&
                            !DataShare.getValue("show_vip_subscribe_end_key", false) &&
                            !DataShare.getValue("show_weather_subscribe_end_key", false)
                        ) {
                            showSubscribeEndDialog(userGoodsVip, userGoodsWeather)
                            DataShare.putValue("show_vip_subscribe_end_key", true)
                            DataShare.putValue("show_weather_subscribe_end_key", true)
                        } else if (userGoodsVip != null && !vip && !DataShare.getValue(
                                "show_vip_subscribe_end_key",
                                false
                            )
                        ) {
                            showSubscribeEndDialog(userGoodsVip, null)
                            DataShare.putValue("show_vip_subscribe_end_key", true)
                        } else if (userGoodsWeather != null && !weather && !DataShare.getValue(
                                "show_weather_subscribe_end_key",
                                false
                            )
                        ) {
                            showSubscribeEndDialog(null, userGoodsWeather)
                            DataShare.putValue("show_weather_subscribe_end_key", true)
                        }

                        // Once an entitlement is active again its flag is cleared, so a later
                        // lapse shows the popup again.
                        if (vip && DataShare.getValue("show_vip_subscribe_end_key", false)) {
                            DataShare.putValue("show_vip_subscribe_end_key", false)
                        }

                        if (weather && DataShare.getValue(
                                "show_weather_subscribe_end_key",
                                false
                            )
                        ) {
                            DataShare.putValue("show_weather_subscribe_end_key", false)
                        }

                        // The panel gets weather only when weather_show_state is set; weathers
                        // itself is null when the worker skipped the cache read.
                        weatherUpdater.isActive = DataShare.getValue("weather_show_state", false)
                        WeatherPanel.bind(
                            binding.weatherGroup,
                            if (weatherUpdater.isActive) weathers else null
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun showSubscribeEndDialog(userGoodsVip: UserGoods?, userGoodsWeather: UserGoods?) {
        // Dismissing by tag first keeps at most one popup with this tag on screen.
        val tag = "subscribe"
        EasyFloat.dismiss(tag)
        // The popup is 7/8 of the width, with an x offset of half the remaining space. Example:
        // for a width of 1080 it is 945 wide at offset 67.
        val width = ViewUtils.getMaxWidth(context) * 7 / 8
        EasyFloat.with(context).setShowPattern(ShowPattern.ALL_TIME)
                .setGravity(Gravity.CENTER_VERTICAL, (ViewUtils.getMaxWidth(context) - width) / 2, 0)
                .setTag(tag)
                .setLayout(R.layout.float_subscribe_tips_dialog) {
                    val rootView: LinearLayout = it.findViewById(R.id.root_view)
                    val layoutParams: ViewGroup.LayoutParams = rootView.layoutParams
                    layoutParams.width = width
                    rootView.layoutParams = layoutParams

                    val titleView: TextView = it.findViewById(R.id.title_view)
                    val messageView: TextView = it.findViewById(R.id.message_view)
                    val cancelButton: TextView = it.findViewById(R.id.cancel_button)
                    val confirmButton: TextView = it.findViewById(R.id.confirm_button)
                    val otherMessage: TextView = it.findViewById(R.id.other_message_view)
                    val otherMessage1: TextView = it.findViewById(R.id.other_message_view_1)
                    titleView.text = "订阅到期提醒"
                    messageView.text =
                        "您的以下订阅已过期或即将到期，到期后，专属权益将失效，专属功能将自动关闭，请您及时续订！"
                    // Each goods line is hidden when its argument is null, so a call with one
                    // goods row shows one line.
                    if (userGoodsVip == null) {
                        otherMessage.visibility = GONE
                    } else {
                        otherMessage.text =
                            "${userGoodsVip.goodsTypeName}：${LocalAccountStore.validity(userGoodsVip)} 已过期"
                    }
                    if (userGoodsWeather == null) {
                        otherMessage1.visibility = GONE
                    } else {
                        otherMessage1.text =
                            "${userGoodsWeather.goodsTypeName}：${LocalAccountStore.validity(userGoodsWeather)} 已过期"
                    }
                    confirmButton.text = "立即续订"
                    confirmButton.setOnClickListener {
                        val intent = Intent(context, UserVipActivity::class.java)
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        EasyFloat.dismiss(tag)
                    }
                    cancelButton.setOnClickListener {
                        EasyFloat.dismiss(tag)
                    }
                }.show()
    }

    private fun initBgView() {
        // Alpha defaults to 128 and goes to ImageView.setAlpha(int), whose range is 0 to 255; the
        // panel id defaults to 1.
        val backgroundTransparent = DataShare.getValue("bg_alpha_value_key", 128)
        val backgroundImagePath = DataShare.getStringValue("bg_path_key")
        val choosePanelId = DataShare.getValue("clock_bg_choose_id_key", 1)
        // Id 0 loads the image at bg_path_key; BitmapFactory returns null if decoding fails, which
        // clears the image. Ids 1 to 4 use bundled drawables, and any other id leaves bgView
        // untouched.
        when (choosePanelId) {
            0 -> {
                val bitmap = BitmapFactory.decodeFile(backgroundImagePath)
                binding.bgView.setImageBitmap(bitmap)
                binding.bgView.setAlpha(backgroundTransparent)
            }
            1 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_1)
                binding.bgView.setAlpha(backgroundTransparent)
            }
            2 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_2)
                binding.bgView.setAlpha(backgroundTransparent)
            }
            3 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_3)
                binding.bgView.setAlpha(backgroundTransparent)
            }
            4 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_4)
                binding.bgView.setAlpha(backgroundTransparent)
            }
        }
    }

    private fun delayAlarm(alarm: Alarm) {
        var alarm = alarm
        // A first delay works on a copy with a fresh id taken from the current time, so the passed
        // alarm object is not changed. An alarm that is already a snooze is updated in place.
        if (!alarm.isTanShui) {
            alarm = alarm.copy(id = System.currentTimeMillis().toInt())
        }
        val context = context
        closeRingTone(context, 1)
        // Reached only with putOffTime > 0 from the delay button, so isTanShui is true here.
        alarm.isTanShui = alarm.putOffTime != 0
        // Example: putOffTime 300000 sets nextTanShuiTime to now plus five minutes and clears
        // nextTime; the tip then reads with 5分钟.
        val su = System.currentTimeMillis() + alarm.putOffTime
        alarm.isOpen = true
        if (alarm.isTanShui) alarm.nextTanShuiTime = su
        alarm.nextTime = 0L
        ClockManager.getInstance(context).sendAlarm(alarm)
        if (alarm.isTanShui) {
            showTipsAndCloseView("已延迟${getDelayTimeText(alarm.putOffTime)}后再次闹起")
        } else {
            ClockFloatManager.getInstance().closeFloatView(context, this@AlarmFloatView)
        }
    }

    private fun closeRingTone(context: Context, code: Int) {
        val m = Intent(context, ClockManagerService::class.java)
        m.action = "action_intent_clock_ringing_speak_play_release"
        // release_model is added only for a nonzero code; every call in this class passes 1.
        if (code != 0) {
            m.putExtra("release_model", code)
        }
        context.startService(m)
    }

    private fun showTipsAndCloseView(tips: String) {
        // Removing first restarts the 2000 ms countdown if a tip is already showing.
        mHandler.removeCallbacks(hideViewRunnable)
        mHandler.postDelayed(hideViewRunnable, 2000)
        binding.tipsView.visibility = VISIBLE
        binding.tipsView.text = tips
    }

    private var hideViewRunnable = Runnable {
        ClockFloatManager.getInstance().closeFloatView(context, this@AlarmFloatView)
    }

    /**
     * Runs after every property declared above it, including handler and hideViewRunnable, has
     * been initialized; moving this block higher would leave handler unset when initView posts to
     * it.
     */
    init {
        initView(context, alarm)
    }

    private fun getDelayTimeText(putOffTime: Int): String {
        // Only the four preset delays of 5, 10, 15 and 20 minutes, in milliseconds, have text.
        // Example: 600000 gives 10分钟; any other value gives an empty string, so the tip omits the
        // duration.
        return when (putOffTime) {
            5 * 60 * 1000 -> "5分钟"
            10 * 60 * 1000 -> "10分钟"
            15 * 60 * 1000 -> "15分钟"
            20 * 60 * 1000 -> "20分钟"
            else -> ""
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering on attach and unregistering on detach means weather updates are received
        // only while the view is in a window.
        weatherUpdater.register(context)
    }

    override fun onDetachedFromWindow() {
        weatherUpdater.unregister(context)
        super.onDetachedFromWindow()
    }
}
