/*
 * Keeps a foreground service running that shows an ongoing notification with a lunar-calendar
 * title, schedules and dispatches alarms, hourly reminders and normal reminders, refreshes weather
 * for widgets, and detects shake gestures. Room LiveData observers set up in onCreate reschedule
 * entries through ClockManager whenever the tables change. When nothing remains enabled,
 * checkLiveClock stops the service. Scheduled firings arrive as intent actions in onStartCommand,
 * which filters them (time windows, hour matching), takes a short wake lock and forwards an intent
 * with the same bundle layout to ClockManagerService. Screen and time broadcasts drive weather
 * refreshes and the daily notification update, and a static wake lock with a handler loop keeps
 * the screen awake during a ringing alarm until it is released.
 */
package com.lemon.clock.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationListener
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import com.lemon.clock.db.RemindDatabase
import com.lemon.clock.manager.SpeechWeather
import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.ui.calendar.DateUtils
import com.lemon.clock.utils.ScreenListener
import com.lemon.clock.utils.TimeCalUtils
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weathers

import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.DataShare
import ej.tallalio.alarmandreminder.cn.R

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * As a LifecycleService, the observers registered in onCreate and the coroutines on lifecycleScope
 * stop with the service; as a SensorEventListener, it receives the accelerometer events used for
 * shake detection.
 */
class ClockLiveService : LifecycleService(), SensorEventListener {
    /**
     * Latest hour-remind list from the Room observer. onStartCommand uses it when present and
     * otherwise reads the table directly.
     */
    private var mHourReminds: List<HourRemind>? = null

    /**
     * Cached weather result. Screen-on and unlock clear it to force a new location request, and
     * its requestTime decides staleness in updateWidget (10 minutes) and updateWeatherWidget (30
     * minutes).
     */
    private var mWeathers: Weathers? = null

    private var mNotificationManager: NotificationManager? = null
    /**
     * Built lazily by showNotification and reused, so each refresh only replaces the title text.
     */
    private var mRemoteViews: RemoteViews? = null
    private var mBuilder: NotificationCompat.Builder? = null

    /**
     * Shake threshold in m/s². onSensorChanged overwrites it on every processed event from the
     * "shake_sensor_value_key" setting, default 12.
     */
    private var DEFAULT_SHAKE_VALUE = 12f
    /**
     * Last counted x-axis peak. A swing is counted only when lastAX * ax <= 0, so starting at 1
     * means the first counted swing must be zero or negative, and the sign must then alternate.
     */
    private var lastAX = 1f
    private var lastAY = 0f
    private var lastAZ = 0f
    private var mSensorManager: SensorManager? = null
    private var notification: Notification? = null
    /**
     * Same id that showNotification passes to notify, so refreshes replace the foreground
     * notification rather than adding a second one.
     */
    private var notificationId = 1

    /**
     * Time of the last date change seen by the time receiver, starting at service creation; a
     * newer day string triggers one notification rebuild.
     */
    private var lastTime = System.currentTimeMillis()
    /**
     * The yyyy-MM-dd pattern is zero-padded, so comparing two formatted strings lexicographically
     * orders them by date.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Sensor timestamp of the last processed event, used for throttling.
     */
    private var mLastTimestamp = 0L

    /**
     * Wall-clock time of the first counted x-axis swing in the current gesture; it is 0 when no
     * gesture is in progress.
     */
    private var mShakeStartTime = 0L
    private var customShakeCount = 0

