/*
 * Turns widget broadcasts into one handler message per widget id. Each message carries the id and
 * any cached Weathers for ClockWidgetHandler to render. onUpdate and onReceive store the context
 * that the handler reads, and the two custom actions can replace the cached weather from a nested
 * bundle. When weather display is on but nothing is cached, it starts ClockLiveService with
 * action_update_weather.
 */
package com.lemon.clock.service

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.lemon.clock.vo.Weathers
import ej.tallalio.easyclock.DataShare
import java.text.SimpleDateFormat

class ClockWidgetProvider1 : AppWidgetProvider() {

    /**
     * The pattern gives year-month-day followed by the full weekday name in the default locale.
     * ClockWidgetHandler formats the solar date with it.
     */
    @SuppressLint("SimpleDateFormat")
    internal var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd EEEE")
    internal var context: Context? = null
    /**
     * The handler reads context and simpleDateFormat back from this provider when messages run,
     * which is after onUpdate or onReceive has set context.
     */
    private val handler = ClockWidgetHandler(this)
    /**
     * This is set only from a custom broadcast's bundle, so it is null until one arrives on this
     * instance.
     */
    private var mWeathers: Weathers? = null

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        this.context = context
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            updateView(context, appWidgetId)
        }

        if (mWeathers == null && DataShare.getValue("weather_show_state", false)) {
            val clockLiveWeatherService =
                Intent(context, ClockLiveService::class.java)
            clockLiveWeatherService.action = "action_update_weather"
            // From Android O, starting a service from the background needs startForegroundService,
            // and the service must then call startForeground shortly after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(clockLiveWeatherService)
            } else {
                context.startService(clockLiveWeatherService)
            }
        }
    }

    @SuppressLint("RemoteViewLayout")
    private fun updateView(context: Context, appWidgetId: Int) {
        // what = 1 is the only code the handler acts on. Weather is attached only when cached, so
        // otherwise the handler sees a null Weathers.
        val message = Message()
        message.what = 1
        val bundle = Bundle()
        bundle.putInt("appWidgetId", appWidgetId)
        if (mWeathers != null) {
            bundle.putParcelable("weather_key", mWeathers)
        }
        message.data = bundle
        handler.sendMessage(message)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive dispatches the standard widget actions to onUpdate and the other
        // callbacks. Only the two custom actions below are handled here, and a null or empty
        // action does nothing more.
        super.onReceive(context, intent)
        this.context = context
        if (!TextUtils.isEmpty(intent.action)) {
            when (intent.action) {
                "clock_widget_update_weather" -> {
                    Log.e("jfkfkfkffkfk", "clock_widget_update_weather")
                    //取出该小部件的ComponentName
                    val componentName = ComponentName(context, ClockWidgetProvider1::class.java)
                    val widgetManager = AppWidgetManager.getInstance(context)
                    //取出绑定该小部件的id的数组
                    val appWidgetId = widgetManager.getAppWidgetIds(
                        componentName
                    )
                    // The Weathers parcel sits under weather_key inside a Bundle extra that is
                    // itself named weather_key. If that bundle is absent, the cached value is left
                    // unchanged.
                    val bundle = intent.getBundleExtra("weather_key")
                    if (bundle != null) {
                        mWeathers = bundle.getParcelable("weather_key")
                    }
                    for (widgetId in appWidgetId) {
                        updateView(context, widgetId)
                    }
                }
                "clock_widget_update_time" -> {
                    Log.e("jfkfkfkffkfk", "clock_widget_update_time")
                    //取出该小部件的ComponentName
                    val componentName = ComponentName(context, ClockWidgetProvider1::class.java)
                    val widgetManager = AppWidgetManager.getInstance(context)
                    //取出绑定该小部件的id的数组
                    val appWidgetId = widgetManager.getAppWidgetIds(
                        componentName
                    )
                    val bundle = intent.getBundleExtra("weather_key")
                    if (bundle != null) {
                        mWeathers = bundle.getParcelable("weather_key")
                    }

                    // Unlike the weather action, the time action also asks the service for weather
                    // when none is cached and display is enabled.
                    if (mWeathers == null && DataShare.getValue("weather_show_state", false)) {
                        val clockLiveWeatherService =
                            Intent(context, ClockLiveService::class.java)
                        clockLiveWeatherService.action = "action_update_weather"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            context.startForegroundService(clockLiveWeatherService)
                        } else {
                            context.startService(clockLiveWeatherService)
                        }
                    }

                    for (widgetId in appWidgetId) {
                        updateView(context, widgetId)
                    }
                }
            }
        }
    }
}
