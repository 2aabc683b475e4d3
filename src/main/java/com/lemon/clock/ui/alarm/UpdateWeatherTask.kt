/*
 * Decides whether the alarm screen shows weather and refreshes it. Weather is shown only when the
 * weather goods exist, their status is 1 and the stored show flag is set. Cached weather that is
 * complete and under five minutes old goes straight to the view. Otherwise a location request is
 * started on the main thread with the fragment's location listener, and the method returns without
 * updating the view. When weather is hidden, the view is updated with null.
 */
package com.lemon.clock.ui.alarm

import android.widget.Toast
import com.lemon.clock.manager.WeatherManager
import ej.tallalio.easyclock.DataShare
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.abs

internal class UpdateWeatherTask(private val fragment: AlarmFragment) {
    suspend fun invoke() {
        val vm = fragment.userViewModel!!
        val token = DataShare.getStringValue("clock_user_token_key")
        // 6 is the id of the weather goods
        val weatherGoods = vm.getUserGoodsByTokenAndId(token, 6)

        // The show flag defaults to false, so weather stays hidden until that flag has been stored
        // as true.
        val showWeather = (weatherGoods != null && weatherGoods.status == 1
                && DataShare.getValue("weather_show_state", false))
        if (showWeather) {
            val weathers = WeatherManager.getInstance().getCachedWeathers()

            // cached weather older than five minutes needs a new location request
            if (weathers == null
                || weathers.requestTime == null
                || weathers.todayWeather == null || weathers.tomorrowWeather == null
                || abs(System.currentTimeMillis() - weathers.requestTime!!) >= 300000
            ) {

                withContext(Dispatchers.Main) {
                    val result = WeatherManager.getInstance().requestLocation(fragment.requireContext(), fragment.locationListener)
                    // Only UNAUTHORIZED and ERROR show a toast; any other result returns silently.
                    if (result == WeatherManager.LocationResult.UNAUTHORIZED) {
                        Toast.makeText(fragment.requireContext(), "位置权限未授予", Toast.LENGTH_SHORT).show()
                    } else if (result == WeatherManager.LocationResult.ERROR) {
                        Toast.makeText(fragment.requireContext(), "经纬度获取失败", Toast.LENGTH_SHORT).show()
                    }
                }
                return
            }
            withContext(Dispatchers.Main) {
                fragment.updateWeatherView(WeatherManager.getInstance().getCachedWeathers())
            }
        } else {
            withContext(Dispatchers.Main) {
                // Passing null here is how the fragment is told to hide or clear its weather.
                fragment.updateWeatherView(null)
            }
        }
    }
}
