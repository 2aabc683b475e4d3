/*
 * Shows alarm and reminder alerts either as EasyFloat overlay windows or as a custom notification,
 * and hands some requests to CustomAccessibilityService by starting it with an action and a
 * Parcelable bundle under "bundle_key". Overlays are keyed by tag: one shared tag for the hour
 * reminder and one tag per alarm id. Closing a non-alarm overlay through closeFloatView also sends
 * a play_release broadcast. Normal reminders may first fetch today's weather icon with Glide, then
 * post a RemoteViews notification whose tap, delay and swipe-away actions are PendingIntents keyed
 * by the reminder id. A single shared instance comes from getInstance.
 */
package com.lemon.clock.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lemon.clock.ui.floatbutton.CustomAccessibilityService
import com.lemon.clock.ui.remind.RemindEditActivity
import com.lemon.clock.ui.weather.WeatherIcon
import com.lemon.clock.utils.WeatherFormat
import com.lemon.clock.vo.Alarm
import com.lemon.clock.vo.HourRemind
import com.lemon.clock.vo.NormalRemind
import com.lemon.clock.vo.Weathers
import com.lemon.clock.weight.AlarmADFloatView
import com.lemon.clock.weight.HourRemindADFloatView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare
import ej.tallalio.model.ClockModel

class ClockWindowManager(private val context: Context) {

    init {
        systemRingingManager = SystemRingingManager.getInstance(context)
    }

    /**
     * Callback the float views invoke with the clicked child. The handlers below branch on its id
     * (ad_button, close_button, go_main_view), and any other id does nothing.
     */
    interface OnCustomClickListener {
        fun onClick(view: View)
    }

    private fun closeAllFloatView() {
        if (EasyFloat.isShow(ALARM_FLOAT)) {
            EasyFloat.dismiss(ALARM_FLOAT)
        }
        if (EasyFloat.isShow(HOUR_REMIND_FLOAT)) {
            EasyFloat.dismiss(HOUR_REMIND_FLOAT)
        }
    }

    /**
     * Tags are matched by substring. An alarm tag such as "alarm_float7" counts as an alarm and
     * sends nothing. The hour-reminder tag sends the broadcast with no extra, and a tag containing
     * the normal-reminder name adds release_model 2.
     */
    private fun closeFloatView(floatTag: String) {
        if (EasyFloat.isShow(floatTag)) {
            EasyFloat.dismiss(floatTag)
        }
        // 闹钟浮窗之外的浮窗关闭时通知停止播放
        if (!floatTag.contains(ALARM_FLOAT)) {
            val intent = Intent()
            intent.action = "ej.tallalio.easyclock.play_release"
            if (floatTag.contains(NORMAL_REMIND_FLOAT)) {
                intent.putExtra("release_model", 2)
            }
            context.sendBroadcast(intent)
        }
    }

