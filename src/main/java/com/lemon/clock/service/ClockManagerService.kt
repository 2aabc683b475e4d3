/*
 * Runs as a long-lived background service that receives start intents for alarms, hourly and
 * half-hour chimes, normal reminders, shake reminders and reminder snoozes, and turns each one
 * into ringing, vibration, speech and a floating window. onStartCommand routes each action to a
 * start…Event method. That method starts sound on the calling thread, then does the weather lookup
 * and speech on a new worker thread and posts the result to the main-thread handler, which shows
 * the matching floating view. Stopping goes through releaseRingingAndSpeech or the play_release
 * broadcast, and both bump alarmSpeechToken so that an alarm speech thread that has not yet
 * started speaking gives up. An alarm also schedules an auto-stop on the handler ten minutes
 * later.
 */
package com.lemon.clock.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import com.lemon.clock.account.AccountManager
import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.manager.SpeechWeather
import com.lemon.clock.utils.DeviceKeyMonitor
import com.lemon.clock.utils.SpeakUtils
import com.lemon.clock.utils.ViewUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.ShakeRemind
import com.lemon.clock.vo.Weathers
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.xdandroid.hellodaemon.AbsWorkService
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import java.io.File

/**
 * Extends the keep-alive work service base class and receives Home and Recents key presses from
 * DeviceKeyMonitor. Both presses stop any ringing and speech.
 */
class ClockManagerService : AbsWorkService(), DeviceKeyMonitor.OnKeyListener {
    private var audioManager: AudioManager? = null

    private var systemRingingManager: SystemRingingManager? = null
    private var deviceKeyMonitor: DeviceKeyMonitor? = null
    private var clockWindowManager: ClockWindowManager? = null
    private var clockManager: ClockManager? = null
    /**
     * Cleared by powerEnableRunnable 25 seconds after each shake reminder message. A new shake
     * message restarts that countdown.
     */
    private var isHasHourRemind = false
    /**
     * The headset receiver and the Bluetooth runnable read this flag and the next one to decide
     * which output settings apply. The flags are cleared on every release and on the screen-off
     * action. An alarm is checked before a reminder.
     */
    private var isAlarmPlaying = false
    private var isRemindPlaying = false
    /**
     * Incremented whenever alarm speech/ring is released or a new alarm starts.
     * The async speech thread aborts if its token no longer matches, so a stopped
     * alarm never gets its voice reminder started afterwards.
     */
    @Volatile
    private var alarmSpeechToken = 0
    /**
     * Counts screen-off actions while ringing or speech of type 2 or 3 is active. Hour, half-hour
     * and normal reminder starts reset it to 0, but alarm starts do not.
     */
    private var screenOffCount = 0

    /**
     * Reported to the base class through isWorkRunning(). It is true from onCreate until
     * onServiceKilled or stopWork.
     */
    private var isWorkRunning = false

    /**
     * Returning null means no client can bind, so the service is driven only by start intents.
     */
    override fun onBind(intent: Intent, alwaysNull: Void?): IBinder? {
        return null
    }

    override fun isWorkRunning(intent: Intent?, flags: Int, startId: Int): Boolean? {
        return isWorkRunning
    }

    override fun onCreate() {
        super.onCreate()
        Log.e("custom_service_debug", "ClockManagerService onCreate")
        // Passing this as the listener is what delivers Home and Recents presses to onHomeClick
        // and onRecentClick.
        deviceKeyMonitor = DeviceKeyMonitor(this, this)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        isWorkRunning = true
        // The three managers are singletons fetched once here, and every later method uses them
        // with !!. Any path that runs before onCreate would throw.
        clockWindowManager = ClockWindowManager.getInstance(this)
        systemRingingManager = SystemRingingManager.getInstance(this)
        clockManager = ClockManager.getInstance(this)
        // The receiver handles the release broadcast and headset plug events. It is registered
        // here and unregistered in both stopWork and onDestroy. The try/catch in onDestroy absorbs
        // the exception raised when stopWork has already unregistered it.
        val intentFilter = IntentFilter()
        intentFilter.addAction("ej.tallalio.easyclock.play_release")
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
        // The custom action needs an export flag from Android 13 (targetSdk 34 throws without one).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(audioModeReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED) else registerReceiver(audioModeReceiver, intentFilter)
    }

