/*
 * Handles a location fix for the alarm screen. It stores longitude and latitude as strings in
 * DataShare, then unregisters itself. It then fetches weather for that position on an IO coroutine
 * and passes the result to the fragment on the main thread.
 */
package com.lemon.clock.ui.alarm

import android.location.Location
import android.location.LocationListener

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.manager.WeatherManager

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlarmLocationListener(private val fragment: AlarmFragment) : LocationListener {
    override fun onLocationChanged(location: Location) {
        DataShare.putValue(
            "longitude_key",
            location.longitude.toString()
        )
        DataShare.putValue(
            "latitude_key",
            location.latitude.toString()
        )
        val instance = WeatherManager.getInstance()
        val context = fragment.requireContext()
        // The listener is removed before the fetch, so a later fix does not start another weather
        // request.
        instance.removeLocationListener(context, this)
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val weathers = WeatherManager.getInstance().getWeather(
                fragment.requireContext(),
                location.longitude.toString(),
                location.latitude.toString()
            )
            // The weather view is a UI element, so the update switches back to the main thread.
            withContext(Dispatchers.Main) {
                fragment.updateWeatherView(weathers)
            }
        }
    }

}
