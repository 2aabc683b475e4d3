/*
 * The owner calls register and unregister with a Context and switches isActive as the panel
 * becomes visible or hidden. On each broadcast the panel lambda is called again, so it can return
 * whichever view is current, and the cached weather is bound to it. The registered flag makes
 * repeated register or unregister calls harmless.
 */
package com.lemon.clock.ui.weather

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import com.lemon.clock.manager.WeatherManager

/**
 * Rebinds a weather panel whenever WeatherManager reports fresh weather
 * (ACTION_WEATHER_UPDATED, sent to this package only). While isActive is false the broadcast
 * leaves the panel alone.
 */
class WeatherPanelUpdater(private val panel: () -> View) {
    var isActive = false
    private var registered = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (!isActive) return
            // error is left false, so an empty cache hides the panel instead of showing the error
            // state.
            WeatherPanel.bind(panel(), WeatherManager.getInstance().getCachedWeathers())
        }
    }

    fun register(context: Context) {
        if (registered) return
        val filter = IntentFilter(WeatherManager.ACTION_WEATHER_UPDATED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33+ a runtime receiver must declare whether it is exported.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, filter)
        }
        registered = true
    }

    fun unregister(context: Context) {
        if (!registered) return
        // Must be the same Context passed to register, or Android throws.
        context.unregisterReceiver(receiver)
        registered = false
    }
}