    /**
     * Wraps the app's launch intent in an immutable PendingIntent and sends it, so the launcher
     * activity opens; a cancelled PendingIntent is only logged.
     */
    private fun goMain() {
        val pm = context.packageManager
        val appIntent = pm.getLaunchIntentForPackage(context.packageName)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, appIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        try {
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    private fun goNormalRemindActivity(normalRemind: NormalRemind) {
        val intent = Intent(context, RemindEditActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val bundle = Bundle()
        bundle.putParcelable("normal_remind_key", normalRemind)
        intent.putExtra("bundle_key", bundle)
        intent.putExtra("is_ad_to_main", true)
        context.startActivity(intent)
    }

    private fun showNormalRemindNotification(
        context: Context,
        normalRemind: NormalRemind,
        weather: Weathers?,
        weatherBitmap: Bitmap?
    ) {
        val intent = Intent(context, CustomAccessibilityService::class.java)
        intent.action = "clock_action_float_normal_remind_view_show"
        val bundle = Bundle()
        bundle.putParcelable("normal_remind_key", normalRemind)
        bundle.putParcelable("weather_key", weather)
        intent.putExtra("bundle_key", bundle)
        // The request code is the reminder id, so each reminder gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with that id. Tapping the
        // body asks CustomAccessibilityService to show the reminder overlay with the same reminder
        // and weather.
        val contentPendingIntent = PendingIntent.getService(
            context, normalRemind.id, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val remoteViews = RemoteViews(
            context.packageName,
            R.layout.notification_remind_content_layout
        )
        remoteViews.setTextViewText(R.id.remind_title_view, normalRemind.name)
        // Null or empty reminder text hides the content line with GONE, so it takes no space in
        // the layout.
        if (!TextUtils.isEmpty(normalRemind.remindText)) {
            remoteViews.setViewVisibility(R.id.remind_content_view, View.VISIBLE)
            remoteViews.setTextViewText(R.id.remind_content_view, normalRemind.remindText)
        } else {
            remoteViews.setViewVisibility(R.id.remind_content_view, View.GONE)
        }
        val currentWeather = weather?.todayWeather
        // There are three weather cases. With an icon loaded, the bitmap is set and padded by
        // WeatherIcon.insetPx of the notification icon size. With weather but no icon, the slot is
        // INVISIBLE and keeps its space. With no weather, the error icon appears only when the
        // weather setting is on.
        if (currentWeather != null && weatherBitmap != null) {
            remoteViews.setImageViewBitmap(R.id.weather_imageView, weatherBitmap)
            val weatherInset = WeatherIcon.insetPx(
                context.resources.getDimensionPixelSize(R.dimen.notification_weather_icon_size)
            )
            remoteViews.setViewPadding(R.id.weather_imageView, weatherInset, weatherInset, weatherInset, weatherInset)
        } else if (currentWeather != null) {
            remoteViews.setViewVisibility(R.id.weather_imageView, View.INVISIBLE)
        } else {
            val showWeatherState = DataShare.getValue("weather_show_state", false)
            if (showWeatherState) {
                remoteViews.setImageViewResource(R.id.weather_imageView, R.drawable.weather_error_icon_1)
            }
        }
        // Temperature texts are filled only when weather exists; a null from WeatherFormat becomes
        // an empty string.
        if (currentWeather != null) {
            remoteViews.setTextViewText(
                R.id.weather_tem_view,
                WeatherFormat.currentTemp(context, currentWeather) ?: ""
            )
            remoteViews.setTextViewText(
                R.id.weather_tem_view1,
                WeatherFormat.tempRange(context, currentWeather) ?: ""
            )
        }
        remoteViews.setOnClickPendingIntent(R.id.notification_content_view, contentPendingIntent)
        // The delay button targets ClockManagerService. It shares the reminder id as request code
        // with the tap intent, but its different component and action keep the two PendingIntents
        // distinct.
        val delayButtonIntent = Intent(context, ClockManagerService::class.java)
        delayButtonIntent.action = "action_notification_normal_remind_delay"
        val bundle1 = Bundle()
        bundle1.putParcelable("normal_remind_key", normalRemind)
        delayButtonIntent.putExtra("bundle_key", bundle1)
        val delayPendingIntent = PendingIntent.getService(
            context, normalRemind.id, delayButtonIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.delay_button, delayPendingIntent)
        // Swiping the notification away sends the same play_release broadcast with release_model 2
        // that closing a normal-reminder overlay sends.
        val broadcastIntent = Intent()
        broadcastIntent.action = "ej.tallalio.easyclock.play_release"
        broadcastIntent.putExtra("release_model", 2)
        val deletePendingIntent = PendingIntent.getBroadcast(
            context, normalRemind.id,
            broadcastIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Channel "clock_notification_id" must already exist on Android 8.0+ for the notification
        // to show. One RemoteViews serves both the collapsed and expanded views, and auto-cancel
        // removes the notification on tap.
        val builder = NotificationCompat
            .Builder(context, "clock_notification_id")
            .setSmallIcon(R.drawable.clock_status_bar_icon)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setAutoCancel(true)
            .setDeleteIntent(deletePendingIntent)
        val notificationManager = NotificationManagerCompat.from(context)
        // The tag "normal_remind" plus the reminder id identify the notification, so posting the
        // same reminder again replaces its earlier notification.
        notificationManager.notify("normal_remind", normalRemind.id, builder.build())
    }

    /**
     * Draws nothing itself; it asks CustomAccessibilityService to show the alarm. The ClockModel
     * overload below opens the overlay directly instead.
     */
    fun showAlarmView(context: Context, alarm: Alarm) {
        val intent = Intent(context, CustomAccessibilityService::class.java)
        intent.action = "clock_action_float_alarm_view_show"
        val bundle = Bundle()
        bundle.putParcelable("alarm_key", alarm)
        intent.putExtra("bundle_key", bundle)
        context.startService(intent)
    }

    /**
     * Uses one fixed tag, so closeFloatView(HOUR_REMIND_FLOAT) closes it. ALL_TIME keeps it shown
     * in foreground and background, centered and not draggable.
     */
    fun showHourRemindADFloat(hourRemind: HourRemind) {
        EasyFloat.with(context)
            .setShowPattern(ShowPattern.ALL_TIME).setGravity(Gravity.CENTER, 0, 0)
            .setTag(HOUR_REMIND_FLOAT)
            .setDragEnable(false)
            .setLayout(R.layout.float_hour_remind_layout) {
                val floatView =
                    it.findViewById<HourRemindADFloatView>(R.id.hour_remind_float_view)
                floatView.setOnCustomClickListener(object : OnCustomClickListener {
                    override fun onClick(view: View) {
                        when (view.getId()) {
                            R.id.ad_button -> {
                                val uri = Uri.parse("https://promo.example")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                // NEW_TASK is required because the stored context is not
                                // necessarily an Activity.
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                this@ClockWindowManager.context.startActivity(intent)
                                // Every action ends by closing the overlay, which for this
                                // non-alarm tag also sends the play_release broadcast.
                                closeFloatView(HOUR_REMIND_FLOAT)
                            }
                            R.id.close_button -> closeFloatView(HOUR_REMIND_FLOAT)
                            R.id.go_main_view -> {
                                goMain()
                                closeFloatView(HOUR_REMIND_FLOAT)
                            }
                        }
                    }
                })
                floatView.setHourRemind(hourRemind)
            }
            .show()
    }

    /**
     * With null weather the bundle goes out empty, and the service gets no weather_key.
     */
    fun showHourRemindView(context: Context, weather: Weathers?) {
        val intent = Intent(context, CustomAccessibilityService::class.java)
        intent.action = "clock_action_float_hour_remind_view_show"
        val bundle = Bundle()
        weather?.let {
            bundle.putParcelable("weather_key", weather)
        }
        intent.putExtra("bundle_key", bundle)
        context.startService(intent)
    }

    /**
     * Loads today's weather icon first only when the weather setting is on and today's weather
     * exists. Every branch ends in showNormalRemindNotification, either directly or from a Glide
     * callback.
     */
    fun showNormalRemindView(context: Context, normalRemind: NormalRemind, weather: Weathers?) {
        val showWeather = DataShare.getValue("weather_show_state", false)
        if (showWeather) {
            val todayWeather = weather?.todayWeather
            if (todayWeather != null) {
                // preload() fetches without a view target, so the listener is what delivers the
                // result; DATA caches the original downloaded data on disk.
                Glide.with(context)
                    .asBitmap()
                    .load(todayWeather.weaImg)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .addListener(object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Weather is still passed on failure, so temperatures show while the
                            // icon slot is INVISIBLE. Returning false lets Glide continue its own
                            // handling.
                            showNormalRemindNotification(context, normalRemind, weather, null)
                            return false
                        }

                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The notification gets a separate immutable ARGB_8888 copy instead of
                            // the bitmap Glide manages. A null resource gives a null copy, and the
                            // icon slot is then INVISIBLE as on failure.
                            val copy =
                                resource?.copy(Bitmap.Config.ARGB_8888, false)
                            showNormalRemindNotification(context, normalRemind, weather, copy)
                            return false
                        }
                    }).preload()
            } else {
                // Setting on but no forecast: weather is passed as null, so the notification shows
                // the error icon.
                showNormalRemindNotification(context, normalRemind, null, null)
            }
        } else {
            // Setting off: this is the same null call, but the error-icon branch also checks the
            // setting, so no icon is set.
            showNormalRemindNotification(context, normalRemind, null, null)
        }
    }

    fun showAlarmView(alarm: ClockModel) {
        // The tag is the prefix plus the id, e.g. id 7 gives "alarm_float7". Separate alarms get
        // separate overlays, and closing one sends no play_release broadcast.
        val floatTag = "$ALARM_FLOAT${alarm.id}"
        EasyFloat.with(context)
            .setShowPattern(ShowPattern.ALL_TIME).setGravity(Gravity.CENTER, 0, 0)
            .setTag(floatTag)
            .setDragEnable(false)
            .setLayout(R.layout.float_alarm_layout) {
                val adFloatView = it.findViewById<AlarmADFloatView>(R.id.alarm_ad_float_view)
                adFloatView.setOnCustomClickListener(object : OnCustomClickListener {
                    override fun onClick(view: View) {
                        when (view.getId()) {
                            R.id.ad_button -> {
                                val uri = Uri.parse("https://promo.example")
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                this@ClockWindowManager.context.startActivity(intent)
                                closeFloatView(floatTag)
                            }
                            R.id.close_button -> closeFloatView(floatTag)
                            R.id.go_main_view -> {
                                goMain()
                                closeFloatView(floatTag)
                            }
                        }
                    }
                })
                adFloatView.setAlarm(alarm)
            }
            .show()
    }

    companion object {
        const val ALARM_FLOAT = "alarm_float"
        const val HOUR_REMIND_FLOAT = "hour_remind_float"
        const val NORMAL_REMIND_FLOAT = "normal_remind_float"
        const val NORMAL_REMIND_DELAY_CHOOSE_FLOAT = "normal_remind_delay_choose_float"

        var clockWindowManager: ClockWindowManager? = null
        private var systemRingingManager: SystemRingingManager? = null

        /**
         * Double-checked creation under a class lock. The first caller's context is kept, and
         * later calls return that instance whatever context they pass.
         */
        fun getInstance(context: Context): ClockWindowManager {
            return clockWindowManager ?: synchronized(ClockWindowManager::class) {
                clockWindowManager ?: ClockWindowManager(context).also { clockWindowManager = it }
            }
        }
    }
}
