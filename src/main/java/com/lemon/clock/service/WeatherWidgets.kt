/*
 * Broadcasts an update action to each of two clock widget provider classes. When a Weathers object
 * is given, it goes along as an extra.
 */
package com.lemon.clock.service

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.lemon.clock.vo.Weathers

/**
 *
 * 电子时间小部件
 *
 */
object WeatherWidgets {
    const val ACTION_UPDATE_TIME = "clock_widget_update_time"
    const val ACTION_UPDATE_WEATHER = "clock_widget_update_weather"

    fun send(context: Context, weathers: Weathers?, action: String = ACTION_UPDATE_TIME) {
        var bundle: Bundle? = null
        // With null weathers no bundle is built, so receivers get only the action.
        if (weathers != null) {
            bundle = Bundle()
            bundle.apply {
                putParcelable("weather_key", weathers)
            }
        }
        listOf(
            ClockWidgetProvider::class.java,
            ClockWidgetProvider1::class.java,
        ).forEach {
            val updateIntent = Intent(context, it)
                .setAction(action)
            // The Parcelable is nested in a Bundle stored under "weather_key", so receivers read
            // that Bundle first and then the same key inside it.
            bundle?.let { bundleData ->
                updateIntent.putExtra("weather_key", bundleData)
            }
            context.sendBroadcast(updateIntent)
        }
    }
}
