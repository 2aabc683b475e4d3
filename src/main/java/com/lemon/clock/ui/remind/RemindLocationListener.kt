/*
 * Takes a location fix for the remind screen, saves it, and stops further updates. It then fetches
 * weather for that position on IO and hands the result to the fragment on the main thread.
 */
package com.lemon.clock.ui.remind

import android.location.Location
import android.location.LocationListener

import androidx.lifecycle.lifecycleScope

import com.lemon.clock.manager.WeatherManager

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemindLocationListener(private val fragment: RemindFragment) : LocationListener{
    override fun onLocationChanged(location: Location) {
        DataShare.putValue("longitude_key", location.longitude.toString())
        DataShare.putValue("latitude_key", location.latitude.toString())
        // The listener removes itself on the first fix, so each registration yields a single
        // weather request.
        WeatherManager.getInstance()
            .removeLocationListener(fragment.requireContext(), this)
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val weathers = WeatherManager.getInstance()
                .getWeather(
                    fragment.requireContext(),
                    location.longitude.toString(),
                    location.latitude.toString()
                )
            // The view is updated here, so the work switches back to the main thread.
            withContext(Dispatchers.Main) {
                fragment.updateWeatherView(weathers)
            }
        }
    }
}
