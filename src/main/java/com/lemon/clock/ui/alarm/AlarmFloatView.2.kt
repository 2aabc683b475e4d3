/*
 * Builds the floating alarm view with the date, lunar date, background, alarm name, optional
 * weather and ad, and buttons to close, silence or delay the alarm. Construction runs initView,
 * which inflates the layout and arms a ten-minute auto-release. It then starts a worker thread
 * that reads the user, two goods records and the account flags, and posts them as message 1 to the
 * main-thread handler. That handler draws the head image, may raise the expiry dialog and binds
 * the weather panel. Buttons and the timeout send intents to ClockLiveService and
 * ClockManagerService and leave closing to ClockFloatManager.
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
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.alarmandreminder.cn.databinding.FloatAlarmViewBinding
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.common.newAd.AdListener
import ej.tallalio.common.newAd.AdManager
import ej.tallalio.easyclock.DataShare
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lzf.easyfloat.enums.ShowPattern
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SetTextI18n")
class AlarmFloatView(context: Context, alarm: Alarm) : LinearLayout(context) {
    /**
     * Assigned by initView from the init block; the handler, the runnables and the weatherUpdater
     * lambda all read it later, so they depend on initView having run first.
     */
    lateinit var binding: FloatAlarmViewBinding

    /**
     * Bound to the looper of the constructing thread; used only for the delayed close in
     * showTipsAndCloseView, separately from handler below.
     */
    private val mHandler = Handler()
    /**
     * Passing a lambda defers the binding lookup until the updater calls it, because property
     * initializers run before the init block assigns binding.
     */
    private val weatherUpdater = WeatherPanelUpdater { binding.weatherGroup }

    private var simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Posted by initView with a ten-minute delay and cancelled by the close, silence and delay
     * buttons; if it fires, it does the same two releases as the close button but leaves the view
     * open.
     */
    private val stopRinging10MinutesRunnable = Runnable {
        val intent = Intent(context, ClockLiveService::class.java)
        intent.action = "action_intent_clock_release_wakeup"
        context.startForegroundService(intent)
        closeRingTone(context, 1)
    }

    /**
     * The release_model extra is added only for a nonzero mode, so passing 0 sends the bare
     * action; every call in this class passes 1.
     */
    private fun closeRingTone(context: Context, releaseModel: Int) {
        val intent = Intent(context, ClockManagerService::class.java)
        intent.action = "action_intent_clock_ringing_speak_play_release"
        if (releaseModel != 0) {
            intent.putExtra("release_model", releaseModel)
        }
        context.startService(intent)
    }

    /**
     * Called first in the close and delay handlers so that none of the three buttons reacts to
     * later taps once one of them has been used.
     */
    private fun enableButtonClick() {
        binding.closeAlarmButton.isClickable = false
        binding.sleepAlarmButton.isClickable = false
        binding.delayAlarmButton.isClickable = false
    }

    /**
     * Created on the constructing thread, so handleMessage runs there even though the message
     * comes from the worker thread in initView; only what == 1 is handled.
     */
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == 1) {
                val bundle = msg.data
                if (bundle != null) {
                    // Keys the worker thread skipped because the value was null come back as null
                    // here.
                    val user = bundle.getParcelable<User?>("clock_user_key")
                    val goodsVip = bundle.getParcelable<UserGoods?>("clock_user_goods_vip_key")
                    val goodsWeather = bundle.getParcelable<UserGoods?>("clock_user_goods_weather_key")
                    val weathers = bundle.getParcelable<Weathers?>("weather_key")
                    // Without a stored user the default head is shown, the background is cleared,
                    // and neither the expiry dialog nor the weather panel is handled.
                    if (user == null) {
                        binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        binding.headView.setBackgroundResource(0)
                    } else {
                        if (!TextUtils.isEmpty(user.headImg)) {
                            Glide.with(context).load(user.headImg).apply(RequestOptions.bitmapTransform(BitmapTransform()))
                                    .apply(RequestOptions().placeholder(R.drawable.user_head_normal_image)).into(binding.headView)
                        } else {
                            binding.headView.setImageResource(R.drawable.user_head_normal_image)
                        }
                        // Both flags come from AccountManager on the worker thread and are false
                        // if that call threw.
                        val isVip = bundle.getBoolean("is_vip", false)
                        val isWeather = bundle.getBoolean("is_weather", false)
                        if (isVip) {
                            binding.headView.setBackgroundResource(R.drawable.vip_head_backgroud_drawable_1)
                        } else {
                            binding.headView.setBackgroundResource(R.drawable.vip_enable_head_backgroud_drawable_1)
                        }

                        // At most one dialog is shown per message, and a persisted flag per
                        // subscription keeps it from showing again. For example, with goodsVip
                        // present, isVip false and isWeather true, the first branch fails on
                        // isWeather and the second shows a VIP-only dialog and sets only the VIP
                        // flag.
                        if (goodsVip != null && goodsWeather != null && !isVip && !isWeather
                                && !DataShare.getValue("show_vip_subscribe_end_key", false)
                                && !DataShare.getValue("show_weather_subscribe_end_key", false)) {
                            showSubscribeEndDialog(goodsVip, goodsWeather)
                            DataShare.putValue("show_vip_subscribe_end_key", true)
                            DataShare.putValue("show_weather_subscribe_end_key", true)
                        } else if (goodsVip != null && !isVip
                                && !DataShare.getValue("show_vip_subscribe_end_key", false)) {
                            showSubscribeEndDialog(goodsVip, null)
                            DataShare.putValue("show_vip_subscribe_end_key", true)
                        } else if (goodsWeather != null && !isWeather
                                && !DataShare.getValue("show_weather_subscribe_end_key", false)) {
                            showSubscribeEndDialog(null, goodsWeather)
                            DataShare.putValue("show_weather_subscribe_end_key", true)
                        }
                        // Once the account has the subscription again, its flag is cleared so a
                        // later expiry can raise the dialog once more.
                        if (isVip && DataShare.getValue("show_vip_subscribe_end_key", false)) {
                            DataShare.putValue("show_vip_subscribe_end_key", false)
                        }
                        if (isWeather && DataShare.getValue("show_weather_subscribe_end_key", false)) {
                            DataShare.putValue("show_weather_subscribe_end_key", false)
                        }
                        // The weather-show setting decides both whether the updater is active and
                        // whether the panel gets data; with the setting off it is bound with null
                        // even when cached weather arrived.
                        weatherUpdater.isActive = DataShare.getValue("weather_show_state", false)
                        val weathersParam = if (weatherUpdater.isActive) weathers else null
                        WeatherPanel.bind(binding.weatherGroup, weathersParam)
                    }
                }
            }
        }
    }


    /**
     * Posted only by showTipsAndCloseView.
     */
    private val hideViewRunnable = Runnable {
        ClockFloatManager.getInstance().closeFloatView(context, this)
    }

    init {
        initView(context, alarm)
    }

    /**
     * Removing before posting restarts the two-second countdown, so repeated tips close the view
     * two seconds after the last one.
     */
    private fun showTipsAndCloseView(tips: String?) {
        mHandler.removeCallbacks(hideViewRunnable)
        mHandler.postDelayed(hideViewRunnable, 2000)
        binding.tipsView.visibility = View.VISIBLE
        binding.tipsView.text = tips
    }

    /**
     * Choice 0 decodes the stored file path and choices 1 to 4 use built-in images, all at the
     * stored alpha (default 128); any other choice leaves bgView as inflated. If the file cannot
     * be decoded, decodeFile returns null and no bitmap is shown.
     */
    private fun initBgView() {
        val bgAlpha = DataShare.getValue("bg_alpha_value_key", 128)
        val bgImage = DataShare.getStringValue("bg_path_key")
        when (DataShare.getValue("clock_bg_choose_id_key", 1)) {
            0 -> {
                val bitmap = BitmapFactory.decodeFile(bgImage)
                binding.bgView.setImageBitmap(bitmap)
                binding.bgView.setAlpha(bgAlpha)
            }
            1 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_1)
                binding.bgView.setAlpha(bgAlpha)
            }
            2 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_2)
                binding.bgView.setAlpha(bgAlpha)
            }
            3 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_3)
                binding.bgView.setAlpha(bgAlpha)
            }
            4 -> {
                binding.bgView.setImageResource(R.drawable.clock_bg_image_4)
                binding.bgView.setAlpha(bgAlpha)
            }
        }
    }

    /**
     * The float with tag "subscribe" is dismissed first so that only one such dialog exists. The
     * dialog is 7/8 of the maximum width and shifted by half the remainder; at a width of 1080 it
     * is 945 wide with left 67.
     */
    private fun showSubscribeEndDialog(goodsVip: UserGoods?, goodsWeather: UserGoods?) {
        EasyFloat.dismiss("subscribe")
        val dialogWidth = ViewUtils.getMaxWidth(context) * 7 / 8
        val left = (ViewUtils.getMaxWidth(context) - dialogWidth) / 2
        EasyFloat.with(context).setShowPattern(ShowPattern.ALL_TIME).setGravity(Gravity.CENTER_VERTICAL, left, 0)
                .setTag("subscribe").setLayout(R.layout.float_subscribe_tips_dialog) { view: View ->
                    val rootView: LinearLayout = view.findViewById(R.id.root_view)
                    val rootLayoutParams: ViewGroup.LayoutParams = rootView.getLayoutParams()
                    rootLayoutParams.width = dialogWidth
                    rootView.setLayoutParams(rootLayoutParams)
                    val titleView: TextView = view.findViewById(R.id.title_view)
                    val messageView: TextView = view.findViewById(R.id.message_view)
                    val confirmButton: TextView = view.findViewById(R.id.confirm_button)
                    val cancelButton: TextView = view.findViewById(R.id.cancel_button)
                    val otherMessageView: TextView = view.findViewById(R.id.other_message_view)
                    val otherMessageView1: TextView = view.findViewById(R.id.other_message_view_1)
                    titleView.text = "订阅到期提醒"
                    messageView.text = "您的以下订阅已过期或即将到期，到期后，专属权益将失效，专属功能将自动关闭，请您及时续订！"
                    // A row is hidden when its goods record is null, so the dialog lists only the
                    // subscriptions passed in.
                    if (goodsVip == null) {
                        otherMessageView.visibility = View.GONE
                    } else {
                        otherMessageView.text = (goodsVip.goodsTypeName + "：" + LocalAccountStore.validity(goodsVip) + " 已过期")
                    }
                    if (goodsWeather == null) {
                        otherMessageView1.visibility = View.GONE
                    } else {
                        otherMessageView1.text = (goodsWeather.goodsTypeName + "：" + LocalAccountStore.validity(goodsWeather) + " 已过期")
                    }
                    confirmButton.text = "立即续订"
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
                    // Activity; the dialog is dismissed after launching.
                    confirmButton.setOnClickListener {
                        val intent = Intent(context, UserVipActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                        EasyFloat.dismiss("subscribe")
                    }
                    cancelButton.setOnClickListener { view1: View? -> EasyFloat.dismiss("subscribe") }
                }.show()
    }

    /**
     * Matches exact millisecond values, so 600000 gives the ten-minute text; any other delay gives
     * an empty string inside the tip.
     */
    private fun getDelayTimeText(putOffTime: Int): String = when (putOffTime) {
        5 * 60 * 1000 -> "5分钟"
        10 * 60 * 1000 -> "10分钟"
        15 * 60 * 1000 -> "15分钟"
        20 * 60 * 1000 -> "20分钟"
        else -> ""
    }

    /**
     * The only caller invokes this when putOffTime > 0, so isTanShui ends up true and the view
     * shows a tip and closes two seconds later. If the alarm is not already a delayed one, it is
     * copied and given a new id from the current time, truncated to an Int, so the original alarm
     * record is left as it was.
     */
    private fun delayAlarm(oldAlarm: Alarm) {
        var alarm = oldAlarm
        if (!alarm.isTanShui) {
            alarm = alarm.copy()
            alarm.id = System.currentTimeMillis().toInt()
        }
        closeRingTone(context, 1)
        alarm.isTanShui = alarm.putOffTime != 0
        // With putOffTime 300000, nextTanShuiTime becomes now plus five minutes; nextTime is reset
        // to 0 before the alarm is handed to ClockManager.
        val delayTime = alarm.putOffTime + System.currentTimeMillis()
        alarm.isOpen = true
        if (alarm.isTanShui) {
            alarm.nextTanShuiTime = delayTime
        }
        alarm.nextTime = 0
        ClockManager.getInstance(context).sendAlarm(alarm)
        if (alarm.isTanShui) {
            showTipsAndCloseView("已延迟" + getDelayTimeText(alarm.putOffTime) + "后再次闹起")
        } else {
            ClockFloatManager.getInstance().closeFloatView(context, this)
        }
    }

    fun initView(context: Context, alarm: Alarm) {
        // Inflated without attaching and then added, so this LinearLayout holds the layout root as
        // its only child.
        binding = FloatAlarmViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        // Setting a listener makes rootView clickable, so touches on it are consumed there;
        // performClick only runs the empty listener.
        binding.rootView.setOnClickListener { }
        binding.rootView.performClick()
        // 1000 * 60 * 10 is 600000 ms; the runnable is posted on handler, which is the handler
        // that the button handlers remove it from.
        handler.postDelayed(stopRinging10MinutesRunnable, 1000 * 60 * 10L)
        // Database and account reads run off the main thread, and the results go back through a
        // Message because views may only be changed on the main thread.
        Thread {
            // The same stored token is used for the user lookup and for both goods lookups; the
            // records for ids 5 and 6 go under the VIP and weather keys.
            val user = RemindDatabase.get().userDao.getUserByToken_1(DataShare.getStringValue(
                    "clock_user_token_key"
            ))
            val goodsVip = RemindDatabase.get().userGoodsDao.getUserGoodsByTokenAndId_1(DataShare.getStringValue(
                    "clock_user_token_key"
            ), 5)
            val goodsWeather = RemindDatabase.get().userGoodsDao.getUserGoodsByTokenAndId_1(DataShare.getStringValue(
                    "clock_user_token_key"
            ), 6)
            val bundle = Bundle()
            if (user != null) {
                bundle.putParcelable("clock_user_key", user)
            }
            var isWeather = false
            var isVip = false
            // Exceptions are swallowed on purpose, so a failing account check counts as not
            // subscribed.
            try {
                isWeather = AccountManager.hasWeather()
            } catch (e: Exception) {
            }
            try {
                isVip = AccountManager.isVip()
            } catch (e: Exception) {
            }
            bundle.putBoolean("is_vip", isVip)
            bundle.putBoolean("is_weather", isWeather)
            if (goodsVip != null) {
                bundle.putParcelable("clock_user_goods_vip_key", goodsVip)
            }
            if (goodsWeather != null) {
                bundle.putParcelable("clock_user_goods_weather_key", goodsWeather)
            }
            // Cached weather is fetched only for a weather subscriber, and only when bit 0x100000
            // of voiceType is set or the weather-show setting is on.
            val cacheWeather = if (isWeather && ((alarm.voiceType and 0x100000) != 0 || DataShare.getValue("weather_show_state", false))) {
                WeatherManager.getInstance().getCachedWeathers()
            } else null
            if (cacheWeather != null) {
                bundle.putParcelable("weather_key", cacheWeather)
            }
            // what = 1 matches the only case the handler handles.
            val message = Message()
            message.what = 1
            message.data = bundle
            handler.sendMessage(message)
        }.start()

        //初始化背景
        initBgView()
        // The link opens in an outside viewer in a new task.
        binding.adButton.setOnClickListener(OnClickListener { view: View? ->
            val uri = Uri.parse("https://ads.example")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        })
        // Opens MainActivity through an immutable PendingIntent with new-task, single-top and
        // clear-top flags; a cancelled intent is only logged.
        binding.headGroup.setOnClickListener(OnClickListener {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            try {
                pendingIntent.send()
            } catch (e: PendingIntent.CanceledException) {
                e.printStackTrace()
            }
        })

        //设置时间栏的大小
        val mainLayoutParams = binding.timeGroup.layoutParams
        // The time area is square: 3/4 of the real width, capped at 40% of the maximum height. A
        // 1080x2340 screen gives 810, under the 936 cap; in landscape at 2340x1080 the 1755 is
        // capped to 432.
        mainLayoutParams.width = ViewUtils.getRealMaxWidth(context) * 3 / 4
        if (mainLayoutParams.width > ViewUtils.getMaxHeight(context) * 0.4) {
            mainLayoutParams.width = (ViewUtils.getMaxHeight(context) * 0.4).toInt()
        }
        mainLayoutParams.height = mainLayoutParams.width
        binding.timeGroup.layoutParams = mainLayoutParams

        // The name group appears for a non-empty name, and the reminder text needs bit 0x1000000
        // of voiceType as well.
        if (!TextUtils.isEmpty(alarm.name)) {
            binding.alarmNameGroup.visibility = View.VISIBLE
            binding.alarmNameView.visibility = View.VISIBLE
            binding.alarmNameView.text = alarm.name
        }

        if (!TextUtils.isEmpty(alarm.remindText) && (alarm.voiceType and 0x1000000) != 0) {
            binding.alarmNameGroup.visibility = View.VISIBLE
            binding.alarmContentView.text = alarm.remindText
            binding.alarmContentView.visibility = View.VISIBLE
        }

        val requestOptions = RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.DATA)
        Glide.with(context).asGif().load(R.drawable.clock_float_view_image).apply(requestOptions).into(binding.gifImageView)

        // Date, weekday and lunar text are computed once from the moment of construction and are
        // not refreshed.
        var date = Date()
        val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA)
        var simpleDateFormat = SimpleDateFormat("EEEE", Locale.CHINA)
        val alkLunar = AlkLunar(date)

        // The time-zone label is shown only when the device uses the 12-hour format.
        val is24HourFormat = android.text.format.DateFormat.is24HourFormat(context)
        if (is24HourFormat) {
            binding.timeZoneView.visibility = View.GONE
        } else {
            binding.timeZoneView.text = TimeUtils.getTimeZoneString()
            binding.timeZoneView.visibility = View.VISIBLE
        }

        binding.alarmDateView.text = dateFormat.format(date)
        binding.alarmWeekView.text = simpleDateFormat.format(date)
        binding.alarmLunarView.text = "农历" + alkLunar.toString3();
        binding.closeAlarmButton.isClickable = true
        // Close cancels the timeout, releases the wakeup and the ringtone, then asks
        // ClockFloatManager to remove this view.
        binding.closeAlarmButton.setOnClickListener {
            enableButtonClick()
            handler.removeCallbacks(stopRinging10MinutesRunnable)
            val intent = Intent(context, ClockLiveService::class.java)
            intent.action = "action_intent_clock_release_wakeup"
            context.startForegroundService(intent)
            closeRingTone(context, 1)
            ClockFloatManager.getInstance().closeFloatView(context, this@AlarmFloatView)
        }
        // Captured by the listener, so the silence button acts once per view; it stops the
        // ringtone but does not close the view.
        var isClicked = false
        binding.sleepAlarmButton.setOnClickListener {
            if (!isClicked) {
                isClicked = true
                handler.removeCallbacks(stopRinging10MinutesRunnable)
                val intent = Intent(context, ClockLiveService::class.java)
                intent.action = "action_intent_clock_release_wakeup"
                context.startForegroundService(intent)
                closeRingTone(context, 1)
            }
        }
        binding.delayAlarmButton.isClickable = true
        // The wakeup release is sent even when there is no delay time; delayAlarm sends the
        // ringtone release itself.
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
        // This must follow setOnClickListener, which sets the button clickable again; with no
        // delay time the button keeps the disabled background and ignores taps.
        if (alarm.putOffTime == 0) {
            binding.delayAlarmButton.isClickable = false
            binding.delayAlarmButton.setBackgroundResource(R.drawable.alarm_float_view_button_unclick_bg)
        }

        //最后检验广告
        if (!DataShare.getValue("ad_hide_state", false)) {
            binding.adGroup.visibility = View.GONE
            try {
                AdManager.getInstance().showQQNativeAd(
                    context,
                    binding.adContainer2,
                    "YOUR_AD_POSITION_ID",
                    object : AdListener() {
                        override fun adShow() {
                            super.adShow()
                            binding.adGroup.visibility = View.VISIBLE
                        }
                    },
                )
            } catch (e: Exception) {
                binding.adGroup.visibility = View.GONE
            }
        } else {
            binding.adGroup.visibility = View.GONE
        }
    }

    /**
     * The weather updater is registered only while the view is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        weatherUpdater.register(context)
    }

    /**
     * Unregistering before super.onDetachedFromWindow mirrors the registration in
     * onAttachedToWindow.
     */
    override fun onDetachedFromWindow() {
        weatherUpdater.unregister(context)
        super.onDetachedFromWindow()
    }
}
