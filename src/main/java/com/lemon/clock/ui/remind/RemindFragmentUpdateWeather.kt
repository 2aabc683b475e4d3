/*
 * Refreshes the reminder screen's weather section. It looks up the goods record with id 6 for the
 * stored user token, stores in isHasShowWeathers whether that record's status is 1, and then shows
 * the fresh cached weather, starts a location request, or clears the view. The lookup runs on the
 * caller's dispatcher, while every view update and Toast runs on Dispatchers.Main.
 */
package com.lemon.clock.ui.remind

import android.widget.Toast

import com.lemon.clock.manager.WeatherManager

import ej.tallalio.easyclock.DataShare

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.math.abs

suspend fun updateWeatherBlock(fragment: RemindFragment) = fragment.updateWeather()

internal suspend fun RemindFragment.updateWeather() {
    val tempUserId = 6
    val userId = DataShare.getStringValue("clock_user_token_key")
    val userGoodsBean = userViewModel!!.getUserGoodsByTokenAndId(userId, tempUserId)
    // A null record or any status other than 1 leaves the flag false, which leads to
    // updateWeatherView(null).
    isHasShowWeathers = userGoodsBean != null && userGoodsBean!!.status == 1

    if (isHasShowWeathers
        && DataShare.getValue("weather_show_state", false)
    ) {
        val weathers = WeatherManager.getInstance().getCachedWeathers()
        val requestTime = weathers?.requestTime
        // Cached weather is reused only if it is complete and younger than five minutes
        if (weathers != null
            && weathers.todayWeather != null
            && weathers.tomorrowWeather != null
            && requestTime != null
            && abs(System.currentTimeMillis() - requestTime) < 5 * 60 * 1000
        ) {
            withContext(Dispatchers.Main) {
                updateWeatherView(weathers)
            }
            return
        } else {
            withContext(Dispatchers.Main) {
                // A stale or incomplete cache starts a location request with locationListener.
                // Only UNAUTHORIZED and ERROR show a Toast here.
                when (WeatherManager.getInstance()
                    .requestLocation(this@updateWeather.requireContext(), locationListener)) {
                    WeatherManager.LocationResult.UNAUTHORIZED -> {
                        Toast.makeText(requireContext(), "位置权限未授予", Toast.LENGTH_SHORT)
                            .show()
                    }
                    WeatherManager.LocationResult.ERROR -> {
                        Toast.makeText(requireContext(), "经纬度获取失败", Toast.LENGTH_SHORT)
                            .show()
                    }
                    else -> {}
                }
            }
        }
    } else {
        withContext(Dispatchers.Main) {
            updateWeatherView(null)
        }
    }
}
