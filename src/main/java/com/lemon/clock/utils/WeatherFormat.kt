/*
 * Turns raw Weather fields into display strings and returns null when a needed field is missing or
 * blank. Temperatures are wrapped in formatted string resources.
 */
package com.lemon.clock.utils

import android.content.Context
import com.lemon.clock.vo.Weather
import ej.tallalio.alarmandreminder.cn.R

object WeatherFormat {
    /**
     * Trims the value, treats empty text or "null" in any case as absent, and shows "-0" as "0".
     */
    fun clean(value: String?) = value?.trim()
        ?.takeUnless { it.isEmpty() || it.equals("null", ignoreCase = true) }
        ?.let { if (it == "-0") "0" else it }

    fun currentTemp(context: Context, weather: Weather?): String? =
        clean(weather?.currentTemp)?.let { context.getString(R.string.weather_temp, it) }

    fun location(weather: Weather?): String? = clean(weather?.countyName)

    fun tempRange(context: Context, weather: Weather?): String? {
        // The range needs both ends; if either one is missing, the result is null.
        val low = clean(weather?.lowTemp) ?: return null
        val high = clean(weather?.highTemp) ?: return null
        return context.getString(R.string.weather_temp_range, low, high)
    }

    fun text(weather: Weather?): String? = clean(weather?.realWeather)
}