    override fun onServiceKilled(rootIntent: Intent?) {
        Log.e("custom_service_debug", "ClockManagerService onServiceKilled")
        isWorkRunning = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeCallbacksAndMessages(null) drops every pending runnable and message, so the
        // auto-stop timer, the Bluetooth poll and any queued floating-window messages do not run
        // after destruction. Worker threads that have already started keep running.
        isAlarmPlaying = false
        isRemindPlaying = false
        handler.removeCallbacksAndMessages(null)
        handler.removeCallbacks(blueToothHeadRunnable)
        try {
            deviceKeyMonitor?.unregister()
            if (audioModeReceiver != null) {
                unregisterReceiver(audioModeReceiver)
            }
        } catch (e: Exception) {
        }
    }

    private val audioModeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // A state of 0, which is also the default when the extra is unreadable, forces
                    // MODE_NORMAL. Any other state is routed by whether an alarm or a reminder is
                    // flagged as playing.
                    if (intent.hasExtra("state")) {
                        if (intent.getIntExtra("state", 0) == 0) {
                            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            audioManager.mode = AudioManager.MODE_NORMAL
                        } else if (isAlarmPlaying) {
                            changeAudioMode(true, false)
                        } else if (isRemindPlaying) {
                            changeAudioMode(true, true)
                        }
                    }
                }
                "ej.tallalio.easyclock.play_release" -> {
                    // The token is bumped before stopping. That way, an alarm speech thread still
                    // fetching weather or the ringtone sees a mismatch when it checks and plays
                    // nothing, even though stopSpeech has already run.
                    alarmSpeechToken++
                    if (systemRingingManager != null) {
                        systemRingingManager!!.stopVibrate(this@ClockManagerService)
                        systemRingingManager!!.stopRing()
                        systemRingingManager!!.stopSpeech()
                    }
                }
            }
        }
    }

    /**
     * Posted 25 seconds after each shake message. handleMessage removes any earlier pending copy
     * first, so only the latest shake counts.
     */
    private var powerEnableRunnable = Runnable { isHasHourRemind = false }

    private fun changeAudioMode(isPlay: Boolean, isRemind: Boolean) {
    }

    /**
     * Runs the slow work for an alarm on a new thread and then speaks the alarm. The token is the
     * alarmSpeechToken value the caller saw, and the thread compares it again just before
     * producing sound. Example: startAlarmEvent bumps the token to 5 and passes 5. The user stops
     * the alarm, which bumps the token to 6. The thread then reaches the check with 5 != 6 and
     * returns silently.
     */
    private fun startAlarmSpeak(weathers: Weathers?, alarm: Alarm, token: Int) {
        changeAudioMode(true, false)
        Thread {
            var currentWeathers = weathers
            // This value is captured before the non-VIP reset below. Example: for a non-VIP alarm
            // with customRingtoneId 3, hasCustomRingtone is true, the id becomes -1, and the
            // lookup returns null. If ringPath is empty, the bundled ring plays instead.
            val hasCustomRingtone = alarm.customRingtoneId > -1
            val isVipSafe = isVipSafe()
            if (!isVipSafe) {
                // This mutates the Alarm instance that was passed in, so later reads of the same
                // object also see zero repeats and no custom ringtone.
                alarm.speakRepeatTimes = 0
                alarm.speakBetweenTime = 0
                alarm.customRingtoneId = -1
            }
            // Weather is spoken only when that bit of voiceType is set and the account has
            // weather. Any exception from the account check counts as no weather.
            val playWeather = try {
                (alarm.voiceType and 0x100000) != 0 && AccountManager.hasWeather()
            } catch (e: Exception) {
                false
            }
            if (playWeather) {
                try {
                    // If the lookup fails, the weathers passed in are kept. They are still only
                    // used when playWeather is true.
                    currentWeathers = SpeechWeather.get(this@ClockManagerService)
                } catch (e: Exception) {
                    Log.w("AlarmSpeech", "alarm ${alarm.id} weather failed: ${e.message}")
                }
            }
            val customRingtonePath = try {
                customRingtonePath(alarm.customRingtoneId)
            } catch (e: Exception) {
                Log.w("AlarmRing", "alarm ${alarm.id} custom ringtone lookup failed: ${e.message}")
                null
            }
            // The token check sits after all lookups and before the first sound this thread makes.
            // A stop that arrives during the lookups therefore suppresses both the fallback ring
            // and the speech.
            if (token != alarmSpeechToken) {
                Log.i("AlarmSpeech", "alarm ${alarm.id} speech skipped: alarm already stopped")
                return@Thread
            }
            // The fallback ring plays only if startAlarmEvent started no ring of its own, which is
            // the case when ringPath is empty.
            if (hasCustomRingtone && customRingtonePath == null && TextUtils.isEmpty(alarm.ringPath)) {
                Log.w("AlarmRing", "alarm ${alarm.id}: custom ringtone unavailable, bundled ring instead")
                systemRingingManager!!.playAlarmRing(this@ClockManagerService, "")
            }
            try {
                // Weather is passed only when playWeather is true. Weathers that arrived with a
                // speak intent are dropped otherwise.
                systemRingingManager!!.speakAlarm(this@ClockManagerService, 1, if (playWeather) currentWeathers else null, alarm, customRingtonePath, false)
            } catch (e: Exception) {
                Log.e("AlarmSpeech", "alarm ${alarm.id} speech failed", e)
                // When speech throws, the bundled ring is started only if no ringPath ring is
                // already playing.
                if (TextUtils.isEmpty(alarm.ringPath)) {
                    systemRingingManager!!.playAlarmRing(this@ClockManagerService, "")
                }
            }
        }.start()
    }

    /**
     * Fires ten minutes after the latest alarm start. It stops sound only when the ringing or
     * speech type is 1; other types are left alone. Example: an hourly chime playing at that
     * moment is not cut off.
     */
    private val stopAlarm10MinutesRunnable = Runnable {
        if (systemRingingManager == null) return@Runnable
        if (systemRingingManager!!.isRingingType() == 1 || systemRingingManager!!.isSpeakType() == 1) {
            Log.i("AlarmRing", "alarm auto-stopped after 10 minutes")
            releaseRingingAndSpeech()
            try {
                // Tells ClockLiveService to release its wakeup state. A failure to start it is
                // only logged, and the sound is already stopped by then.
                val releaseIntent = Intent(this@ClockManagerService, ClockLiveService::class.java)
                releaseIntent.action = "action_intent_clock_release_wakeup"
                startService(releaseIntent)
            } catch (e: Exception) {
                Log.w("AlarmRing", "release wake lock failed: ${e.message}")
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the service, which
     * is the main thread. Messages sent from worker threads are therefore handled where floating
     * windows can be shown.
     */
    private val handler = object : Handler() {

        override fun handleMessage(msg: Message) {
            val bundle = msg.data
            // The weather key is only present when both today's and tomorrow's weather were
            // non-null, so weather is null otherwise.
            val weather: Weathers? = bundle?.getParcelable("weather_key")
            when (msg.what) {
                MESSAGE_HOUR_REMIND -> {
                    // The preference defaults to true, so the hourly window shows unless it has
                    // been turned off. Window errors are swallowed.
                    if (DataShare.getValue("hour_remind_float_hide_state", true)) {
                        try {
                            clockWindowManager!!.showHourRemindView(this@ClockManagerService, weather)
                        } catch (e: Exception) {
                        }
                    }
                }
                MESSAGE_NORMAL_REMIND -> {
                    val normalRemind: NormalRemind? = bundle?.getParcelable("normal_remind_key")
                    if (normalRemind != null) {
                        clockWindowManager!!.showNormalRemindView(this@ClockManagerService, normalRemind, weather)
                    }
                }
                MESSAGE_SHAKE_REMIND -> {
                    // Restarts the 25-second countdown for isHasHourRemind on every shake message.
                    removeCallbacks(powerEnableRunnable)
                    postDelayed(powerEnableRunnable, 25000)
                    val shakeRemind: ShakeRemind? = bundle?.getParcelable("shake_remind_key")
                    // Shake reminders reuse the hourly window, and only when their showFloat flag
                    // is set.
                    if (shakeRemind != null && shakeRemind.showFloat) {
                        try {
                            clockWindowManager!!.showHourRemindView(this@ClockManagerService, weather)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * A null intent, such as a restart after the process is killed, does nothing except delegate
     * to super. In each remind branch, a missing bundle or parcel skips the event silently.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {
            when (intent.action) {
                "action_intent_hour_remind" -> {
                    val bundle = intent.getBundleExtra("bundle_key")
                    var hourRemind: HourRemind? = null
                    if (bundle != null) {
                        hourRemind = bundle.getParcelable("hour_remind_key")
                    }
                    if (hourRemind != null) {
                        // A new reminder resets the screen-off counter, so its first screen-off
                        // only counts.
                        screenOffCount = 0
                        startHourRemindEvent(hourRemind)
                    }
                }
                "action_intent_half_hour_remind" -> {
                    val bundle = intent.getBundleExtra("bundle_key")
                    var hourRemind: HourRemind? = null
                    if (bundle != null) {
                        hourRemind = bundle.getParcelable("hour_remind_key")
                    }
                    if (hourRemind != null) {
                        screenOffCount = 0
                        startHalfHourRemindEvent(hourRemind)
                    }
                }
                "action_intent_normal_remind" -> {
                    val bundle = intent.getBundleExtra("bundle_key")
                    var normalRemind: NormalRemind? = null
                    if (bundle != null) {
                        normalRemind = bundle.getParcelable("normal_remind_key")
                    }
                    if (normalRemind != null) {
                        screenOffCount = 0
                        startNormalRemindEvent(normalRemind)
                    }
                }
                "action_intent_alarm_clock" -> {
                    Log.e("custom_service_debug", "ACTION_INTENT_ALARM_CLOCK")
                    val bundle = intent.getBundleExtra("bundle_key")
                    var clockModel: Alarm? = null
                    if (bundle != null) {
                        clockModel = bundle.getParcelable<Alarm>("clock_model_key")
                    }
                    if (clockModel != null) {
                        startAlarmEvent(clockModel)
                    }
                }
                "action_intent_alarm_clock_speak" -> {
                    // This action reads plain extras rather than bundle_key. It passes the current
                    // token without bumping it, so a later stop still cancels it.
                    val weathers = intent.getParcelableExtra<Weathers>("weather_key")
                    val clock = intent.getParcelableExtra<Alarm>("alarm_key")
                    if (clock != null) {
                        startAlarmSpeak(weathers, clock, alarmSpeechToken)
                    }
                }
                "action_intent_shake_remind" -> startShakeRemindEvent()
                "action_intent_delay_normal_remind" -> {
                    val bundle = intent.getBundleExtra("bundle_key")
                    var normalRemind: NormalRemind? = null
                    if (bundle != null) {
                        normalRemind = bundle.getParcelable("normal_remind_key")
                    }
                    if (normalRemind != null) {
                        screenOffCount = 0
                        startNormalRemindDelayEvent(normalRemind)
                    }
                }
                "action_notification_normal_remind_delay" -> {
                    val bundle = intent.getBundleExtra("bundle_key")
                    var normalRemind: NormalRemind? = null
                    if (bundle != null) {
                        normalRemind = bundle.getParcelable("normal_remind_key")
                    }
                    if (normalRemind != null) {
                        // Release goes through startService as a separate later command rather
                        // than inline. The notification with tag normal_remind and the reminder's
                        // id is then cancelled, and the snooze chooser appears.
                        val playIntent = Intent(this, ClockManagerService::class.java)
                        playIntent.action = "action_intent_clock_ringing_speak_play_release"
                        playIntent.putExtra("release_model", 2)
                        startService(playIntent)
                        NotificationManagerCompat.from(this).cancel("normal_remind", normalRemind.id)
                        showNormalRemindDelayChooseView(normalRemind)
                    }
                }
                "action_intent_clock_ringing_speak_play_release" -> releaseRingingAndSpeech()
                "action_intent_screen_off_ringing" -> {
                    // Only types 2 or 3 are counted. Trace: with count 0, the first screen-off
                    // raises it to 1. The second sees 1, resets to 0, stops everything and then
                    // increments back to 1. A later alarm ring would then stop on its first
                    // screen-off, because alarms do not reset the count.
                    if (systemRingingManager!!.isRingingType() == 2 || systemRingingManager!!.isRingingType() == 3
                            || systemRingingManager!!.isSpeakType() == 2 || systemRingingManager!!.isSpeakType() == 3) {
                        if (screenOffCount >= 1) {
                            screenOffCount = 0
                            systemRingingManager!!.stopSpeech()
                            systemRingingManager!!.stopRing()
                            systemRingingManager!!.stopVibrate(this)
                        }
                        screenOffCount++
                    }
                    // The playing flags are cleared on every screen-off, whether or not the sound
                    // was stopped.
                    changeAudioMode(false, false)
                    isAlarmPlaying = false
                    isRemindPlaying = false
                }
                else -> {
                }
            }
        }
        // The return value, and so the restart behaviour, comes from the base class.
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Always false, so the base class never stops this service on its own.
     */
    override fun shouldStopService(intent: Intent?, flags: Int, startId: Int): Boolean? {
        return false
    }

    override fun startWork(intent: Intent?, flags: Int, startId: Int) {
        Log.e("custom_service_debug", "ClockManagerService startWork")
    }

    /**
     * Clears the running flag and unregisters the receiver. onDestroy later tolerates the second
     * unregister.
     */
    override fun stopWork(intent: Intent?, flags: Int, startId: Int) {
        Log.e("custom_service_debug", "ClockManagerService stopWork")
        isWorkRunning = false
        if (audioModeReceiver != null) {
            unregisterReceiver(audioModeReceiver)
        }
    }

    /**
     * Central stop path used by the release action, the auto-stop and both key presses. The token
     * is bumped first so that any alarm speech thread in flight aborts.
     */
    private fun releaseRingingAndSpeech() {
        alarmSpeechToken++
        if (systemRingingManager != null) {
            systemRingingManager!!.stopVibrate(this@ClockManagerService)
            systemRingingManager!!.stopRing()
            systemRingingManager!!.stopSpeech()
        }
        changeAudioMode(false, false)
        isAlarmPlaying = false
        isRemindPlaying = false
    }

    /**
     * Whether the current account is VIP; false if the lookup fails.
     */
    private fun isVipSafe(): Boolean {
        return try { AccountManager.isVip() } catch (e: Exception) { false } }

    /**
     * Order matters. Vibration starts for any ringType other than 0 or 1, the ringPath ring starts
     * if set, and then the window shows. The token is bumped so that earlier speech threads abort,
     * and the new thread receives the fresh value.
     */
    private fun startAlarmEvent(alarm : Alarm) {
        changeAudioMode(true, false)
        if (alarm.ringType != 0 && alarm.ringType != 1) {
            systemRingingManager!!.playVibrate(this)
        }
        if (!TextUtils.isEmpty(alarm.ringPath)) {
            systemRingingManager!!.playAlarmRing(this, alarm.ringPath)
        }
        clockWindowManager!!.showAlarmView(this, alarm)
        alarmSpeechToken++
        startAlarmSpeak(null, alarm, alarmSpeechToken)
        // Removing before posting means a second alarm restarts the ten-minute countdown instead
        // of keeping the first alarm's deadline.
        handler.removeCallbacks(stopAlarm10MinutesRunnable)
        handler.postDelayed(stopAlarm10MinutesRunnable, ALARM_AUTO_STOP_MILLIS)
    }

    private fun startHalfHourRemindEvent(hourRemind: HourRemind) {
        // The speak flag takes precedence over the ring-only flag. With neither flag set, nothing
        // plays and no window appears.
        if (hourRemind.isHalfRemindSpeak) {
            changeAudioMode(true, true)
            systemRingingManager!!.playHourRemindRing(this, true, false)
            Thread {
                try {
                    val isHourRemind = DataShare.getValue("hour_remind_float_hide_state", true)
                    var weather:Weathers? = null
                    // && binds tighter than ||, so weather is fetched when (the window preference
                    // is on and weather display is on) or when the reminder itself asks for
                    // weather.
                    if (isHourRemind && DataShare.getValue("weather_show_state", false) || hourRemind.remindWeather) {
                        weather = SpeechWeather[this@ClockManagerService]
                    }
                    // The half-hour text is built without weather, but the window message below
                    // can still carry it.
                    systemRingingManager!!.speak(this@ClockManagerService, 3, SpeakUtils.getCurrentHalfTimeText(this@ClockManagerService, hourRemind), hourRemind.repeat, false)
                    val msg = Message()
                    val bundle = Bundle()
                    if (weather != null && weather.todayWeather != null && weather.tomorrowWeather != null) {
                        bundle.putParcelable("weather_key", weather)
                    }
                    msg.what = MESSAGE_HOUR_REMIND
                    msg.data = bundle
                    handler.sendMessage(msg)
                } catch (e: Exception) {
                }
            }.start()
        } else if (hourRemind.isHalfRemindRing) {
            changeAudioMode(true, true)
            systemRingingManager!!.playHourRemindRing(this, true, false)
        }
    }

    private fun startHourRemindEvent(hourRemind: HourRemind) {
        changeAudioMode(true, true)
        // Same flow as the half-hour case, except the ring call passes false as its second
        // argument and the spoken text includes the weather.
        systemRingingManager!!.playHourRemindRing(this, false, false)
        Thread {
            try {
                val isHourRemind = DataShare.getValue("hour_remind_float_hide_state", true)
                var weather:Weathers? = null
                if (isHourRemind && DataShare.getValue("weather_show_state", false) || hourRemind.remindWeather) {
                    weather = SpeechWeather[this@ClockManagerService]
                }
                systemRingingManager!!.speak(this@ClockManagerService, 3, SpeakUtils.getCurrentTimeText(this@ClockManagerService, hourRemind, weather), hourRemind.repeat, false)
                val msg = Message()
                val bundle = Bundle()
                if (weather != null && weather.todayWeather != null && weather.tomorrowWeather != null) {
                    bundle.putParcelable("weather_key", weather)
                }
                msg.what = MESSAGE_HOUR_REMIND
                msg.data = bundle
                handler.sendMessage(msg)
            } catch (e: Exception) {
            }
        }.start()
    }

    /**
     * Returns a path only when the id is non-negative, the database row has a non-empty filePath,
     * and that file exists. Example: id 7 whose file was deleted returns null, so callers fall
     * back to the bundled ring. Database errors propagate, and callers catch them.
     */
    private fun customRingtonePath(ringtoneId: Int): String? {
        if (ringtoneId < 0) {
            return null
        }
        val ringtone = RemindDatabase.get().ringtoneDao.getRingtone(ringtoneId)
        val ringtonePath = ringtone?.filePath
        if (!TextUtils.isEmpty(ringtonePath) && File(ringtonePath!!).exists()) {
            return ringtonePath
        }
        return null
    }

    private fun startNormalRemindEvent(normalRemind: NormalRemind) {
        Log.e("custom_debug", "ClockWindowReceiver INTENT_NORMAL_REMIND_AD_ACTION normalRemind=" + normalRemind)
        // A closed reminder returns before any sound, window or database write.
        if (!normalRemind.isOpen) {
            return
        }
        changeAudioMode(true, true)
        if (!TextUtils.isEmpty(normalRemind.ringPath) && systemRingingManager != null) {
            systemRingingManager!!.playNormalRemindRing(this, normalRemind.ringPath!!)
        }
        // Long vibration is used only for ringType 2. It can run alongside the ringPath ring.
        if (normalRemind.ringType == 2) {
            systemRingingManager!!.playVibrateLong(this)
        }
        Thread {
            try {
                // Weather is fetched if either the global preference or the reminder asks for it.
                // Speech gets it only when the reminder asks, while the window gets it whenever it
                // was fetched with both days present.
                val isNeedWeather = DataShare.getValue("weather_show_state", false) || normalRemind.remindWeather
                var weather:Weathers? = null
                if (isNeedWeather) {
                    weather = SpeechWeather[this@ClockManagerService]
                }
                var customRingtonePath: String? = null
                try {
                    customRingtonePath = customRingtonePath(normalRemind.customRingtoneId)
                } catch (e: Exception) {
                }
                // Mirrors the alarm fallback: the bundled ring plays when a custom id was set, its
                // file is unavailable and no ringPath ring is already playing.
                if (normalRemind.customRingtoneId > -1 && customRingtonePath == null
                        && TextUtils.isEmpty(normalRemind.ringPath)) {
                    Log.w("AlarmRing", "remind ${normalRemind.id}: custom ringtone unavailable, bundled ring instead")
                    systemRingingManager!!.playNormalRemindRing(this@ClockManagerService, "")
                }
                systemRingingManager!!.speakNormalRemind(this@ClockManagerService, 2, if (normalRemind.remindWeather) weather else null, normalRemind, customRingtonePath, false)
                val msg = Message()
                val bundle = Bundle()
                bundle.putParcelable("normal_remind_key", normalRemind)
                if (weather != null && weather.todayWeather != null && weather.tomorrowWeather != null) {
                    bundle.putParcelable("weather_key", weather)
                }
                msg.what = MESSAGE_NORMAL_REMIND
                msg.data = bundle
                handler.sendMessage(msg)
                // One-time reminders are closed once triggered.
                if (!normalRemind.isRepeat) {
                    normalRemind.isOpen = false
                    RemindDatabase.get().normalRemindDao.updateNormalRemind(normalRemind)
                }
            } catch (e: Exception) {
            }
        }.start()
    }

    /**
     * Snoozed firings are gated on delayOpen instead of isOpen. They speak the generated text with
     * the reminder's repeat count and interval, use no custom ringtone, and never close the
     * reminder.
     */
    private fun startNormalRemindDelayEvent(normalRemind: NormalRemind) {
        if (!normalRemind.delayOpen) {
            return
        }
        changeAudioMode(true, true)
        if (!TextUtils.isEmpty(normalRemind.ringPath) && systemRingingManager != null) {
            systemRingingManager!!.playNormalRemindRing(this, normalRemind.ringPath!!)
        }
        if (normalRemind.ringType == 2) {
            systemRingingManager!!.playVibrateLong(this)
        }
        Thread {
            try {
                val isNeedWeather = DataShare.getValue("weather_show_state", false) || normalRemind.remindWeather
                var weather:Weathers? = null
                if (isNeedWeather) {
                    weather = SpeechWeather[this@ClockManagerService]
                }
                systemRingingManager!!.speak(this@ClockManagerService, 2, SpeakUtils.getCurrentNormalRemindText(this@ClockManagerService, normalRemind, weather), normalRemind.speakRepeatTimes, normalRemind.speakBetweenTime, false)
                val msg = Message()
                val bundle = Bundle()
                bundle.putParcelable("normal_remind_key", normalRemind)
                if (weather != null && weather.todayWeather != null && weather.tomorrowWeather != null) {
                    bundle.putParcelable("weather_key", weather)
                }
                msg.what = MESSAGE_NORMAL_REMIND
                msg.data = bundle
                handler.sendMessage(msg)
            } catch (e: Exception) {
            }
        }.start()
    }

    private fun isBluetoothHeadsetConnected(): Boolean {
        return HeadsetState.isBluetoothConnected(this)
    }

    /**
     * Once running, it reposts itself every second until onDestroy removes it. It only acts while
     * an alarm is flagged as playing with the alarm output preference set to 2, or a reminder with
     * the reminder preference set to 2.
     */
    private val blueToothHeadRunnable = object : Runnable {
        override fun run() {
            if (isAlarmPlaying && DataShare.getValue("alarm_audio_output_key", 0) == 2
                    || isRemindPlaying && DataShare.getValue("remind_audio_output_key", 0) == 2) {
                val isConnected = isBluetoothHeadsetConnected()
                Log.e("fkkffkfkfk", "isBluetoothHeadsetConnected=" + isConnected + "audioManager!!.isBluetoothScoOn=" + audioManager!!.isBluetoothScoOn)
                // Headset gone but SCO still on: output returns to the speakerphone in normal
                // mode. Headset present but SCO off: SCO starts in communication mode. SCO on but
                // mode reset to normal: communication mode is restored.
                if (!isBluetoothHeadsetConnected() && audioManager!!.isBluetoothScoOn) {
                    audioManager!!.mode = AudioManager.MODE_NORMAL
                    audioManager!!.isSpeakerphoneOn = true
                    audioManager!!.stopBluetoothSco()
                    audioManager!!.isBluetoothScoOn = false
                    // The early return still reposts, so each pass schedules exactly one next run.
                    handler.postDelayed(this, 1000)
                    return
                } else if (!audioManager!!.isBluetoothScoOn && isBluetoothHeadsetConnected()) {
                    audioManager!!.startBluetoothSco()
                    audioManager!!.isBluetoothScoOn = true
                    audioManager!!.isSpeakerphoneOn = false
                    audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
                } else if (audioManager!!.mode == AudioManager.MODE_NORMAL && isBluetoothHeadsetConnected() && audioManager!!.isBluetoothScoOn) {
                    audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
                }
            }
            handler.postDelayed(this, 1000)
        }
    }

    /**
     * The ring starts before the database read. If no shake reminder row exists, the !! throws,
     * the catch ends the thread, and the ring plays with no speech or window.
     */
    private fun startShakeRemindEvent() {
        changeAudioMode(true, true)
        systemRingingManager!!.playHourRemindRing(this, false, true)
        Thread {
            try {
                var shakeRemind1 = RemindDatabase.get().shakeRemindDao.getShakeRemind_1()
                shakeRemind1!!
                val isNeedFloat = shakeRemind1.showFloat
                val moreWeather = shakeRemind1.remindWeather
                var weather:Weathers? = null
                if (isNeedFloat || moreWeather) {
                    weather = SpeechWeather[this@ClockManagerService]
                }
                // The repeat count is fixed at 0 for shake reminders.
                systemRingingManager!!.speakShake(this@ClockManagerService, 3, SpeakUtils.getShakeRemindCurrentTimeText(this@ClockManagerService, shakeRemind1, weather), 0, false)
                val msg = Message()
                msg.what = MESSAGE_SHAKE_REMIND
                val bundle = Bundle()
                bundle.putParcelable("shake_remind_key", shakeRemind1)
                if (weather != null && weather.todayWeather != null && weather.tomorrowWeather != null) {
                    bundle.putParcelable("weather_key", weather)
                }
                msg.data = bundle
                handler.sendMessage(msg)
            } catch (e: Exception) {
            }
        }.start()
    }

    /**
     * Any existing chooser with the same tag is dismissed first, so at most one is shown. The x
     * offset is half of the max width minus dpToPx(300). For example, 1080 and 900 give 90. The y
     * offset is one third of the max height.
     */
    private fun showNormalRemindDelayChooseView(normalRemind: NormalRemind) {
        EasyFloat.dismiss("normal_remind_delay_dialog")
        EasyFloat.with(this)
                .setShowPattern(ShowPattern.ALL_TIME)
                .setGravity(Gravity.TOP, (ViewUtils.getMaxWidth(this) - ViewUtils.dpToPx(this, 300)) / 2, ViewUtils.getMaxHeight(this) / 3)
                .setTag("normal_remind_delay_dialog")
                .setLayout(R.layout.normal_remind_delay_dialog_layout) { view ->
                    val view0 = view.findViewById<TextView>(R.id.delay_view_0)
                    val view1 = view.findViewById<TextView>(R.id.delay_view_1)
                    val view2 = view.findViewById<TextView>(R.id.delay_view_2)
                    val view3 = view.findViewById<TextView>(R.id.delay_view_3)
                    val view4 = view.findViewById<TextView>(R.id.delay_view_4)
                    val view5 = view.findViewById<TextView>(R.id.delay_view_5)
                    val view6 = view.findViewById<TextView>(R.id.delay_view_6)
                    // Each option first disables all seven views, so a quick double tap cannot
                    // schedule two snoozes. Option 0 only dismisses and schedules nothing.
                    view0.setOnClickListener { _ ->
                        view0.isClickable = false
                        view1.isClickable = false
                        view2.isClickable = false
                        view3.isClickable = false
                        view4.isClickable = false
                        view5.isClickable = false
                        view6.isClickable = false
                        EasyFloat.dismiss("normal_remind_delay_dialog")
                    }
                    view1.setOnClickListener { _ ->
                        view0.isClickable = false
                        view1.isClickable = false
                        view2.isClickable = false
                        view3.isClickable = false
                        view4.isClickable = false
                        view5.isClickable = false
                        view6.isClickable = false
                        // Options 1 to 6 map to 5, 10, 20, 30 and 60 minutes and 24 hours. This
                        // one is 5 × 60 × 1000 = 300000 ms.
                        delayNormalRemind(normalRemind, 5 * 60 * 1000L)
                    }
                    view2.setOnClickListener { _ ->
                        view0.isClickable = false
                        view1.isClickable = false
                        view2.isClickable = false
                        view3.isClickable = false
                        view4.isClickable = false
                        view5.isClickable = false
                        view6.isClickable = false
                        delayNormalRemind(normalRemind, 10 * 60 * 1000L)
                    }
                    view3.setOnClickListener { _ ->
                        view0.isClickable = false
                        view1.isClickable = false
                        view2.isClickable = false
                        view3.isClickable = false
                        view4.isClickable = false
                        view5.isClickable = false
                        view6.isClickable = false
                        delayNormalRemind(normalRemind, 20 * 60 * 1000L)
                    }
                    view4.setOnClickListener { _ ->
                        view0.isClickable = false
                        view1.isClickable = false
                        view2.isClickable = false
                        view3.isClickable = false
                        view4.isClickable = false
                        view5.isClickable = false
                        view6.isClickable = false
                        delayNormalRemind(normalRemind, 30 * 60 * 1000L)
                    }
                    view5.setOnClickListener { _ ->
                        view0.isClickable = false
                        view1.isClickable = false
                        view2.isClickable = false
                        view3.isClickable = false
                        view4.isClickable = false
                        view5.isClickable = false
                        view6.isClickable = false
                        delayNormalRemind(normalRemind, 60 * 60 * 1000L)
                    }
                    view6.setOnClickListener { _ ->
                        view0.isClickable = false
                        view1.isClickable = false
                        view2.isClickable = false
                        view3.isClickable = false
                        view4.isClickable = false
                        view5.isClickable = false
                        view6.isClickable = false
                        // 24 × 60 × 60 × 1000 = 86400000 ms, one day.
                        delayNormalRemind(normalRemind, 24 * 60 * 60 * 1000L)
                    }
                }
                .show()
    }

    /**
     * The chooser is dismissed on the calling thread. Scheduling and saving then run on a worker
     * thread, with the alarm scheduled before the database update.
     */
    private fun delayNormalRemind(normalRemind: NormalRemind, delayTime: Long) {
        EasyFloat.dismiss("normal_remind_delay_dialog")
        Thread {
            // The delay settings go on the copy that is scheduled and saved.
            val delayNormalRemind = normalRemind.copy()
            delayNormalRemind.isOpen = true
            delayNormalRemind.delayOpen = true
            delayNormalRemind.delayTime = delayTime
            ClockManager.getInstance(this).sendNormalRemindDelayClock(delayNormalRemind)
            RemindDatabase.get().normalRemindDao.updateNormalRemind(delayNormalRemind)
        }.start()
    }

    /**
     * Home and Recents presses both stop any current ringing and speech.
     */
    override fun onHomeClick() {
        releaseRingingAndSpeech()
    }

    override fun onRecentClick() {
        releaseRingingAndSpeech()
    }

    companion object {
        const val MESSAGE_ALARM = 1
        const val MESSAGE_HOUR_REMIND = 2
        const val MESSAGE_NORMAL_REMIND = 3
        const val MESSAGE_SHAKE_REMIND = 4
        /** Auto-stop delay for an alarm that nobody stops (10 minutes). */
        private const val ALARM_AUTO_STOP_MILLIS = 10L * 60 * 1000
    }
}
