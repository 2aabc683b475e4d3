/*
 * Drives a home-screen clock widget. Broadcasts and system update calls pick the widget ids to
 * refresh, and each id is queued as a Handler message. That message rebuilds the whole RemoteViews
 * with the date, lunar text, a workday or holiday image and, when enabled, weather. Weather
 * arrives as a Weathers parcelable nested in a broadcast extra, is kept in mWeathers and is copied
 * into each message. When weather display is on and weather is held, Glide fetches the icon and
 * its listener pushes the widget; otherwise the handler pushes it directly. If no weather is held,
 * ClockLiveService is started to fetch it.
 */
package com.lemon.clock.service

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.lemon.clock.ui.MainActivity
import com.lemon.clock.ui.calendar.DateUtils
import com.lemon.clock.utils.WeatherFormat
import com.lemon.clock.vo.Weathers
import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.calendar.AlkLunar
import ej.tallalio.easyclock.AlarmTools
import ej.tallalio.easyclock.DataShare
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each refresh goes from a receiver entry point to updateView and then to the handler. The handler
 * reads the context field, so every entry point sets that field before queueing.
 */
class ClockWidgetProvider : AppWidgetProvider() {
    /**
     * Set in onReceive and onUpdate and read by the handler, which throws if a message is handled
     * before either has run.
     */
    lateinit var context: Context
    /**
     * Weather from the latest broadcast that carried a "weather_key" bundle; a broadcast without
     * one leaves the previous value. Null means no weather is known, which makes onReceive and
     * onUpdate start the service when weather display is on.
     */
    private var mWeathers: Weathers? = null
    /**
     * Formats the date line as year-month-day followed by the full weekday name, in the default
     * locale.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd EEEE")

    /**
     * Built with the no-argument constructor, so it uses the looper of the thread creating the
     * provider. Receiver callbacks run on the main thread, so messages are handled after the
     * current callback returns, in the order sent.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // This is the only message kind. Each message builds a fresh RemoteViews for one
                // widget id, so updateAppWidget replaces every view property rather than merging
                // with the previous state.
                1 -> {
                    val date = Date()
                    val lunar = AlkLunar(date)
                    val lunarString = DateUtils.getTrunkBranchYear(lunar.year) + lunar.toString3()
                    val formatDate = simpleDateFormat.format(date)
                    // updateView always puts this key, so the value is that widget's id. The type
                    // is nullable only through the safe call, and the null checks below gate every
                    // updateAppWidget call.
                    val appWidgetId = msg.data?.getInt("appWidgetId")
                    val remoteViews = RemoteViews(context.packageName, R.layout.clock_weight_layout)
                    val intent = Intent(context, MainActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    // Request code 0 keeps this PendingIntent apart from the service one below,
                    // which uses code 1. FLAG_UPDATE_CURRENT updates an existing matching intent
                    // in place, and FLAG_IMMUTABLE stops the holder from altering it.
                    remoteViews.setOnClickPendingIntent(R.id.root_view, PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                    // The plain and _1 views get the same date, lunar text and image, so both
                    // copies stay identical whichever group is visible.
                    remoteViews.setTextViewText(R.id.date_view, formatDate)
                    remoteViews.setTextViewText(R.id.lunar_view, lunarString)
                    remoteViews.setTextViewText(R.id.date_view_1, formatDate)
                    remoteViews.setTextViewText(R.id.lunar_view_1, lunarString)
                    // && binds tighter than ||, so this reads isXiu(date) || (!isBan(date) &&
                    // isWeekend(date)). A weekend date with isBan true and isXiu false gets the
                    // work image, while any date with isXiu true gets the holidays image.
                    if (AlarmTools.isXiu(date) || !AlarmTools.isBan(date) && AlarmTools.isWeekend(date)) {
                        remoteViews.setImageViewResource(R.id.date_image_view, R.drawable.app_weight_date_holidays_image)
                        remoteViews.setImageViewResource(R.id.date_image_view_1, R.drawable.app_weight_date_holidays_image)
                    } else {
                        remoteViews.setImageViewResource(R.id.date_image_view, R.drawable.app_weight_date_work_image)
                        remoteViews.setImageViewResource(R.id.date_image_view_1, R.drawable.app_weight_date_work_image)
                    }
                    val weatherUpdateIntent = Intent(context, ClockLiveService::class.java)
                    weatherUpdateIntent.action = "action_immediately_update_weather"
                    // Tapping the refresh view sends the immediate-update action to
                    // ClockLiveService.
                    remoteViews.setOnClickPendingIntent(R.id.weather_refresh_view, PendingIntent.getService(context, 1, weatherUpdateIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
                    // time_zone_view is shown only when the system clock uses 12-hour format.
                    if (DateFormat.is24HourFormat(context)) {
                        remoteViews.setViewVisibility(R.id.time_zone_view, View.GONE)
                    } else {
                        remoteViews.setViewVisibility(R.id.time_zone_view, View.VISIBLE)
                    }
                    // Null when mWeathers was null at queue time, since updateView then leaves the
                    // key out.
                    val weather = msg.data?.getParcelable<Weathers>("weather_key")
                    // Read on every message, so a change to this setting shows on the next
                    // refresh.
                    val weatherShowState = DataShare.getValue("weather_show_state", false)
                    if (weatherShowState) {
                        if (weather != null) {
                            // preload uses no view target, so the listener callbacks build and
                            // push the widget after Glide finishes. The update therefore lands
                            // later than for the other branches. A null todayWeather or weaImg
                            // gives a null model, which Glide reports through onLoadFailed.
                            Glide.with(context).asBitmap().load(weather.todayWeather?.weaImg)
                                .diskCacheStrategy(DiskCacheStrategy.DATA).addListener(object : RequestListener<Bitmap> {
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                        if (appWidgetId != null) {
                                            // INVISIBLE keeps the icon's space in the layout,
                                            // while the text fields are still filled from
                                            // todayWeather when it exists.
                                            remoteViews.setViewVisibility(R.id.weather_image_view, View.INVISIBLE)
                                            remoteViews.setViewVisibility(R.id.weather_refresh_view, View.VISIBLE)
                                            // Without todayWeather there is nothing to show, so
                                            // the layout falls back to the time-only arrangement
                                            // used when no weather is held.
                                            if (weather.todayWeather == null) {
                                                remoteViews.setViewVisibility(R.id.right_time_group, View.VISIBLE)
                                                remoteViews.setViewVisibility(R.id.bottom_time_group, View.GONE)
                                                remoteViews.setViewVisibility(R.id.weather_group, View.GONE)
                                                remoteViews.setViewVisibility(R.id.weather_location_group, View.GONE)
                                            } else {
                                                val currentTemp = WeatherFormat.currentTemp(context, weather.todayWeather)
                                                remoteViews.setTextViewText(R.id.weather_temp_view, if (currentTemp == null) "" else currentTemp)
                                                val temps = WeatherFormat.tempRange(context, weather.todayWeather)
                                                remoteViews.setTextViewText(R.id.weather_temp_between_view, if (temps == null) "" else temps)
                                                remoteViews.setTextViewText(R.id.weather_tips_view, weather.todayWeather?.realWeather)
                                                remoteViews.setViewVisibility(R.id.weather_group, View.VISIBLE)
                                                remoteViews.setViewVisibility(R.id.right_time_group, View.GONE)
                                                remoteViews.setViewVisibility(R.id.bottom_time_group, View.VISIBLE)
                                                // The location row is shown only for a non-empty
                                                // county name.
                                                if (TextUtils.isEmpty(weather.todayWeather?.countyName)) {
                                                    remoteViews.setViewVisibility(R.id.weather_location_group, View.GONE)
                                                } else {
                                                    remoteViews.setViewVisibility(R.id.weather_location_group, View.VISIBLE)
                                                    remoteViews.setTextViewText(R.id.weather_location_view, weather.todayWeather?.countyName)
                                                }
                                            }
                                            val appWidgetManager = AppWidgetManager.getInstance(context)
                                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                                        }
                                        // Returning false lets Glide carry on with its normal
                                        // handling; the widget push above does not depend on the
                                        // return value.
                                        return false
                                    }

                                    override fun onResourceReady(resource: Bitmap?, model: Any?, target: Target<Bitmap>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                        if (appWidgetId != null) {
                                            resource?.let {
                                                // RemoteViews receives a separate immutable
                                                // ARGB_8888 copy rather than the bitmap instance
                                                // Glide passed to the listener. A null resource
                                                // leaves the icon at its layout default.
                                                remoteViews.setImageViewBitmap(R.id.weather_image_view, it.copy(Bitmap.Config.ARGB_8888, false))
                                                remoteViews.setViewVisibility(R.id.weather_image_view, View.VISIBLE)
                                            }
                                            // From here the text and group settings repeat those
                                            // of the non-null todayWeather branch in onLoadFailed.
                                            remoteViews.setViewVisibility(R.id.weather_refresh_view, View.VISIBLE)
                                            val currentTemp = WeatherFormat.currentTemp(context, weather.todayWeather)
                                            remoteViews.setTextViewText(R.id.weather_temp_view, if (currentTemp == null) "" else currentTemp)
                                            val temps = WeatherFormat.tempRange(context, weather.todayWeather)
                                            remoteViews.setTextViewText(R.id.weather_temp_between_view, if (temps == null) "" else temps)
                                            remoteViews.setTextViewText(R.id.weather_tips_view, weather.todayWeather?.realWeather)
                                            remoteViews.setViewVisibility(R.id.weather_group, View.VISIBLE)
                                            remoteViews.setViewVisibility(R.id.right_time_group, View.GONE)
                                            remoteViews.setViewVisibility(R.id.bottom_time_group, View.VISIBLE)
                                            if (TextUtils.isEmpty(weather.todayWeather?.countyName)) {
                                                remoteViews.setViewVisibility(R.id.weather_location_group, View.GONE)
                                            } else {
                                                remoteViews.setViewVisibility(R.id.weather_location_group, View.VISIBLE)
                                                remoteViews.setTextViewText(R.id.weather_location_view, weather.todayWeather?.countyName)
                                            }
                                            val appWidgetManager = AppWidgetManager.getInstance(context)
                                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                                        }
                                        return false
                                    }
                                }).preload()
                        } else if (appWidgetId != null) {
                            remoteViews.setViewVisibility(R.id.right_time_group, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.bottom_time_group, View.GONE)
                            remoteViews.setViewVisibility(R.id.weather_group, View.GONE)
                            remoteViews.setViewVisibility(R.id.weather_location_group, View.GONE)
                            val appWidgetManager = AppWidgetManager.getInstance(context)
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                        }
                    } else {
                        // Weather display is off, so the refresh button is hidden as well and the
                        // time-only layout is shown.
                        if (appWidgetId != null) {
                            remoteViews.setViewVisibility(R.id.weather_refresh_view, View.GONE)
                            remoteViews.setViewVisibility(R.id.right_time_group, View.VISIBLE)
                            remoteViews.setViewVisibility(R.id.bottom_time_group, View.GONE)
                            remoteViews.setViewVisibility(R.id.weather_group, View.GONE)
                            remoteViews.setViewVisibility(R.id.weather_location_group, View.GONE)
                            val appWidgetManager = AppWidgetManager.getInstance(context)
                            appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                        }
                    }
                }
            }
        }
    }

    /**
     * Queues one message per widget. mWeathers is read here, at queue time, so a later change does
     * not alter messages already sent.
     */
    private fun updateView(context: Context, id: Int) {
        val message = Message()


        message.what = 1
        val data = Bundle()
        data.putInt("appWidgetId", id)
        if (mWeathers != null) {
            data.putParcelable("weather_key", mWeathers)
        }
        message.data = data
        handler.sendMessage(message)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    /**
     * super.onReceive first dispatches the standard widget broadcasts to onUpdate and the other
     * callbacks. The two custom actions are handled afterwards, and each refreshes every widget of
     * this provider rather than only ids named in the intent.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        this.context = context
        if (!TextUtils.isEmpty(intent.action)) {
            when (intent.action) {
                "clock_widget_update_time" -> {
                    val componentName = ComponentName(context, ClockWidgetProvider::class.java)
                    val updateIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
                    // The Weathers value is nested: a Bundle stored under "weather_key" in the
                    // extras holds the parcelable under that same key.
                    val bundleExtra: Bundle? = intent.getBundleExtra("weather_key")
                    if (bundleExtra != null) {
                        mWeathers = bundleExtra.getParcelable("weather_key")
                    }
                    // With no widgets placed, getAppWidgetIds returns an empty array and nothing
                    // is queued, though the service start below can still happen.
                    for (id in updateIds) {
                        updateView(context, id)
                    }
                    // Runs after the messages are queued, so widgets first render without weather.
                    // Only the time action starts the service, so a weather broadcast with no data
                    // does not trigger another fetch.
                    if (mWeathers == null) {
                        val weatherShowState = DataShare.getValue("weather_show_state", false)
                        if (weatherShowState) {
                            val clockLiveServiceIntent = Intent(context, ClockLiveService::class.java)
                            clockLiveServiceIntent.action = "action_update_weather"
                            // From Android O, starting a service from the background is
                            // restricted, so startForegroundService is used there.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(clockLiveServiceIntent)
                            } else {
                                context.startService(clockLiveServiceIntent)
                            }
                        }
                    }
                }
                "clock_widget_update_weather" -> {
                    val componentName = ComponentName(context, ClockWidgetProvider::class.java)
                    val updateIds = AppWidgetManager.getInstance(context).getAppWidgetIds(componentName)
                    val bundleExtra: Bundle? = intent.getBundleExtra("weather_key")
                    if (bundleExtra != null) {
                        mWeathers = bundleExtra.getParcelable("weather_key")
                    }
                    for (id in updateIds) {
                        updateView(context, id)
                    }
                }
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        Log.e("jfkfkfkffkfk", "onUpdate")
        // Set here too because the system can reach onUpdate through super.onReceive before
        // onReceive assigns the field.
        this.context = context
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Only the ids passed by the system are refreshed here, unlike the custom broadcasts,
        // which refresh every placed widget.
        for (id in appWidgetIds) {
            updateView(context, id)
        }
        // Same fallback as the time action: with weather display enabled and no weather held,
        // ClockLiveService is asked to fetch it.
        if (mWeathers == null) {
            val weatherShowState = DataShare.getValue("weather_show_state", false)
            if (weatherShowState) {
                val clockLiveServiceIntent = Intent(context, ClockLiveService::class.java)
                clockLiveServiceIntent.action = "action_update_weather"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(clockLiveServiceIntent)
                } else {
                    context.startService(clockLiveServiceIntent)
                }
            }
        }
    }
}
