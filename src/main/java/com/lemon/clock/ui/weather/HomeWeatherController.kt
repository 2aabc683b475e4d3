/*
 * Drives the weather panel in a fragment's view and the weather widgets. refresh shows the cached
 * Weathers at once, and asks WeatherManager for a location unless WeatherPolicy.isFresh accepts
 * the cache with a 300000 ms limit. The location listener saves the coordinates to DataShare,
 * unregisters itself and fetches weather on the IO dispatcher; show then runs on Main. When
 * location is denied or fails, locationFailed chooses between showing cached or failure data and
 * loading with empty coordinates. lastToast keeps a repeated error from toasting twice.
 */
package com.lemon.clock.ui.weather

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.lemon.clock.account.AccountManager
import com.lemon.clock.manager.WeatherManager
import com.lemon.clock.manager.WeatherPolicy
import com.lemon.clock.service.WeatherWidgets
import com.lemon.clock.vo.Weathers

import ej.tallalio.alarmandreminder.cn.R
import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeWeatherController(private val fragment: Fragment) {
    /**
     * Last error message that was toasted. It is cleared whenever data is shown, so the same error
     * can toast again after a success.
     */
    private var lastToast: String? = null

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            DataShare.putValue("longitude_key", location.longitude.toString())
            DataShare.putValue("latitude_key", location.latitude.toString())
            // Unregistering on the first fix means later fixes do not start more loads.
            WeatherManager.getInstance().removeLocationListener(fragment.requireContext(), this)
            load(location.longitude.toString(), location.latitude.toString())
        }

        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    fun isEnabled(): Boolean {
        return AccountManager.hasWeather() && DataShare.getValue("weather_show_state", false)
    }

    /**
     * Removes the listener so a fix arriving after the view is gone does not start another load.
     */
    fun onDestroyView() {
        WeatherManager.getInstance().removeLocationListener(fragment.requireContext(), locationListener)
    }

    fun refresh() {
        if (!isEnabled()) {
            // The null still reaches the widgets, because show sends to them whenever weather is
            // disabled.
            show(null, fetched = false)
            return
        }

        val manager = WeatherManager.getInstance()
        val cached = manager.getCachedWeathers()
        show(cached, fetched = false)
        // Cached data has already been shown, so a fresh cache ends here without asking for a
        // location.
        if (WeatherPolicy.isFresh(cached, System.currentTimeMillis(), 300000L)) return

        val context = fragment.requireContext()
        // Other results are not handled here; any fix arrives later through locationListener.
        when (manager.requestLocation(context, locationListener)) {
            WeatherManager.LocationResult.UNAUTHORIZED -> {
                locationFailed(context.getString(R.string.weather_location_denied))
            }
            WeatherManager.LocationResult.ERROR -> {
                locationFailed(context.getString(R.string.weather_location_failed))
            }
            else -> {}
        }
    }

    fun showCached() {
        show(if (isEnabled()) WeatherManager.getInstance().getCachedWeathers() else null, fetched = false)
    }

    private fun load(longitude: String, latitude: String) {
        val appContext = fragment.requireContext().applicationContext
        // lifecycleScope ties the fetch to the fragment's lifecycle; only the show call is
        // switched back to Main.
        fragment.lifecycleScope.launch(Dispatchers.IO) {
            val weathers = WeatherManager.getInstance()
                .getWeather(appContext, longitude, latitude, 300000L)
            withContext(Dispatchers.Main) { show(weathers, fetched = true) }
        }
    }

    private fun locationFailed(reason: String) {
        // When no longitude was ever saved, cached data is shown if there is any, otherwise a
        // Weathers holding only the reason; fetched true lets that reason be toasted.
        if (DataShare.getStringValue("longitude_key", "").isNullOrEmpty()) {
            val failed = Weathers(null, null, System.currentTimeMillis(), reason)
            show(WeatherManager.getInstance().getCachedWeathers() ?: failed, fetched = true)
        } else load("", "")
    }

    private fun show(weathers: Weathers?, fetched: Boolean) {
        val context = fragment.context ?: return
        // Widgets are updated when weather is off, after a fetch, or when there is data, so an
        // empty cache shown before a fetch does not blank them.
        if (!isEnabled() || fetched || WeatherPolicy.hasData(weathers)) {
            WeatherWidgets.send(context, weathers)
        }
        val root = fragment.view ?: return
        val weatherGroup = root.findViewById<View>(R.id.weather_group) ?: return
        // The third argument is true only for a fetch that produced no data.
        WeatherPanel.bind(weatherGroup, weathers, fetched && !WeatherPolicy.hasData(weathers))
        if (WeatherPolicy.hasData(weathers)) {
            lastToast = null
        } else if (fetched && weathers?.errorMessage != null) {
            // Two failed fetches with the same message toast once; a result with data in between
            // clears lastToast, so the next failure toasts again.
            toastOnce(weathers.errorMessage!!)
        }
    }

    private fun toastOnce(message: String) {
        if (message == lastToast) return
        lastToast = message
        fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_LONG).show() }
    }
}