    /**
     * Screen-on and unlock both drop the weather cache before calling updateWidget, so when
     * weather display is enabled a fresh location and weather request is made. Screen-off does
     * nothing.
     */
    private val screenBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        private var action: String? = null
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            if (Intent.ACTION_SCREEN_ON == action) { //屏幕点亮
                mWeathers = null
                updateWidget()
                SpeechWeather.refreshIfOld(context)
            } else if (Intent.ACTION_SCREEN_OFF == action) { //屏幕锁屏
            } else if (Intent.ACTION_USER_PRESENT == action) { //解锁
                mWeathers = null
                updateWidget()
                SpeechWeather.refreshIfOld(context)
            }
        }
    }
    private var screenListener: ScreenListener? = null

    /**
     * Handles an hourly tick. When hourly reminders are enabled and some open entry's "HH:mm" hour
     * matches the current hour, it forwards either an hour or a half-hour action to
     * ClockManagerService. Afterwards it always reschedules the next tick from the first entry.
     * Callers pass only non-empty lists, which the [0] accesses need.
     */
    fun onHourRemindTick(hourReminds: List<HourRemind>) {
        if (DataShare.getValue("hour_remind_check_state") == 1) {
            val ca = Calendar.getInstance()
            ca.timeInMillis = System.currentTimeMillis()
            var hour = ca[Calendar.HOUR_OF_DAY]
            var minute = ca[Calendar.MINUTE]
            // Ticks a few minutes early count toward the coming hour; for example, 13:57 gives
            // hour 14, and 23:58 wraps to 0.
            if (minute > 55) {
                hour = (hour + 1) % 24
            }
            val startTime = DataShare.getValue("hour_remind_start_time", 7)
            val endTime = DataShare.getValue("hour_remind_end_time", 21)

            var isFlag = false
            for (h in hourReminds) {
                // Entries whose time does not parse as "HH:..." are skipped by the empty catch
                // rather than ending the loop.
                try {
                    if (hour == h.time.split(":").get(0).toInt() && h.isOpen) {
                        isFlag = true
                    }
                } catch (e: Exception) {
                }
            }
            if (isFlag) {
                val i = Intent(this, ClockManagerService::class.java)
                var isOpen = true
                // Minutes 21 to 39 count as a half-hour tick. Only these are limited by the
                // start/end window; hour ticks are never suppressed here.
                if (abs(minute - 30) < 10) {
                    // With a daytime window (defaults 7 and 21), half-hour ticks from hour 21 on
                    // are dropped. With an overnight window such as start 22 and end 6, hours 6
                    // through 21 are dropped.
                    if (endTime >= startTime && hour >= endTime || endTime < startTime && hour < startTime && hour >= endTime) {
                        isOpen = false
                    }
                    i.action = "action_intent_half_hour_remind"
                } else {
                    i.action = "action_intent_hour_remind"
                }
                val bundle = Bundle()
                // The first entry is sent, whichever entry matched.
                bundle.putParcelable("hour_remind_key", hourReminds[0])
                i.putExtra("bundle_key", bundle)
                if (isOpen) {
                    try {
                        // A one-second lock keeps the device awake long enough to hand over the
                        // intent. Errors from acquire are ignored, so the reminder is still sent.
                        wakeLock?.apply {
                            if (!isHeld) {
                                acquire(1000)
                            }
                        }
                    } catch (e: Exception) {
                    }
                    startService(i)
                }
            }
        }
        // Runs even when hourly reminders are switched off, keeping the chain of ticks scheduled.
        ClockManager.getInstance(this).sendHourRemindClock(hourReminds[0])
    }

    /**
     * Stops the service when nothing it serves is enabled. Mode 0 checks open or delayed normal
     * reminders, mode 1 checks open alarms, and mode 2 checks both. In every mode, an enabled
     * hourly check or power-remind setting keeps the service running. The database reads run on
     * the IO dispatcher, and stopSelf is called from there.
     */
    private fun checkLiveClock(clockModel: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            var isOpenState = false
            if (clockModel == 0) {  //0 备忘
                val normalReminds = RemindDatabase.get().normalRemindDao.getOpenAndDelayOpenNormalReminds()
                isOpenState = if (normalReminds.isNullOrEmpty()) {
                    false
                } else {
                    true
                }
                if (DataShare.getValue("hour_remind_check_state") == 1) isOpenState =
                    true
                if (DataShare.getValue("power_remind_state", false)) isOpenState =
                    true
            }else if (clockModel == 1) {    //1 闹钟
                val isOpen = RemindDatabase.get().alarmDao.getOpenAlarms()
                isOpenState = if (isOpen.isNullOrEmpty()) {
                    false
                } else {
                    Log.e("skdkdkddkdk", "openAlarms")
                    true
                }
                if (DataShare.getValue("hour_remind_check_state") == 1) isOpenState =
                    true
                if (DataShare.getValue("power_remind_state", false)) isOpenState =
                    true
            } else if (clockModel == 2) {
                val isOpen = RemindDatabase.get().alarmDao.getOpenAlarms()
                isOpenState = if (isOpen.isNullOrEmpty()) {
                    false
                } else {
                    Log.e("skdkdkddkdk", "openAlarms")
                    true
                }
                val normalReminds = RemindDatabase.get().normalRemindDao.getOpenAndDelayOpenNormalReminds()
                if (normalReminds.isNullOrEmpty()) {

                } else {
                    Log.e("skdkdkddkdk", "openNormalReminds")
                    isOpenState = true
                }
                if (DataShare.getValue("hour_remind_check_state") == 1) isOpenState =
                    true
                if (DataShare.getValue("power_remind_state", false)) isOpenState =
                    true
            }

            if (!isOpenState) {
                stopSelf()
            }

        }
    }

    /**
     * Inflated from this package's layout; showNotification calls it once and then reuses the
     * object.
     */
    private fun createRemoteViews() {
        mRemoteViews = RemoteViews(
            packageName,
            R.layout.notification_live_service_layout
        )
    }

    /**
     * Stores the fix as strings in DataShare, starts a full widget update, and then removes
     * itself, so one requestLocation with this listener leads to one update.
     */
    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            DataShare.putValue("longitude_key", location.longitude.toString())
            DataShare.putValue("latitude_key", location.latitude.toString())
            updateWeatherOfWidget(
                false,
                location.longitude.toString(),
                location.latitude.toString()
            )
            WeatherManager.getInstance().removeLocationListener(this@ClockLiveService, this)
        }
    }

    /**
     * Full widget refresh; null is passed when weather display is off.
     */
    private fun sendWidget(weathers: Weathers?) {
        WeatherWidgets.send(this, weathers)
    }

    /**
     * Weather-only refresh, tagged with "clock_widget_update_weather".
     */
    private fun sendWidgetOfWeather(weathers: Weathers?) {
        WeatherWidgets.send(this, weathers, "clock_widget_update_weather")
    }

    /**
     * Rebuilds the ongoing notification and posts it under id 1. It needs mNotificationManager,
     * which onCreate sets before the first call.
     */
    private fun showNotification() {
        if (mRemoteViews == null) {
            createRemoteViews()
        }

        val calendar = AlkLunar(Date())
        // The title is rebuilt from today's date on every call, which is why the time receiver
        // calls this once per new day.
        val lunar = "农历${DateUtils.getTrunkBranchYear(calendar.year)}${calendar.toString3()}"

        mRemoteViews!!.setTextViewText(R.id.title_view, lunar)

        if (mBuilder == null) {
            // From Android 8 a notification channel is required, so the builder gets
            // "clock_notification_id", created here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationManager!!.createNotificationChannel(NotificationChannel("clock_notification_id", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
                mBuilder = NotificationCompat.Builder(this, "clock_notification_id")
            } else {
                mBuilder = NotificationCompat.Builder(this)
            }
        }

        // Implicit intent resolved by its action and the default category; SINGLE_TOP reuses the
        // activity when it is already on top.
        val intent = Intent()
        intent.action = "action_ej_tallalio_easyclock_clock_main"
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addCategory("android.intent.category.DEFAULT")
        // Android 12 and later require a mutability flag on PendingIntents. UPDATE_CURRENT
        // replaces the extras of an existing one with request code 0.
        val pendingIntent = PendingIntent.getActivity(
            this,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // From Android 13 on, the same RemoteViews is also used as the expanded view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mBuilder!!
                .setContentTitle("")
                .setSmallIcon(R.drawable.clock_status_bar_icon)
                .setCustomBigContentView(mRemoteViews!!)
                .setCustomContentView(mRemoteViews!!)
                .setContentIntent(pendingIntent).setAutoCancel(false).setOngoing(false).setOnlyAlertOnce(true)
        } else {
            mBuilder!!
                .setContentTitle("")
                .setSmallIcon(R.drawable.clock_status_bar_icon)
                .setCustomContentView(mRemoteViews!!)
                .setContentIntent(pendingIntent).setAutoCancel(false).setOngoing(false).setOnlyAlertOnce(true)
        }

        notification = mBuilder!!.build()
        // FLAG_NO_CLEAR keeps "clear all" from removing the notification, even though setOngoing
        // is false.
        notification!!.flags = notification!!.flags or Notification.FLAG_NO_CLEAR
        mNotificationManager!!.notify(1, notification)
    }

    /**
     * Created on first use on the calling thread. It serializes weather fetches so that concurrent
     * location fixes do not overlap.
     */
    private var weatherMutex: Mutex? = null
    private fun updateWeatherOfWidget(
        isOnlyWeather: Boolean,
        longitude: String,
        latitude: String
    ) {
        if (weatherMutex == null) {
            weatherMutex = Mutex()
        }
        // GlobalScope is not tied to the service lifecycle, so a fetch started before onDestroy
        // still completes and sends its widget broadcast.
        GlobalScope.launch(Dispatchers.IO) {
            // The finally block releases the lock even if getWeather throws, so later fetches are
            // not blocked.
            weatherMutex!!.lock()
            try {
                // mWeathers is replaced by the result. The last argument is 0 for weather-only
                // refreshes and 1800000 for full updates.
                mWeathers = WeatherManager.getInstance()
                    .getWeather(
                        this@ClockLiveService,
                        longitude,
                        latitude,
                        if (isOnlyWeather) {
                            0
                        } else {
                            1800000
                        }
                    )
                if (isOnlyWeather) {
                    sendWidgetOfWeather(mWeathers)
                } else {
                    sendWidget(mWeathers)
                }
            } finally {
                weatherMutex!!.unlock()
            }
        }
    }

    /**
     * Used by the weather actions in onStartCommand. A forced request, an empty cache, or a cache
     * older than 1800000 ms (30 minutes) asks for a location fix; otherwise the cached weather is
     * sent at once.
     */
    private fun updateWeatherWidget(isImmediately: Boolean) {
        if (isImmediately || mWeathers == null || System.currentTimeMillis() - mWeathers!!.requestTime!! > 1800000) {
            WeatherManager.getInstance().requestLocation(this, locationListener1)
        } else {
            sendWidgetOfWeather(mWeathers)
        }
    }

    /**
     * Same as locationListener, except that it leads to a weather-only widget refresh.
     */
    private val locationListener1 = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            DataShare.putValue("longitude_key", location.longitude.toString())
            DataShare.putValue("latitude_key", location.latitude.toString())
            updateWeatherOfWidget(
                true,
                location.longitude.toString(),
                location.latitude.toString()
            )
            WeatherManager.getInstance().removeLocationListener(this@ClockLiveService, this)
        }
    }

    /**
     * Makes no location request unless weather display is on. The cache is reused for up to 600000
     * ms (10 minutes): a result from 8 minutes ago is sent as is, while one from 11 minutes ago
     * triggers a new fix.
     */
    private fun updateWidget() {
        if (DataShare.getValue("weather_show_state", false)) { //有天气强求天气接口
            if (mWeathers == null) { //无数据，主动去获取
                WeatherManager.getInstance().requestLocation(this, locationListener)
            } else {
                if (System.currentTimeMillis() - mWeathers!!.requestTime!! > 600000) {
                    WeatherManager.getInstance().requestLocation(this, locationListener)
                } else {
                    sendWidget(mWeathers)
                }
            }
        } else {    //不需要获取天气
            sendWidget(null)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    /**
     * The order matters. The wake lock must exist before any onStartCommand action uses it, and
     * the notification must be built before startForeground, which needs a non-null notification.
     */
    override fun onCreate() {
        super.onCreate()
        initWakeUp(this)

        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The registration lasts for the life of the service; onDestroy unregisters it.
        mSensorManager!!.registerListener(
            this,
            mSensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_UI
        )

        if (mNotificationManager == null) {
            mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        // Screen on/off broadcasts are delivered only to receivers registered at runtime.
        registerReceiver(screenBroadcastReceiver, intentFilter)
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_TIMEZONE_CHANGED)
        filter.addAction(Intent.ACTION_TIME_CHANGED)
        // TIME_TICK arrives every minute and is also delivered only to runtime-registered
        // receivers.
        filter.addAction(Intent.ACTION_TIME_TICK)
        registerReceiver(mTimeIntentReceiver, filter)

        showNotification()
        // Uses notificationId, which matches the id passed to notify in showNotification.
        this.startForeground(notificationId, notification)

        val clockManager = ClockManager.getInstance(this)

        // Runs once at start and again on every change to the alarm table, scheduling or
        // cancelling each alarm through ClockManager.
        RemindDatabase.get().alarmDao.observeAlarms().observe(this, Observer<List<Alarm>> {
            var isOpen = false
            val alarms = mutableListOf<Alarm>()
            it.forEach { a ->
                if (a.isOpen) {
                    if (a.type == 0) {  //循环闹钟
                        // Repeating alarms (type 0) get a fresh next time before they are
                        // scheduled.
                        a.nextTime = TimeCalUtils.getNextAlarmTime(a)
                    } else {    //一次性闹钟
                        // An expired one-shot alarm is closed, cancelled and collected so that the
                        // change is written back below.
                        if (a.nextTime < System.currentTimeMillis()) {  //过期
                            a.isOpen = false
                            alarms.add(a)
                            clockManager.cancelAlarm(a)
                            return@forEach
                        }
                    }
                    isOpen = true
                    clockManager.sendAlarm(a)
                } else {
                    clockManager.cancelAlarm(a)
                }
            }
            // Writing back changes the table, so the observer runs again and then just cancels
            // these now-closed alarms.
            if (alarms.isNotEmpty()) {
                lifecycleScope.launch(Dispatchers.IO) {
                    RemindDatabase.get().alarmDao.insertList(alarms)
                }
            }
            // With no alarm open, mode 0 checks the remaining sources before stopping.
            if (!isOpen) checkLiveClock(0)
        })

        // Persistent flag for a one-time cleanup. On the first non-empty list while it is false,
        // the clocks of every entry except the first are cancelled; the flag is then set so this
        // never repeats.
        var hasCancelLastVersionRemind = DataShare.getValue("has_cancel_last_version_remind", false)
        RemindDatabase.get().hourRemindDao.observeHourReminds().observe(this, Observer<List<HourRemind>> {
            mHourReminds = it
            // On an empty list, nothing is scheduled or cancelled and no stop check is made.
            if (mHourReminds.isNullOrEmpty()) return@Observer
            val size = mHourReminds!!.size
            for (i in 0 until size) {
                if (!hasCancelLastVersionRemind && i != 0) {
                    clockManager.cancelHourClock(mHourReminds!![i])
                    clockManager.cancelHourClock2(mHourReminds!![i])
                }
            }
            if (!hasCancelLastVersionRemind) {
                DataShare.putValue("has_cancel_last_version_remind", true)
                hasCancelLastVersionRemind = true
            }
            // Only the first entry carries the hourly schedule; onHourRemindTick keeps it going
            // after each tick.
            if (DataShare.getValue("hour_remind_check_state") == 1) {
                Log.e("ClockLiveService", "sendHourRemindClock")
                clockManager.sendHourRemindClock(mHourReminds!![0])
            } else {
                clockManager.cancelHourClock(mHourReminds!![0])
                checkLiveClock(2)
            }
        })

        // Open non-repeating reminders whose time has passed are closed in memory only, not
        // written back, and are then cancelled below like any closed reminder.
        RemindDatabase.get().normalRemindDao.observeNormalReminds().observe(this, Observer<List<NormalRemind>> {
            var isOpen = false
            it.forEach { normalRemind ->
                if (normalRemind.isOpen && !normalRemind.isRepeat && normalRemind.time < System.currentTimeMillis()) {
                    normalRemind.isOpen = false
                    normalRemind.delayOpen = false
                }
                if (normalRemind.isOpen) {
                    isOpen = true
                    // delayOpen is cleared on every open reminder before it is scheduled.
                    normalRemind.delayOpen = false
                    clockManager.sendNormalRemindClock(normalRemind)
                } else {
                    clockManager.cancelNormalRemindClock(normalRemind)
                }
            }
            // Mode 1 checks alarms and the settings before stopping.
            if (!isOpen) checkLiveClock(1)
        })
    }

    /**
     * Dispatches actions sent by schedulers and other components. Each firing action reads its
     * model from the "bundle_key" bundle, applies its own filtering, and forwards a new intent
     * with the same action and key to ClockManagerService. A null intent or a missing bundle does
     * nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e("ClockLiveService", "ClockLiveService onStartCommand")
        if (intent != null) {
            when(intent.action) {
                "action_update_weather" -> updateWeatherWidget(false)
                "action_immediately_update_weather" -> updateWeatherWidget(true)
                "action_update_notification" -> showNotification()
                "action_intent_hour_remind" -> {  //处理整点提醒
                    Log.e("ClockLiveService", "ACTION_INTENT_HOUR_REMIND")
                    // Uses the observer's cached list. If the observer has not delivered yet, the
                    // table is read on IO and the tick is handled on the main thread; an empty
                    // table skips the tick.
                    if (!mHourReminds.isNullOrEmpty()) {
                        val hourReminds = mHourReminds!!
                        onHourRemindTick(hourReminds)
                    } else {
                        lifecycleScope.launch(Dispatchers.IO) {
                            val hourReminds = RemindDatabase.get().hourRemindDao.getHourReminds()
                            withContext(Dispatchers.Main) {
                                if (hourReminds.isNotEmpty()) {
                                    onHourRemindTick(hourReminds)
                                }
                            }
                        }
                    }
                }
                "action_intent_alarm_clock" -> {
                    var alarm: Alarm? = null
                    val bundle = intent.getBundleExtra("bundle_key")
                    if (bundle != null) {
                        alarm = bundle.getParcelable("clock_model_key")
                    }
                    // This starts a loop that reacquires the full wake lock every 2 seconds. It
                    // runs until "action_intent_clock_release_wakeup" or onDestroy removes it.
                    handler.post(wakeUpRunnable)
                    // The wake loop starts even when the bundle holds no alarm.
                    if (alarm != null) {
                        val a = alarm
                        // Alarms marked isTanShui are forwarded without changing their stored
                        // state.
                        if (!a.isTanShui) {
                            // A type-0 alarm stays open only if it repeats, and any other type is
                            // closed after firing. nextTime is reset so that the alarm observer
                            // computes it again after the update.
                            if (a.type == 0) {
                                a.isOpen = a.isRepeat
                            } else {
                                a.isOpen = false
                            }
                            a.nextTime = 0
                            lifecycleScope.launch(Dispatchers.IO) {
                                // For repeat modes 2 to 4 with no stored day, this finds the next
                                // occurrence of the alarm's hour and minute (today, or tomorrow if
                                // that time has passed). It saves it into day as an integer made
                                // of the year, then the Calendar.MONTH value, then the day of
                                // month, with the last two padded to two digits.
                                if (a.type == 0 && a.isRepeat && a.repeatMode >= 2 && a.repeatMode < 5 && a.day == 0) {
                                    val calendar = Calendar.getInstance()
                                    calendar.timeInMillis = System.currentTimeMillis()
                                    calendar.set(Calendar.HOUR_OF_DAY, a.hour)
                                    calendar.set(Calendar.MINUTE, a.minute)
                                    calendar.set(Calendar.SECOND, 0)
                                    calendar.set(Calendar.MILLISECOND, 0)
                                    if (calendar.timeInMillis < System.currentTimeMillis()) {
                                        calendar.add(Calendar.DAY_OF_YEAR, 1)
                                    }
                                    val year = calendar.get(Calendar.YEAR)
                                    val month = calendar.get(Calendar.MONTH)
                                    val day = calendar.get(Calendar.DATE)
                                    val monthStr = if (month < 10) "0$month" else month.toString()
                                    val dayStr = if (day < 10) "0$day" else day.toString()
                                    a.day = (year.toString() + monthStr + dayStr).toInt()
                                }
                                // The update triggers the alarm observer, which reschedules or
                                // cancels the alarm.
                                RemindDatabase.get().alarmDao.update(a)
                            }
                        }
                        val i = Intent(this, ClockManagerService::class.java)
                        i.action = "action_intent_alarm_clock"
                        val bundle1 = Bundle()
                        bundle1.putParcelable("clock_model_key", alarm)
                        i.putExtra("bundle_key", bundle1)
                        startService(i)
                    }
                }
                "action_intent_normal_remind" -> {
                    var normalRemind: NormalRemind? = null
                    val bundle = intent.getBundleExtra("bundle_key")
                    if (bundle != null) {
                        normalRemind = bundle.getParcelable("normal_remind_key")
                    }
                    if (normalRemind != null) {
                        var isOpen = true
                        // Repeating reminders are always rescheduled below, even when this firing
                        // is suppressed.
                        if (normalRemind.isRepeat) {
                            val ca = Calendar.getInstance()
                            ca.timeInMillis = System.currentTimeMillis()
                            val hour = ca[Calendar.HOUR_OF_DAY]
                            val minute = ca[Calendar.MINUTE]
                            if (normalRemind.repeatModel == 0 || normalRemind.repeatModel == 1) {
                                // Compares minutes since midnight with the inclusive scope. For
                                // example, a scope of 8:00 to 20:30 gives 480 to 1230, so a firing
                                // at 21:00 (1260) is suppressed and one at 20:30 is kept.
                                val time = hour * 60 + minute
                                if (time < normalRemind.remindTimeScopeStart * 60 + normalRemind.remindTimeScopeMinutesStart
                                    || time > normalRemind.remindTimeScopeEnd * 60 + normalRemind.remindTimeScopeMinutesEnd) {
                                    isOpen = false
                                }
                            }
                            // Model 2 fires only when the current hour equals the hour of the
                            // reminder's stored time.
                            if (normalRemind.repeatModel == 2) {
                                val cal = Calendar.getInstance()
                                cal.timeInMillis = normalRemind.time
                                val hour2 = cal[Calendar.HOUR_OF_DAY]
                                cal.timeInMillis = System.currentTimeMillis()
                                if (hour2 != cal[Calendar.HOUR_OF_DAY]) {
                                    isOpen = false
                                }
                            }
                            ClockManager.getInstance(this).sendNormalRemindClockRepeat(normalRemind)
                        }
                        if (isOpen) {
                            try {
                                wakeLock?.apply {
                                    if (!isHeld) {
                                        acquire(1000)
                                    }
                                }
                            } catch (e: Exception) {
                                Log.e("ClockLiveService", "e=${e.message}")
                            }
                            val i = Intent(this, ClockManagerService::class.java)
                            i.action = "action_intent_normal_remind"
                            val bundle1 = Bundle()
                            bundle1.putParcelable("normal_remind_key", normalRemind)
                            i.putExtra("bundle_key", bundle1)
                            startService(i)
                        }
                    }
                }
                "action_intent_check_stop_service" -> {
                    // Mode 2 checks alarms and normal reminders together.
                    checkLiveClock(2)
                }
                "action_intent_update_normal_remind" -> {
                    // The update runs off the main thread; the normal-remind observer then
                    // reschedules from the new row.
                    lifecycleScope.launch(Dispatchers.IO) {
                        var normalRemind: NormalRemind? = null
                        val bundle = intent.getBundleExtra("bundle_key")
                        if (bundle != null) {
                            normalRemind = bundle.getParcelable("normal_remind_key")
                        }
                        if (normalRemind != null) RemindDatabase.get().normalRemindDao.update(normalRemind)
                    }
                }
                "action_intent_clock_release_wakeup" -> {
                    // Ends the loop started for an alarm and releases the lock. Because the lock
                    // is not reference-counted, one release frees it however many times the loop
                    // acquired it.
                    handler.removeCallbacks(wakeUpRunnable)
                    wakeLock?.apply {
                        if (isHeld) release()
                    }
                }
                "action_intent_delay_normal_remind" -> {
                    var normalRemind: NormalRemind? = null
                    val bundle = intent.getBundleExtra("bundle_key")
                    if (bundle != null) {
                        normalRemind = bundle.getParcelable("normal_remind_key")
                    }
                    if (normalRemind != null) {
                        try {
                            wakeLock?.apply {
                                if (!isHeld) {
                                    // 15 seconds (5000 * 3), longer than the one second used for
                                    // the other reminders.
                                    acquire(5000 * 3)
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("ClockLiveService", "e=${e.message}")
                        }
                        val i = Intent(this, ClockManagerService::class.java)
                        i.action = "action_intent_delay_normal_remind"
                        val bundle1 = Bundle()
                        bundle1.putParcelable("normal_remind_key", normalRemind)
                        i.putExtra("bundle_key", bundle1)
                        startService(i)
                    }
                }
                "action_intent_half_hour_remind" -> {
                    // Half-hour ticks are forwarded unchanged, because the window check already
                    // happened in onHourRemindTick.
                    var hourRemind: HourRemind? = null
                    val bundle1 = intent.getBundleExtra("bundle_key")
                    if (bundle1 != null) {
                        hourRemind = bundle1.getParcelable("hour_remind_key")
                    }
                    if (hourRemind != null) {
                        val i = Intent(this, ClockManagerService::class.java)
                        i.action = "action_intent_half_hour_remind"
                        val bundle = Bundle()
                        bundle.putParcelable("hour_remind_key", hourRemind)
                        i.putExtra("bundle_key", bundle)
                        startService(i)
                    }
                }
            }
        }
        // The restart behaviour is the base class default.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
    }

    /**
     * Undoes what onCreate registered. The loop callbacks are removed before the lock is released
     * so that the runnable cannot reacquire it afterwards, and the empty catch keeps a failed
     * release from skipping the sensor unregistration.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(mTimeIntentReceiver)
        unregisterReceiver(screenBroadcastReceiver)
        WeatherManager.getInstance().removeLocationListener(this, locationListener)
        WeatherManager.getInstance().removeLocationListener(this, locationListener1)

        handler.removeCallbacks(wakeUpRunnable)
        try {
            screenListener?.unregisterListener()
            wakeLock?.apply {
                if (isHeld) {
                    release()
                }
            }
        } catch (e: Exception) {
        }
        mSensorManager?.unregisterListener(this)
    }

    /**
     * Set when a shake has been reported. All events are ignored until powerEnableRunnable clears
     * it 25 seconds later.
     */
    private var isHasShakeRemind = false
    private var powerEnableRunnable = Runnable { isHasShakeRemind = false }
    /**
     * Detects a shake as four alternating-sign x-axis swings above the threshold within 1500 ms of
     * the first one. For example, swings at 0, 300, 600 and 900 ms bring the count to 4 after only
     * 900 ms, so the shake action is sent; if the fourth swing came at 1600 ms, the count would be
     * reset first. Detection runs only while the power-remind setting is on.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (DataShare.getValue("power_remind_state", false)) {
            if (isHasShakeRemind) return
            // Events closer than this to the last processed one are dropped without updating
            // mLastTimestamp.
            if (sensorEvent.timestamp - mLastTimestamp < 500) {
                return
            }
            val values = sensorEvent.values
            val ax = values[0]
            val ay = values[1]
            val az = values[2]
            // Subtracting standard gravity puts z near 0 for a device lying flat.
            val az1 = az - SensorManager.GRAVITY_EARTH
            mLastTimestamp = sensorEvent.timestamp
            DEFAULT_SHAKE_VALUE = DataShare.getValue("shake_sensor_value_key", 12).toFloat()
            if (abs(ax) > DEFAULT_SHAKE_VALUE && lastAX * ax <= 0) {
                if (mShakeStartTime == 0L) {
                    mShakeStartTime = System.currentTimeMillis()
                }
                lastAX = ax
                ++customShakeCount
            } else if (abs(ay) > DEFAULT_SHAKE_VALUE && lastAY * ay <= 0) {
                lastAY = ay
            } else if (abs(az1) > DEFAULT_SHAKE_VALUE && lastAZ * az1 <= 0) {
                lastAZ = az1
            }

            val shakeEndTime = System.currentTimeMillis()
            // This also runs when no gesture is in progress. Then mShakeStartTime is 0, the
            // difference is always large, and the count stays at 0.
            if (shakeEndTime - mShakeStartTime > 1500) {
                mShakeStartTime = 0L
                customShakeCount = 0
            } else {
                if (customShakeCount >= 4) {
                    isHasShakeRemind = true
                    customShakeCount = 0
                    val i = Intent(this, ClockManagerService::class.java)
                    i.action = "action_intent_shake_remind"
                    startService(i)
                    handler.removeCallbacks(powerEnableRunnable)
                    // Reposting the delayed reset makes the 25-second quiet period start from this
                    // shake.
                    handler.postDelayed(powerEnableRunnable, 25000)
                }
            }
        }
    }

    /**
     * On each minute tick, rebuilds the notification once the formatted date passes the last one
     * seen, and retries the weather while none is cached. Time and time zone changes reschedule
     * every alarm from the database, recomputing the next times of repeating ones.
     */
    private val mTimeIntentReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (Intent.ACTION_TIME_TICK == intent.action
                || Intent.ACTION_TIME_CHANGED == intent.action) {
                val currentTime = System.currentTimeMillis()
                val currentDateStr: String = simpleDateFormat.format(currentTime)
                val lastDateStr: String = simpleDateFormat.format(lastTime)
                // A time zone change on its own does not reach this date check.
                if (currentDateStr.compareTo(lastDateStr) > 0) {
                    lastTime = currentTime
                    showNotification()
                }

                if (mWeathers == null && DataShare.getValue("weather_show_state", false)) {
                    updateWidget()
                }
            }
            if (Intent.ACTION_TIME_CHANGED == intent.action || Intent.ACTION_TIMEZONE_CHANGED == intent.action) {
                this@ClockLiveService.lifecycleScope.launch(Dispatchers.IO) {
                    val alarms = RemindDatabase.get().alarmDao.getAlarms()
                    alarms.forEach { a ->
                        if (a.isOpen) {
                            if (a.type == 0) {  //循环闹钟
                                a.nextTime = TimeCalUtils.getNextAlarmTime(a)
                            }
                            ClockManager.getInstance(this@ClockLiveService).sendAlarm(a)
                        } else {
                            ClockManager.getInstance(this@ClockLiveService).cancelAlarm(a)
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Handler() binds to the Looper of the thread that first loads this class. The handler and
         * wake lock are static, so they are shared by all instances and outlive any single one.
         */
        private var handler = Handler()
        private var wakeLock: PowerManager.WakeLock? = null
        /**
         * Removes itself before reposting so that at most one copy is queued, then reacquires the
         * lock every 2000 ms.
         */
        private var wakeUpRunnable = object : Runnable {
            override fun run() {
                handler.removeCallbacks(this)
                wakeUp()
                handler.postDelayed(this, 2000)
            }
        }

        /**
         * Creates the lock only while it is still null. FULL_WAKE_LOCK with ACQUIRE_CAUSES_WAKEUP
         * turns the screen on when acquired, and turning off reference counting lets one release
         * undo any number of acquires.
         */
        private fun initWakeUp(context: Context) {
            val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (wakeLock == null) {
                wakeLock = pm.newWakeLock(
                    PowerManager.FULL_WAKE_LOCK or PowerManager.ACQUIRE_CAUSES_WAKEUP,
                    ClockLiveService::class.java.name
                )
                wakeLock!!.setReferenceCounted(false)
            }
        }

        private fun wakeUp() {
            try {
                // acquire() has no timeout, so the lock stays held until a release.
                wakeLock?.apply { acquire() }
            } catch (e: Exception) {
            }
        }
    }
}
